/*
 * Checks the Mopub wrapper against the MoPub test library: banner placement, the interstitial
 * replaced after each dismissal, rewarded grants, and the interstitial's retries when nothing
 * fills. The retry test waits on real time because the retries are scheduled by a Timer, which
 * posts them to the main looper.
 */
package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;

import com.match.three.candygummy2.free.AppActivity;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubInterstitial;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MopubTest {
	@After
	public void fill() {
		MoPub.noFill = false;
	}

	@Test
	public void bannerAttachesAtTheBottom() {
		AppActivity activity = Host.start();
		Mopub.showMoPubBanner();
		Host.assertBanner(activity, Mopub.moPubView, Gravity.BOTTOM);
	}

	@Test
	public void interstitialIsReplacedOnDismissal() {
		Host.start();
		for (int shown = 1; shown <= 2; shown++) {
			// Each pass expects a new and ready interstitial, so the second show runs on the
			// replacement.
			MoPubInterstitial before = Mopub.mInterstitial;
			Mopub.showMoPubInterstitial();
			assertEquals(shown, Host.logged("", "112222")); // onInterstitialShown
			assertNotSame(before, Mopub.mInterstitial);
			assertTrue(Mopub.mInterstitial.isReady());
		}
	}

	@Test
	public void rewardedGrantsOfferwall300AndReloadsOnClose() {
		AppActivity activity = Host.start();
		Mopub.showMoPubRewardedAds();
		assertEquals(1, Host.granted(activity));
		Mopub.showMoPubRewardedAds();
		assertEquals(2, Host.granted(activity));
	}

	/** Waits for the retry Timer's post to the main looper, then runs it. */
	private static void awaitFailures(int expected) throws InterruptedException {
		// Polls up to 60 times at 50 ms each, about 3 seconds, and idles the looper each time so
		// that posted retries run.
		for (int i = 0; i < 60 && Mopub.interstitialFailures < expected; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(expected, Mopub.interstitialFailures);
	}

	@Test
	public void withNoFillNothingShowsAndTheInterstitialRetriesFourTimes() throws InterruptedException {
		MoPub.noFill = true;
		AppActivity activity = Host.start();
		Mopub.showMoPubBanner();
		Mopub.showMoPubRewardedAds();
		assertEquals(0, activity.getFrameLayout().getChildCount());
		assertEquals(0, Host.granted(activity));

		shadowOf(Looper.getMainLooper()).idle();
		// The first load failure happens during startup and is counted once the looper is idled.
		assertEquals(1, Mopub.interstitialFailures);
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		// No second failure may come within a second of the first, so a retry that came too early
		// fails here.
		assertEquals(1, Mopub.interstitialFailures);
		for (int failures = 2; failures <= 5; failures++) {
			// Failures 2 to 5 must each arrive within the poll's roughly 3 seconds: four retries
			// after the first failure.
			awaitFailures(failures);
		}
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		// Still 5 after 2.5 more seconds, so no fifth retry is scheduled.
		assertEquals(5, Mopub.interstitialFailures);

		MoPub.noFill = false;
		Mopub.initMoPubInterstitial();
		// A load that succeeds resets the failure count to 0.
		assertEquals(0, Mopub.interstitialFailures);
	}
}
