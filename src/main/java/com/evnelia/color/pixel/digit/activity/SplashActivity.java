/*
 * Gates the app's start on policy consent, kept as agreeUserPolicy in the private config
 * preferences. When the flag is already stored, onCreate goes straight to startSplash. Otherwise
 * it shows a dialog: agreeing stores the flag, calls App's initUmeng and then startSplash, and
 * refusing finishes the activity. startSplash waits one second on the main looper, opens
 * AndroidLauncher unless the intent has fromMain set, and finishes in both cases.
 */
package com.evnelia.color.pixel.digit.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dravinor.girl.dino.jump.AndroidLauncher;
import com.dravinor.girl.dino.jump.R;
import com.evnelia.color.pixel.digit.App;

/**
 * Launcher screen. Asks for the policy consent until it is given, then shows the splash for one
 * second and opens the game; started from the game (extra fromMain), it only closes again.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // AppTest writes the same file and key to skip the dialog.
        final SharedPreferences sharedPreferences = getSharedPreferences("config", MODE_PRIVATE);
        if (sharedPreferences.getBoolean("agreeUserPolicy", false)) {
            startSplash();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.policy_title)
                .setMessage(R.string.policy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sharedPreferences.edit().putBoolean("agreeUserPolicy", true).apply();
                        // On later launches onCreate returns before the dialog is built, so this
                        // call is made only at the moment of first agreement.
                        App.getApp().initUmeng();
                        startSplash();
                    }
                })
                .setNegativeButton(R.string.refuse, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    private void startSplash() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // With fromMain set, as AppTest does when returning after a minute, the splash
                // only finishes and shows the game already running underneath instead of starting
                // a second one.
                if (!getIntent().getBooleanExtra("fromMain", false)) {
                    startActivity(new Intent(SplashActivity.this, AndroidLauncher.class));
                }
                finish();
            }
        }, 1000);
    }
}
