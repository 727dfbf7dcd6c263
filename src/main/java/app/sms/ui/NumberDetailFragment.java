/*
 * Shows the detail screen for one number: the fragment arguments fill the toolbar image and the
 * number text, a copy button puts the number on the clipboard, and a pull-to-refresh list holds
 * the loaded entries. Loads go through RemoteFetcher.fetchItems with a NumberLoadCallback, which
 * refills items, notifies the adapter and toggles progressLayout, errorLayout and swipeRefresh, so
 * those fields must be bound before loadMessages runs. One interstitial ad is kept in a static
 * field shared by every instance; it is filled when a load succeeds, cleared when an ad is shown
 * or fails to load, and reloaded after an ad closes. A first-run dialog appears until
 * DismissAndRememberListener sets a stored flag.
 */
package app.sms.ui;

import adsdk.AdConfig;
import adsdk.AdContentCallback;
import adsdk.AdError;
import adsdk.AdLoadError;
import adsdk.interstitial.InterstitialAd;
import adsdk.interstitial.InterstitialAdCallback;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.ColorIds;
import app.ui.DrawableIds;
import app.ui.InterstitialManager;
import app.ui.LayoutIds;
import app.ui.StringIds;
import app.ui.TextResolver;
import app.ui.ViewIds;

import extras.ExtraViewHolder;

import images.ImageResolver;

import adapters.NumberAdapter;

import models.NumberEntry;

import net.RemoteFetcher;

import java.util.ArrayList;
import java.util.List;

