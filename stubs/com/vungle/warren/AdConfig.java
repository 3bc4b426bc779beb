// Stand-in for the Vungle SDK, not the SDK: ads fill at once on the calling thread.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize { BANNER }
}
