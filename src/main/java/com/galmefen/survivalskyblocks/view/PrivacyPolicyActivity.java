/*
 * Shows a fullscreen, title-less screen with a title, a description and an accept button drawn in
 * the bundled Minecraft font. Tapping accept opens SplashActivity and closes this screen, so
 * pressing back does not return to it.
 */
package com.galmefen.survivalskyblocks.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.galmefen.survivalskyblocks.R;

public class PrivacyPolicyActivity extends Activity {

    AppCompatTextView titleText;

    AppCompatTextView descriptionText;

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

        // The layout is set only after the window feature and flags, because requestWindowFeature
        // has to be called before setContentView.
        this.setContentView(R.layout.activity_privacy_policy);

        // The font is read from the app's assets, and only the accept button gets it here.
        Typeface apptypeface = Typeface.createFromAsset(getAssets(), "fonts/Minecraft.ttf");

        AppCompatButton button = findViewById(R.id.accept);
        button.setTypeface(apptypeface);

        titleText = findViewById(R.id.privacyTitle);

        descriptionText = findViewById(R.id.privacyDescription);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PrivacyPolicyActivity.this, SplashActivity.class));
                // Finishing removes this screen from the back stack, so it shows once for each
                // launch of this flow.
                finish();
            }
        });


    }

}
