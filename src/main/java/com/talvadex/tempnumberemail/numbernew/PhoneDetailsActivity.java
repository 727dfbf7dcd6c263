/*
 * Shows one phone number and its country flag, lets the user copy the number, and fills a
 * pull-to-refresh list from a server request. onCreate starts the ad SDKs, builds the toolbar and
 * preloads this screen's Facebook interstitial. It then calls setupViews and makes the first
 * loadNumbers(true) call. The copy handler tries the shared InterstitialManager ad first, then
 * this screen's Facebook interstitial, then an Appodeal ad. It shows the copied notice at once, or
 * after the ad closes. The copyPending field carries that wait into the Facebook dismiss callback,
 * and swipe refreshes reuse loadNumbers(false).
 */
package com.talvadex.tempnumberemail.numbernew;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvadex.tempnumberemail.ByteStrings;
import com.talvadex.tempnumberemail.R;
import com.talvadex.tempnumberemail.numbernew.api.ApiClient;
import com.talvadex.tempnumberemail.numbernew.model.NumbersResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import adsdk.AdContentCallback;

import app.ui.InterstitialManager;

import de.hdodenhof.circleimageview.CircleImageView;

import refresh.NumberRefresher;

public class PhoneDetailsActivity extends AppCompatActivity {

    Activity activity;
    SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private ImageView copyNumberView;
    private TextView numberText;
    LinearLayout loadingLayout;
    private CircleImageView countryFlag;
    Toolbar toolbar;

    // House ads
    LinearLayout adsLayout;
    /**
     * Built in onCreate around adsLayout, with an interval of 30.
     */
    NumberRefresher houseAds;

    /**
     * Counts swipe refreshes for the every-second-refresh ad rule in onRefresh.
     */
    int refreshCount = 0;

    /**
     * Static, so it can outlive this instance; loadInterstitial replaces it and onDestroy releases
     * it.
     */
    private static InterstitialAd interstitialAd;
    // 1 while the copy confirmation waits for the Facebook interstitial to be dismissed
    int copyPending = 0;

