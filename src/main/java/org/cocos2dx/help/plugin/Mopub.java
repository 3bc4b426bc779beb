package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.match.three.candygummy2.free.AppActivity;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAds;
import com.mopub.mobileads.MoPubView;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.cpp.LogUtils;

/**
 * Wraps the MoPub banner, interstitial and rewarded ads behind static methods. All state is
 * static, so one Activity and one set of ads is shared by every caller.
 */
public class Mopub {
    static Activity _activity;
    private static String mopubBannerId = "YOUR_MOPUB_BANNER_AD_UNIT_ID";
    private static String mopubInterstitialId = "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID";
    public static String mopubRewardId = "YOUR_MOPUB_REWARDED_AD_UNIT_ID";
    static int interstitialFailures;
    static DreamPub dreamPub;


    /**
     * Must run before any other method, because they all read _activity. It is an instance method
     * but writes static fields, so the last call wins for every instance.
     */
    public void init(Activity activity, DreamPub dreamPub) {
        _activity = activity;
        Mopub.dreamPub = dreamPub;
    }

    static MoPubView moPubView;
    public static boolean isMopBannerReady = false;

    /**
     * The view is created and wired to its listener only once. isMopBannerReady stays false until
     * the first onBannerLoaded.
     */
    public static void initMoPubBanner() {
        if (moPubView == null) {
            moPubView = new MoPubView(_activity);
            moPubView.setAdUnitId(mopubBannerId); // Enter your Ad Unit ID from www.mopub.com
            moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);

            moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
                @Override
                public void onBannerLoaded(MoPubView banner) {
                    isMopBannerReady = true;
                    LogUtils.logDebug("", "10600MoPubBannerload");
                }

                @Override
                public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                    isMopBannerReady = false;
                    LogUtils.logDebug("", "10666MoPubBannererror " + errorCode.toString());
                }

                @Override
                public void onBannerClicked(MoPubView banner) {

                }

                @Override
                public void onBannerExpanded(MoPubView banner) {
                }

