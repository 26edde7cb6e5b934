/*
 * Hosts the app's main screen: a toolbar with a side drawer, a bottom bar that switches among
 * three fragments sharing one container, and shortcuts to search, notifications and a QR scanner.
 * onCreate binds the layout, asks Play for a flexible update, builds the drawer, subscribes to a
 * messaging topic, routes a video passed in the launch extras, and then either adds or restores
 * the tab fragments. Tabs switch by hiding the fragment held in active and showing another, so all
 * three stay alive; the paid-course item opens a separate activity instead. The update flow and
 * the scanner both report back through onActivityResult, told apart by request codes 11 and 2,
 * while the camera permission request uses code 1.
 */
package com.com.tailor.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.com.tailor.R
import com.com.tailor.databinding.ActivityHomeBinding
import com.com.tailor.db.DatabaseHandler
import com.com.tailor.fragment.HomeFragment
import com.com.tailor.fragment.ProfileFragment
import com.com.tailor.fragment.ShopFragment
import com.com.tailor.preference.SessionManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging

class HomeActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set only in onCreate and force-unwrapped everywhere else, so no method that touches the
     * views may run before setContentView has completed.
     */
    var binding: ActivityHomeBinding? = null

    var doubleBackToExitPressedOnce = false

    /**
     * These three instances are replaced by the restored ones when the activity is recreated, so
     * transactions always target fragments already in the manager.
     */
    var homeFragment = HomeFragment()
    var profileFragment = ProfileFragment()
     var shoppingProductFragment=ShopFragment()
     var fragmentManager: FragmentManager = supportFragmentManager
    /**
     * Always names the fragment currently shown; each tab switch hides this one first, which is
     * what keeps exactly one tab visible.
     */
    var active: Fragment = homeFragment

    var id: String? = ""
    var type: String? = ""
    var image: String? = ""
    var title: String? = ""
    var message: String? = ""

    private var mClss: Class<*>? = null
    /**
     * Request code for the camera permission; onRequestPermissionsResult matches it.
     */
    private val ZXING_CAMERA_PERMISSION = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
      setSupportActionBar(binding!!.toolbar)

        // Runs before the drawer is built; its result arrives later and asynchronously through the
        // success listener.
        checkUpdate()
        init()

          FirebaseMessaging.getInstance().subscribeToTopic("global")
        binding!!.bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        val preferences = SessionManager.sessionManager(this)
        // A video id in the extras routes straight to playback or to the paid-course screen before
        // the home tabs are set up.
        val youtubeVideoId = intent.getStringExtra("youtube_video_id")
            val videoId = intent.getStringExtra("video_id")
            val courseId = intent.getStringExtra("course_id")
        if(youtubeVideoId != null)
        {
            val handler = DatabaseHandler(this)
            // A non-numeric video_id gives null from toIntOrNull, so the database update is
            // skipped rather than throwing.
            videoId!!.toIntOrNull()?.let { handler.update(1, it) }
            // Course gating, for example: course_id "2" with getCourse2 equal to 1 plays the
            // video; "2" with 0 opens PremiumCourseActivity; "0" always plays; any other value,
            // null included, falls to the premium screen.
            if(courseId == "1" && (SessionManager.getCourse1(preferences) == 1)){
                val intent = Intent(this, PlayVideoActivity::class.java)
                intent.putExtra("youtube_video_id", youtubeVideoId)
                startActivity(intent)}
            else  if(courseId == "2" && (SessionManager.getCourse2(preferences) == 1))  {
                val intent = Intent(this, PlayVideoActivity::class.java)
                intent.putExtra("youtube_video_id", youtubeVideoId)
                startActivity(intent)
            }
            else if(courseId == "0" ) {
                val intent = Intent(this, PlayVideoActivity::class.java)
                intent.putExtra("youtube_video_id", youtubeVideoId)
                startActivity(intent)
            }
            else{
                val intent = Intent(this, PremiumCourseActivity::class.java)
                startActivity(intent)
            }

        }

        binding!!.etSearchView.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@HomeActivity, SearchActivity::class.java)
                startActivity(intent)
            }
        })

        binding!!.relativeLayoutNotification.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@HomeActivity, NotificationActivity::class.java)
                startActivity(intent)
            }
        })
        // Goes through the permission check in launchActivity rather than starting the scanner
        // directly.
        binding!!.relativeLayoutQRScanner.setOnClickListener {
            launchActivity(ScannerViewActivity::class.java)
        }
        // bottom navigation with fragments; a recreated screen keeps the tabs it restored
        if (savedInstanceState != null) {
            // The tags "1", "3" and "4" given when the fragments were first added are how the
            // restored instances are found again here.
            homeFragment = fragmentManager.findFragmentByTag("1") as HomeFragment
            shoppingProductFragment = fragmentManager.findFragmentByTag("3") as ShopFragment
            profileFragment = fragmentManager.findFragmentByTag("4") as ProfileFragment
            // The first tab not hidden, checked in the order home, shop, profile, becomes active
            // again so the next switch hides the right one.
            active = listOf(homeFragment, shoppingProductFragment, profileFragment).first { !it.isHidden }
        } else if (!isFinishing && !isDestroyed) {
            fragmentManager = supportFragmentManager

            // Profile and shop are added hidden and home is added last without hiding, so home is
            // the visible tab that active already points to; state loss is allowed on each commit.
            fragmentManager.beginTransaction().add(R.id.frame_container, profileFragment, "4").hide(profileFragment).commitAllowingStateLoss()
            fragmentManager.beginTransaction().add(R.id.frame_container, shoppingProductFragment, "3").hide(shoppingProductFragment).commitAllowingStateLoss()
            fragmentManager.beginTransaction().add(R.id.frame_container, homeFragment, "1").commitAllowingStateLoss()
        }

        token = SessionManager.getUserToken(preferences)
        userName = SessionManager.getUserName(preferences)
        userPhone = SessionManager.getUserMobile(preferences)
        Log.e(HomeActivity::class.java.simpleName,  SessionManager.getUserToken(preferences!!)+ "   "+SessionManager.getCourse1(preferences)+"   "+SessionManager.getCourse2(preferences))
    }
    private val REQUEST_CODE = 11
    /**
     * Each branch returns true so the bottom bar marks the tapped item as selected, and resets all
     * four icons so only that item shows its filled variant; unknown ids return false and leave
     * the selection unchanged.
     */
    private val mOnNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener = object : BottomNavigationView.OnNavigationItemSelectedListener {
        @SuppressLint("NonConstantResourceId")
        override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.nav_home -> {
                    fragmentManager.beginTransaction().hide(active).show(homeFragment).commitAllowingStateLoss()
                    active = homeFragment
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_home).setIcon(R.drawable.ic_home_fill)
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_paid_course).setIcon(R.drawable.ic_premium)
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_profile).setIcon(R.drawable.ic_user2)
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_shopping).setIcon(R.drawable.shop)
                    return true

                }
                // Opens an activity instead of switching fragments, so active and the shown tab
                // are left as they were while the icon still changes.
                R.id.nav_paid_course -> {
                    val intent = Intent(this@HomeActivity, PremiumCourseActivity::class.java)
                    startActivity(intent)
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_home).setIcon(R.drawable.ic_home)
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_paid_course).setIcon(R.drawable.ic_premium_dark)
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_profile).setIcon(R.drawable.ic_user2)
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_shopping).setIcon(R.drawable.shop)
                    return true

                }
                R.id.nav_shopping -> {
                    fragmentManager.beginTransaction().hide(active).show(shoppingProductFragment).commit()
                    active = shoppingProductFragment
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_home).setIcon(R.drawable.ic_home)
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_paid_course).setIcon(R.drawable.ic_premium)
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_profile).setIcon(R.drawable.ic_user2)
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_shopping).setIcon(R.drawable.shop1)
                    return true
                }
                R.id.nav_profile -> {
                    fragmentManager.beginTransaction().hide(active).show(profileFragment).commit()
                    active = profileFragment
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_home).setIcon(R.drawable.ic_home)
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_paid_course).setIcon(R.drawable.ic_premium)
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_profile).setIcon(R.drawable.ic_user2_dark)
                    binding!!.bottomNavigationView.menu.findItem(R.id.nav_shopping).setIcon(R.drawable.shop)
                    return true
                }
            }
            return false
        }
    }

    /**
     * Wires the toolbar to the drawer with a custom icon; the built-in hamburger is turned off, so
     * the toolbar click listener opens and closes the drawer itself.
     */
    private fun init(){

        /**App Navigation**/
        binding!!.navigationView.setItemIconTintList(null) // for colored icon in navigation

        setSupportActionBar(binding!!.toolbar) //set support actionbar

        //navigation drawer
        val toggle = ActionBarDrawerToggle(
                this, binding!!.drawer, binding!!.toolbar,
                0, 0
        )
        // With the indicator off, the toggle does not draw its own icon, which is why the drawer
        // icon is set both here and on the toolbar below.
        toggle.isDrawerIndicatorEnabled = false
        toggle.setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_drawer, theme)) //Set the new indicator
        toggle.setToolbarNavigationClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (binding!!.drawer.isDrawerVisible(GravityCompat.START)) {
                    binding!!.drawer.closeDrawer(GravityCompat.START)
                } else binding!!.drawer.openDrawer(GravityCompat.START)
            }
        })
        binding!!.drawer.addDrawerListener(toggle)
        binding!!.toolbar.setNavigationIcon(R.drawable.ic_drawer)
        // Syncs the toggle with whether the drawer is currently open, after it has been registered
        // as a drawer listener.
        toggle.syncState()
        binding!!.toolbar.title = null

        binding!!.navigationView.setNavigationItemSelectedListener(this)
        // userNames has an empty branch, so this call only runs the closing of the drawer at the
        // end.
        displaySelectedScreen(R.id.userNames)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        displaySelectedScreen(item.itemId)
        return true
    }

    /**
     * Handles every drawer item; whatever branch runs, the drawer is closed afterwards.
     */
    private fun displaySelectedScreen(itemId: Int) {
        when (itemId) {
            R.id.userNames -> {}

            R.id.nav_about_us -> {
                val intent1 = Intent(this@HomeActivity, AboutUsActivity::class.java)
                startActivity(intent1)
            }
            R.id.nav_share_app -> {
                val sendIntent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.com.tailor")
                sendIntent.setType("text/plain")
                startActivity(sendIntent)
            }
            R.id.nav_rate_us -> {
                try {
                    // Opens the store app by package name; when no app handles the market scheme,
                    // the web page is opened instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                }
            }

            R.id.nav_online_class -> {
                val intent4 = Intent(this@HomeActivity, OnlineClassActivity::class.java)
                startActivity(intent4)
            }
            R.id.nav_contact_us -> {
                val intent2 = Intent(this@HomeActivity, ContactUsActivity::class.java)
                startActivity(intent2)
            }
            R.id.nav_bookmark -> {
                val intent = Intent(this@HomeActivity, FavioriteActivity::class.java)
                startActivity(intent)
            }
            R.id.logout -> {
                // commit writes the cleared preferences synchronously, so they are already empty
                // before the login screen starts.
                val sharedPreferences = getSharedPreferences("USER_INFO", MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.clear()
                editor.commit()
                /** set login activity */
                val intent3 = Intent(this@HomeActivity, LoginActivity::class.java)
                startActivity(intent3)
                // Finishing removes the home screen from the back stack, so back from login does
                // not return here.
                finish()
            }
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer)
        drawer.closeDrawer(GravityCompat.START)
    }

    /**
     * Exits only on two back presses within two seconds: the first press sets the flag and shows a
     * toast, a second press within 2000 ms passes through to the default handling, and after 2000
     * ms the posted task clears the flag so the next press starts over.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
        } else {
            this.doubleBackToExitPressedOnce = true
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    doubleBackToExitPressedOnce = false
                }
            }, 2000)

        }
    }

    /**
     * Starts a flexible in-app update only when Play reports one as available and allows the
     * flexible type; the outcome comes back to onActivityResult under REQUEST_CODE.
     */
    private fun checkUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this@HomeActivity, REQUEST_CODE)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Scanner results and update results share this callback and are separated by request
        // code.
        super.onActivityResult(requestCode, resultCode, data)

        // result of the QR scanner started by launchActivity
        if (requestCode == 2 && data != null) {
            val b = data.extras
            val barCode = b?.getString("BarCode")
            // An empty string shows a not-found toast; a missing extra, which gives null, does
            // nothing.
            if (barCode== ""){
                Toast.makeText(this,"Bar code not found", Toast.LENGTH_LONG).show()
            }else if (barCode != null){
                val intentUrl = Intent(Intent.ACTION_VIEW)
                intentUrl.data = Uri.parse(barCode)
                // a code that no app can open, such as plain text, is shown as it is
                try {
                    startActivity(intentUrl)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, barCode, Toast.LENGTH_LONG).show()
                }
            }
        }

        // The toast appears for every result of the update flow; only a result other than
        // RESULT_OK is logged as well.
        if (requestCode == REQUEST_CODE) {
            Toast.makeText(this, "Start Downloading...", Toast.LENGTH_SHORT).show()
            if (resultCode != RESULT_OK) {
                Log.d("TAG", "Update flow failed $resultCode")
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The scanner is not started after the grant; the user is asked to press the button again,
        // which then passes the check in launchActivity.
        if (requestCode == ZXING_CAMERA_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Press again button to scan code", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * With the camera already granted, the given activity starts for result with code 2; otherwise
     * the class is kept in mClss and permission is requested with ZXING_CAMERA_PERMISSION.
     */
    private fun launchActivity(clss: Class<*>) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            mClss = clss
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.CAMERA),
                    ZXING_CAMERA_PERMISSION)
        } else {
            startActivityForResult(Intent(this, clss), 2)
        }
    }
    /**
     * These values live on the class rather than on an instance, and every onCreate overwrites
     * token, userName and userPhone from the session preferences.
     */
    companion object{
        var token: String? = null
        var userName: String?= null
        var userPhone: String? = null
        var course1: Int? = null
        var course2: Int? = null
    }
}
