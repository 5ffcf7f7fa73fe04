/*
 * Shows a searchable index of twenty Urdu chapters and opens the reading screen at the chosen
 * chapter's page. onCreate builds three parallel master lists: a display name, a negative number
 * label and a starting page. It copies them into three filter lists that the list adapter
 * displays. The search box's watcher rebuilds the filter lists on every edit and notifies the
 * adapter, and a tap sends the page at the tapped filtered position to UrduDetailsActivity.
 * onCreate also loads a banner into the layout's ad view and requests an interstitial that is
 * shown as soon as it loads; onDestroy releases that interstitial.
 */
package com.tortavo.khutbat_rabi_un_noor.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tortavo.khutbat_rabi_un_noor.R;
import com.tortavo.khutbat_rabi_un_noor.adapter.ListAdapter;
import com.tortavo.khutbat_rabi_un_noor.helper.BaseActivity;

import java.util.ArrayList;

public class UrduIndexActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Rows currently shown; the three are cleared and refilled together, so index i in each
     * describes the same chapter, which onItemClick relies on.
     */
    ArrayList<String> chapterNameFilter;
    ArrayList<String> chapterNumberFilter;
    ArrayList<Integer> chapterPageNumberFilter;

    /**
     * Master data filled once in onCreate; the three lists must keep the same length and order,
     * since entry i of each belongs to one chapter.
     */
    ArrayList<String> chapterName;
    ArrayList<String> chapterNumber;
    ArrayList<Integer> chapterPageNumber;
    ListAdapter adapter;
    ListView list;
    Context context;
    ImageView menu;
    EditText edtSearch;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates this screen's layout into frameLayout from BaseActivity, so the views looked up
        // below can only be found after this call.
        getLayoutInflater().inflate(R.layout.activity_urdu_index, frameLayout);

        menu = findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opendrawer();
            }
        });

        context = this;

        // The completion callback is empty, and the banner request below is made without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        new AdView(this).setAdSize(AdSize.LARGE_BANNER);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        list = findViewById(R.id.surah);
        edtSearch = findViewById(R.id.edtSearch);

        chapterName = new ArrayList<String>();
        chapterNumber = new ArrayList<String>();
        chapterPageNumber = new ArrayList<Integer>();

        chapterNameFilter = new ArrayList<String>();
        chapterNumberFilter = new ArrayList<String>();
        chapterPageNumberFilter = new ArrayList<Integer>();

        // Labels run from -1 to -20, with label -k at index k-1; they are strings so the search
        // can match them with contains.
        chapterNumber.add("-1");
        chapterNumber.add("-2");
        chapterNumber.add("-3");
        chapterNumber.add("-4");
        chapterNumber.add("-5");
        chapterNumber.add("-6");
        chapterNumber.add("-7");
        chapterNumber.add("-8");
        chapterNumber.add("-9");
        chapterNumber.add("-10");
        chapterNumber.add("-11");
        chapterNumber.add("-12");
        chapterNumber.add("-13");
        chapterNumber.add("-14");
        chapterNumber.add("-15");
        chapterNumber.add("-16");
        chapterNumber.add("-17");
        chapterNumber.add("-18");
        chapterNumber.add("-19");
        chapterNumber.add("-20");

        // Twenty names, paired by index with the labels above; the first entry uses the app's Urdu
        // title string.
        chapterName.add(getString(R.string.app_name_urdu));
        chapterName.add(getString(R.string.sm1));
        chapterName.add(getString(R.string.sm2));
        chapterName.add(getString(R.string.sm3));
        chapterName.add(getString(R.string.sm4));
        chapterName.add(getString(R.string.sm5));
        chapterName.add(getString(R.string.sm6));
        chapterName.add(getString(R.string.sm7));
        chapterName.add(getString(R.string.sm8));
        chapterName.add(getString(R.string.sm9));
        chapterName.add(getString(R.string.sm10));
        chapterName.add(getString(R.string.sm11));
        chapterName.add(getString(R.string.sm12));
        chapterName.add(getString(R.string.sm13));
        chapterName.add(getString(R.string.sm14));
        chapterName.add(getString(R.string.sm15));
        chapterName.add(getString(R.string.sm16));
        chapterName.add(getString(R.string.sm17));
        chapterName.add(getString(R.string.sm18));
        chapterName.add(getString(R.string.sm19));

        // Starting page for each chapter in ascending order; this is the value sent to the detail
        // screen, e.g. index 9 (label -10) opens page 185.
        chapterPageNumber.add(1);
        chapterPageNumber.add(18);
        chapterPageNumber.add(55);
        chapterPageNumber.add(71);
        chapterPageNumber.add(87);
        chapterPageNumber.add(107);
        chapterPageNumber.add(127);
        chapterPageNumber.add(144);
        chapterPageNumber.add(162);
        chapterPageNumber.add(185);
        chapterPageNumber.add(199);
        chapterPageNumber.add(206);
        chapterPageNumber.add(225);
        chapterPageNumber.add(231);
        chapterPageNumber.add(243);
        chapterPageNumber.add(258);
        chapterPageNumber.add(283);
        chapterPageNumber.add(299);
        chapterPageNumber.add(322);
        chapterPageNumber.add(347);

        // Fill the filter lists with every chapter so the full index shows before anything is
        // typed.
        chapterNameFilter.addAll(chapterName);
        chapterNumberFilter.addAll(chapterNumber);
        chapterPageNumberFilter.addAll(chapterPageNumber);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing all three first keeps them aligned, since rows are then re-added to
                // each together for every matching index.
                chapterNameFilter.clear();
                chapterNumberFilter.clear();
                chapterPageNumberFilter.clear();

                // An empty search box restores all twenty rows in their original order.
                if (s.length() == 0) {
                    chapterNameFilter.addAll(chapterName);
                    chapterNumberFilter.addAll(chapterNumber);
                    chapterPageNumberFilter.addAll(chapterPageNumber);
                } else {
                    for (int i = 0; i < chapterName.size(); i++) {
                        // A row matches when its lowercased name or label contains the typed text;
                        // typing -1 matches labels -1 and -10 through -19, plus any name
                        // containing it, so eleven or more rows remain.
                        if (chapterName.get(i).toLowerCase().contains(s) || chapterNumber.get(i).toLowerCase().contains(s)) {
                            chapterNameFilter.add(chapterName.get(i));
                            chapterNumberFilter.add(chapterNumber.get(i));
                            chapterPageNumberFilter.add(chapterPageNumber.get(i));
                        }
                    }
                }
                // The adapter was built with these filter lists, so after they change in place it
                // is told to redraw.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /** Set a Custom Adapter to listview */
        adapter = new ListAdapter(this, 0, chapterNameFilter, chapterNumberFilter);
        // The adapter gets the filter lists rather than the masters, so both clicks and redraws
        // follow the current search result.
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);

        // The SDK is initialized before the interstitial is created with the placement id read
        // from string resources.
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstial));

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("TAG", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("TAG", "Interstitial ad dismissed.");
            }

            // On failure only the error message is logged, and the index stays usable without the
            // ad.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Shows the ad as soon as it finishes loading, so on a successful request the
            // interstitial appears over the index shortly after the screen opens.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        };

        // The listener is attached through the load config; loading starts here and every result
        // arrives through the callbacks above.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, UrduDetailsActivity.class);
        // position counts rows in the filtered list, so the page comes from
        // chapterPageNumberFilter; if searching -1 matched only labels, position 1 would be label
        // -10 and send page 185.
        intent.putExtra("key_page_index", chapterPageNumberFilter.get(position));
        startActivity(intent);
    }

    /**
     * Assigned in onCreate and used by the listener's onAdLoaded to show itself.
     */
    private InterstitialAd interstitialAd;
    private final String TAG = "UrduIndexActivity";

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate created the interstitial;
        // otherwise the ad is released before the activity goes away.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
