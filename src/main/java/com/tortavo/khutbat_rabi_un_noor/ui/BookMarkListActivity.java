/*
 * Lists saved bookmarks from the local database and opens the tapped one in UrduDetailsActivity at
 * its stored page. onCreate loads a banner ad and an Audience Network interstitial, which shows
 * itself as soon as it loads. It then reads every bookmark row into parallel lists: ids and titles
 * go to the adapter, a list of empty strings goes to the adapter through setData, and page numbers
 * are kept for the click handler. An empty table gives a toast and finishes the screen instead.
 * The interstitial is released in onDestroy.
 */
package com.tortavo.khutbat_rabi_un_noor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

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
import com.tortavo.khutbat_rabi_un_noor.adapter.BookMarkListAdapter;
import com.tortavo.khutbat_rabi_un_noor.db.DatabseAdapter;

import java.util.ArrayList;

public class BookMarkListActivity extends Activity implements AdapterView.OnItemClickListener {
    private InterstitialAd interstitialAd;
    /**
     * Entry i holds the page for the bookmark shown at list row i, so click positions can index it
     * directly.
     */
    ArrayList<Integer> bookmarkPageNumber;
    private AdView mAdView;
    DatabseAdapter db;
    ListView list;
    ArrayList<String> bookName, bookPage, bookId;
    Context context;
    ImageView menu;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_mark_list);

        MobileAds.initialize(BookMarkListActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        new AdView(this).setAdSize(AdSize.LARGE_BANNER);
        final AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The Audience Network SDK is initialized before the interstitial below is created and
        // loaded.
        AudienceNetworkAds.initialize(this);

        //Facebook Interstitial Ad
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstial));
        // Set listeners for the Interstitial Ad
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

            // Calling show() from the load callback makes the interstitial appear as soon as it is
            // ready, on top of the bookmark list.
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

        // Loading is asynchronous. The result arrives only through the listener's onAdLoaded or
        // onError callback.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        list = findViewById(R.id.bookmark);
        bookName = new ArrayList<String>();
        bookPage = new ArrayList<String>();
        bookId = new ArrayList<String>();
        bookmarkPageNumber = new ArrayList<Integer>();
        db = new DatabseAdapter(this);
        // The database stays open only while the cursor is read and is closed right after.
        db.open();
        Cursor c = db.getAllBookMark();
        // An empty cursor skips straight to the else branch, which leaves the lists empty.
        if (c.getCount() > 0) {
            try {
                bookName.clear();
                bookPage.clear();
                bookmarkPageNumber.clear();
                if (c != null)
                    c.moveToFirst();
                // moveToFirst returns false when there are no rows. Otherwise the do-while reads
                // each row once, in cursor order, adding to all four lists together.
                if (c.moveToFirst()){
                    do{
                        bookId.add(c.getString(c.getColumnIndex("_id")));
                        bookName.add(c.getString(c.getColumnIndex("key_bookmark_title")));
                        bookPage.add("");
                        // The page is stored as text and parsed here. A value that is not a whole
                        // number makes parseInt throw, and the catch below ends the loop.
                        bookmarkPageNumber.add(Integer.parseInt(c.getString(c.getColumnIndex("key_bookmark_page"))));
                    }while(c.moveToNext());
                }
                c.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            c.close();
            Toast.makeText(this, "No bookmarks available...", Toast.LENGTH_LONG).show();
            // finish() only schedules the close, so the rest of onCreate still runs and attaches
            // an adapter over the empty lists.
            this.finish();
        }
        db.close();
        // The 0 passed here is the layout resource argument. The adapter receives the titles and
        // ids as parallel lists.
        BookMarkListAdapter adapter = new BookMarkListAdapter(this,
                0, bookName, bookId);
        adapter.setData(bookPage);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent i=new Intent(BookMarkListActivity.this,UrduDetailsActivity.class);
        // Position indexes bookmarkPageNumber, which lines up with the adapter rows because both
        // lists get one entry per cursor row.
        i.putExtra("key_page_index",bookmarkPageNumber.get(position));
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        // Destroying the interstitial before super.onDestroy() releases its resources, and stops
        // any pending load from calling show() on a finished activity.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
