/*
 * Holds integer ids for bindable properties and variables, which generated binding code and notify
 * calls use in place of names. Most names appear twice, once in upper case and once in lower case,
 * with the same value, so either spelling selects the same property.
 */
package com.garrilix.answer;

public class BR {
  public static final int TYPE = 10;

  public static final int CONTROLLER = 3;

  public static final int IS_OPEN = 7;

  public static final int ITEM = 8;

  public static final int ALL = 0;

  public static final int CLICK = 2;

  public static final int WITHDRAW_WAY = 13;

  public static final int USER_RANK_BEAN = 11;

  public static final int VM = 12;

  public static final int RESOURCE = 9;

  public static final int CALLBACK = 1;

  public static final int INDEX = 6;

  public static final int ERROR_DES = 4;

  /**
   * Id 0 is the data binding id that means every property at once, so a change notified with it
   * refreshes all bound expressions.
   */
  public static final int _all = 0;

  public static final int all = 0;

  public static final int callback = 1;

  public static final int click = 2;

  public static final int controller = 3;

  public static final int isOpen = 7;

  public static final int item = 8;

  public static final int resource = 9;

  public static final int type = 10;

  public static final int userRankBean = 11;

  public static final int vm = 12;

  public static final int errorText = 15;

  public static final int rank = 21;

  public static final int userInfo = 19;
}
