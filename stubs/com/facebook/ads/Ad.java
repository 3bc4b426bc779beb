// Stand-in for the Facebook Audience Network SDK, not the SDK: ads fill at once on the calling thread.
package com.facebook.ads;

public interface Ad {
    void destroy();

    /** True once the ad is destroyed or was loaded over an hour ago. */
    boolean isAdInvalidated();
}
