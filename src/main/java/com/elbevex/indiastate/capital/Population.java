/*
 * Shows the population layout with a bottom banner ad and an interstitial that is preloaded for
 * the back button. onCreate sets the layout, calls LoadAd and looks up the population image view.
 * On back, BackPressAd shows the interstitial if it has loaded, and closing it finishes the
 * activity through the ad listener. Otherwise the activity finishes at once.
 */
package com.elbevex.indiastate.capital;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Population extends Activity {
    ImageView population;
    AdView admob_banner_view_bottom;
    AdRequest banner_adRequest, interstial_adRequest;
    InterstitialAd admob_interstitial;


    /**
     * Overrides Activity.onCreate without the annotation. LoadAd runs outside any try block,
     * so a missing ad view throws here.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.population);
        LoadAd();

        population = findViewById(R.id.population);



    }



    /**
     * Requests the banner and preloads the interstitial, whose ad unit id comes from string
     * resources, so it may be ready by the time back is pressed.
     */
    private void LoadAd() {
        admob_banner_view_bottom = findViewById(R.id.main_adView_bottom);
        banner_adRequest = new AdRequest.Builder().build();


        admob_banner_view_bottom.loadAd(banner_adRequest);
        admob_interstitial = new InterstitialAd(this);
        admob_interstitial.setAdUnitId(getResources().getString(R.string.admob_interstial_ad_unit));
        interstial_adRequest = new AdRequest.Builder().build();
        admob_interstitial.loadAd(interstial_adRequest);
        // onAdClosed is the only listener callback here that ends the activity.
        admob_interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("Ad mob", "Ad loading...");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("Ad mob", "Ad Failed to Load...");
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                BackScreen();
            }
        });


    }

    /**
     * Does not wait for a pending ad: if none is loaded, the activity finishes at once.
     */
    protected void BackPressAd() {
        if (admob_interstitial.isLoaded()) {
            admob_interstitial.show();


        } else {
            BackScreen();
        }
    }

    public void BackScreen() {
        finish();
    }

    /**
     * Overrides Activity.onBackPressed without the annotation and sends every back press through
     * the ad path.
     */
    public void onBackPressed() {
        BackPressAd();
    }

}
