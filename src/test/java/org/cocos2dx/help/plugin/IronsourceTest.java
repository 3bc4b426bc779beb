/*
 * Checks the Ironsource wrapper against the IronSource test library: startup without a refused
 * init, the banner's placement, visibility and destruction, no fill, interstitial reload on close,
 * and rewarded grants. The messages are matched by the numbers named in the trailing comments.
 */
package org.cocos2dx.help.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.match.three.candygummy2.free.AppActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IronsourceTest {
	@After
	public void fill() {
		IronSource.noFill = false;
	}

	@Test
	public void bannerAttachesVisibleAtTheBottomAndIsDestroyed() {
		AppActivity activity = Host.start();
		// No refused init at startup, so whatever follows runs on an initialized network.
		assertEquals(0, Host.logged("IronSource", "init refused"));
		Ironsource.showIronsourceBanner();
		Host.assertBanner(activity, Ironsource.banner, Gravity.BOTTOM);
		assertEquals(View.VISIBLE, Ironsource.banner.getVisibility());
		Ironsource.destroyIronsourceBanner();
		// Destroying is checked on the same banner object that was attached.
		assertTrue(Ironsource.banner.isDestroyed());
	}

	@Test
	public void withNoFillNothingShowsNorThrows() {
		IronSource.noFill = true;
		AppActivity activity = Host.start();
		Ironsource.showIronsourceBanner();
		Ironsource.showIronsourceInterstitial();
		Ironsource.showIronsourceReward();
		assertEquals(0, activity.getFrameLayout().getChildCount());
		// One failure line: the interstitial show fails, while the banner and reward attach
		// nothing and grant nothing.
		assertEquals(1, Host.logged("", "14999")); // onInterstitialAdShowFailed
		assertEquals(0, Host.granted(activity));
	}

	@Test
	public void interstitialReloadsOnClose() {
		Host.start();
		Ironsource.showIronsourceInterstitial();
		Ironsource.showIronsourceInterstitial();
		// Two successes mean closing the first interstitial loaded another one.
		assertEquals(2, Host.logged("", "16555")); // onInterstitialAdShowSucceeded
	}

	@Test
	public void rewardGrantsOfferwall300AndClosingReinits() {
		AppActivity activity = Host.start();
		Ironsource.showIronsourceReward();
		// The saved count must go to 1 and then to 2, which needs a new reward after the first
		// closes.
		assertEquals(1, Host.granted(activity));
		Ironsource.showIronsourceReward();
		assertEquals(2, Host.granted(activity));
	}
}
