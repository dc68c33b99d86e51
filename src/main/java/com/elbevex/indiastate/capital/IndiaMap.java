/*
 * Shows a single map image from its layout with a banner ad at the bottom, and handles back
 * presses the same way as the capitals screen. A back press shows the interstitial if it has
 * loaded, and the activity finishes when that ad is closed, or at once otherwise.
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

public class IndiaMap extends Activity {

	ImageView india;
	AdView admob_banner_view_bottom;
	AdRequest banner_adRequest;
	
	AdRequest interstial_adRequest;
	InterstitialAd admob_interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.india);
		// Called after setContentView since the banner view is looked up in the inflated layout.
		LoadAd();
		india =findViewById(R.id.india1);
	
	}
	
	private void LoadAd() {
		/**Start:: Load Admob Banner Ad*/
		admob_banner_view_bottom=this.findViewById(R.id.main_adView_bottom);
		banner_adRequest=new AdRequest.Builder().build();
		admob_banner_view_bottom.loadAd(banner_adRequest);
		
		/**Start:: Load Admob Interstitial Ad*/
		admob_interstitial=new InterstitialAd(this);
		admob_interstitial.setAdUnitId(getResources().getString(R.string.admob_interstial_ad_unit));
		interstial_adRequest=new AdRequest.Builder().build();
		admob_interstitial.loadAd(interstial_adRequest);
		
		admob_interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Log.e("Ad mob", "Ad loading...");
			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.e("Ad mob", "Ad Failed to Load...");
			}
			
			@Override
			public void onAdLeftApplication() {
				super.onAdLeftApplication();
			}
			
			// Finishing here means that a back press which showed the ad leaves the screen only
			// after the user closes it.
			@Override
			public void onAdClosed() {
				BackScreen();
			}
		});
	
	}
	
	protected void BackPressAd(){
		if(admob_interstitial.isLoaded()){
			admob_interstitial.show();
		}else
			BackScreen();
	}

	public void BackScreen() {
		finish();
	}
	
	public void onBackPressed() {
		BackPressAd();
	};

}
