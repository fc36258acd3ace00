// Stand-in for the StartApp SDK: it shows no ads.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {

    /** Built before the activity has its context, which it does not use. */
    public StartAppAd(Context context) {
    }

    /**
     * Empty here; StartApp's turns off its splash ad.
     */
    public static void disableSplash() {
    }
}
