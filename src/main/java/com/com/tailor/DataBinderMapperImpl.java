/*
 * Resolves data-binding layout resource ids and root-view tags to concrete binding classes for 42
 * activity and fragment layouts. A static SparseIntArray first turns the R.layout id into a local
 * case number from 1 to 42. The single-view getDataBinder then switches on that number, checks
 * that the root view's tag matches the expected "layout/<name>_0" string and constructs the
 * matching BindingImpl. getLayoutId runs the reverse lookup from tag to R.layout id, and
 * convertBrIdToString maps binding-variable ids to names, both through nested holder classes whose
 * tables fill on first use. collectDependencies returns the base-adapters mapper from
 * androidx.databinding as this mapper's single dependency.
 */
package com.com.tailor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.com.tailor.databinding.ActivityBookmarkBindingImpl;
import com.com.tailor.databinding.ActivityCategoryVideosBindingImpl;
import com.com.tailor.databinding.ActivityComboSubscriptionBindingImpl;
import com.com.tailor.databinding.ActivityContactUsBindingImpl;
import com.com.tailor.databinding.ActivityCoursePhotosBindingImpl;
import com.com.tailor.databinding.ActivityCourseSlabBindingImpl;
import com.com.tailor.databinding.ActivityCourseSubscriptionBindingImpl;
import com.com.tailor.databinding.ActivityCourseVideosBindingImpl;
import com.com.tailor.databinding.ActivityDemoVideosBindingImpl;
import com.com.tailor.databinding.ActivityEditProfileBindingImpl;
import com.com.tailor.databinding.ActivityFacilityBindingImpl;
import com.com.tailor.databinding.ActivityFreeCourseBindingImpl;
import com.com.tailor.databinding.ActivityHomeBindingImpl;
import com.com.tailor.databinding.ActivityLoginBindingImpl;
import com.com.tailor.databinding.ActivityNotificationBindingImpl;
import com.com.tailor.databinding.ActivityOnlineClassBindingImpl;
import com.com.tailor.databinding.ActivityPhoneVerificationBindingImpl;
import com.com.tailor.databinding.ActivityPremiumCourseBindingImpl;
import com.com.tailor.databinding.ActivityPremiumSubscriptionBindingImpl;
import com.com.tailor.databinding.ActivityProductListBindingImpl;
import com.com.tailor.databinding.ActivityProfileBindingImpl;
import com.com.tailor.databinding.ActivitySearchBindingImpl;
import com.com.tailor.databinding.ActivityShareAppBindingImpl;
import com.com.tailor.databinding.ActivitySlabSubscriptionBindingImpl;
import com.com.tailor.databinding.ActivitySplashBindingImpl;
import com.com.tailor.databinding.ActivitySubCategoryBindingImpl;
import com.com.tailor.databinding.ActivitySyllabusBindingImpl;
import com.com.tailor.databinding.ActivityUserDetailsBindingImpl;
import com.com.tailor.databinding.ActivityViewCategoryBindingImpl;
import com.com.tailor.databinding.ActivityViewCourseDetailsBindingImpl;
import com.com.tailor.databinding.ActivityViewProductBindingImpl;
import com.com.tailor.databinding.ActivityViewSyllabusBindingImpl;
import com.com.tailor.databinding.ActivityViewVideoBindingImpl;
import com.com.tailor.databinding.FragmentAdvanceCourseBindingImpl;
import com.com.tailor.databinding.FragmentBeginnerCourseBindingImpl;
import com.com.tailor.databinding.FragmentCategoryBindingImpl;
import com.com.tailor.databinding.FragmentDesignerCourseBindingImpl;
import com.com.tailor.databinding.FragmentHomeBindingImpl;
import com.com.tailor.databinding.FragmentPhotoCatalogBindingImpl;
import com.com.tailor.databinding.FragmentProfileBindingImpl;
import com.com.tailor.databinding.FragmentShopBindingImpl;
import com.com.tailor.databinding.FragmentVideoCatalogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here needs four matching entries kept in step: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Leaving out the lookup entry or the case makes getDataBinder return null
 * for that layout. Leaving out the tag entry makes getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 and rise by one to 42, with no gaps and no repeats. 0 is kept
   * free because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not
   * handled here".
   */
  private static final int LAYOUT_ACTIVITYBOOKMARK = 1;

  private static final int LAYOUT_ACTIVITYCATEGORYVIDEOS = 2;

  private static final int LAYOUT_ACTIVITYCOMBOSUBSCRIPTION = 3;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 4;

  private static final int LAYOUT_ACTIVITYCOURSEPHOTOS = 5;

  private static final int LAYOUT_ACTIVITYCOURSESLAB = 6;

  private static final int LAYOUT_ACTIVITYCOURSESUBSCRIPTION = 7;

  private static final int LAYOUT_ACTIVITYCOURSEVIDEOS = 8;

  private static final int LAYOUT_ACTIVITYDEMOVIDEOS = 9;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 10;

  private static final int LAYOUT_ACTIVITYFACILITY = 11;

  private static final int LAYOUT_ACTIVITYFREECOURSE = 12;

  private static final int LAYOUT_ACTIVITYHOME = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 15;

  private static final int LAYOUT_ACTIVITYONLINECLASS = 16;

  private static final int LAYOUT_ACTIVITYPHONEVERIFICATION = 17;

  private static final int LAYOUT_ACTIVITYPREMIUMCOURSE = 18;

  private static final int LAYOUT_ACTIVITYPREMIUMSUBSCRIPTION = 19;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 20;

  private static final int LAYOUT_ACTIVITYPROFILE = 21;

  private static final int LAYOUT_ACTIVITYSEARCH = 22;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 23;

  private static final int LAYOUT_ACTIVITYSLABSUBSCRIPTION = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYSUBCATEGORY = 26;

  private static final int LAYOUT_ACTIVITYSYLLABUS = 27;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 28;

  private static final int LAYOUT_ACTIVITYVIEWCATEGORY = 29;

  private static final int LAYOUT_ACTIVITYVIEWCOURSEDETAILS = 30;

  private static final int LAYOUT_ACTIVITYVIEWPRODUCT = 31;

  private static final int LAYOUT_ACTIVITYVIEWSYLLABUS = 32;

  private static final int LAYOUT_ACTIVITYVIEWVIDEO = 33;

  /**
   * Fragment layouts continue the same numbering after the activity layouts, starting at 34. A
   * repeated number would become a duplicate case label in getDataBinder's switch and would not
   * compile.
   */
  private static final int LAYOUT_FRAGMENTADVANCECOURSE = 34;

  private static final int LAYOUT_FRAGMENTBEGINNERCOURSE = 35;

  private static final int LAYOUT_FRAGMENTCATEGORY = 36;

  private static final int LAYOUT_FRAGMENTDESIGNERCOURSE = 37;

  private static final int LAYOUT_FRAGMENTHOME = 38;

  private static final int LAYOUT_FRAGMENTPHOTOCATALOG = 39;

  private static final int LAYOUT_FRAGMENTPROFILE = 40;

  private static final int LAYOUT_FRAGMENTSHOP = 41;

  private static final int LAYOUT_FRAGMENTVIDEOCATALOG = 42;

  /**
   * Keyed by the R.layout resource id and valued by the local case number. 42 is only the initial
   * capacity, so the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read it. Each put
    // pairs one resource id with its own case number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmark, LAYOUT_ACTIVITYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_videos, LAYOUT_ACTIVITYCATEGORYVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combo_subscription, LAYOUT_ACTIVITYCOMBOSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_photos, LAYOUT_ACTIVITYCOURSEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_slab, LAYOUT_ACTIVITYCOURSESLAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_subscription, LAYOUT_ACTIVITYCOURSESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_videos, LAYOUT_ACTIVITYCOURSEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_videos, LAYOUT_ACTIVITYDEMOVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_facility, LAYOUT_ACTIVITYFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_course, LAYOUT_ACTIVITYFREECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_class, LAYOUT_ACTIVITYONLINECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verification, LAYOUT_ACTIVITYPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_course, LAYOUT_ACTIVITYPREMIUMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_subscription, LAYOUT_ACTIVITYPREMIUMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slab_subscription, LAYOUT_ACTIVITYSLABSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_category, LAYOUT_ACTIVITYSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_syllabus, LAYOUT_ACTIVITYSYLLABUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_details, LAYOUT_ACTIVITYUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_category, LAYOUT_ACTIVITYVIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_course_details, LAYOUT_ACTIVITYVIEWCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_product, LAYOUT_ACTIVITYVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_syllabus, LAYOUT_ACTIVITYVIEWSYLLABUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_video, LAYOUT_ACTIVITYVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_course, LAYOUT_FRAGMENTADVANCECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beginner_course, LAYOUT_FRAGMENTBEGINNERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_designer_course, LAYOUT_FRAGMENTDESIGNERCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_catalog, LAYOUT_FRAGMENTPHOTOCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_catalog, LAYOUT_FRAGMENTVIDEOCATALOG);
  }

  /**
   * Resolution takes two steps: the layout id picks the case, and the root view's tag must then
   * confirm it. A binding is returned only when both agree.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.activity_login yields 14 (LAYOUT_ACTIVITYLOGIN). An id that was
    // never put into the lookup yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are known layouts. An unknown layout id therefore skips the tag check
    // entirely and falls through to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares it. A null tag is
      // rejected with a RuntimeException even though the layout id was recognised.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string "layout/<layout name>_0". A tag belonging to
      // another layout, or with another suffix, throws an IllegalArgumentException naming the
      // expected layout and the tag received, so the wrong binding class is never built.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKMARK: {
          // Calling equals on the literal keeps the comparison from throwing when the tag is not a
          // String; a non-String tag simply fails the match and reaches the throw below.
          if ("layout/activity_bookmark_0".equals(tag)) {
            // The binding is built from the caller's component and the root view. Nothing is
            // cached, so each call creates a fresh instance.
            return new ActivityBookmarkBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, separates a recognised layout with a wrong
          // tag from an unrecognised layout id, which returns null.
          throw new IllegalArgumentException("The tag for activity_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYVIDEOS: {
          if ("layout/activity_category_videos_0".equals(tag)) {
            return new ActivityCategoryVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMBOSUBSCRIPTION: {
          if ("layout/activity_combo_subscription_0".equals(tag)) {
            return new ActivityComboSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_combo_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEPHOTOS: {
          if ("layout/activity_course_photos_0".equals(tag)) {
            return new ActivityCoursePhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESLAB: {
          if ("layout/activity_course_slab_0".equals(tag)) {
            return new ActivityCourseSlabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_slab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESUBSCRIPTION: {
          if ("layout/activity_course_subscription_0".equals(tag)) {
            return new ActivityCourseSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEVIDEOS: {
          if ("layout/activity_course_videos_0".equals(tag)) {
            return new ActivityCourseVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMOVIDEOS: {
          if ("layout/activity_demo_videos_0".equals(tag)) {
            return new ActivityDemoVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACILITY: {
          if ("layout/activity_facility_0".equals(tag)) {
            return new ActivityFacilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_facility is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREECOURSE: {
          if ("layout/activity_free_course_0".equals(tag)) {
            return new ActivityFreeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Traced example: layoutId R.layout.activity_login with tag "layout/activity_login_0"
        // arrives here as 14 and returns an ActivityLoginBindingImpl. The same layout id with tag
        // "layout/activity_home_0" throws, because each case checks only its own tag.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINECLASS: {
          if ("layout/activity_online_class_0".equals(tag)) {
            return new ActivityOnlineClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEVERIFICATION: {
          if ("layout/activity_phone_verification_0".equals(tag)) {
            return new ActivityPhoneVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMCOURSE: {
          if ("layout/activity_premium_course_0".equals(tag)) {
            return new ActivityPremiumCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMSUBSCRIPTION: {
          if ("layout/activity_premium_subscription_0".equals(tag)) {
            return new ActivityPremiumSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTLIST: {
          if ("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        }
        // activity_profile and fragment_profile are separate layouts with separate numbers (21 and
        // 40) and separate tags. A fragment_profile root tag therefore cannot satisfy this case.
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLABSUBSCRIPTION: {
          if ("layout/activity_slab_subscription_0".equals(tag)) {
            return new ActivitySlabSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slab_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCATEGORY: {
          if ("layout/activity_sub_category_0".equals(tag)) {
            return new ActivitySubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYLLABUS: {
          if ("layout/activity_syllabus_0".equals(tag)) {
            return new ActivitySyllabusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_syllabus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAILS: {
          if ("layout/activity_user_details_0".equals(tag)) {
            return new ActivityUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWCATEGORY: {
          if ("layout/activity_view_category_0".equals(tag)) {
            return new ActivityViewCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWCOURSEDETAILS: {
          if ("layout/activity_view_course_details_0".equals(tag)) {
            return new ActivityViewCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_course_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPRODUCT: {
          if ("layout/activity_view_product_0".equals(tag)) {
            return new ActivityViewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWSYLLABUS: {
          if ("layout/activity_view_syllabus_0".equals(tag)) {
            return new ActivityViewSyllabusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_syllabus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWVIDEO: {
          if ("layout/activity_view_video_0".equals(tag)) {
            return new ActivityViewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_video is invalid. Received: " + tag);
        }
        // From here on the cases handle fragment layouts under the same exact-tag rule; their tags
        // begin with "layout/fragment_".
        case  LAYOUT_FRAGMENTADVANCECOURSE: {
          if ("layout/fragment_advance_course_0".equals(tag)) {
            return new FragmentAdvanceCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advance_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBEGINNERCOURSE: {
          if ("layout/fragment_beginner_course_0".equals(tag)) {
            return new FragmentBeginnerCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beginner_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESIGNERCOURSE: {
          if ("layout/fragment_designer_course_0".equals(tag)) {
            return new FragmentDesignerCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_designer_course is invalid. Received: " + tag);
        }
        // activity_home at number 13 follows the same pattern. The two home layouts differ in
        // resource id, case number and tag, so neither binding is ever built for the other's view.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOCATALOG: {
          if ("layout/fragment_photo_catalog_0".equals(tag)) {
            return new FragmentPhotoCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        // Last case, number 42. If the lookup returned a number with no case here, control would
        // leave the switch and reach the null return.
        case  LAYOUT_FRAGMENTVIDEOCATALOG: {
          if ("layout/fragment_video_catalog_0".equals(tag)) {
            return new FragmentVideoCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_catalog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every recognised
    // number from 1 to 42 either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, with the same rule that 0 means absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A recognised layout whose first view has no tag
      // throws, and that is the only case in which this method does more than return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here returns null, whether or not the layout was recognised; no binding
    // class is built from an array of views.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root-view tag such as
   * "layout/activity_home_0" to R.layout.activity_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away without touching, and so without initialising, the
    // InnerLayoutIdLookup table.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first loads that table. An unknown tag gives
    // a null Integer, and unboxing it would throw a NullPointerException, so the ternary below
    // maps null to 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable id in InnerBrLookup. An id with no entry gives null rather than an
   * exception, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Examples: id 9 gives "loginLayout", id 0 gives "_all", and id 22 or any negative id gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as is, so callers must handle null for any id outside 0 to 21.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new one-element list on every call, holding a fresh base-adapters mapper; the
    // capacity of 1 matches that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name pairs of binding variables, ids 0 through 21. As a nested static
   * class it is initialised on first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 22 is the initial capacity and equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // The put order does not matter: SparseArray keeps its keys sorted, so id 1 inserted before
      // id 0 still ends up in second position.
      sKeys.put(1, "SplashScreen");
      // Id 0 maps to the name "_all" like any other entry, so convertBrIdToString(0) returns that
      // name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(2, "comboSubscriptionLayout");
      sKeys.put(3, "coursePhotoLayout");
      sKeys.put(4, "courseSubscriptionLayout");
      sKeys.put(5, "demoVideosLayout");
      sKeys.put(6, "facilityLayout");
      sKeys.put(7, "freeCourseLayout");
      sKeys.put(8, "homeLayout");
      sKeys.put(9, "loginLayout");
      sKeys.put(10, "paidCourseFragment");
      sKeys.put(11, "phoneVerificationLayout");
      sKeys.put(12, "premiumSubscriptionLayout");
      sKeys.put(13, "productListLayout");
      sKeys.put(14, "profileLayout");
      sKeys.put(15, "searchLayout");
      sKeys.put(16, "shareAppLayout");
      sKeys.put(17, "subCategoryLayout");
      sKeys.put(18, "syllabusLayout");
      sKeys.put(19, "userDetailsLayout");
      sKeys.put(20, "viewCategoryLayout");
      sKeys.put(21, "viewVideoLayout");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. It covers the same 42 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string that getDataBinder expects for each, and is
   * initialised on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(42) rounds its table up to 64 buckets, which gives a resize threshold of 48 at
     * the default 0.75 load factor. The 42 entries below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each tag here must be spelled exactly like the literal in the matching getDataBinder case.
      // A mismatch would let getLayoutId resolve a tag that getDataBinder then rejects, or the
      // reverse.
      sKeys.put("layout/activity_bookmark_0", R.layout.activity_bookmark);
      sKeys.put("layout/activity_category_videos_0", R.layout.activity_category_videos);
      sKeys.put("layout/activity_combo_subscription_0", R.layout.activity_combo_subscription);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_course_photos_0", R.layout.activity_course_photos);
      sKeys.put("layout/activity_course_slab_0", R.layout.activity_course_slab);
      sKeys.put("layout/activity_course_subscription_0", R.layout.activity_course_subscription);
      sKeys.put("layout/activity_course_videos_0", R.layout.activity_course_videos);
      sKeys.put("layout/activity_demo_videos_0", R.layout.activity_demo_videos);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_facility_0", R.layout.activity_facility);
      sKeys.put("layout/activity_free_course_0", R.layout.activity_free_course);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_online_class_0", R.layout.activity_online_class);
      sKeys.put("layout/activity_phone_verification_0", R.layout.activity_phone_verification);
      sKeys.put("layout/activity_premium_course_0", R.layout.activity_premium_course);
      sKeys.put("layout/activity_premium_subscription_0", R.layout.activity_premium_subscription);
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_share_app_0", R.layout.activity_share_app);
      sKeys.put("layout/activity_slab_subscription_0", R.layout.activity_slab_subscription);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sub_category_0", R.layout.activity_sub_category);
      sKeys.put("layout/activity_syllabus_0", R.layout.activity_syllabus);
      sKeys.put("layout/activity_user_details_0", R.layout.activity_user_details);
      sKeys.put("layout/activity_view_category_0", R.layout.activity_view_category);
      sKeys.put("layout/activity_view_course_details_0", R.layout.activity_view_course_details);
      sKeys.put("layout/activity_view_product_0", R.layout.activity_view_product);
      sKeys.put("layout/activity_view_syllabus_0", R.layout.activity_view_syllabus);
      sKeys.put("layout/activity_view_video_0", R.layout.activity_view_video);
      sKeys.put("layout/fragment_advance_course_0", R.layout.fragment_advance_course);
      sKeys.put("layout/fragment_beginner_course_0", R.layout.fragment_beginner_course);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_designer_course_0", R.layout.fragment_designer_course);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_photo_catalog_0", R.layout.fragment_photo_catalog);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      // Last of the 42 entries. A tag added to the switch without a matching line here makes
      // getLayoutId return 0 for it.
      sKeys.put("layout/fragment_video_catalog_0", R.layout.fragment_video_catalog);
    }
  }
}
