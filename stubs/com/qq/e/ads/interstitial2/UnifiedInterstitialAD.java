// Stand-in for the ad SDK: an interstitial that never has an ad to show.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /** No ad service is reached: the answer is always no ad. */
    public void loadAD() {
        // Calls onNoAD before loadAD returns; the real SDK answers later, after a network request.
        listener.onNoAD(new AdError(5004, "no ad: ad SDK stand-in"));
    }

    /** Never called here, since no ad is ever received. */
    public void show() {
    }

    public void close() {
    }

    public void destroy() {
    }
}
