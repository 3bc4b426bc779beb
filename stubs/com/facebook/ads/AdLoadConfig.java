// Stand-in for the Facebook Audience Network SDK, not the SDK: ads fill at once on the calling thread.
package com.facebook.ads;

/** What an ad's buildLoadAdConfig() builds: the listener its load reports to. */
public class AdLoadConfig<L extends AdListener> {
    L listener;

    public AdLoadConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig<L> build() {
        return this;
    }
}
