/* Plain stand-in for Google Mobile Ads, an ad service that is not rebuilt here: nothing is fetched. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back synchronously; the real SDK answers later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
