// Stand-in for the Facebook Audience Network SDK, not the SDK: ads fill at once on the calling thread.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A plain coloured strip stands where the banner would show. */
public class AdView extends View implements Ad {
    private final AdState state = new AdState();

    public AdView(Context context, String placementId, AdSize size) {
        // Placement ID and size are ignored here; the real AdView requests its ads by them.
        super(context);
        setBackgroundColor(Color.rgb(24, 119, 242));
        setMinimumHeight(50);
    }

    public AdLoadConfig<AdListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    public void loadAd(AdLoadConfig<AdListener> config) {
        state.load(this, config.listener);
    }

    @Override
    public boolean isAdInvalidated() {
        return state.invalidated();
    }

    @Override
    public void destroy() {
        state.destroy();
    }
}
