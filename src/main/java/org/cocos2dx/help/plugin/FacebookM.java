/*
 * Wraps the Audience Network SDK for a banner, an interstitial and a rewarded video, keeping every
 * ad, listener and flag in static fields. init stores the activity; initFacebookM runs SDK
 * initialisation only when the SDK is not yet initialised, and its listener then loads the banner
 * and the interstitial, while the rewarded video is loaded through initFacebookMRewardedVideoAd.
 * Each init method builds its ad and listener only when either is missing, but it requests a load
 * on every call. The show methods act only on loaded ads; an invalidated ad is reloaded instead,
 * with a flag set so the load listener shows it once it arrives. Completing a rewarded video
 * passes "offerwall300" to AppActivity.buyItemOk.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.match.three.candygummy2.free.AppActivity;

import org.cocos2dx.cpp.LogUtils;

public class FacebookM {

	static Activity _activity;
	static DreamPub dreamPub;
	/**
	 * True after the banner listener's onAdLoaded and false after onError; showFacebookMBanner
	 * depends on it.
	 */
	static boolean isAdBannerReady;
	private static final String TAG = "FacebookM";
	private static final String APP_ID = "YOUR_FACEBOOK_APP_ID";

	public static final String bannerId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
	public static final String interstitialId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
	public static final String rewardedId = "YOUR_FACEBOOK_REWARDED_PLACEMENT_ID";

	/**
	 * Set by showFacebookMInterstitial when the loaded ad is invalidated; the interstitial
	 * onAdLoaded clears it and shows the fresh ad once.
	 */
	public static boolean isReInterstitialInit;
	/**
	 * The same show-after-reload signal for the rewarded video, set in
	 * showFacebookMRewardedVideoAd and consumed in the rewarded onAdLoaded.
	 */
	public static boolean isReRewardedInit;

	public static AdView adView;
	/**
	 * Kept so that later initFacebookMBanner calls attach the same listener to each new load
	 * request.
	 */
	static AdListener adListener;
	public static InterstitialAd interstitialAd;
	static InterstitialAdListener interstitialAdListener;
	public static RewardedVideoAd rewardedVideoAd;
	private static RewardedVideoAdListener rewardedVideoAdListener;
	/**
	 * Written by the rewarded listener on load and error; showFacebookMRewardedVideoAd checks
	 * isAdLoaded() rather than this flag.
	 */
	public static boolean isFacebookMRewardedReady;

	public FacebookM() {

	}

	public void init(Activity activity, DreamPub dreamPub) {
		_activity = activity;
		FacebookM.dreamPub = dreamPub;

	}

	/**
	 * If the SDK is already initialised, nothing here runs, including the banner and interstitial
	 * loads, so those then depend on direct calls to their init methods.
	 */
	public void initFacebookM() {
		// This step is optional -- use it if you want to check when the Audience
		// Network SDK is initialized
		if (!AudienceNetworkAds.isInitialized(_activity)) {

			AudienceNetworkAds.buildInitSettings(_activity).withInitListener(new AudienceNetworkAds.InitListener() {
				@Override
				public void onInitialized(AudienceNetworkAds.InitResult result) {

					LogUtils.logDebug("", "455555 " + result.getMessage());
					initFacebookMBanner();
					// Cleared before the first interstitial load so that its onAdLoaded does not
					// show the ad automatically.
					isReInterstitialInit = false;
					initFacebookMInterstitial();

				}
			}).initialize();
		}

	}

	public static void initFacebookMBanner() {

		// The view and listener are rebuilt whenever either is null; otherwise the existing pair
		// is reused, and a load is requested in both cases.
		if (adView == null ||  adListener == null ) {

			adView = new AdView(_activity, bannerId, AdSize.BANNER_HEIGHT_50);
			LogUtils.logDebug("", "59999 " + bannerId);
			adListener = new AdListener() {
				@Override
				public void onError(Ad ad, AdError adError) {
					// Ad error callback
					LogUtils.logDebug("", "61111FacebookMBannererror " + adError.toString());
					isAdBannerReady = false;
				}

				@Override
				public void onAdLoaded(Ad ad) {
					// Ad loaded callback
					LogUtils.logDebug("", "6666FacebookMBannerload");
					isAdBannerReady = true;

				}

				@Override
				public void onAdClicked(Ad ad) {
					// Ad clicked callback
					LogUtils.logDebug("", "79999");
				}

				@Override
				public void onLoggingImpression(Ad ad) {
					// Ad impression logged callback
					LogUtils.logDebug("", "85555");
				}
			};

		}

		// Request an ad
		adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

	}

	public static void showFacebookMBanner() {

		if (isAdBannerReady) {
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			// As in the other providers, the cast assumes an AppActivity; the banner is placed at
			// bottom centre after DreamPub.removeBanner runs.
			if (_activity != null && ((AppActivity) _activity).getFrameLayout() != null) {
				DreamPub.removeBanner();
				((AppActivity) _activity).getFrameLayout().addView(adView, layoutParams);
			}
		}
	}

	/**
	 * Releases the banner, the interstitial and the rewarded video ad. The rewarded video ad is
	 * dropped too, so that the next init makes one for the new activity.
	 */
	protected void onDestroy() {
		// adView and interstitialAd are destroyed but keep their references; only rewardedVideoAd
		// is set to null, which makes initFacebookMRewardedVideoAd build a new one.
		if (adView != null) {
			adView.destroy();
		}
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		if (rewardedVideoAd != null) {
			rewardedVideoAd.destroy();
			rewardedVideoAd = null;
		}
	}

	/**
	 * Reuses the existing ad and listener when both exist; because the listener is assigned after
	 * the ad, a first call always builds both together.
	 */
	public static void initFacebookMInterstitial() {

		if (interstitialAd == null || interstitialAdListener == null ) {
			interstitialAd = new InterstitialAd(_activity, interstitialId);

			interstitialAdListener = new InterstitialAdListener() {
				// Failure is only logged: no flag changes and no retry, so
				// showFacebookMInterstitial does nothing until another init call loads an ad.
				@Override
				public void onError(Ad ad, AdError adError) {

					LogUtils.logDebug("", "137777FacebookInterstitialerror   " + adError.toString() + "   "
							+ adError.getErrorMessage());
					Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());

				}

				@Override
				public void onAdLoaded(Ad ad) {

					LogUtils.logDebug("", "14333FacebookInterstitialload");
					Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
					// Set by showFacebookMInterstitial when it found an invalidated ad, so the
					// replacement is shown as soon as it loads, once.
					if (isReInterstitialInit) {
						isReInterstitialInit = false;
						showFacebookMInterstitial();
					}
				}

				@Override
				public void onAdClicked(Ad ad) {
					Log.d(TAG, "Interstitial ad clicked!");
				}

				@Override
				public void onLoggingImpression(Ad ad) {
					Log.d(TAG, "Interstitial ad impression logged!");
				}

				@Override
				public void onInterstitialDisplayed(Ad ad) {
					Log.e(TAG, "Interstitial ad displayed.");
				}

				// Reloads the same instance with the same listener, so a later show finds fresh
				// content without another init call.
				@Override
				public void onInterstitialDismissed(Ad ad) {
					Log.e(TAG, "Interstitial ad dismissed.");
					interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
				}

			};

		}
		interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

	}

	/**
	 * Nothing happens when no ad has loaded, and no load starts; an invalidated ad is not shown
	 * now but reloaded, and onAdLoaded then shows it.
	 */
	public static void showFacebookMInterstitial() {

		if (interstitialAd != null && interstitialAd.isAdLoaded()) {
			if (interstitialAd.isAdInvalidated()) {
				isReInterstitialInit = true;
				initFacebookMInterstitial();
			} else {
				interstitialAd.show();
			}
		}

	}

	/**
	 * Follows the same build-once, load-every-call pattern as the interstitial, with its own
	 * listener and ready flag.
	 */
	public static void initFacebookMRewardedVideoAd() {

		if (rewardedVideoAd == null || rewardedVideoAdListener == null) {

			rewardedVideoAd = new RewardedVideoAd(_activity, rewardedId);

			rewardedVideoAdListener = new RewardedVideoAdListener() {
				// Only clears the ready flag and logs; no retry is scheduled.
				@Override
				public void onError(Ad ad, AdError error) {
					Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
					isFacebookMRewardedReady = false;
					LogUtils.logDebug("", "20333FacebookMRewardederror   " + error.toString());

				}

				@Override
				public void onAdLoaded(Ad ad) {

					Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
					LogUtils.logDebug("", "20999FacebookMRewardedload");
					isFacebookMRewardedReady = true;
					if (isReRewardedInit) {
						isReRewardedInit = false;
						showFacebookMRewardedVideoAd();
					}
				}

				@Override
				public void onAdClicked(Ad ad) {
					Log.d(TAG, "Rewarded video ad clicked!");
				}

				@Override
				public void onLoggingImpression(Ad ad) {
					Log.d(TAG, "Rewarded video ad impression logged!");
				}

				// The reward is granted on completion, before the close event; "offerwall" + 300
				// yields "offerwall300".
				@Override
				public void onRewardedVideoCompleted() {
					Log.d(TAG, "Rewarded video completed!");
					LogUtils.logDebug("", "254444   ");
					AppActivity.buyItemOk("offerwall" + 300);
				}

				// Closing reloads the same instance, so a further show can succeed once the new
				// load finishes.
				@Override
				public void onRewardedVideoClosed() {
					Log.d(TAG, "Rewarded video ad closed!");
					rewardedVideoAd.loadAd(
							rewardedVideoAd.buildLoadAdConfig().withAdListener(rewardedVideoAdListener).build());
				}
			};

		}
		rewardedVideoAd.loadAd(
				rewardedVideoAd.buildLoadAdConfig().withAdListener(rewardedVideoAdListener).build());
	}

	/**
	 * Mirrors showFacebookMInterstitial: if nothing has loaded it does nothing; if the ad is
	 * invalidated it reloads with isReRewardedInit set, and onAdLoaded shows it.
	 */
	public static void showFacebookMRewardedVideoAd() {

		if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
			if (rewardedVideoAd.isAdInvalidated()) {
				isReRewardedInit = true;
				initFacebookMRewardedVideoAd();
			} else {
				rewardedVideoAd.show();
			}
		}

	}

}
