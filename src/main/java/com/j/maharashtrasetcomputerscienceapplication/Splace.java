/*
 * Splash screen that shows its layout for five seconds, then opens selpap and finishes itself, so
 * that pressing Back later does not return to it.
 */
package com.j.maharashtrasetcomputerscienceapplication;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class Splace extends AppCompatActivity {
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splace);
        handler = new Handler();
        // The delayed Runnable runs on the main thread after 5000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Splace.this,selpap.class);
                startActivity(intent);
                finish();
            }
        },5000);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the five seconds pass opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
