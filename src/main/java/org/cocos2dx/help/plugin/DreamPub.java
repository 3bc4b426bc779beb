/*
 * Starts all five ad networks for one activity. The constructor first hands each wrapper the
 * activity and this DreamPub, then starts its banner, interstitial and rewarded loads. Some starts
 * are instance calls and some are static, so the wrappers keep state both in the objects held here
 * and in static fields. Only FacebookM hears of the activity's end.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Creates the five ad wrappers, keeps them and sets them going.
 */
public class DreamPub {
	final Admod admod = new Admod();
	final FacebookM facebookM = new FacebookM();
	final Ironsource ironsource = new Ironsource();
	final Mopub mopub = new Mopub();
	final VungleM vungleM = new VungleM();

	public DreamPub(Activity activity) {
		admod.init(activity, this);
		facebookM.init(activity, this);
		ironsource.init(activity, this);
		mopub.init(activity, this);
		vungleM.init(activity, this);

		// The loads begin only after all five init calls, so every wrapper already has its
		// activity and this DreamPub by then.
		admod.initAdmodAd();
		Admod.initAdmodRewardedAd();
		facebookM.initFacebookM();
		FacebookM.initFacebookMRewardedVideoAd();
		ironsource.initIronsourceAd();
		Ironsource.initIronsourceReward();
		Mopub.initMoPubAd();
		Mopub.initMopRewarded();
		vungleM.initVungleM();
		vungleM.loadVungleMRewardedIdAd();
	}

	public void onDestroy() {
		facebookM.onDestroy();
	}

	/** Detaches every banner of the five that is attached, so that one can be added. */
	public static void removeBanner() {
		// The array is read afresh on each call, so it covers banners made since the last call; a
		// null entry is a banner not yet made, and it is skipped.
		View[] banners = { Admod.adView, FacebookM.adView, Ironsource.banner, Mopub.moPubView, VungleM.vungleBanner };
		for (View banner : banners) {
			if (banner != null && banner.getParent() != null) {
				((ViewGroup) banner.getParent()).removeView(banner);
			}
		}
	}
}
