// Stand-in for the Appodeal SDK: it shows no ads.
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {

    public static final int INTERSTITIAL = 3;

    public static void disableLocationPermissionCheck() {
    }

    /**
     * Empty here, unlike Appodeal, which starts its SDK.
     */
    public static void initialize(Activity activity, String appKey, int adTypes) {
    }
}