    /**
     * Relies on onCreate having set the content view, since every field here comes from
     * findViewById.
     */
    private void setupViews() {
        copyNumberView = findViewById(R.id.copy_number);
        copyNumberView.setOnClickListener(view -> {
            // Copies whatever numberText shows, which includes the prefix set at the end of this
            // method, not only ApiClient.phoneNumber.
            ClipData clip = ClipData.newPlainText(ByteStrings.decode(new byte[]{}, new byte[]{}), numberText.getText().toString());
            ClipboardManager clipboard = (ClipboardManager) getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
            clipboard.setPrimaryClip(clip);



            // Shared ad path: show the ad and hook its callbacks, so the copied notice waits for
            // onAdClosed.
            if(InterstitialManager.interstitialAd!=null){
                InterstitialManager.interstitialAd.show(PhoneDetailsActivity.this);
                InterstitialManager.interstitialAd.setContentCallback(new AdContentCallback() {
                    @Override
                    public void onAdClosed() {
                        clip.getDescription();
                        Snackbar snackbar = Snackbar.make(view,getString(R.string.copiedms), Snackbar.LENGTH_LONG);
                        snackbar.setAction(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
                        snackbar.show();
                        // onAdShown has normally cleared the shared reference by now, so this
                        // reloads it; the null check skips loading when another screen already put
                        // a new ad there.
                        if(InterstitialManager.interstitialAd==null){
                            InterstitialManager.loadInterstitial(PhoneDetailsActivity.this);
                        }
                    }

                    @Override
                    public void onAdShown() {
                        // Dropping the shared reference once shown keeps the same ad from being
                        // shown twice and lets the next check reload it.
                        InterstitialManager.interstitialAd = null;
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdImpression() {
                    }
                });
                // the copy notice shows once the ad is closed
                return;
            } else {

                // Only reached when no shared ad is held. copyPending=1 hands the notice to
                // onInterstitialDismissed, since the Facebook ad covers the screen.
                if(interstitialAd!=null && interstitialAd.isAdLoaded()){
                    interstitialAd.show();
                    copyPending=1;
                    return;
                }

                // The Appodeal ad gives no close callback here, so the notice is shown at once
                // alongside it.
                if(Appodeal.isLoaded(3)){
                    Appodeal.show(this, 3);

                    clip.getDescription();
                    Toast.makeText(getApplication(), getString(R.string.copiedms), Toast.LENGTH_LONG).show();
                    Snackbar snackbar = Snackbar.make(view,getString(R.string.copiedms), Snackbar.LENGTH_LONG);
                    snackbar.setAction(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
                    snackbar.show();
                    return;
                }
            }

            // No ad is ready, so confirm the copy straight away.
            clip.getDescription();
            Snackbar snackbar = Snackbar.make(view,getString(R.string.copiedms), Snackbar.LENGTH_LONG);
            snackbar.setAction(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
            snackbar.show();

        });

        countryFlag = findViewById(R.id.country_flag);
        numberText = findViewById(R.id.film_name);

        SharedPreferences sharedPrefs = getSharedPreferences(
                ByteStrings.decode(new byte[]{}, new byte[]{}), MODE_PRIVATE);
        // A missing key reads as 0, so the dialog appears until its button stores 1. Closing it
        // another way, such as with back, leaves 0, and it shows again on the next visit.
        int firstTime = sharedPrefs.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
        if (firstTime == 0) {

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(colorDrawable);
            dialog.setContentView(R.layout.dialog_layout);
            Button btnDismiss = dialog.findViewById(R.id.btnDismiss);
            btnDismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    // Remember that the dialog was shown
                    SharedPreferences sharedPrefs = getSharedPreferences(ByteStrings.decode(new byte[]{}, new byte[]{}), MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPrefs.edit();
                    editor.putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 1);
                    // apply() writes in the background; the value is already visible to later
                    // getInt calls in this process.
                    editor.apply();
                }
            });
            dialog.show();

        }

        final ProgressBar bar = findViewById(R.id.progressBar);


        recyclerView = findViewById(R.id.list);
        swipeRefresh = findViewById(R.id.swipe_container);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshNumbers();

                // show an ad on every second refresh
                if(++refreshCount%2 ==0 ){
                    InterstitialManager.showInterstitialWithDialog(PhoneDetailsActivity.this);
                }
                // Stops the spinner after 5000 ms even if the request is still running. The
                // request's onFinish may have stopped it earlier.
                new Handler().postDelayed(() -> swipeRefresh.setRefreshing(false), 5000);
            }

        });
        swipeRefresh.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light));



        NestedScrollView simpleNestedScrollView = findViewById(R.id.Nested);





        // The flag and number come from static fields on ApiClient, so they must be set before
        // this screen opens.
        numberText.setText(ByteStrings.decode(new byte[]{}, new byte[]{}) + ApiClient.phoneNumber);
        ImageHelper.loadFlag(countryFlag, ApiClient.countryFlagUrl);
    }












    /**
     * Destroys any previous ad before building a new one, so only one Facebook interstitial is
     * held at a time. It runs in onCreate and after each dismissal, so an ad is usually preloaded
     * for the next copy.
     */
    public void loadInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(
                new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Reload first, so the next copy has an ad ready even if the code below
                        // throws.
                        loadInterstitial();
                        // Resetting to 0 limits the notice to the one dismissal that followed a
                        // copy. The number was already put on the clipboard before the ad was
                        // shown.
                        if(copyPending==1){
                            copyPending=0;

                            // The clicked view is out of scope here, so the snackbar anchors to
                            // the window's root content view.
                            View view = findViewById(android.R.id.content);

                            ClipData clip = ClipData.newPlainText(ByteStrings.decode(new byte[]{}, new byte[]{}), numberText.getText().toString());

                            clip.getDescription();
                            Snackbar snackbar = Snackbar.make(view,getString(R.string.copiedms), Snackbar.LENGTH_LONG);
                            snackbar.setAction(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
                            snackbar.show();
                        }
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                }).build());
    }






    /**
     * Pull-to-refresh path: false makes loadNumbers end the swipe spinner instead of using the
     * full loading layout.
     */
    public void refreshNumbers() {
        loadNumbers(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_details_bg2);

        //Appodeal
        Appodeal.initialize(this, ByteStrings.decode(new byte[]{}, new byte[]{}), 3, true);
        Appodeal.cache(this, 3);

        // Loads the shared ad only when none is held, so returning to this screen doesn't replace
        // an ad that is still unused.
        if(InterstitialManager.interstitialAd==null){
            InterstitialManager.loadInterstitial(this);
        }

        activity = this;

        toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            setSupportActionBar(toolbar);
        }


        // House ads
        adsLayout = findViewById(R.id.adsLl);
        houseAds = new NumberRefresher(this, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), adsLayout);
        houseAds.setInterval(30);

        loadingLayout = findViewById(R.id.loadingh);

        TextView toolbarTitle = toolbar.findViewById(R.id.film_name);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.textcolors), PorterDuff.Mode.SRC_ATOP);



        // Must run before any copy click, or the Facebook branch of the copy handler is skipped.
        loadInterstitial();


        setupViews();
        // First load shows the full-screen loading layout, since the list is still empty.
        loadNumbers(true);
    }


    @Override
    protected void onDestroy() {
        // the kept Facebook interstitial holds this screen: release it with the screen
        if (interstitialAd != null) {
            interstitialAd.destroy();
            // Clearing the field stops a later loadInterstitial from destroying the same ad twice.
            interstitialAd = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The request URL is ApiClient.numbersUrl between a decoded prefix and suffix. showProgress
     * picks the loading layout for the first load, or the swipe spinner for a refresh. The
     * async-http library calls onFinish after either onSuccess or onFailure, so the indicator is
     * always cleared.
     */
    public void loadNumbers(final Boolean showProgress) {
        ApiClient.get(activity, ByteStrings.decode(new byte[]{}, new byte[]{}) + ApiClient.numbersUrl + ByteStrings.decode(new byte[]{}, new byte[]{}), new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                if (showProgress) loadingLayout.setVisibility(View.VISIBLE);
                super.onStart();
            }

            @Override
            public void onFinish() {
                if (showProgress) {
                    loadingLayout.setVisibility(View.GONE);
                } else {
                    swipeRefresh.setRefreshing(false);
                }
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Failure handling is passed to ApiClient with a listener that overrides nothing,
                // and the list keeps its previous adapter.
                ApiClient.handleFailure(activity, statusCode, responseString, new ApiClient.ErrorListener() {
                });
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                ByteStrings.decode(new byte[]{}, new byte[]{});
                // Gson builds NumbersResponse from the body; its data list goes to a new
                // NumbersAdapter, which replaces the whole list on each success.
                NumbersResponse numbersResponse = new Gson().fromJson(responseString, new TypeToken<NumbersResponse>() {
                }.getType());
                recyclerView.setAdapter(new NumbersAdapter(activity, numbersResponse.data));
            }

        });
    }
}