                @Override
                public void onBannerCollapsed(MoPubView banner) {
                }
            });
        }
        // This runs on every call, including when the view already exists, so calling this method
        // again also reloads the banner.
        moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
    }

    public static void showMoPubBanner() {

        // This adds a view, so it must be called on the UI thread. Unlike the interstitial show,
        // it does not post itself there.
        if (isMopBannerReady) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM;
            if (_activity != null && ((AppActivity) _activity).getFrameLayout() != null) {
                // addView throws IllegalStateException if moPubView still has a parent, so the
                // banner must be detached before this point.
                DreamPub.removeBanner();
                ((AppActivity) _activity).getFrameLayout().addView(moPubView, layoutParams);
            }
        }
    }

    public static MoPubInterstitial mInterstitial;

    /**
     * The ready check runs on the calling thread, and show() is posted to the UI thread.
     */
    public static void showMoPubInterstitial() {
        if (mInterstitial != null && mInterstitial.isReady() && _activity != null) {
            _activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mInterstitial.show();
                }
            });
        }
    }

    /**
     * Each call destroys mInterstitial, replaces it with a new instance and starts loading it.
     * Retries and dismissals both come back through here.
     */
    public static void initMoPubInterstitial() {
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
        mInterstitial = new MoPubInterstitial(_activity, mopubInterstitialId);
        mInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                LogUtils.logDebug("", "1112MoPubInterstitialload");

                // A successful load resets the retry budget.
                interstitialFailures = 0;
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                LogUtils.logDebug("", "11177MoPubInterstitialerror" + errorCode.toString());

               // Retry a limited number of times, two seconds apart
               if(interstitialFailures<4)
               {
                   // Counter values 0 to 3 schedule a retry, so after a success there are at most
                   // four retries, five attempts in all. The fifth failure leaves
                   // interstitialFailures at 5, and no retry follows until a later load succeeds.
                   final Timer timer = new Timer();
                   TimerTask task = new TimerTask() {
                       public void run() {
                           // One run only, so the timer's thread ends with it.
                           timer.cancel();
                           // TimerTask runs on a timer thread, so the new interstitial is built on
                           // the UI thread instead.
                           _activity.runOnUiThread(new Runnable() {
                               public void run() {

                                   initMoPubInterstitial();

                               }
                           });
                       }
                   };
                   long delay = 2000;
                   timer.schedule(task, delay);
               }
                // The increment comes after the check, so the check sees the count from before
                // this failure.
                interstitialFailures++;
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
                LogUtils.logDebug("", "112222");
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
                LogUtils.logDebug("", "11288");
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                LogUtils.logDebug("", "11322");
                // Loads a fresh interstitial so the next show has one ready. interstitialFailures
                // is not reset here.
                initMoPubInterstitial();
            }
        });
        mInterstitial.load();
    }

    private static MoPubRewardedAdListener rewardedAdListener;

    /**
     * This has no readiness check. showMoPubRewardedAds is the checked entry point.
     */
    public static void showMoPRewardedAd() {
        MoPubRewardedAds.showRewardedAd(mopubRewardId);
    }

    /**
     * One listener serves every rewarded ad unit, and the first load starts immediately.
     * initMoPubAd does not call this, so it must be started separately.
     */
    public static void initMopRewarded() {
        LogUtils.logDebug("", "410000 ");
        rewardedAdListener = new MoPubRewardedAdListener() {
            @Override
            public void onRewardedAdLoadSuccess(String adUnitId) {
                // Called when the ad for the given ad unit has loaded. The ad is now ready to be shown.
                LogUtils.logDebug("", "41444MoPubRewardedload " + adUnitId);
            }

            @Override
            public void onRewardedAdLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
                // Called when an ad for the given ad unit has failed to load.
                LogUtils.logDebug("", "41999MoPubRewardederror " + errorCode);
            }

            @Override
            public void onRewardedAdStarted(String adUnitId) {
                // Called when a rewarded ad begins playing.
                LogUtils.logDebug("", "42777 " + adUnitId);

            }

            @Override
            public void onRewardedAdShowError(String adUnitId, MoPubErrorCode errorCode) {
                // Called when an error occurs while trying to show an ad.
            }

            @Override
            public void onRewardedAdClicked(String adUnitId) {
                // Called when a rewarded ad is clicked.
            }

            @Override
            public void onRewardedAdClosed(String adUnitId) {
                // Called when a rewarded ad is closed. At this point your application should resume.
                LogUtils.logDebug("", "44444        " + adUnitId);
                // Reloads after each close so the next show has an ad. A load failure only logs
                // and does not retry.
                MoPubRewardedAds.loadRewardedAd(mopubRewardId);
            }

            @Override
            public void onRewardedAdCompleted(Set<String> adUnitIds, MoPubReward reward) {
                // Called when a rewarded ad is completed and the user should be rewarded.
                LogUtils.logDebug("", "44666 " + reward + "   " + reward);
                // This always grants the item "offerwall300". The amount in reward is only logged.
                AppActivity.buyItemOk("offerwall" + 300);

            }
        };
        MoPubRewardedAds.setRewardedAdListener(rewardedAdListener);
        MoPubRewardedAds.loadRewardedAd(mopubRewardId);
    }

    public static void showMoPubRewardedAds() {
        if (MoPubRewardedAds.hasRewardedAd(mopubRewardId)) {
            showMoPRewardedAd();
        }
    }


    /**
     * The SDK configuration is built from the interstitial ad unit id. The interstitial and banner
     * are created only after initialization finishes.
     */
    public static void initMoPubAd() {

        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(mopubInterstitialId).build();
        MoPub.initializeSdk(_activity, sdkConfiguration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                LogUtils.logDebug("", "32222222222222");
                initMoPubInterstitial();
                initMoPubBanner();
            }
        });
    }
}
