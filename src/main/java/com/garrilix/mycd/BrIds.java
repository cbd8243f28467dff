/*
 * Integer ids that name bindable properties, such as vm and click, in data-binding lookups.
 */
package com.garrilix.mycd;

public class BrIds {
    public static final int all = 0;
    public static final int _all = 0;
    public static final int vm = 12;
    public static final int click = 2;
    public static final int model = 17;
}
