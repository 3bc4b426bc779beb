// Stand-in for the Google Mobile Ads SDK, not the SDK: ads fill at once on the calling thread.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
