// Stand-in for the Audience Network SDK, which cannot be had here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * An empty body; the SDK sets itself up here.
     */
    public static void initialize(Context context) {
    }
}
