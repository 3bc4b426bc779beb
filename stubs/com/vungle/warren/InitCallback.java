// Stand-in for the Vungle SDK, not the SDK: ads fill at once on the calling thread.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface InitCallback {
    void onSuccess();
    void onError(VungleException exception);
    void onAutoCacheAdAvailable(String placementId);
}
