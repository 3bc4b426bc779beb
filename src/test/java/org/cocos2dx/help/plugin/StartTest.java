/*
 * Checks that one activity start shows the frame layout as the content view and leaves all five
 * networks with a banner, an interstitial and a rewarded ad ready. The test libraries finish loads
 * during the call, so they are all ready as soon as setup returns.
 */
package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.ironsource.mediationsdk.IronSource;
import com.match.three.candygummy2.free.AppActivity;
import com.mopub.mobileads.MoPubRewardedAds;
import com.vungle.warren.Vungle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsTheFrameAndSetsEveryNetworkGoing() {
		AppActivity activity = Host.start();
		// The frame layout must be the first child of the content root, which is where
		// setContentView put it.
		assertSame(activity.getFrameLayout(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

		// Each line covers one network's banner flag, interstitial and rewarded ad; one missing
		// load fails the whole line.
		assertTrue(Admod.isAdBannerReady && Admod.interstitialAd != null && Admod.rewardedAd.isLoaded());
		assertTrue(FacebookM.isAdBannerReady && FacebookM.interstitialAd.isAdLoaded() && FacebookM.rewardedVideoAd.isAdLoaded());
		assertTrue(Ironsource.isAdBannerReady && Ironsource.isInterstitialAdReady && IronSource.isRewardedVideoAvailable());
		assertTrue(Mopub.isMopBannerReady && Mopub.mInterstitial.isReady() && MoPubRewardedAds.hasRewardedAd(Mopub.mopubRewardId));
		// VungleM's rewarded state is an instance field, so it is read through the object that
		// DreamPub keeps.
		assertTrue(VungleM.isAdBannerReady && Vungle.canPlayAd(VungleM.interstitialId) && VungleM.dreamPub.vungleM.isVungleMRewardedReady);
	}
}
