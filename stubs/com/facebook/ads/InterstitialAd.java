// Stand-in for the Facebook Audience Network SDK, not the SDK: ads fill at once on the calling thread.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
    }

    @Override
    public boolean show() {
        if (!use()) {
            return false;
        }
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        // Dismissal follows at once, unlike the real, user-closed ad.
        listener.onInterstitialDismissed(this);
        return true;
    }
}
