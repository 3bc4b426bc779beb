// Stand-in for the IronSource mediation SDK, not the SDK: ads fill at once on the calling thread.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;

public class IronSource {
    /** Set only by a test: every load then fails with no fill. */
    public static boolean noFill;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady, rewardedVideoAvailable;
    private static String appKey;

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    private static IronSourceError noFillError() {
        return new IronSourceError(509, "No fill");
    }

    /**
     * With rewarded video among the units, or none named, a rewarded video is made available. An
     * app key other than the first is refused, and nothing is initialized.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... units) {
        if (IronSource.appKey == null) {
            IronSource.appKey = appKey;
        } else if (!IronSource.appKey.equals(appKey)) {
            Log.e("IronSource", "init refused: app key " + appKey + " is not the first, " + IronSource.appKey);
            return;
        }
        if (units.length == 0 || Arrays.asList(units).contains(AD_UNIT.REWARDED_VIDEO)) {
            rewardedVideoAvailable = !noFill;
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAvailabilityChanged(rewardedVideoAvailable);
            }
        }
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (noFill) {
            banner.listener.onBannerAdLoadFailed(noFillError());
        } else {
            banner.listener.onBannerAdLoaded();
        }
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = !noFill;
        if (interstitialReady) {
            interstitialListener.onInterstitialAdReady();
        } else {
            interstitialListener.onInterstitialAdLoadFailed(noFillError());
        }
    }

    public static Placement getInterstitialPlacementInfo(String placementName) {
        return new Placement(placementName);
    }

    /**
     * This stub always answers false, while the real SDK reports whether the placement has hit the
     * capping set for it on the server.
     */
    public static boolean isInterstitialPlacementCapped(String placementName) {
        return false;
    }

    public static void showInterstitial(String placementName) {
        InterstitialListener listener = interstitialListener;
        if (!interstitialReady) {
            listener.onInterstitialAdShowFailed(new IronSourceError(520, "No interstitial ready"));
            return;
        }
        interstitialReady = false;
        listener.onInterstitialAdOpened();
        listener.onInterstitialAdShowSucceeded();
        listener.onInterstitialAdClosed();
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /**
     * This also always answers false here, so capping never stops a rewarded video in this stub.
     */
    public static boolean isRewardedVideoPlacementCapped(String placementName) {
        return false;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo(String placementName) {
        RewardedVideoListener listener = rewardedVideoListener;
        if (!rewardedVideoAvailable) {
            listener.onRewardedVideoAdShowFailed(new IronSourceError(509, "No rewarded video available"));
            return;
        }
        rewardedVideoAvailable = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoAdStarted();
        listener.onRewardedVideoAdEnded();
        listener.onRewardedVideoAdRewarded(new Placement(placementName));
        listener.onRewardedVideoAdClosed();
    }
}
