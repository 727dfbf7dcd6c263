/*
 * Shows one temporary phone number with its country flag and the messages received for it, and
 * ties several interstitial ad sources into the copy and refresh actions. onCreate starts the ad
 * SDKs, builds the toolbar and the house-ad strip, then calls setupViews and loadMessages(true);
 * the number and flag come from static fields on ApiClient. Tapping the copy icon puts the number
 * on the clipboard, then tries the InterstitialManager ad, the kept Facebook interstitial and an
 * Appodeal interstitial in that order, showing the copied notice when the chosen ad closes or at
 * once. Pull-to-refresh reloads the messages and shows an interstitial on every second pull.
 */
package com.talvadex.tempnumberemail.numberprived;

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
import com.talvadex.tempnumberemail.R;
import com.talvadex.tempnumberemail.ByteStrings;
import com.talvadex.tempnumberemail.numbernew.ImageHelper;
import com.talvadex.tempnumberemail.numbernew.api.ApiClient;
import com.talvadex.tempnumberemail.numbernew.NumbersAdapter;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import adsdk.AdContentCallback;

import api.model.MessagesResponse;

import app.ui.InterstitialManager;

import de.hdodenhof.circleimageview.CircleImageView;

import refresh.NumberRefresher;

public class PhoneDetailsprivtActivity extends AppCompatActivity {
    Activity activity;
    SwipeRefreshLayout refreshLayout;
    Toolbar toolbar;
    LinearLayout loadingView;
    private RecyclerView messagesList;
    private TextView numberText;
    private CircleImageView flagView;
    private ImageView copyButton;
    /**
     * Counts pull-to-refresh gestures for the lifetime of this screen; onRefresh pre-increments
     * it, so pulls 2, 4 and 6 show an interstitial and pulls 1, 3 and 5 do not.
     */
    int refreshCount = 0;
    NumberRefresher houseAds;
    LinearLayout adsContainer;
    /**
     * Static, so one Facebook interstitial is shared by every instance of this screen;
     * loadInterstitialAd replaces it and onDestroy releases it.
     */
    private static InterstitialAd interstitialAd;
    /**
     * Set to 1 only when a copy tap shows the Facebook interstitial, so onInterstitialDismissed
     * knows to show the copied notice and reset it to 0; the other copy paths leave it at 0.
     */
    int pendingCopy = 0;

    private void setupViews() {
        // copy button click listener
        copyButton = findViewById(R.id.copy_number);
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The number goes on the clipboard before any ad decision, so it is copied even
                // when the notice is delayed until an ad closes.
                ClipData data = ClipData.newPlainText(ByteStrings.decode(new byte[]{}, new byte[]{}), numberText.getText().toString());
                ClipboardManager clipboard = (ClipboardManager) getSystemService(ByteStrings.decode(new byte[]{}, new byte[]{}));
                clipboard.setPrimaryClip(data);

                // The ad sources are tried in a fixed order and only the first ready one is used;
                // each branch ends with the copied notice, either directly or from that ad's close
                // callback.
                if (InterstitialManager.interstitialAd != null) {
                    InterstitialManager.interstitialAd.show(PhoneDetailsprivtActivity.this);
                    InterstitialManager.interstitialAd.setContentCallback(new AdContentCallback() {
                        @Override
                        public void onAdClosed() {
                            data.getDescription();
                            Snackbar snackbar = Snackbar.make(v, getString(R.string.copiedms), Snackbar.LENGTH_LONG);
                            snackbar.setAction(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
                            snackbar.show();

                            // load a new interstitial
                            if (InterstitialManager.interstitialAd == null) {
                                InterstitialManager.loadInterstitial(PhoneDetailsprivtActivity.this);
                            }
                        }

                        @Override
                        public void onAdShown() {
                            // Clearing the shared reference once the ad is on screen stops another
                            // tap from showing the same used ad; onAdClosed relies on this null to
                            // decide to load a replacement.
                            InterstitialManager.interstitialAd = null;
                        }

                        @Override
                        public void onAdImpression() {
                        }

                        @Override
                        public void onAdClicked() {
                        }
                    });
                    // the copy notice shows once the ad is closed
                } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    // AdMob empty; show Facebook interstitial
                    interstitialAd.show();
                    pendingCopy = 1; // continue onDismissed
                } else if (Appodeal.isLoaded(3)) {
                    Appodeal.show(PhoneDetailsprivtActivity.this, 3);
                    data.getDescription();
                    Toast.makeText(getApplication(), getString(R.string.copiedms), Toast.LENGTH_LONG).show();
                    Snackbar snackbar = Snackbar.make(v, getString(R.string.copiedms), Snackbar.LENGTH_LONG);
                    snackbar.setAction(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
                    snackbar.show();
                } else {
                    // No ad is ready, so the copied notice is shown straight away.
                    data.getDescription();
                    Snackbar snackbar = Snackbar.make(v, getString(R.string.copiedms), Snackbar.LENGTH_LONG);
                    snackbar.setAction(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
                    snackbar.show();
                }
            }
        });

