// Stand-in for the AdMob load callback: told of the loaded ad or of the load error.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {}

    public void onAdFailedToLoad(LoadAdError adError) {}
}
