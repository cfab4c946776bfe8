/* Plain stand-in for Google Mobile Ads (see MobileAds): an empty view that records its request. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Nothing is fetched here, unlike the real AdView, and isLoading stays true.
        this.request = request;
    }

    public boolean isLoading() {
        return request != null;
    }
}
