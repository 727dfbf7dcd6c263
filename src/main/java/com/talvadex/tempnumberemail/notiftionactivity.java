/*
 * Works as a one-shot gate: onCreate asks for POST_NOTIFICATIONS, and the result callback moves on
 * to MainActivity_maintabs without looking at the request code or the grant results.
 */
package com.talvadex.tempnumberemail;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Asks for the notification permission, then opens the home screen whatever the answer.
 */
public class notiftionactivity extends AppCompatActivity {
    private static final int requestCode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int code, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        startActivity(new Intent(this, MainActivity_maintabs.class));
        // Finishing takes this screen off the back stack, so going back from the home screen does
        // not return here.
        finish();
    }
}
