package com.garrilix.common;

public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int clickHandler = 14;

  public static final int errorText = 15;

  public static final int resource = 9;

  public static final int type = 10;
}
