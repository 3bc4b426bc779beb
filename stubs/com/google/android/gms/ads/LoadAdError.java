// Stand-in for the Google Mobile Ads SDK, not the SDK: ads fill at once on the calling thread.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
