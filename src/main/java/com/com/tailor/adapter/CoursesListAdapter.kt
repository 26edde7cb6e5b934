/*
 * Shows one card per course in a RecyclerView and chooses each card's look and tap target from the
 * course's enrolled flag and its jsonArray. onBindViewHolder sets every toggled view in both
 * branches, so a recycled holder never keeps the previous course's state. The adapter-wide check
 * flag starts from the whole list and is set again by enrolled rows. While it is true, combo rows,
 * meaning those with a non-empty jsonArray, are collapsed. A tap starts one of three activities,
 * and each receives its data as string-keyed Intent extras.
 */
package com.com.tailor.adapter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.com.tailor.R
import com.com.tailor.activity.ComboSubscriptionActivity
import com.com.tailor.activity.CourseSubscriptionActivity
import com.com.tailor.activity.ViewCourseDetailsActivity
import com.com.tailor.model.Courses
import com.com.tailor.preference.SessionManager

import java.util.ArrayList

class CoursesListAdapter (private val list: ArrayList<Courses>, val context: Context, val courseType: String): RecyclerView.Adapter<CoursesListAdapter.CategoryHolder>() {

    /**
     * True from construction if any course is enrolled. For example, with [A not enrolled, B
     * enrolled] it is already true before B is bound, so a combo row at position 0 is hidden too.
     * The only other write sets it to true, so it never returns to false.
     */
    private var check: Boolean = list.any { it.enrolled }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.course_list_items, parent, false)
        return CategoryHolder(
                view
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val video: Courses = list[position]
        holder.tvTitle.text = video.title
        holder.tvPrice.text = video.price.toString()
        // Taps are taken by cardView's listener, not by the row itself.
        holder.itemView.isClickable = false

        if (video.enrolled){
           holder.tvPrice.visibility = View.GONE
           holder.relativeLayout.visibility = View.GONE
           holder.tvViewCourse.visibility = View.VISIBLE
           holder.tvMsg.visibility = View.VISIBLE
           holder.imgStatus.visibility = View.VISIBLE
           holder.tvMsg.text = "You have joined this course!"
           holder.tvOffer.text = "Click on view button see course content"
            check = true

            // The user token is read from the session preferences at tap time, not at bind time.
            // The status extra is always "1" on this path.
            holder.cardView.setOnClickListener {
                val preferences: SharedPreferences = SessionManager.sessionManager(context)
                val intent = Intent(context, CourseSubscriptionActivity::class.java)
                intent.putExtra("courseId", video.id)
                intent.putExtra("title", video.title)
                intent.putExtra("token", SessionManager.getUserToken(preferences))
                intent.putExtra("status", "1")
                intent.putExtra("courseType", courseType)
                context.startActivity(intent)
            }
        } else{
            // Every view changed in the enrolled branch is reset here because holders are reused.
            // tvMsg keeps its old text but is hidden.
            holder.tvPrice.visibility = View.VISIBLE
            holder.relativeLayout.visibility = View.VISIBLE
            holder.imgStatus.visibility = View.GONE
            holder.tvMsg.visibility = View.GONE
            holder.tvViewCourse.visibility = View.GONE
            holder.tvOffer.text = ""

            holder.cardView.setOnClickListener {
                // A non-empty jsonArray marks a combo. For example, length 3 opens
                // ComboSubscriptionActivity with the array passed as a JSON string, and length 0
                // opens the course details screen.
                if (video.jsonArray.length() > 0) {
                    val intent = Intent(context, ComboSubscriptionActivity::class.java)
                    intent.putExtra("combo", video.id)
                    intent.putExtra("courseArray", video.jsonArray.toString())
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, ViewCourseDetailsActivity::class.java)
                    intent.putExtra("courseId", video.id)
                    intent.putExtra("thumbLink", video.thumb_link)
                    intent.putExtra("description", video.description)
                    intent.putExtra("title", video.title)
                    intent.putExtra("courseType", courseType)
                    context.startActivity(intent)
                }
            }
        }

        // check belongs to the adapter, not the row: when the list holds an enrolled course, combo
        // rows (non-empty jsonArray) are hidden.
        if (check){
            if (video.jsonArray.length()>0){
                holder.itemView.visibility = View.GONE
            } else {
                // Setting VISIBLE again is needed because a recycled holder may have been hidden
                // for a combo row. When check is false no row was ever hidden, so visibility is
                // left alone.
                holder.itemView.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Looks up every child view once per inflated row, so binds only assign values.
     */
    class CategoryHolder(view: View): RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvPrice: TextView = view.findViewById(R.id.tvPrice)
        val tvJoin: TextView = view.findViewById(R.id.tvJoin)
        val cardView: CardView = view.findViewById(R.id.cardView)
        val tvOffer: TextView = view.findViewById(R.id.tvOffer)
        val tvMsg: TextView = view.findViewById(R.id.tvMsg)
        val imgStatus: ImageView = view.findViewById(R.id.imgStatus)
        val relativeLayout: RelativeLayout = view.findViewById(R.id.relativeLayout)
        val tvViewCourse: TextView = view.findViewById(R.id.tvViewCourse)
        val tvSyllabus: TextView = view.findViewById(R.id.tvSyllabus)
        val tvFacility: TextView = view.findViewById(R.id.tvFacility)
        val tvDemoVideo: TextView = view.findViewById(R.id.tvDemoVideo)
    }
}
