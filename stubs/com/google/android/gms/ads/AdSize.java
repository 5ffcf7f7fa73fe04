// Stand-in for the AdMob SDK, which cannot be had here.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize();
}
