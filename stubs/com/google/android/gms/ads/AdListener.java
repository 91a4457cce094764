/*
 * Stand-in for the mobile ads service (not rebuilt here): the callbacks an ad can make.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
