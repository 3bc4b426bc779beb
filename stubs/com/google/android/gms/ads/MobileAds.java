// Stand-in for the Google Mobile Ads SDK, not the SDK: ads fill at once on the calling thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Set only by a test: every load then fails with no fill. */
    public static boolean noFill;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completion is reported during the call; the real SDK reports it later.
        listener.onInitializationComplete(new InitializationStatus() {});
    }

    /** The error a load reports now, or null when it fills. */
    public static LoadAdError loadError() {
        return noFill ? new LoadAdError(3, "No fill.") : null;
    }
}
