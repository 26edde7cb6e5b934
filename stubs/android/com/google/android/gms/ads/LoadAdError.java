// Stand-in for Google Mobile Ads' LoadAdError (absent from the served play-services-ads 19.0.1).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
