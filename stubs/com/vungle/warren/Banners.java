// Stand-in for the Vungle SDK, not the SDK: ads fill at once on the calling thread.
package com.vungle.warren;

public class Banners {
    public static void loadBanner(String placementId, AdConfig.AdSize size, LoadAdCallback callback) {
        Vungle.loadAd(placementId, callback);
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize size) {
        return Vungle.canPlayAd(placementId);
    }

    /** The banner view for a cached placement, or null. */
    public static VungleBanner getBanner(String placementId, AdConfig.AdSize size, PlayAdCallback callback) {
        return Vungle.canPlayAd(placementId) ? new VungleBanner(Vungle.context) : null;
    }
}
