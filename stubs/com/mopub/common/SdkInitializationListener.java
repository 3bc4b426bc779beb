// Stand-in for the MoPub SDK, not the SDK: ads fill at once on the calling thread.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