        flagView = findViewById(R.id.country_flag);
        numberText = findViewById(R.id.film_name);

//sheard pref for dialog
        SharedPreferences sharedPreferences = getSharedPreferences(ByteStrings.decode(new byte[]{}, new byte[]{}), MODE_PRIVATE);
        // A stored 0, which is also the default when nothing is stored, means the one-time dialog
        // has not been acknowledged; only the dismiss button writes 1, so closing the dialog any
        // other way leaves 0 and it appears again on the next visit.
        int isDialogShown = sharedPreferences.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0);
        if (isDialogShown == 0) {

            //dialog
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_layout);

            Button dismissButton = dialog.findViewById(R.id.btnDismiss);
            dismissButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    SharedPreferences sharedPreferences = getSharedPreferences(ByteStrings.decode(new byte[]{}, new byte[]{}), MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 1);
                    // apply writes to disk in the background but updates the in-memory preferences
                    // at once, so a new instance of this screen already reads 1.
                    editor.apply();

                }
            });
            dialog.show();
        } // else do nothing (do not show dialog)

        // progress view & messages list
        ProgressBar progressBar = findViewById(R.id.progressBar);
        messagesList = findViewById(R.id.list);

        // swipe refresh layout
        refreshLayout = findViewById(R.id.swipe_container);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadMessages(false) leaves the full-screen loader alone and clears the swipe
                // spinner in its onFinish.
                reloadMessages();

                // on every 2nd refresh
                if (++refreshCount % 2 == 0) InterstitialManager.showInterstitialWithDialog(activity);

                // Fallback that stops the spinner after 5000 ms even if the request has not
                // finished; when onFinish has already cleared it, this call changes nothing
                // visible.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(false);
                    }
                }, 5000);
            }
        });
        refreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_blue_bright), getResources()
                        .getColor(android.R.color.holo_green_light), getResources()
                        .getColor(android.R.color.holo_orange_light), getResources()
                        .getColor(android.R.color.holo_red_light));

        NestedScrollView content = findViewById(R.id.Nested);

        // ApiClient.phoneNumber is a static field; concatenating it with an empty string turns a
        // null into the text "null" instead of throwing.
        numberText.setText("" + ApiClient.phoneNumber);
        ImageHelper.loadFlag(flagView, ApiClient.countryFlagUrl);
    }

    /**
     * Destroys any previous Facebook interstitial before building a new one, so only one is held
     * at a time; it runs from onCreate and again after each dismissal, so a fresh ad is requested
     * after every showing.
     */
    public void loadInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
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

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Requests the next ad first, so one is already loading for the
                                // following copy tap.
                                loadInterstitialAd();
                                if (pendingCopy == 1) {
                                    pendingCopy = 0;
                                    // The tapped view is not reachable here, so the snackbar is
                                    // anchored to the activity's content root; the clipboard was
                                    // already set at tap time.
                                    View view = findViewById(android.R.id.content);

                                    ClipData data = ClipData.newPlainText(ByteStrings.decode(new byte[]{}, new byte[]{}), numberText.getText().toString());
                                    data.getDescription();
                                    Snackbar snackbar = Snackbar.make(view, getString(R.string.copiedms), Snackbar.LENGTH_LONG);
                                    snackbar.setAction(ByteStrings.decode(new byte[]{}, new byte[]{}), null);
                                    snackbar.show();
                                }

                            }

                        })
                        .build());
    }

    /**
     * Entry point for pull-to-refresh: reloads the messages without the full-screen loader.
     */
    public void reloadMessages() {
        loadMessages(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_details_bg2);


        // Initialize Appodeal at the top of onCreate
        Appodeal.initialize(this, ByteStrings.decode(new byte[]{}, new byte[]{}), 3, true);
        Appodeal.cache(this, 3); // preload one

        // The shared interstitial is loaded only when none is held, so recreating this screen does
        // not replace an ad that is already loaded.
        if (InterstitialManager.interstitialAd == null) {
            InterstitialManager.loadInterstitial(this);
        }


        // Must be set before setupViews and loadMessages, because their listeners and HTTP
        // callbacks pass this field as the context.
        activity = this;
        toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) setSupportActionBar(toolbar);

        adsContainer = findViewById(R.id.adsLl);
        houseAds = new NumberRefresher(this, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), adsContainer);
        houseAds.setInterval(30);


        // Must be looked up before loadMessages(true) runs, because that request's onStart makes
        // it visible.
        loadingView = findViewById(R.id.loadingh);
        TextView toolbarTitle = toolbar.findViewById(R.id.film_name);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.textcolors), PorterDuff.Mode.SRC_ATOP);

        // The Facebook ad is requested before setupViews wires up the copy button that may show
        // it.
        loadInterstitialAd();
        setupViews();
        loadMessages(true);
    }

    @Override
    protected void onDestroy() {
        // the kept Facebook interstitial holds this screen: release it with the screen
        if (interstitialAd != null) {
            interstitialAd.destroy();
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
     * showLoader picks the progress indicator: true shows the full-screen loadingView for the
     * request, while false assumes the swipe spinner is showing and clears it in onFinish; a null
     * argument fails when it is unboxed.
     */
    public void loadMessages(final Boolean showLoader) {
        ApiClient.get(activity, ByteStrings.decode(new byte[]{}, new byte[]{}) + ApiClient.numbersUrl + ByteStrings.decode(new byte[]{}, new byte[]{}),
                new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                if (showLoader) loadingView.setVisibility(View.VISIBLE);
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String errorMessage, Throwable throwable) {
                // Errors are handed to ApiClient.handleFailure with a listener that overrides
                // nothing; the current list is left as it was.
                ApiClient.handleFailure(activity, statusCode, errorMessage, new ApiClient.ErrorListener() {});
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Each success builds a new adapter from the parsed messages and replaces the old
                // one, so the list shows only the latest response.
                NumbersAdapter adapter = new NumbersAdapter(activity,
                        new Gson().<MessagesResponse>fromJson(
                                responseString,
                                new TypeToken<MessagesResponse>() {}.getType()
                        ).messages
                );
                messagesList.setAdapter(adapter);
            }

            @Override
            public void onFinish() {
                if (showLoader) loadingView.setVisibility(View.GONE);
                else refreshLayout.setRefreshing(false);
                super.onFinish();
            }
        });
    }
}
