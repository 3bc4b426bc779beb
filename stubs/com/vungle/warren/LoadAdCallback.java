// Stand-in for the Vungle SDK, not the SDK: ads fill at once on the calling thread.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String placementId);
    void onError(String placementId, VungleException exception);
}
