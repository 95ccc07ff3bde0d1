package com.quanetia.dinosaurmodsforminecraft.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quanetia.dinosaurmodsforminecraft.R;

import app.download.AdsResponseCallback;
import network.Response;

/**
 * The launcher: fetches the ad settings, then opens the main screen, with the default settings
 * when the fetch fails.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either way the main screen opens; a failed fetch skips AdsResponseCallback and the
        // defaults stay.
        Response.fetch(this, getString(R.string.ads_url), response -> {
            new AdsResponseCallback(this).onResponse(response);
            openMain();
        }, error -> openMain());
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing here keeps back on the main screen from returning to the splash.
        finish();
    }
}
