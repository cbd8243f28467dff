package com.garrilix.mycd.charge;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Charging-animation screen opened by ChargeService when power is connected. It hosts
 * ToolChargeAnimFragment, which plays the chosen animation and finishes this activity.
 */
public class ChargeAnimActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new ToolChargeAnimFragment())
                    .commit();
        }
    }
}
