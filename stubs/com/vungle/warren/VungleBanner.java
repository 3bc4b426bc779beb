// Stand-in for the Vungle SDK, not the SDK: ads fill at once on the calling thread.
package com.vungle.warren;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A plain coloured strip stands where the banner would show. */
public class VungleBanner extends View {
    VungleBanner(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(106, 27, 154));
        setMinimumHeight(50);
    }
}
