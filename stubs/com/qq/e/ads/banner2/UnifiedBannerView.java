// Stand-in for the ad SDK: an empty banner that never has an ad to show.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** No ad service is reached: the answer is always no ad. */
    public void loadAD() {
        // Calls onNoAD before loadAD returns; the real SDK answers later, after a network request.
        listener.onNoAD(new AdError(5004, "no ad: ad SDK stand-in"));
    }

    public void destroy() {
        removeAllViews();
    }
}
