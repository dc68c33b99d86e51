/*
 * Shows a scrollable table of states and union territories with their official and additional
 * languages, filtered live as the user types in a search box, with banner and interstitial ads.
 * onCreate loads the ads, fills languageList through languagesList, then binds it to a
 * LanguageAdapter. Each text change calls getSearchState, which swaps the list to a
 * Lanuguage_search_adapter over matching rows, or back to the full list when nothing matches. Back
 * presses go through BackPressAd: a loaded interstitial is shown and closing it finishes the
 * activity through the ad listener; otherwise the activity finishes at once.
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

public class Language extends Activity {
    /**
     * Built fresh on every search that finds at least one row.
     */
    Lanuguage_search_adapter language_search_adapter;
    /**
     * languageList holds every row, header rows included, and is filled once in onCreate;
     * language_search_List is cleared and refilled on each keystroke and is held by the current
     * search adapter.
     */
    private ArrayList<LanguageModel> languageList, language_search_List;
    LanguageAdapter adapter;
    ListView lview;
    /**
     * Records which adapter is shown: false while filtered results are displayed, true while the
     * full list is displayed.
     */
    Boolean state_search = true;
    EditText edit_state1;
    AdView admob_banner_view_bottom;
    AdRequest banner_adRequest, interstial_adRequest;
    InterstitialAd admob_interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.language);


        // LoadAd runs first inside this try, so if it throws, the list and the search box are
        // never set up and the exception is only printed.
        try {
            // Admob banner ad add.
            LoadAd();

            lview = findViewById(R.id.listView1);

            languageList = new ArrayList<>();
            language_search_List = new ArrayList<>();

            // Must run before the adapter is built, because the adapter keeps this same ArrayList
            // object and reports its size as the row count.
            languagesList();

            adapter = new LanguageAdapter(Language.this, languageList);
            lview.setAdapter(adapter);

            edit_state1 = findViewById(R.id.edit_state1);

            edit_state1.addTextChangedListener(new TextWatcher() {

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Passes the whole current text, not just the changed part, so each search
                    // starts over from the full list.
                    getSearchState(String.valueOf(s));
                }

                public void afterTextChanged(Editable s) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filters languageList by a case-insensitive substring test on the state, official language,
     * additional language and id fields, each trimmed first, and puts the matching rows on the
     * list view.
     */
    private void getSearchState(String str) {
        /* This Method used for search of the search edit text */
        try {
            // Cleared first so matches from the previous keystroke do not carry over.
            language_search_List.clear();

            if (str.length() > 0) {

                // Header rows take part in the search too, so typing "language" matches both
                // header rows through their "Official Language" text.
                for (int i = 0; i < languageList.size(); i++) {
                    String State1 = languageList.get(i).State.trim();
                    String Off_Language1 = languageList.get(i).Official_Language.trim();
                    String Add_Language = languageList.get(i).Additional_Language.trim();
                    String C_Id1 = languageList.get(i).Id.trim();

                    // The else-if chain adds a row at most once even when several fields match.
                    // For example "hindi" matches Bihar through its official language and Goa
                    // through its additional language. The id test also matches inside numbers, so
                    // "1" matches ids 1, 10 to 19 and 21 in both sections.
                    if (State1.toLowerCase().contains(str.toLowerCase())) {
                        language_search_List.add(languageList.get(i));
                    } else if (Off_Language1.toLowerCase().contains(str.toLowerCase())) {
                        language_search_List.add(languageList.get(i));
                    } else if (Add_Language.toLowerCase().contains(str.toLowerCase())) {
                        language_search_List.add(languageList.get(i));
                    } else if (C_Id1.toLowerCase().contains(str.toLowerCase())) {
                        language_search_List.add(languageList.get(i));
                    }

                }
            } else {
                language_search_List.clear();
            }

            // When nothing matches, whether the text is empty or nothing contains it, the full
            // list is shown again instead of an empty view.
            if (language_search_List.size() > 0) {
                state_search = false;
                language_search_adapter = new Lanuguage_search_adapter(Language.this, language_search_List);
                lview.setAdapter(language_search_adapter);

            } else {
                state_search = true;
                adapter = new LanguageAdapter(Language.this, languageList);
                lview.setAdapter(adapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the fixed table in display order. A "*" row heads each section, and the adapters
     * style it as a header and hide its share button. Ids start again at 1 for the union
     * territories, so an id alone does not identify a row.
     */
    private void languagesList() {
        /* This data inset on the list view data. */
        // Id and State languages.

        LanguageModel m1 = new LanguageModel("*", "State", "Official Language", "Additional Language");
        languageList.add(m1);

        LanguageModel m2 = new LanguageModel("1", "Andhra Pradesh", "Telugu", "Tamil, Kannada, Odia");
        languageList.add(m2);
        LanguageModel m3 = new LanguageModel("2", "Arunachal Pradesh", "Hindi,English", "Nyishi, Adi ");
        languageList.add(m3);
        LanguageModel m4 = new LanguageModel("3", "Assam", "Assamese, Bodo ", "Bengali");
        languageList.add(m4);
        LanguageModel m5 = new LanguageModel("4", "Bihar", "Hindi", "Urdu, Maithili");
        languageList.add(m5);
        LanguageModel m6 = new LanguageModel("5", "Chhattisgarh", "Chhattisgarhi ", "Hindi");
        languageList.add(m6);
        LanguageModel m7 = new LanguageModel("6", "Goa", "Konkani", "Marathi, Hindi, English");
        languageList.add(m7);
        LanguageModel m8 = new LanguageModel("7", "Gujarat", "Gujarati", "Hindi, English, Sindhi");
        languageList.add(m8);
        LanguageModel m9 = new LanguageModel("8", "Haryana", "Hindi", "Punjabi");
        languageList.add(m9);
        LanguageModel m10 = new LanguageModel("9", "Himachal Pradesh", "Hindi", "English");
        languageList.add(m10);
        LanguageModel m11 = new LanguageModel("10", "Jammu and Kashmir", "Urdu", "Kashmiri, Hindi");
        languageList.add(m11);
        LanguageModel m12 = new LanguageModel("11", "Jharkhand", "Hindi", "Santhali, Urdu");
        languageList.add(m12);
        LanguageModel m13 = new LanguageModel("12", "Karnataka", "Kannada", "Tulu, Kodava");
        languageList.add(m13);
        LanguageModel m14 = new LanguageModel("13", "Kerala", "Malayalam", "Tamil, Kannada");
        languageList.add(m14);
        LanguageModel m15 = new LanguageModel("14", "Madhya Pradesh", "Hindi", "Malvi, Telugu, Bhilodi");
        languageList.add(m15);
        LanguageModel m16 = new LanguageModel("15", "Maharashtra", "Marathi", "Hindi, English");
        languageList.add(m16);
        LanguageModel m17 = new LanguageModel("16", "Manipur", "Meitei(Manipuri), English", "Poumai, Thado, Tangkhul");
        languageList.add(m17);
        LanguageModel m18 = new LanguageModel("17", "Meghalaya", "English", "Khasi");
        languageList.add(m18);
        LanguageModel m19 = new LanguageModel("18", "Mizoram", "Mizo, English, Hindi", "Nepali");
        languageList.add(m19);
        LanguageModel m20 = new LanguageModel("19", "Nagaland", "English", "Nagamese, creole");
        languageList.add(m20);
        LanguageModel m21 = new LanguageModel("20", "Odisha", "Odia,English", "Bengali, Hindi, Urdu");
        languageList.add(m21);
        LanguageModel m22 = new LanguageModel("21", "Punjab", "Punjabi(in gurumukhi script)", "Hindi");
        languageList.add(m22);
        LanguageModel m23 = new LanguageModel("22", "Rajasthan", "Hindi", "English, Marwari");
        languageList.add(m23);
        LanguageModel m24 = new LanguageModel("23", "Sikkim", "English, Nepali", "Bhatia, Gurung");
        languageList.add(m24);
        LanguageModel m25 = new LanguageModel("24", "Tamilnadu", "Tamil", "English");
        languageList.add(m25);
        LanguageModel m26 = new LanguageModel("25", "Telangana", "Telugu, Urdu", "English");
        languageList.add(m26);
        LanguageModel m27 = new LanguageModel("26", "Tripura", "Bengali, English", "Kokborok, Hindi");
        languageList.add(m27);
        LanguageModel m28 = new LanguageModel("27", "Uttar Pradesh", "Hindi", "Urdu");
        languageList.add(m28);
        LanguageModel m29 = new LanguageModel("28", "Uttarakhand", "Hindi", "Sanskrit");
        languageList.add(m29);
        LanguageModel m30 = new LanguageModel("29", "West Bengal", "Bengali", "English");
        languageList.add(m30);

        // Id and Union Territories
        LanguageModel m31 = new LanguageModel("*", "Union Territories", "Official Language", "Additional Language");
        languageList.add(m31);

        LanguageModel m32 = new LanguageModel("1", "Andaman and Nicobar Islands", "English, Hindi", "Tamil, Telugu");
        languageList.add(m32);
        LanguageModel m33 = new LanguageModel("2", "Chandigarh", "English", "Hindi, Punjabi");
        languageList.add(m33);
        LanguageModel m34 = new LanguageModel("3", "Dadar and Nagar Haveli", "Hindi and Gujarati", "Marathi");
        languageList.add(m34);
        LanguageModel m35 = new LanguageModel("4", "Daman and Diu", "Konkani, Gujarati", "Hindi, English");
        languageList.add(m35);
        LanguageModel m36 = new LanguageModel("5", "Delhi", "Hindi", "Punjabi, Urdu");
        languageList.add(m36);
        LanguageModel m37 = new LanguageModel("6", "Lakshadweep", "Malayalam", "Hindi");
        languageList.add(m37);
        LanguageModel m38 = new LanguageModel("7", "Pondicherry", "Tamil, English", "Malayalam, Telugu");
        languageList.add(m38);

    }


    /**
     * Loads the bottom banner and an interstitial whose ad unit id comes from string resources.
     * The interstitial is preloaded here so it can already be loaded when back is pressed.
     */
    private void LoadAd() {
        // Admob banner ad
        admob_banner_view_bottom = findViewById(R.id.main_adView_bottom);
        banner_adRequest = new AdRequest.Builder().build();
        admob_banner_view_bottom.loadAd(banner_adRequest);

        // Admob interstitial ad
        admob_interstitial = new InterstitialAd(this);
        admob_interstitial.setAdUnitId(getResources().getString(R.string.admob_interstial_ad_unit));
        interstial_adRequest = new AdRequest.Builder().build();
        admob_interstitial.loadAd(interstial_adRequest);
        // Closing the interstitial is what ends the activity when back was pressed while an ad was
        // loaded.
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
     * Shows the interstitial if it has finished loading; otherwise finishes straight away, so back
     * never waits for an ad.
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
     * Back always goes through the ad path instead of calling the default handler.
     */
    @Override
    public void onBackPressed() {
        BackPressAd();

    }


}
