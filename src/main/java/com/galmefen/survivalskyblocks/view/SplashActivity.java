package com.galmefen.survivalskyblocks.view;

import android.app.Activity;

/** The screen after the privacy policy. */
public class SplashActivity extends Activity {
}
