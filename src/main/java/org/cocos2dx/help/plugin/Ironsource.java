/*
 * Wraps the ironSource mediation SDK for a banner, an interstitial and a rewarded video, with the
 * banner layout and ready flags in static fields and the interstitial and rewarded listeners
 * registered globally on the SDK. init stores the activity and initialises the SDK with the app
 * key; initIronsourceAd then registers the interstitial listener and loads it before building and
 * loading the banner. initIronsourceReward registers the rewarded listener and initialises the
 * rewarded unit, and it runs again each time a rewarded video closes. Listener callbacks keep the
 * ready flags current, while showIronsourceReward asks the SDK directly whether a video is
 * available. A granted reward passes "offerwall300" to AppActivity.buyItemOk.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.match.three.candygummy2.free.AppActivity;

import org.cocos2dx.cpp.LogUtils;

public class Ironsource  {
	static Activity _activity;
	private static DreamPub dreamPub;
	
	private static String sourceBannerId = "YOUR_IRONSOURCE_BANNER_ID";
	/**
	 * Placement name passed to the interstitial placement calls in showIronsourceInterstitial.
	 */
	private static String sourceInterstitialId = "YOUR_IRONSOURCE_INTERSTITIAL_ID";
	/**
	 * Placement name used for the capped check in initIronsourceReward and for showRewardedVideo.
	 */
	private static String sourceRewardId = "YOUR_IRONSOURCE_REWARD_ID";

	private static String sourceAppKey = "YOUR_IRONSOURCE_APP_KEY";
	public static IronSourceBannerLayout banner;
	/**
	 * Set by the banner listener; showIronsourceBanner adds the layout only while this is true.
	 */
	public static boolean isAdBannerReady;
	public static boolean isInterstitialAdReady;
	/**
	 * Mirrors the SDK's availability callback and is cleared when a reward is granted;
	 * showIronsourceReward queries the SDK rather than this flag.
	 */
	public static boolean isRewardedAdLoaded;

	public Ironsource() {
	}

	/**
	 * The SDK is initialised here with the app key, and the banner and rewarded setup later call
	 * IronSource.init again for their own ad unit.
	 */
	public void init(Activity activity, DreamPub dreamPub) {
		_activity = activity;
		Ironsource.dreamPub = dreamPub;
		IronSource.init(_activity, sourceAppKey);
	}

	public  void initIronsourceAd() {
		initIronsourceInterstitial();
		initIronsourceBanner();
		
	}

	/**
	 * Each call creates a new banner layout and stores it in banner, which is the instance
	 * showIronsourceBanner adds and destroyIronsourceBanner releases.
	 */
	public static void initIronsourceBanner() {
		IronSource.init(_activity, sourceAppKey, IronSource.AD_UNIT.BANNER);
		banner = IronSource.createBanner(_activity, ISBannerSize.BANNER);

		banner.setBannerListener(new BannerListener() {

			@Override
			public void onBannerAdLoaded() {
				LogUtils.logDebug("", "4444IronsourceBannerload   ");
				// The layout is made visible only once content arrives; the flag then lets
				// showIronsourceBanner attach it.
				banner.setVisibility(View.VISIBLE);
				isAdBannerReady = true;
			}

			@Override
			public void onBannerAdLoadFailed(IronSourceError error) {
				LogUtils.logDebug("", "51111IronsourceBannererror   " + error.toString());
				isAdBannerReady = false;
			}

			@Override
			public void onBannerAdClicked() {

			}

			@Override
			public void onBannerAdScreenPresented() {

			}

			// A new banner load is requested once the ad's full-screen view is dismissed.
			@Override
			public void onBannerAdScreenDismissed() {
				IronSource.loadBanner(banner);
			}

			@Override
			public void onBannerAdLeftApplication() {

			}
		});

		IronSource.loadBanner(banner);

	}

	public static void destroyIronsourceBanner() {
		if (banner != null) {
			IronSource.destroyBanner(banner);
		}
	}

	/**
	 * The layout is added full width at the bottom of the AppActivity frame layout, after
	 * DreamPub.removeBanner is called.
	 */
	public static void showIronsourceBanner() {
		if (isAdBannerReady) {
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.BOTTOM;
			if (_activity != null && ((AppActivity) _activity).getFrameLayout() != null) {
				DreamPub.removeBanner();
				((AppActivity) _activity).getFrameLayout().addView(banner, layoutParams);
			}
		}

	}

	/**
	 * The listener is registered before loadInterstitial so that the ready or failure callback for
	 * this load reaches it; a later call replaces it.
	 */
	public static void initIronsourceInterstitial() {
		IronSource.setInterstitialListener(new InterstitialListener() {

			@Override
			public void onInterstitialAdReady() {
				LogUtils.logDebug("", "108888IronsourceInterstitialload  ");
				isInterstitialAdReady = true;
			}

			@Override
			public void onInterstitialAdLoadFailed(IronSourceError error) {
				LogUtils.logDebug("", "1155IronsourceInterstitialerror   " + error.toString());
				isInterstitialAdReady = false;
			}

			@Override
			public void onInterstitialAdOpened() {
				// IronSource sdk: This method gets called when the ad is opened
				// and on screen.
				LogUtils.logDebug("", "13222   ");
			}

			@Override
			public void onInterstitialAdClosed() {
				// IronSource sdk: This method gets called when the ad is closed
				// and the user left the app.
				LogUtils.logDebug("", "1399   ");
				// Loading again after each close gives the next showIronsourceInterstitial call an
				// ad to play.
				IronSource.loadInterstitial();
			}

			@Override
			public void onInterstitialAdShowSucceeded() {
				// IronSource sdk: This method gets called if the ad showed
				// successfully
				LogUtils.logDebug("", "16555   ");
			}

			@Override
			public void onInterstitialAdShowFailed(IronSourceError error) {
				// IronSource sdk: This method gets called when interstitial ad
				// failed to show
				LogUtils.logDebug("", "14999   " + error.toString());
			}

			@Override
			public void onInterstitialAdClicked() {
				// IronSource sdk: This method gets called when user clicked the
				// ad and got redirected to the ad's destination.
			}
		});
		IronSource.loadInterstitial();

	}

	/**
	 * The listener is registered before the rewarded unit is initialised, so the availability
	 * callbacks from that initialisation set isRewardedAdLoaded.
	 */
	public static void initIronsourceReward() {

		IronSource.setRewardedVideoListener(new RewardedVideoListener() {
			@Override
			public void onRewardedVideoAdOpened() {
			}

			@Override
			public void onRewardedVideoAdClosed() {

				LogUtils.logDebug("", "23777");
				// Closing runs this whole method again, which registers a new listener and
				// initialises the rewarded unit once more.
				initIronsourceReward();
				
			}

			@Override
			public void onRewardedVideoAvailabilityChanged(boolean available) {
				LogUtils.logDebug("", "71111111111IronsourceRewardload   " + available);
				isRewardedAdLoaded = available;
			}

			@Override
			public void onRewardedVideoAdRewarded(Placement placement) {
				LogUtils.logDebug("", "81111   " + placement);
				// The flag is cleared here; it becomes true again only when the availability
				// callback reports it.
				isRewardedAdLoaded = false;
				AppActivity.buyItemOk("offerwall" + 300);
				
			}

			@Override
			public void onRewardedVideoAdStarted() {
			}

			@Override
			public void onRewardedVideoAdEnded() {
			}

			@Override
			public void onRewardedVideoAdShowFailed(IronSourceError error) {
				LogUtils.logDebug("", "944444IronsourceRewarderror   " + error);
			}

			@Override
			public void onRewardedVideoAdClicked(Placement placement) {
			}

		});

		IronSource.init(_activity, sourceAppKey, IronSource.AD_UNIT.REWARDED_VIDEO);
		IronSource.isRewardedVideoPlacementCapped(sourceRewardId);

	}

	/**
	 * The show goes straight to the SDK with sourceInterstitialId; its result arrives through the
	 * listener from initIronsourceInterstitial, where a show failure is only logged.
	 */
	public static void showIronsourceInterstitial() {
		
			IronSource.getInterstitialPlacementInfo(sourceInterstitialId);
			IronSource.isInterstitialPlacementCapped(sourceInterstitialId);
			IronSource.showInterstitial(sourceInterstitialId);

		}

	/**
	 * If the SDK reports no available video, nothing happens and no load is requested here.
	 */
	public static void showIronsourceReward() {
		
		boolean adAvailable = IronSource.isRewardedVideoAvailable();
		LogUtils.logDebug("", "264444  " + IronSource.isRewardedVideoAvailable());

		if (adAvailable) {
			IronSource.showRewardedVideo(sourceRewardId);
			
		} 
	}

}
