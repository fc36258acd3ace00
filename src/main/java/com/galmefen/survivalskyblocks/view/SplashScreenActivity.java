/*
 * Splash screen that starts the Google Mobile Ads, Appodeal and StartApp SDKs, then asks for a
 * portrait app-open ad. If the ad loads, it is shown at once; when the ad is dismissed or fails to
 * show, the app moves on. If the ad fails to load, the app moves on without one. Moving on always
 * goes through goToPrivacyPolicy, which waits 1500 ms, then opens PrivacyPolicyActivity and
 * finishes this activity. The ad reference and the isAdShowing flag are the shared state that
 * decides whether an ad is shown.
 */
package com.galmefen.survivalskyblocks.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.galmefen.survivalskyblocks.AdConfig;
import com.galmefen.survivalskyblocks.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Date;

public class SplashScreenActivity extends Activity {


    private StartAppAd startAppAd = new StartAppAd(this);

    private TextView loadingText;

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private AppOpenAd appOpenAd = null;

    private long loadTime = 0;


    /**
     * Posts to a Handler on the calling thread's looper, so navigation happens 1500 ms later and
     * not at once. Each call schedules its own start of PrivacyPolicyActivity.
     */
    private void goToPrivacyPolicy(){
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                startActivity(new Intent(SplashScreenActivity.this, PrivacyPolicyActivity.class));

                // Closing the SplashScreen activity
                finish();

            }
        }, 1500);
    }

    /** Whether an app open ad has been loaded. */
    public boolean isAdLoaded() {
        // Non-null from onAdLoaded until the ad is dismissed; a failed show leaves it set.
        return appOpenAd != null;
    }

    /**
     * Static, so the flag is shared by every instance of this activity in the process. It is set
     * when the ad appears and cleared on dismissal.
     */
    private static boolean isAdShowing = false;

    public void showAdOrContinue() {

        // An ad already on screen, or no loaded ad, skips straight to the delayed navigation.
        if(isAdShowing || !isAdLoaded()){

            goToPrivacyPolicy();
        }else{

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The ad and the flag are cleared before moving on, so a dismissed ad
                            // is never shown again.
                            appOpenAd = null;
                            isAdShowing = false;
                            goToPrivacyPolicy();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show changes neither the ad nor the flag and only moves on.
                            goToPrivacyPolicy();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isAdShowing = true;
                        }
                    };
            // The callback has to be attached before show(), or the dismissal and failure events
            // that trigger navigation would never arrive.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

            appOpenAd.show(this);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Requesting to open this activity in fullscreen mode
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_screen);

        loadingText = findViewById(R.id.textViewLoading);
        Typeface apptypeface = Typeface.createFromAsset(getAssets(), "fonts/Minecraft.ttf");

        loadingText.setTypeface(apptypeface);

        // The Mobile Ads SDK is started here, before the app-open ad load below.
        MobileAds.initialize(SplashScreenActivity.this);

        //Initialisation de l'appodeal
        Appodeal.disableLocationPermissionCheck();

        // Appodeal is set up for interstitials only.
        Appodeal.initialize(this, getString(R.string.appodeal_id), Appodeal.INTERSTITIAL);

        StartAppSDK.init(SplashScreenActivity.this, getString(R.string.startapp_id), true);
        // StartApp's own splash ad is turned off so it does not appear over this screen.
        StartAppAd.disableSplash();

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Called when an app open ad has loaded.
                appOpenAd = ad;
                // Load time is stored as epoch milliseconds.
                loadTime = new Date().getTime();
                System.out.println("LOAD OPEN AD");

                // The ad is shown as soon as it arrives, while the splash is still on screen.
                showAdOrContinue();
            }



            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                System.out.println("ERROR OPEN AD");
                // Called when an app open ad has failed to load.
                goToPrivacyPolicy();
            }
        };

        // The load is asynchronous, and nothing happens until loadCallback fires. No timeout is
        // set, so the splash stays up until the load either succeeds or fails.
        AppOpenAd.load(
                this,
                AdConfig.adUnitId,
                new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }
}
