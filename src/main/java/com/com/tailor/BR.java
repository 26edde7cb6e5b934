/*
 * Holds fixed integer ids, one public constant per name: _all is 0 and the other twenty-one names
 * take 1 through 21 in ASCII order of the names, which is why the capitalised SplashScreen sorts
 * ahead of every lowercase name.
 */
package com.com.tailor;

public class BR {
  public static final int _all = 0;

  /**
   * Each value is distinct and consecutive, so 21 is the largest id here.
   */
  public static final int SplashScreen = 1;

  public static final int comboSubscriptionLayout = 2;

  public static final int coursePhotoLayout = 3;

  public static final int courseSubscriptionLayout = 4;

  public static final int demoVideosLayout = 5;

  public static final int facilityLayout = 6;

  public static final int freeCourseLayout = 7;

  public static final int homeLayout = 8;

  public static final int loginLayout = 9;

  public static final int paidCourseFragment = 10;

  public static final int phoneVerificationLayout = 11;

  public static final int premiumSubscriptionLayout = 12;

  public static final int productListLayout = 13;

  public static final int profileLayout = 14;

  public static final int searchLayout = 15;

  public static final int shareAppLayout = 16;

  public static final int subCategoryLayout = 17;

  public static final int syllabusLayout = 18;

  public static final int userDetailsLayout = 19;

  public static final int viewCategoryLayout = 20;

  public static final int viewVideoLayout = 21;
}
