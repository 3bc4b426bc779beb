/*
 * Wraps the Vungle SDK for a banner, an interstitial and a rewarded placement, and shows them over
 * the host activity. init must run first to store the activity, since initVungleM and the banner
 * code dereference it. A successful SDK start loads the banner and interstitial, while the
 * rewarded load is started by its own method. Each play method runs only when Vungle.canPlayAd
 * reports a cached ad. The play callbacks start the next load after an ad ends or fails, so one
 * load is in flight per showing. The activity, the banner view and its ready flag are static and
 * shared by all instances.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.match.three.candygummy2.free.AppActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;

import org.cocos2dx.cpp.LogUtils;

public class VungleM {
        private static final String APP_ID = "YOUR_VUNGLE_APP_ID";
        /**
         * Static but assigned through the instance method init, so the most recent init call wins
         * for every instance. It must be cast to AppActivity to reach its frame layout.
         */
        static Activity _activity;

        static DreamPub dreamPub;
        public static final String interstitialId = "YOUR_VUNGLE_INTERSTITIAL_PLACEMENT_ID";
        public static final String rewardedId = "YOUR_VUNGLE_REWARDED_PLACEMENT_ID";
        public static final String bannerId = "YOUR_VUNGLE_BANNER_PLACEMENT_ID";


        /**
         * Stores the activity and helper for the static code; it does not start the SDK.
         */
        public void init(Activity activity, DreamPub dreamPub) {
            _activity = activity;
            VungleM.dreamPub = dreamPub;
        }


        /**
         * Uses the application context rather than the activity for the SDK. onSuccess loads the
         * banner before the interstitial. onError is empty, so a failed start leaves every load
         * method a no-op, because each one checks Vungle.isInitialized first.
         */
        public void initVungleM() {
            Vungle.init(APP_ID, _activity.getApplicationContext(), new InitCallback() {
                @Override
                public void onSuccess() {
                    loadVungleMBanner();
                    loadVungleMInterstitialAd();
                }

                @Override
                public void onError(VungleException exception) {

                }

                @Override
                public void onAutoCacheAdAvailable(String placementReferenceId) {

                }
            });

        }

        /**
         * Starts false and is written only by the banner load callbacks. showVungleMBanner reads
         * it before attaching the view.
         */
        static boolean isAdBannerReady;

        /**
         * Does nothing if the SDK is not yet initialized. A failed load clears the ready flag but
         * schedules no retry, so a new banner needs another explicit call.
         */
        public void loadVungleMBanner() {
            if (Vungle.isInitialized()) {
                Banners.loadBanner(bannerId, AdConfig.AdSize.BANNER, new LoadAdCallback() {

                    @Override
                    public void onAdLoad(String placementReferenceId) {
                        isAdBannerReady = true;
                        LogUtils.logDebug("", "66666VungleMBannerload");
                    }

                    @Override
                    public void onError(String placementId, VungleException exception) {
                        isAdBannerReady = false;
                        LogUtils.logDebug("", "74444VungleMError  " + placementId + "  " + exception.toString());
                    }
                });
            }
        }


        /**
         * Created lazily on the first show that passes canPlayAd, then reused on later shows.
         */
        public static VungleBanner vungleBanner;

        /**
         * Three gates apply in order: the SDK must report a playable banner, the view is created
         * once if still null, and the view is attached only when the load callback set
         * isAdBannerReady. If canPlayAd is false, nothing is created or attached.
         */
        public void showVungleMBanner() {
            if (Banners.canPlayAd(bannerId, AdConfig.AdSize.BANNER)) {
                if (vungleBanner == null) {
                    vungleBanner = Banners.getBanner(bannerId, AdConfig.AdSize.BANNER, new PlayAdCallback() {
                        @Override
                        public void onAdStart(String placementReferenceId) {

                        }


                        @Override
                        public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                            LogUtils.logDebug("", "92222");
                        }

                        @Override
                        public void onAdEnd(String placementReferenceId) {

                        }

                        @Override
                        public void onError(String placementId, VungleException exception) {

                        }

                        @Override
                        public void onAdClick(String placementReferenceId) {

                        }

                        @Override
                        public void onAdRewarded(String placementReferenceId) {

                        }

                        @Override
                        public void onAdLeftApplication(String placementReferenceId) {

                        }

                        @Override
                        public void onAdViewed(String placementReferenceId) {

                        }
                    });
                }
                if (isAdBannerReady) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // The bottom flag pins the view to the lower edge of the frame layout. The
                    // width is MATCH_PARENT, so the horizontal centering only matters if the
                    // banner draws narrower than the row.
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
                    if (_activity != null && ((AppActivity) _activity).getFrameLayout() != null) {

                        // Clears whatever banner the shared helper tracks before this one is
                        // added, so banners from different networks do not stack at the bottom.
                        DreamPub.removeBanner();

                        ((AppActivity) _activity).getFrameLayout().addView(vungleBanner, layoutParams);
                    }
                }
            }
        }


        /**
         * Only logs its outcome and keeps no ready flag. Readiness is checked later through
         * Vungle.canPlayAd in playVungleMInterstitialAd.
         */
        public void loadVungleMInterstitialAd() {
            if (Vungle.isInitialized()) {

                Vungle.loadAd(interstitialId, new LoadAdCallback() {

                    @Override
                    public void onAdLoad(String placementReferenceId) {
                        // Ad has been successfully cached for specified placement
                        // Ready to play ad. This can be called sometime after making a call to loadAd(placementId)
                        LogUtils.logDebug("", "14444VungleMInterstitialload   " + placementReferenceId);

                    }

                    @Override
                    public void onError(String placementId, VungleException exception) {
                        // an error occurred
                        LogUtils.logDebug("", "15000VungleMInterstitialerror   " + placementId + "   " + exception.toString());
                    }
                });
            }
        }


        /**
         * If no interstitial is cached, the call returns without showing or loading anything. The
         * reload happens only through the callbacks of an ad that was actually played.
         */
        public void playVungleMInterstitialAd() {
            if (Vungle.canPlayAd(interstitialId)) {
                Vungle.playAd(interstitialId, new AdConfig(), new PlayAdCallback() {
                    @Override
                    public void onAdStart(String placementReferenceId) {

                    }

                    @Override
                    public void onAdEnd(String placementReferenceId) {
                        LogUtils.logDebug("", "18444");
                    }

                    @Override
                    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                        LogUtils.logDebug("", "17222");
                        // The three-argument onAdEnd and onError reload. The one-argument overload
                        // just logs.
                        loadVungleMInterstitialAd();
                    }

                    @Override
                    public void onError(String placementId, VungleException exception) {
                        loadVungleMInterstitialAd();
                    }

                    @Override
                    public void onAdClick(String placementReferenceId) {

                    }

                    @Override
                    public void onAdRewarded(String placementReferenceId) {

                    }

                    @Override
                    public void onAdLeftApplication(String placementReferenceId) {

                    }

                    @Override
                    public void onAdViewed(String placementReferenceId) {

                    }
                });
            }
        }

        /**
         * Instance field, unlike the banner flag. It is set true on a rewarded load and false on a
         * load error, and the play method relies on canPlayAd instead of this flag.
         */
        public boolean isVungleMRewardedReady = false;

        /**
         * Called from the rewarded play callbacks, not from initVungleM. The first rewarded load
         * must therefore be requested by a caller elsewhere, or nothing is cached to play.
         */
        public void loadVungleMRewardedIdAd() {
            if (Vungle.isInitialized()) {

                Vungle.loadAd(rewardedId, new LoadAdCallback() {

                    @Override
                    public void onAdLoad(String placementReferenceId) {
                        // Ad has been successfully cached for specified placement
                        // Ready to play ad. This can be called sometime after making a call to loadAd(placementId)
                        LogUtils.logDebug("", "21444VungleMRewardedload   " + placementReferenceId);
                        isVungleMRewardedReady = true;
                    }

                    @Override
                    public void onError(String placementId, VungleException exception) {
                        // an error occurred
                        LogUtils.logDebug("", "22000VungleMRewardederror   " + placementId + "  " + exception.toString());
                        isVungleMRewardedReady = false;
                    }
                });
            }
        }


        /**
         * Shows the rewarded placement with a default AdConfig when one is cached; otherwise it
         * does nothing.
         */
        public void playVungleMRewardedIdAd() {
            if (Vungle.canPlayAd(rewardedId)) {
                Vungle.playAd(rewardedId, new AdConfig(), new PlayAdCallback() {
                    @Override
                    public void onAdStart(String placementReferenceId) {

                    }

                    @Override
                    public void onAdEnd(String placementReferenceId) {
                        LogUtils.logDebug("", "257777");
                    }

                    @Override
                    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {

                        // "offerwall" + 300 is "offerwall300". It is granted only when the view
                        // was successful, so a skipped or closed ad grants nothing.
                        if (wasSuccessfulView) {
                            AppActivity.buyItemOk("offerwall" + 300);
                        }

                        LogUtils.logDebug("", "24555  " + wasSuccessfulView + "  " + placementReferenceId + "  " + wasCallToActionClicked);
                        // Reloads after every end, rewarded or not, so the next canPlayAd check
                        // can find a fresh ad.
                        loadVungleMRewardedIdAd();
                    }

                    @Override
                    public void onError(String placementId, VungleException exception) {
                        // A playback error grants nothing and only requests a new rewarded ad.
                        loadVungleMRewardedIdAd();
                    }

                    @Override
                    public void onAdClick(String placementReferenceId) {

                    }

                    @Override
                    public void onAdRewarded(String placementReferenceId) {

                    }

                    @Override
                    public void onAdLeftApplication(String placementReferenceId) {

                    }

                    @Override
                    public void onAdViewed(String placementReferenceId) {

                    }
                });
            }
        }

    }
