// Stand-in for the IronSource mediation SDK, not the SDK: ads fill at once on the calling thread.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ironsource.mediationsdk.sdk.BannerListener;

/** A plain coloured strip stands where the banner would show. */
public class IronSourceBannerLayout extends View {
    BannerListener listener;
    boolean destroyed;

    IronSourceBannerLayout(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(230, 81, 0));
        setMinimumHeight(50);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
