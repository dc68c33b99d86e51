/*
 * Shows a list of Indian states and union territories with their capitals, filtered as the user
 * types, plus a banner ad and an interstitial ad. onCreate fills capitalList and binds it through
 * a CapitalsAdapter, then hooks the search box so each edit runs getSearchState. That method
 * refills state_searchList and points the ListView at a State_search_adapter over the matches, or
 * back at the full list. Back presses go through the interstitial: the screen finishes when the ad
 * closes, or at once if none has loaded.
 */
package com.elbevex.indiastate.capital;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Capitals extends Activity{

	ListView lview;
	CapitalsAdapter adapter;
	/**
	 * Full table in display order, including two section header rows whose Id is "*"; only
	 * capitalsList adds to it.
	 */
	private ArrayList<Model> capitalList;
	/**
	 * Matches for the current query, cleared and refilled on each keystroke; it holds the same
	 * Model objects as capitalList.
	 */
	private ArrayList<Model> state_searchList;
	
	EditText edit_state;
	/**
	 * True while the full list is shown, false while search matches are shown.
	 */
	Boolean state_search=true;
	State_search_adapter search_adapter;
	AdView admob_banner_view_bottom;
	AdRequest banner_adRequest;
	
	AdRequest interstial_adRequest;
	InterstitialAd admob_interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try
		{
		setContentView(R.layout.capital);
		LoadAd();
	
		lview=findViewById(R.id.listView1);

		capitalList=new ArrayList<Model>();
		state_searchList=new ArrayList<Model>();
		// Must run before the adapter is built, since the adapter reads its rows from this same
		// list.
		capitalsList();
		
		adapter = new CapitalsAdapter(this, capitalList);
		lview.setAdapter(adapter);

		edit_state=findViewById(R.id.edit_state);
		// Searching in onTextChanged re-runs the filter over the whole list for every inserted or
		// deleted character; the other two callbacks do nothing.
		edit_state.addTextChangedListener(new TextWatcher() {
			  public void onTextChanged(CharSequence s, int start, int before, int count)
			  {
				  getSearchState(String.valueOf(s));
			  }

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
			  });
		}
		catch(Exception e)
		{
			// A failure during setup is only printed; the activity stays open with whatever was
			// set up before it.
			e.printStackTrace();
		}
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
			
			// Closing the interstitial ends the screen, so after a back press has shown the ad,
			// the activity finishes only once the ad is dismissed.
			@Override
			public void onAdClosed() {
				BackScreen();
			}
		});
	
	}
	
	/**
	 * If the interstitial has not loaded, or failed to load, the user leaves without seeing it.
	 */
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
	
	/**
	 * Matches the query case-insensitively as a substring of a row's trimmed state, capital or id.
	 * For example, "chandigarh" keeps Haryana and Punjab through their capital and also the
	 * Chandigarh territory. The query "1" keeps ids 1, 10 to 19 and 21, plus the territory with id
	 * 1.
	 */
	private void getSearchState(String qryText) {
		try
		{
			state_searchList.clear();

		if (qryText.length() > 0) {
		for(int i=0; i < capitalList.size(); i++){

			String state = capitalList.get(i).State.trim();
			String capital = capitalList.get(i).Capital.trim();
			String id = capitalList.get(i).Id.trim();


			// The else-if chain adds a row at most once, even when several of its fields match.
			if(state.toLowerCase().contains(qryText.toLowerCase())){

				state_searchList.add(capitalList.get(i));

			}
			else if(capital.toLowerCase().contains(qryText.toLowerCase())){

				state_searchList.add(capitalList.get(i));

			}
			else if(id.toLowerCase().contains(qryText.toLowerCase())){

				state_searchList.add(capitalList.get(i));

			}

		}
		}
		else
		{
			state_searchList.clear();

		}

		// An empty query and a query with no matches both bring back the full list rather than an
		// empty view.
		if(state_searchList.size()>0)
		{
		state_search=false;

			search_adapter = new State_search_adapter(this,state_searchList);
			lview.setAdapter(search_adapter);

		}
		else
		{
		state_search=true;

			adapter = new CapitalsAdapter(this, capitalList);
			lview.setAdapter(adapter);

		}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}

	
	/**
	 * Builds the table in display order: a "*" header, states numbered 1 to 29, a second "*"
	 * header, then territories numbered again from 1 to 7. The adapter treats "*" as a header and
	 * colours other rows by the parity of their numeric id, so a new row's id must be "*" or a
	 * whole number.
	 */
	private void capitalsList()
	{
		Model mdl = new Model("*", "State","Capitals");
		capitalList.add(mdl);
		
		Model mdl1 = new Model("1", "Andhra Pradesh","Amaravati");
		capitalList.add(mdl1);
		Model mdl2 = new Model("2", "Arunachal Pradesh","Itanagar");
		capitalList.add(mdl2);
		Model mdl3 = new Model("3", "Assam","Dispur");
		capitalList.add(mdl3);
		Model mdl4 = new Model("4", "Bihar","Patna");
		capitalList.add(mdl4);
		Model mdl5 = new Model("5", "Chhattisgarh","New Raipur");
		capitalList.add(mdl5);
		
		Model mdl6 = new Model("6", "Goa","Panaji");
		capitalList.add(mdl6);
		Model mdl7 = new Model("7", "Gujarat","Gandhinagar");
		capitalList.add(mdl7);
		Model mdl8 = new Model("8", "Haryana","Chandigarh");
		capitalList.add(mdl8);
		Model mdl9 = new Model("9", "Himachal Pradesh","Shimla");
		capitalList.add(mdl9);
		Model mdl10 = new Model("10", "Jammu and Kashmir","Srinagar(Summer), Jammu(winter)");
		capitalList.add(mdl10);
		
		Model mdl11 = new Model("11", "Jharkhand","Ranchi");
		capitalList.add(mdl11);
		Model mdl12 = new Model("12", "Karnataka","Banglore(Bengaluru)");
		capitalList.add(mdl12);
		Model mdl13 = new Model("13", "Kerala","Thiruvananthapuram");
		capitalList.add(mdl13);
		Model mdl14 = new Model("14", "Madhya Pradesh","Bhopal");
		capitalList.add(mdl14);
		Model mdl15 = new Model("15", "Maharashtra","Mumbai");
		capitalList.add(mdl15);
		
		Model mdl16 = new Model("16", "Manipur","Imphal");
		capitalList.add(mdl16);
		Model mdl17 = new Model("17", "Meghalaya","Shillong");
		capitalList.add(mdl17);
		Model mdl18 = new Model("18", "Mizoram","Aizawl");
		capitalList.add(mdl18);
		Model mdl19 = new Model("19", "Nagaland","Kohima");
		capitalList.add(mdl19);
		Model mdl20 = new Model("20", "Odisha","Bhubneswar");
		capitalList.add(mdl20);
		
		Model mdl21 = new Model("21", "Punjab","Chandigarh");
		capitalList.add(mdl21);
		Model mdl22 = new Model("22", "Rajasthan","Jaipur");
		capitalList.add(mdl22);
		Model mdl23 = new Model("23", "Sikkim","Gangtok");
		capitalList.add(mdl23);
		Model mdl24 = new Model("24", "Tamilnadu","Chennai");
		capitalList.add(mdl24);
		Model mdl25 = new Model("25", "Telangana","Hyderabad");
		capitalList.add(mdl25);
		
		Model mdl26 = new Model("26", "Tripura","Agartala");
		capitalList.add(mdl26);
		Model mdl27 = new Model("27", "Uttar Pradesh","Lucknow");
		capitalList.add(mdl27);
		Model mdl28 = new Model("28", "Uttarakhand","Dehradun");
		capitalList.add(mdl28);
		Model mdl29 = new Model("29", "West Bengal","Kolkata");
		capitalList.add(mdl29);
		
		Model mdl32 = new Model("*", "Union Territories","Capitals");
		capitalList.add(mdl32);
		
		Model mdl33 = new Model("1", "Andaman and Nicobar Islands","Port Blair");
		capitalList.add(mdl33);
		Model mdl34 = new Model("2", "Chandigarh","Chandigarh");
		capitalList.add(mdl34);
		Model mdl35 = new Model("3", "Dadar and Nagar Haveli","Silvassa");
		capitalList.add(mdl35);
		Model mdl36 = new Model("4", "Daman and Diu","Daman");
		capitalList.add(mdl36);
		Model mdl37 = new Model("5", "Delhi","New Delhi");
		capitalList.add(mdl37);
		Model mdl38 = new Model("6", "Lakshadweep","Kavaratti");
		capitalList.add(mdl38);
		Model mdl39 = new Model("7", "Pondicherry","Pondicherry");
		capitalList.add(mdl39);
	}

}
