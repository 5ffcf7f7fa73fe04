/*
 * Shows the about screen: it loads a banner ad into the layout's ad view, fills the intro text
 * from an HTML string, and wires a back arrow and a website button. The logo and bottom layouts
 * start hidden. Half a second after onCreate, the bottom layout slides up from below through
 * slideUpBOTTOM while the logo plays an animation loaded from resources.
 */
package com.tortavo.khutbat_rabi_un_noor.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tortavo.khutbat_rabi_un_noor.R;

public class AboutUsActivity extends AppCompatActivity {
    ImageView ivBack;
    AdView mAdView;
    LinearLayout logoLayout,bottomLayout;
    InterstitialAd interstitial;
    Ad adfacebook;
    TextView tvIntroTitle;
    private final String TAG = AboutUsActivity.class.getSimpleName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // The completion listener is empty, so the banner request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(AboutUsActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        new AdView(this).setAdSize(AdSize.LARGE_BANNER);
        final AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ivBack = findViewById(R.id.ivBack);
        bottomLayout = findViewById(R.id.bottomLayout);
        logoLayout = findViewById(R.id.logoLayout);
        // Both layouts stay hidden until the delayed runnable reveals them, so they don't show in
        // their final place before animating.
        logoLayout.setVisibility(View.INVISIBLE);
        bottomLayout.setVisibility(View.INVISIBLE);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing pops this screen and returns to the activity that started it.
                AboutUsActivity.this.finish();
            }
        });

        tvIntroTitle = findViewById(R.id.txtName);
        // The text is HTML, so entities such as &lsquo; and &nbsp; and the br tags are turned into
        // characters and line breaks before display.
        tvIntroTitle.setText(Html.fromHtml("<p>مثال موبائل اپلی کیشن ضرورت کیوں پیش آئی۔۔۔؟</p>\n" +
                "<p>اسلامی تعلیمات کی بڑھتی ہوئی ضرورت اور سمٹتے ہوئے ذرائع ہر دردمند مسلمان کو افسردہ کر رہے ہیں۔ مغرب کی ناپاک تہذیب نے ہمارے پاک معاشرے میں قدم جما لیے ہیں اور مذہبی منافرت نے اسلامی شعار و تعلیمات میں بگاڑ پیدا کردیا ہے۔ قوم و ملت &lsquo;&lsquo; دین و شریعت&rsquo;&rsquo; کے تابع ہونے کی بجائے &lsquo;&lsquo; دین و شریعت&rsquo;&rsquo; کو اپنا تابع بنانے کے لیے کوشاں ہیں۔ قرآن و حدیث سے زیادہ اہمیت انٹرنیٹ کو دی جا رہی ہے۔ سوشل میڈیا پر اسلام کا غلط تصور پیش کیا جا رہا ہے۔ ان خرافات کے برعکس، اسلام کے درست تصور کو پیش کرنے اور جدید انداز میں صحیح مسائل کو منظرِ عام پر لانے کے لیے &nbsp;مثال گروپ اپنے شعبہ &rsquo;&rsquo;مثال ایپس&lsquo;&lsquo; کے ذریعے سے یہ نیک مشن جاری رکھے ہوئے ہے۔&nbsp;<br>لوگوں کی آسانی کے لیے علمائے اہل سنت کے اہم کتب کی اپلیکیشن بنائے جا رہے ہیں۔<br>الحمد للہ ہم نے اب تک 130 سے زائد اپلیکیشن پبلش کر چکے ہیں۔ جس کے تقریباً 5 ملین سے زیادہ انسٹال ہو چکے ہیں۔ مزید ہم اور بھی بڑے بڑے پروجیکٹ پر کام کر رہے ہیں۔ اور کچھ اہم پروجیکٹ پر کام ہو چکا ہے۔ جیسے مجموعہ فتاویٰ اہل سنت، تفسیر اشرفی، سنی بہشتی زیور، جنتی زیور ، بحر العرفان علامہ محمد آفاق احمد مجددی کے تصانیف وغیرہ وغیرہ اہم نام ہیں۔<br>امید کہ آپ اس اپلیکیشن کو ضرور استعمال کریں گے نیز اس میں نظر آنے والی غلطیوں کی نشاندہی کریں گے۔<br>اللہ حامی و ناصر<br>زید خالد (مثال ایپس)</p>"));
        Button visitWeb=findViewById(R.id.visitweb);
        visitWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // An ACTION_VIEW intent with an http URI lets the system choose an app, usually a
                // browser, to open the page.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://www.misal-apps.example"));
                startActivity(i);

            }
        });


        logoLayout.setVisibility(View.INVISIBLE);
        bottomLayout.setVisibility(View.INVISIBLE);
        // A Handler built with no arguments uses the current thread's looper, which is the main
        // thread here, so run() may touch views when it fires 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // At this point the layout pass has normally run, so bottomLayout.getHeight()
                // returns a real height. During onCreate itself it would still be 0.
                slideUpBOTTOM(bottomLayout);
                logoLayout.setVisibility(View.VISIBLE);
                Animation pulseLayout = AnimationUtils.loadAnimation(AboutUsActivity.this, R.anim.line_anim);
                logoLayout.startAnimation(pulseLayout);
            }
        }, 500);


    }

    /**
     * Makes the view visible and slides it from one view-height below its resting place up to it
     * over 800 ms. For a 200 px view, the Y offset runs from 200 to 0. If the height is still 0,
     * the view simply appears without moving.
     */
    public void slideUpBOTTOM(View view){
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                view.getHeight(),
                0);
        animate.setDuration(800);
        // Fill-after keeps the end state, an offset of 0, once the animation finishes.
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

}
