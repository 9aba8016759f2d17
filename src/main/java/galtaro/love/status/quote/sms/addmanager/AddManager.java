/*
 * Holds one interstitial ad for an activity. The constructor makes the only load request in this
 * class. Any exception during that load is caught in the constructor. showInterstitial displays
 * the ad only once it has finished loading, so calls made earlier do nothing visible.
 */
package galtaro.love.status.quote.sms.addmanager;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AddManager {


    private AdRequest adRequest;

    private InterstitialAd interstitial;


    private String ADunitid = "YOUR_AD_UNIT_ID";

    private Activity activity;

    public AddManager(Activity activity) {
        this.activity = activity;
        try {
            LoadMopub();
        } catch (Exception e) {

        }

    }

    private void LoadMopub() {
        interstitial = new InterstitialAd(activity);
        // The returned listener is not used, and no listener is set here.
        interstitial.getAdListener();

        interstitial.setAdUnitId(ADunitid);

        adRequest = new AdRequest.Builder().build();

        interstitial.loadAd(adRequest);

        Log.e("add is loaded succesfully", "add is loaded succesfully");
    }

    public void showInterstitial() {
        // When the ad has not loaded yet, nothing is shown, but the log line below is still
        // written.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }

        Log.e("Here we show adds succesfully", "Here we show adds succesfully");
    }


}
