// Stand-in for the AdMob native ad loader: every load succeeds at once with a blank native ad.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;

    private AdLoader(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
        this.onNativeAdLoaded = onNativeAdLoaded;
    }

    /**
     * Delivers a blank ad at once and never fails, unlike AdMob, which loads over the network and
     * may fail.
     */
    public void loadAd(AdRequest request) {
        if (onNativeAdLoaded != null) {
            onNativeAdLoaded.onNativeAdLoaded(new NativeAd());
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;

        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            onNativeAdLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(onNativeAdLoaded);
        }
    }
}
