// Stand-in for the Facebook Audience Network SDK, not the SDK: ads fill at once on the calling thread.
package com.facebook.ads;

import android.os.SystemClock;

/** The load state that every ad here keeps. */
class AdState {
    static final long VALID_MILLIS = 60 * 60 * 1000;
    boolean loaded, destroyed;
    long loadedAt;

    void load(Ad ad, AdListener listener) {
        destroyed = false;
        loaded = !AudienceNetworkAds.noFill;
        loadedAt = SystemClock.elapsedRealtime();
        if (loaded) {
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, new AdError(1001, "No fill"));
        }
    }

    boolean invalidated() {
        return destroyed || loaded && SystemClock.elapsedRealtime() - loadedAt > VALID_MILLIS;
    }

    void destroy() {
        destroyed = true;
        loaded = false;
    }
}
