// Stand-in for Google Mobile Ads' FullScreenContentCallback (absent from the served play-services-ads 19.0.1).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdShowedFullScreenContent() {}
}
