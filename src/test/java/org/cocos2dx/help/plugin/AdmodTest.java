/*
 * Checks the Admod wrapper against the Google Mobile Ads test library. It covers where the banner
 * lands, what happens when nothing fills, how the interstitial renews itself, and how the rewarded
 * ad grants offerwall300. Each test starts a fresh activity through Host and reads the results
 * from the frame layout, the saved grants and the log.
 */
package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.view.Gravity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.match.three.candygummy2.free.AppActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdmodTest {
	/**
	 * noFill is static, so it would carry into later tests in the same run unless it is reset
	 * here.
	 */
	@After
	public void fill() {
		MobileAds.noFill = false;
	}

	@Test
	public void bannerAttachesAtTheBottom() {
		AppActivity activity = Host.start();
		Admod.showAdmodBanner();
		Host.assertBanner(activity, Admod.adView, Gravity.BOTTOM);
	}

	@Test
	public void withNoFillNeitherBannerNorRewardShows() {
		MobileAds.noFill = true;
		AppActivity activity = Host.start();
		Admod.showAdmodBanner();
		Admod.showAdmodRewardedAd();
		assertEquals(0, activity.getFrameLayout().getChildCount());
		assertEquals(0, Host.granted(activity));
		// Exactly one such log line: only the rewarded show finds nothing loaded.
		assertEquals(1, Host.logged("TAG", "The rewarded ad wasn't loaded yet."));
	}

	@Test
	public void interstitialReloadsOnDismissal() {
		Host.start();
		// The library's interstitial shows only once, so the second pass passes only if dismissing
		// the first ad put a new instance in its place.
		for (int shown = 1; shown <= 2; shown++) {
			InterstitialAd before = Admod.interstitialAd;
			Admod.showAdmodInterstitial();
			assertEquals(shown, Host.logged("TAG", "The ad was shown."));
			assertNotNull(Admod.interstitialAd);
			assertNotSame(before, Admod.interstitialAd);
		}
	}

	@Test
	public void anInterstitialThatFailsToShowWhilePausedIsReplaced() {
		// setup leaves the activity resumed; pausing it makes the library fail the first show,
		// because the app is not in the foreground.
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		controller.pause();
		Admod.showAdmodInterstitial();
		controller.resume();
		Admod.showAdmodInterstitial();
		// Across the two calls only the show made after resume may log a success.
		assertEquals(1, Host.logged("TAG", "The ad was shown."));
	}

	@Test
	public void rewardedGrantsOfferwall300AndRenews() {
		AppActivity activity = Host.start();
		// Each rewarded show must add one offerwall300 to the saved data, so the count goes 1 and
		// then 2; a second 1 would mean no fresh ad was loaded.
		Admod.showAdmodRewardedAd();
		assertEquals(1, Host.granted(activity));
		Admod.showAdmodRewardedAd();
		assertEquals(2, Host.granted(activity));
	}

	@Test
	public void removeBannerLeavesOnlyTheBannerShownLast() {
		AppActivity activity = Host.start();
		Admod.showAdmodBanner();
		FacebookM.showFacebookMBanner();
		Host.assertBanner(activity, FacebookM.adView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		// Showing Admod again must detach the FacebookM banner, leaving Admod's as the only child.
		Admod.showAdmodBanner();
		Host.assertBanner(activity, Admod.adView, Gravity.BOTTOM);
	}
}
