/*
 * Stand-in for the mobile ads service (not rebuilt here): initialising it does nothing and no
 * request leaves the machine.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
