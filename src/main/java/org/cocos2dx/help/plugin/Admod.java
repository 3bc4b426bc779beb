/*
 * Wraps the Google Mobile Ads SDK for a banner, an interstitial and a rewarded ad, all held in
 * static fields shared across the process. init must run first, because every load and show path
 * reads the stored _activity. initAdmodAd starts the SDK, and only when it reports completion does
 * it load the interstitial and build and load the banner; the rewarded ad is loaded separately
 * through initAdmodRewardedAd. The show methods act only on a loaded ad or a ready flag, and a
 * dismissed or failed interstitial or a closed rewarded ad triggers the next load. A granted
 * reward reaches AppActivity.buyItemOk as "offerwall300".
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.match.three.candygummy2.free.AppActivity;

import org.cocos2dx.cpp.LogUtils;

/**
 * 
 *广告的显示
 *
 */
public class Admod {
	private static final String TAG = "MyActivity";
	/**
	 * Set by init and read by every load and show path; the two show methods that check it skip
	 * all work while it is null.
	 */
	static Activity _activity;
	static DreamPub dreamPub;
	/**
	 * Written only by the banner listener (true on load, false on failure); showAdmodBanner
	 * attaches adView only while this is true.
	 */
	static boolean isAdBannerReady;
	static AdView adView; // 广告条的实例
	private static String admodBannerId = "YOUR_ADMOB_BANNER_ID";
	private static String admodInterstitialId = "YOUR_ADMOB_INTERSTITIAL_ID";
	/**
	 * Unit id passed to each RewardedAd built in createAdmodRewardedAd.
	 */
	private static String admodRewardId = "ca-app-pub-3940256099942544/5224354917";// 调试用
	public static RewardedAd rewardedAd;// 广告实例
	/**
	 * Outcome of the latest rewarded load, written by the callback in createAdmodRewardedAd;
	 * showAdmodRewardedAd checks rewardedAd.isLoaded() instead of this flag.
	 */
	public static boolean isRewardedAd;
	public static InterstitialAd interstitialAd;// 广告实例

	public Admod() {

	}

	/**
	 * Both values go into static fields, so whichever instance calls init last supplies the
	 * activity for all static methods.
	 */
	public void init(Activity activity, DreamPub dreamPub) {
		_activity = activity;
		Admod.dreamPub = dreamPub;
	}

