package com.weldeza.home;

public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 14;

  public static final int eventSingleLiveData = 16;

  public static final int viewModel = 20;
}
