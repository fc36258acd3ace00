// Stand-in for the StartApp SDK: it shows no ads.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {

    /**
     * Empty here, unlike StartApp, which starts its SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
