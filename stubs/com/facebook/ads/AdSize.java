// Stand-in for the Facebook Audience Network SDK, not the SDK: ads fill at once on the calling thread.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
