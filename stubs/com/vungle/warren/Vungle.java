// Stand-in for the Vungle SDK, not the SDK: ads fill at once on the calling thread.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public class Vungle {
    /** Set only by a test: every load then fails with no fill. */
    public static boolean noFill;
    static Context context;
    private static final Set<String> cached = new HashSet<>();

    public static void init(String appId, Context appContext, InitCallback callback) {
        context = appContext;
        callback.onSuccess();
    }

    public static boolean isInitialized() {
        return context != null;
    }

    /** A load that fails leaves nothing cached for the placement. */
    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (noFill) {
            cached.remove(placementId);
            callback.onError(placementId, new VungleException(VungleException.NO_SERVE));
        } else {
            cached.add(placementId);
            callback.onAdLoad(placementId);
        }
    }

    public static boolean canPlayAd(String placementId) {
        return cached.contains(placementId);
    }

    /** A cached ad plays once. */
    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (!cached.remove(placementId)) {
            callback.onError(placementId, new VungleException(VungleException.AD_UNABLE_TO_PLAY));
            return;
        }
        callback.onAdStart(placementId);
        callback.onAdViewed(placementId);
        callback.onAdRewarded(placementId);
        callback.onAdEnd(placementId, true, false);
        callback.onAdEnd(placementId);
    }
}
