package com.garrilix.mycd;

public class BR {
  public static final int _all = 0;

  public static final int all = 0;

  public static final int click = 2;

  public static final int proxyClick = 18;

  public static final int viewModel = 20;

  public static final int vm = 12;
}
