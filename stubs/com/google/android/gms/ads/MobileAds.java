// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Set by initialize; ads load only after it. */
    public static boolean initialized;

    /**
     * Only sets the flag, unlike Google's.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
