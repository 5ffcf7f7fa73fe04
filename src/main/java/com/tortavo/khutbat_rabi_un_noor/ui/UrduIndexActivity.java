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

    ArrayList<String> surahNameFilter;
    ArrayList<String> surahNumberFilter;
    ArrayList<Integer> surahPageNumberFilter;

    ArrayList<String> surahName;
    ArrayList<String> surahNumber;
    ArrayList<Integer> surahPageNumber;
    ListAdapter adapter;
    ListView list;
    Context context;
    ImageView menu;
    EditText edtSearch;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_urdu_index, frameLayout);

        menu = findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opendrawer();
            }
        });

        context = this;

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        new AdView(this).setAdSize(AdSize.LARGE_BANNER);
        // This local variable shadows the field of the same name, so the field stays null after
        // onCreate.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        list = findViewById(R.id.surah);
        edtSearch = findViewById(R.id.edtSearch);

        surahName = new ArrayList<String>();
        surahNumber = new ArrayList<String>();
        surahPageNumber = new ArrayList<Integer>();

        surahNameFilter = new ArrayList<String>();
        surahNumberFilter = new ArrayList<String>();
        surahPageNumberFilter = new ArrayList<Integer>();

        // The three source lists are parallel and must have the same length and order. Entry i of
        // the numbers, names and page numbers describes one row, so an insertion in one list must
        // be matched in the other two.
        surahNumber.add("-1");
        surahNumber.add("-2");
        surahNumber.add("-3");
        surahNumber.add("-4");
        surahNumber.add("-5");
        surahNumber.add("-6");
        surahNumber.add("-7");
        surahNumber.add("-8");
        surahNumber.add("-9");
        surahNumber.add("-10");
        surahNumber.add("-11");
        surahNumber.add("-12");
        surahNumber.add("-13");
        surahNumber.add("-14");
        surahNumber.add("-15");
        surahNumber.add("-16");
        surahNumber.add("-17");
        surahNumber.add("-18");
        surahNumber.add("-19");
        surahNumber.add("-20");

        // The first row is the book title rather than a chapter, and it opens at page 1.
        surahName.add(getString(R.string.app_name_urdu));
        surahName.add(getString(R.string.sm1));
        surahName.add(getString(R.string.sm2));
        surahName.add(getString(R.string.sm3));
        surahName.add(getString(R.string.sm4));
        surahName.add(getString(R.string.sm5));
        surahName.add(getString(R.string.sm6));
        surahName.add(getString(R.string.sm7));
        surahName.add(getString(R.string.sm8));
        surahName.add(getString(R.string.sm9));
        surahName.add(getString(R.string.sm10));
        surahName.add(getString(R.string.sm11));
        surahName.add(getString(R.string.sm12));
        surahName.add(getString(R.string.sm13));
        surahName.add(getString(R.string.sm14));
        surahName.add(getString(R.string.sm15));
        surahName.add(getString(R.string.sm16));
        surahName.add(getString(R.string.sm17));
        surahName.add(getString(R.string.sm18));
        surahName.add(getString(R.string.sm19));

        // These are the start pages handed to UrduDetailsActivity under "key_page_index". They
        // rise in order, and each one marks where the matching name begins.
        surahPageNumber.add(1);
        surahPageNumber.add(18);
        surahPageNumber.add(55);
        surahPageNumber.add(71);
        surahPageNumber.add(87);
        surahPageNumber.add(107);
        surahPageNumber.add(127);
        surahPageNumber.add(144);
        surahPageNumber.add(162);
        surahPageNumber.add(185);
        surahPageNumber.add(199);
        surahPageNumber.add(206);
        surahPageNumber.add(225);
        surahPageNumber.add(231);
        surahPageNumber.add(243);
        surahPageNumber.add(258);
        surahPageNumber.add(283);
        surahPageNumber.add(299);
        surahPageNumber.add(322);
        surahPageNumber.add(347);

        // The filter lists start as full copies so that the list shows every entry before anything
        // is typed.
        surahNameFilter.addAll(surahName);
        surahNumberFilter.addAll(surahNumber);
        surahPageNumberFilter.addAll(surahPageNumber);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The three filter lists are cleared and refilled together so that they stay the
                // same length and aligned by index, because the adapter shows names and numbers
                // from the filter lists and a click reads the page from the same position.
                surahNameFilter.clear();
                surahNumberFilter.clear();
                surahPageNumberFilter.clear();

                // An empty query restores every entry in its original order, which is the same
                // state the lists start in before any typing.
                if (s.length() == 0) {
                    surahNameFilter.addAll(surahName);
                    surahNumberFilter.addAll(surahNumber);
                    surahPageNumberFilter.addAll(surahPageNumber);
                } else {
                    for (int i = 0; i < surahName.size(); i++) {
                        // Only the stored strings are lowercased, not the typed text, so any
                        // uppercase letter in the query makes the match fail. The numbers are
                        // stored as "-1", "-2" and so on, so typing a digit such as "1" also
                        // matches "-10" through "-19".
                        if (surahName.get(i).toLowerCase().contains(s) || surahNumber.get(i).toLowerCase().contains(s)) {
                            surahNameFilter.add(surahName.get(i));
                            surahNumberFilter.add(surahNumber.get(i));
                            surahPageNumberFilter.add(surahPageNumber.get(i));
                        }
                    }
                }
                // The adapter was built on these same filter list objects, so notifying it is
                // enough to redraw the rows. The lists are never replaced by new instances.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /** Set a Custom Adapter to listview */
        adapter = new ListAdapter(this, 0, surahNameFilter, surahNumberFilter);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);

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

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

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

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, UrduDetailsActivity.class);
        // The position indexes the filtered list, not the full list, so after a search the page
        // number matches the row the user actually saw and tapped.
        intent.putExtra("key_page_index", surahPageNumberFilter.get(position));
        startActivity(intent);
    }

    private InterstitialAd interstitialAd;
    private final String TAG = "UrduIndexActivity";

    @Override
    protected void onDestroy() {
        // The interstitial is released when the activity ends, since it is created in onCreate and
        // holds the ad listener.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
