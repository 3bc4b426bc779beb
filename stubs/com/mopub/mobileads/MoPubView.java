// Stand-in for the MoPub SDK, not the SDK: ads fill at once on the calling thread.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.mopub.common.MoPub;

/** A plain coloured strip stands where the banner would show. */
public class MoPubView extends View {
    private String adUnitId;
    private MoPubAdSize adSize;
    private BannerAdListener listener;

    public enum MoPubAdSize { HEIGHT_50 }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);
        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
        void onBannerClicked(MoPubView banner);
        void onBannerExpanded(MoPubView banner);
        void onBannerCollapsed(MoPubView banner);
    }

    public MoPubView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(46, 125, 50));
        setMinimumHeight(50);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(MoPubAdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * The size argument and the stored unit id and size are ignored, and only MoPub.noFill decides
     * the result, while the real view requests an ad for its unit id.
     */
    public void loadAd(MoPubAdSize adSize) {
        if (MoPub.noFill) {
            listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
        } else {
            listener.onBannerLoaded(this);
        }
    }
}
