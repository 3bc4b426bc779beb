// Stand-in for the Facebook Audience Network SDK, not the SDK: ads fill at once on the calling thread.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Set only by a test: every load then fails with no fill. */
    public static boolean noFill;
    /** The application the SDK was initialized in: a new one is a new process. */
    private static Context initializedFor;

    public static boolean isInitialized(Context context) {
        return initializedFor == context.getApplicationContext();
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder(context);
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        public String getMessage() {
            return "Initialized";
        }
    }

    public static class InitSettingsBuilder {
        private final Context context;
        private InitListener listener;

        InitSettingsBuilder(Context context) {
            this.context = context;
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            initializedFor = context.getApplicationContext();
            // The listener runs during initialize here; the real SDK calls it later, once setup
            // finishes.
            listener.onInitialized(new InitResult());
        }
    }
}
