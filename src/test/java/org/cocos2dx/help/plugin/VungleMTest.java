/*
 * Checks the VungleM wrapper against the Vungle test library: the banner's gravity, nothing shown
 * while nothing is cached, and the interstitial and rewarded ads loaded again when they end. The
 * log text counted is the one named at the interstitial test.
 */
package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;

import com.match.three.candygummy2.free.AppActivity;
import com.vungle.warren.Vungle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game reaches VungleM's instance methods through the object DreamPub keeps. */
@RunWith(RobolectricTestRunner.class)
public class VungleMTest {
	@After
	public void fill() {
		Vungle.noFill = false;
	}

	@Test
	public void bannerAttachesAtTheBottom() {
		AppActivity activity = Host.start();
		VungleM.dreamPub.vungleM.showVungleMBanner();
		// VungleM's banner must carry both BOTTOM and CENTER in its gravity.
		Host.assertBanner(activity, VungleM.vungleBanner, Gravity.BOTTOM | Gravity.CENTER);
	}

	@Test
	public void withNothingCachedNothingShowsNorThrows() {
		Vungle.noFill = true;
		AppActivity activity = Host.start();
		VungleM.dreamPub.vungleM.showVungleMBanner();
		VungleM.dreamPub.vungleM.playVungleMInterstitialAd();
		VungleM.dreamPub.vungleM.playVungleMRewardedIdAd();
		assertEquals(0, activity.getFrameLayout().getChildCount());
		// The text counted in the interstitial test below, here 0: no interstitial reached its
		// end.
		assertEquals(0, Host.logged("", "17222"));
		assertEquals(0, Host.granted(activity));
	}

	@Test
	public void interstitialReloadsAtItsEnd() {
		Host.start();
		VungleM.dreamPub.vungleM.playVungleMInterstitialAd();
		VungleM.dreamPub.vungleM.playVungleMInterstitialAd();
		assertEquals(2, Host.logged("", "17222")); // the interstitial's onAdEnd
	}

	@Test
	public void rewardedGrantsOfferwall300AndReloadsAtItsEnd() {
		AppActivity activity = Host.start();
		VungleM.dreamPub.vungleM.playVungleMRewardedIdAd();
		// The second grant needs the ad that was loaded again after the first one ended.
		assertEquals(1, Host.granted(activity));
		VungleM.dreamPub.vungleM.playVungleMRewardedIdAd();
		assertEquals(2, Host.granted(activity));
	}
}
