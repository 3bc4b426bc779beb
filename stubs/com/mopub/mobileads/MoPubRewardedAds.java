// Stand-in for the MoPub SDK, not the SDK: ads fill at once on the calling thread.
package com.mopub.mobileads;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedAds {
    private static MoPubRewardedAdListener listener;
    private static final Set<String> loaded = new HashSet<>();

    public static void setRewardedAdListener(MoPubRewardedAdListener rewardedAdListener) {
        listener = rewardedAdListener;
    }

    public static void loadRewardedAd(String adUnitId) {
        if (MoPub.noFill) {
            loaded.remove(adUnitId);
            listener.onRewardedAdLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
        } else {
            loaded.add(adUnitId);
            listener.onRewardedAdLoadSuccess(adUnitId);
        }
    }

    public static boolean hasRewardedAd(String adUnitId) {
        return loaded.contains(adUnitId);
    }

    /** A loaded ad shows once. */
    public static void showRewardedAd(String adUnitId) {
        if (!loaded.remove(adUnitId)) {
            listener.onRewardedAdShowError(adUnitId, MoPubErrorCode.AD_NOT_AVAILABLE);
            return;
        }
        listener.onRewardedAdStarted(adUnitId);
        // The reward is fixed at one "coins" here, while the real SDK passes the reward set up for
        // the ad unit.
        listener.onRewardedAdCompleted(Collections.singleton(adUnitId), new MoPubReward("coins", 1));
        listener.onRewardedAdClosed(adUnitId);
    }
}