	public void initAdmodAd() {
		// Initialize the Mobile Ads SDK.
		MobileAds.initialize(_activity, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

				
				// Both requests wait for the SDK's completion callback, so neither the
				// interstitial nor the banner is loaded before MobileAds.initialize finishes.
				loadAdmodInterstitialAd();
				initAdmodBanner();

			}
		});
	}

	/**
	 * Replaces any current rewarded ad with a fresh one that is still loading; it must be called
	 * before showAdmodRewardedAd, which does nothing until an instance has loaded.
	 */
	public  static   void initAdmodRewardedAd() {
		rewardedAd = createAdmodRewardedAd();
	}

	/**
	 * When there is no ad or it has not loaded yet, this only logs and starts no load, so a later
	 * call succeeds only once the earlier load completes.
	 */
	public static void showAdmodRewardedAd() {
		if (rewardedAd != null && rewardedAd.isLoaded()) {
			RewardedAdCallback adCallback = new RewardedAdCallback() {
				@Override
				public void onRewardedAdOpened() {
					// Ad opened.
				}

				// Closing swaps in a new RewardedAd that starts loading immediately, so the next
				// showAdmodRewardedAd has a fresh instance.
				@Override
				public void onRewardedAdClosed() {
					// Ad closed.
					rewardedAd = createAdmodRewardedAd();
				}

				// The RewardItem's type and amount are ignored; "offerwall" + 300 always yields
				// "offerwall300" for AppActivity.buyItemOk.
				@Override
				public void onUserEarnedReward(RewardItem reward) {
					// User earned reward.
					AppActivity.buyItemOk("offerwall" + 300);

				}

				// A failed show leaves rewardedAd as it is and starts no new load.
				@Override
				public void onRewardedAdFailedToShow(AdError adError) {
					// Ad failed to display
				}
			};
			rewardedAd.show(_activity, adCallback);

		} else {
			Log.d("TAG", "The rewarded ad wasn't loaded yet.");
		}

	}

	/**
	 * Returns as soon as loadAd is issued, before the load finishes; the callback sets
	 * isRewardedAd later to true or false.
	 */
	public static RewardedAd createAdmodRewardedAd() {
		RewardedAd ad = new RewardedAd(_activity, admodRewardId);
		RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
			@Override
			public void onRewardedAdLoaded() {
				isRewardedAd = true;
				LogUtils.logDebug("", "940000AdmodRewardedload ");
			}

			@Override
			public void onRewardedAdFailedToLoad(LoadAdError adError) {
				// Handle the error.
				LogUtils.logDebug("", "94444AdmodRewardedError " + adError.toString());
				isRewardedAd = false;
			}
		};
		ad.loadAd(new AdRequest.Builder().build(), adLoadCallback);
		return ad;
	}

	/**
	 * interstitialAd keeps its old value until the callback fires; success replaces it with the
	 * new ad and failure sets it to null.
	 */
	public void loadAdmodInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder().build();

		InterstitialAd.load(_activity, admodInterstitialId, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd loadedAd) {
				interstitialAd = loadedAd;
				LogUtils.logDebug("", "1322AdmodInterstitialload");
				// The callback is attached to each loaded ad. Dismissal and a failed show both
				// clear the reference and load the next ad.
				interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Called when fullscreen content is dismissed.
						// Make sure to set your reference to null so you don't
						// show it a second time.
						interstitialAd = null;
						Log.d("TAG", "The ad was dismissed.");
						loadAdmodInterstitialAd();
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Called when fullscreen content failed to show.
						// Make sure to set your reference to null so you don't
						// show it a second time.
						interstitialAd = null;
						Log.d("TAG", "The ad failed to show.");
						loadAdmodInterstitialAd();
					}

					@Override
					public void onAdShowedFullScreenContent() {
						// Called when fullscreen content is shown.
						Log.d("TAG", "The ad was shown.");
					}
				});
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// Handle the error

				LogUtils.logDebug("", "1322AdmodInterstitialError  " + loadAdError.getMessage());
				// Clearing the field makes showAdmodInterstitial skip; nothing retries here, so
				// another load happens only when this method is called again.
				interstitialAd = null;
			}

		});
	}

	/**
	 * The show is posted to the UI thread; the fullscreen callback attached at load time then
	 * clears the field and loads the next ad.
	 */
	public static void showAdmodInterstitial() {
		if (interstitialAd != null && _activity != null) {
			_activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					interstitialAd.show(_activity);
				}
			});
		}
	}

	/**
	 * The AdView and its listener are built only on the first call and reused afterwards; every
	 * call, including the first, sends a new request on that same view.
	 */
	public static void initAdmodBanner() {
		// 讀取廣告資料
		if (adView == null) {
			adView = new AdView(_activity);
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					LogUtils.logDebug("", "21222AdmodBannerload");
					// 此回呼是一個很好的地方來使你的第一個廣告展現。
					isAdBannerReady = true;

				}

				@Override
				public void onAdFailedToLoad(LoadAdError errorCode) {
					LogUtils.logDebug("", "2188AdmodBannererror   " + errorCode.getMessage());
					isAdBannerReady = false;
					// 讀取廣告失敗時的回呼。
				}

				@Override
				public void onAdOpened() {
					// 廣告已打開一個覆蓋應用程序。
				}

				@Override
				public void onAdClicked() {
					// 當一個廣告被點擊時，打開一個新的意圖。
				}

				@Override
				public void onAdLeftApplication() {
					// 當用戶被換到另一個應用程序，做某事。
				}

				@Override
				public void onAdClosed() {
					// 廣告工作的用戶之後返回您的應用程序的回。
				}
			});
			// Size and unit id are set only when the view is built, which happens before its first
			// loadAd.
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId(admodBannerId);

		}
		// 請求廣告
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	/**
	 * The cast assumes _activity is an AppActivity; the banner goes full width at the bottom of
	 * its frame layout, and DreamPub.removeBanner is called before the add.
	 */
	public static void showAdmodBanner() {
		if (isAdBannerReady) {
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.BOTTOM;
			if (_activity != null && ((AppActivity) _activity).getFrameLayout() != null) {
				DreamPub.removeBanner();
				((AppActivity) _activity).getFrameLayout().addView(adView, layoutParams);
			}
		}
	}

}
