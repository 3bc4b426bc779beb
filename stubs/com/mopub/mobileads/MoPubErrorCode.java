// Stand-in for the MoPub SDK, not the SDK: ads fill at once on the calling thread.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL, AD_NOT_AVAILABLE
}
