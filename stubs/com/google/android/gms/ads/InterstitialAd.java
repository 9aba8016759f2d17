// Stand-in for the Google Mobile Ads SDK, which is not served here: with no network an ad loads at
// once, and showing it puts up a Toast saying "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {

    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public AdListener getAdListener() {
        // No listener is ever set here.
        return null;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
    }
}