public class NumberDetailFragment extends Fragment {
    private final String prefsName = TextResolver.resolve("","");
    private String phoneNumber;
    View rootView;
    RecyclerView recyclerView;
    LinearLayout progressLayout;
    LinearLayout errorLayout;
    SwipeRefreshLayout swipeRefresh;
    Toolbar toolbar;
    private TextView statusText;
    NumberAdapter adapter;
    LinearLayout loadingLayout;
    List<NumberEntry> items;
    TextView numberText;
    ExtraViewHolder extraView;
    /**
     * Counts pull-to-refresh gestures; only its parity is read, to decide whether this refresh
     * shows an interstitial.
     */
    int refreshCount = 0;
    int tapCount = 0;
    /**
     * Static, so it outlives the fragment and is shared by all instances and by showInterstitial;
     * null means no ad is ready to show.
     */
    private static InterstitialAd interstitialAd;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.layoutNumberDetail, container, false);
        // Bind views
        loadingLayout = rootView.findViewById(ViewIds.loadingLayout);
        loadingLayout.setVisibility(View.GONE);



        AdConfig adRequest = new AdConfig.Builder().build();
        String adUnitId = getString(StringIds.stringInterstitialAdUnit);
        // Callback for the first ad load. On success it stores the ad and gives it a content
        // callback that calls showInterstitial when the ad closes, so the next ad starts loading;
        // on failure the field goes back to null.
        InterstitialAdCallback adLoadCallback = new InterstitialAdCallback() {
            @Override
            public void onAdFailedToLoad(AdLoadError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
                super.onAdLoaded(interstitialAd);
                interstitialAd.setContentCallback(new AdContentCallback() {
                    @Override
                    public void onAdClosed() {
                        showInterstitial(getActivity());
                    }

                    @Override
                    public void onAdFailedToShow(AdError e) {

                    }

                    @Override
                    public void onAdShown() {
                        // Cleared as soon as the ad appears, so the copy button does not try to
                        // show the same ad again and takes its no-ad branch until a new one loads.
                        interstitialAd = null;
                    }
                });
            }
        };
        // The load is asynchronous; until one of its callbacks fires, interstitialAd keeps
        // whatever an earlier load left in it.
        InterstitialAd.load(getActivity(), adUnitId, adRequest, adLoadCallback);


        CircleImageView imageToolbar = rootView.findViewById(ViewIds.avatar);
        Toolbar toolbar = rootView.findViewById(ViewIds.toolbar);
        progressLayout = rootView.findViewById(ViewIds.progressLayout);
        // Reads the first-run flag; 0, which is also the default when the key is absent, means the
        // dialog has not been dismissed yet.
        SharedPreferences prefs = getActivity().getSharedPreferences(
                TextResolver.resolve("",""), Context.MODE_PRIVATE);
        int hasShown = prefs.getInt(
                TextResolver.resolve("",""), 0
        );
        if (hasShown == 0) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the custom layout draw its own edges instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(LayoutIds.layoutDialog);
            // The dismiss button closes the dialog and stores 1 under the flag, so the next
            // onCreateView skips this block.
            dialog.findViewById(ViewIds.dismissButton).setOnClickListener(new DismissAndRememberListener(this, dialog));
            dialog.show();
        }
        this.toolbar = toolbar;
        TextView title = this.toolbar.findViewById(ViewIds.toolbarTitle);
        this.toolbar.setNavigationIcon(DrawableIds.iconProfile);
        // Tints the navigation icon with the divider colour; SRC_ATOP keeps the icon's shape and
        // replaces its colours.
        this.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(ColorIds.colorDivider), PorterDuff.Mode.SRC_ATOP);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle navigation icon click
                getActivity().onBackPressed();
            }
        });
        numberText = rootView.findViewById(ViewIds.numberText);
        // Arguments are optional. Without them phoneNumber stays null, the image and number text
        // keep their layout defaults, and no load is started below.
        Bundle args = getArguments();
        if (args != null) {
            phoneNumber = args.getString(TextResolver.resolve("",""));
            String titulo = args.getString(TextResolver.resolve("",""));
            String number = args.getString(TextResolver.resolve("",""));


            // Set images and texts
            if (titulo != null) {
                // ImageResolver maps the title argument to a drawable resource id for the round
                // toolbar image.
                int resId = ImageResolver.resolveImage(titulo);
                imageToolbar.setImageResource(resId);

            }

            if (number != null) {
                numberText.setText(number);
            }
        }

        // Copy button
        ImageView copyButton = rootView.findViewById(ViewIds.copyButton);
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                // Copies whatever numberText currently shows: the number argument if one was
                // given, otherwise the layout's default text.
                ClipData clipData = ClipData.newPlainText(TextResolver.resolve("",""), numberText.getText().toString());
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(TextResolver.resolve("",""));
                clipboard.setPrimaryClip(clipData);
                // When an ad is ready, it is shown first and the "copied" snackbar waits until the
                // ad closes; with no ad, the snackbar appears at once.
                if (interstitialAd != null) {
                    interstitialAd.show(getActivity());

                    // Replaces the content callback set at load time, so closing this ad runs the
                    // snackbar and reload below instead of the load-time handler.
                    interstitialAd.setContentCallback(new AdContentCallback() {
                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdClosed() {

                            clipData.getDescription();
                            Snackbar.make(clickedView, getString(StringIds.stringCopied), Snackbar.LENGTH_LONG).setAction(TextResolver.resolve("",""), null).show();
                            // onAdShown has set the field to null, so a normal show ends with a
                            // new load; if an ad has already arrived meanwhile, it is kept.
                            if (interstitialAd == null) {
                                showInterstitial(getActivity());
                            }
                        }

                        @Override
                        public void onAdImpression() {

                        }

                        @Override
                        public void onAdShown() {
                            interstitialAd = null;

                        }
                    });
                } else {
                    clipData.getDescription();
                    Snackbar.make(clickedView, getString(StringIds.stringCopied), Snackbar.LENGTH_LONG).setAction(TextResolver.resolve("",""), null).show();
                }


            }
        });

        // Recycler and error views
        recyclerView = rootView.findViewById(ViewIds.recyclerView);
        errorLayout = rootView.findViewById(ViewIds.emptyLayout);
        statusText = rootView.findViewById(ViewIds.emptyText);

        // NumberLoadCallback clears and refills this same list, then notifies the adapter it was
        // given to.
        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NumberAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);

        if (phoneNumber != null) {
            // The first load shows the full progress layout instead of the refresh spinner.
            loadMessages(Boolean.TRUE);
        }

        swipeRefresh = rootView.findViewById(ViewIds.swipeRefreshDetail);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh loads without progressLayout; the callback ends the swipe spinner
                // instead.
                loadMessages(Boolean.FALSE);
                refreshCount++;
                // Every second refresh shows an interstitial
                if (refreshCount % 2 == 0) {
                    InterstitialManager.showInterstitialWithDialog(getActivity());
                }
                // Ends the spinner after 5000 ms even if no result has arrived, so a stalled fetch
                // does not leave it spinning.
                new Handler().postDelayed(() -> swipeRefresh.setRefreshing(false), 5000);
            }
        });

        swipeRefresh.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_blue_bright),
                getResources().getColor(android.R.color.holo_green_light),
                getResources().getColor(android.R.color.holo_orange_light),
                getResources().getColor(android.R.color.holo_red_light)
        );

        return rootView;
    }


    /**
     * Loads a fresh interstitial into the static field without showing it; the copy button shows
     * it later. Each loaded ad gets a close handler that calls this method again, so a new load
     * starts after every close.
     */
    public static void showInterstitial(Context context) {
        // the kept ad's callbacks hold the application, not the activity that asked
        Context appContext = context.getApplicationContext();
        AdConfig adRequest = new AdConfig.Builder().build();
        String adUnitId = context.getString(StringIds.stringInterstitialAdUnit);
        InterstitialAdCallback adLoadCallback = new InterstitialAdCallback() {
            @Override
            public void onAdFailedToLoad(AdLoadError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
                super.onAdLoaded(interstitialAd);
                interstitialAd.setContentCallback(new AdContentCallback() {
                    @Override
                    public void onAdClosed() {
                        // Uses the application context captured above, so the reload chain never
                        // needs the activity that started it.
                        showInterstitial(appContext);
                    }

                    @Override
                    public void onAdFailedToShow(AdError e) {

                    }

                    @Override
                    public void onAdShown() {
                        interstitialAd = null;
                    }
                });
            }
        };
        // Loads the ad; once dismissed it loads the next one
        InterstitialAd.load(context, adUnitId, adRequest, adLoadCallback);
    }

    /**
     * The same showProgress value goes to the callback, so the result later ends progressLayout
     * when true or the swipe spinner when false. The fetch is keyed by phoneNumber.
     */
    final void loadMessages(Boolean showProgress) {
        if(showProgress)
        {
            progressLayout.setVisibility(View.VISIBLE);
        }


        RemoteFetcher.fetchItems(phoneNumber, new NumberLoadCallback(this, showProgress));
    }

    /**
     * Swaps the list for the text panel; NumberLoadCallback.showItems swaps back when entries
     * arrive.
     */
    final void showStatus(String message) {
        recyclerView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        statusText.setText(message);
    }
}
