// Stand-in for Google Mobile Ads' AdError (absent from the served play-services-ads 19.0.1).
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
