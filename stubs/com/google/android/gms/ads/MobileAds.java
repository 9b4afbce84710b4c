// Stand-in for the Google Mobile Ads SDK, an ad service that is not rebuilt here: it only lets
// the screens run, and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing; the real method starts the ads SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
