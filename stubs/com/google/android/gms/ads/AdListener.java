// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: the callbacks of an
// ad, doing nothing until a screen overrides them.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
