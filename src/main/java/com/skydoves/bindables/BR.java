/*
 * Integer ids that data binding uses to name bindable properties; after _all, the ids run from 1
 * upward in alphabetical order of the property names.
 */
package com.skydoves.bindables;

public class BR {
  /**
   * Id 0 stands for every property at once, so notifying a change with it refreshes all bindings
   * on the object.
   */
  public static final int _all = 0;

  public static final int basketBean = 1;

  public static final int cacheData = 2;

  public static final int click = 3;

  public static final int enable = 4;

  public static final int enableCaptcha = 5;

  public static final int footBean = 6;

  public static final int loading = 7;

  public static final int onListener = 8;

  public static final int phoneNum = 9;

  public static final int showPwd = 10;

  public static final int submitted = 11;

  public static final int toastMessage = 12;

  public static final int userInfoP = 13;

  public static final int verifyCode = 14;

  public static final int versify = 15;

  public static final int videoVm = 16;

  public static final int viewModel = 17;

  /**
   * Adding or removing a property shifts the ids of every name that sorts after it.
   */
  public static final int vm = 18;
}
