// Stand-in for the Google Mobile Ads SDK, not the SDK: ads fill at once on the calling thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A plain coloured strip stands where the banner would show. */
public class AdView extends View {
    private AdListener listener;
    private AdSize size;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(66, 133, 244));
        setMinimumHeight(50);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Size and unit ID go unchecked here; the real AdView throws IllegalStateException when either
     * is unset.
     */
    public void loadAd(AdRequest request) {
        LoadAdError error = MobileAds.loadError();
        if (error != null) {
            listener.onAdFailedToLoad(error);
        } else {
            listener.onAdLoaded();
        }
    }
}
