package com.evnelia.color.pixel.digit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dravinor.girl.dino.jump.R;

/**
 * Shows the user agreement and the privacy policy that the splash screen asks consent for.
 */
public class SettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The back button only closes this screen; the activity that opened it stays open
        // underneath.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
