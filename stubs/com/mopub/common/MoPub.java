// Stand-in for the MoPub SDK, not the SDK: ads fill at once on the calling thread.
package com.mopub.common;

import android.content.Context;

public class MoPub {
    /** Set only by a test: every load then fails with no fill. */
    public static boolean noFill;

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        listener.onInitializationFinished();
    }
}
