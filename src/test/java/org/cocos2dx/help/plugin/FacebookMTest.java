/*
 * Checks the FacebookM wrapper against the Audience Network test library: banner placement, no
 * fill, interstitial and rewarded reloads, release on destroy, and recovery from expired ads.
 * Loads there finish during the call. The @After reset keeps the static noFill flag from reaching
 * other tests.
 */
package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.match.three.candygummy2.free.AppActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class FacebookMTest {
	@After
	public void fill() {
		AudienceNetworkAds.noFill = false;
	}

	/**
	 * Counts the interstitial displays that were logged under the FacebookM tag.
	 */
	private static long displayed() {
		return Host.logged("FacebookM", "Interstitial ad displayed.");
	}

	@Test
	public void bannerAttachesAtTheBottom() {
		AppActivity activity = Host.start();
		FacebookM.showFacebookMBanner();
		Host.assertBanner(activity, FacebookM.adView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}

	@Test
	public void withNoFillTheBannerAttachesNothing() {
		AudienceNetworkAds.noFill = true;
		AppActivity activity = Host.start();
		FacebookM.showFacebookMBanner();
		assertEquals(0, activity.getFrameLayout().getChildCount());
	}

	@Test
	public void interstitialReloadsOnDismissal() {
		Host.start();
		FacebookM.showFacebookMInterstitial();
		FacebookM.showFacebookMInterstitial();
		// Two displays are possible only if the first dismissal loaded a new ad, because a loaded
		// ad is used up once it is shown.
		assertEquals(2, displayed());
	}

	@Test
	public void rewardedVideoGrantsOfferwall300AndReloadsOnClose() {
		AppActivity activity = Host.start();
		FacebookM.showFacebookMRewardedVideoAd();
		assertEquals(1, Host.granted(activity));
		FacebookM.showFacebookMRewardedVideoAd();
		assertEquals(2, Host.granted(activity));
	}

	@Test
	public void destroyingTheActivityReleasesEveryAd() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		// Taken before destroy, so the check falls on the ad that was live even if the field
		// changes during teardown.
		RewardedVideoAd rewarded = FacebookM.rewardedVideoAd;
		controller.destroy();
		assertTrue(FacebookM.adView.isAdInvalidated());
		assertTrue(FacebookM.interstitialAd.isAdInvalidated());
		assertTrue(rewarded.isAdInvalidated());
	}

	@Test
	public void anInvalidatedAdIsReplacedAndTheReplacementShownOnce() {
		AppActivity activity = Host.start();
		// Two hours exceeds the library's one-hour validity, so every loaded ad now reports itself
		// invalidated.
		ShadowSystemClock.advanceBy(Duration.ofHours(2));
		FacebookM.showFacebookMInterstitial();
		FacebookM.showFacebookMRewardedVideoAd();
		// Each show must replace its expired ad and show the replacement exactly once: one display
		// and one grant, with neither re-init flag left set.
		assertEquals(1, displayed());
		assertEquals(1, Host.granted(activity));
		assertFalse(FacebookM.isReInterstitialInit || FacebookM.isReRewardedInit);
	}
}
