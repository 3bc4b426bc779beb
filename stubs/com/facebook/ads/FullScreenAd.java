// Stand-in for the Facebook Audience Network SDK, not the SDK: ads fill at once on the calling thread.
package com.facebook.ads;

/** What the interstitial and the rewarded video share: a loaded ad shows once. */
abstract class FullScreenAd<L extends AdListener> implements Ad {
    final AdState state = new AdState();
    L listener;

    public AdLoadConfig<L> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    public void loadAd(AdLoadConfig<L> config) {
        listener = config.listener;
        state.load(this, listener);
    }

    public boolean isAdLoaded() {
        return state.loaded;
    }

    @Override
    public boolean isAdInvalidated() {
        return state.invalidated();
    }

    @Override
    public void destroy() {
        state.destroy();
    }

    /** Uses the loaded ad up, or reports an error when none is loaded. */
    boolean use() {
        if (!state.loaded) {
            listener.onError(this, new AdError(2001, "No ad loaded"));
            return false;
        }
        state.loaded = false;
        return true;
    }

    public abstract boolean show();
}
