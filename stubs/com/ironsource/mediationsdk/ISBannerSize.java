// Stand-in for the IronSource mediation SDK, not the SDK: ads fill at once on the calling thread.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
