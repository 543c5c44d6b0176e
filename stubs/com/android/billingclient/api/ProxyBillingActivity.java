/*
 * Stand-in for Google Play Billing Library (com.android.billingclient:billing), which works only
 * through the Play Store app and cannot run here. Only the classes and members this app calls.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * The real activity hosts the Play Store purchase sheet. There is no Play Store here, so it has
 * nothing to show and closes at once.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
