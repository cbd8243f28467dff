package com.garrilix.mycd;

public class BrIds {
    public static final int brAll = 0;
    public static final int brVm = 12;
    public static final int brClick = 2;
}
