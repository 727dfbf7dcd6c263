/*
 * Fetches the list of available phone numbers and shows it in a pull-to-refresh RecyclerView. A
 * tap on any item shows the shared InterstitialManager ad. onCreate preloads that ad if none is
 * held, then calls setupViews and sets up the toolbar. It then looks up the loading layout and
 * makes the first loadPhones(true) call. Refreshes call loadPhones(false), which fetches again
 * without showing the loading layout.
 */
package com.talvadex.tempnumberemail.numbernew;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvadex.tempnumberemail.ByteStrings;
import com.talvadex.tempnumberemail.R;
import app.listeners.ItemClickListener;
import com.talvadex.tempnumberemail.numbernew.api.ApiClient;
import com.talvadex.tempnumberemail.numbernew.model.PhonesResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.ui.InterstitialManager;

public class PhonesActivity extends AppCompatActivity {

    Activity activity;
    SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    LinearLayout loadingLayout;

    Toolbar toolbar;

    private void setupViews() {
        recyclerView = findViewById(R.id.list);
        // Unlike the details screen, this layout's swipe container uses the id refresh.
        swipeRefresh = findViewById(R.id.refresh);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPhones(false);
                // Stops the spinner as soon as the request is sent, so the spinner doesn't show
                // how long the request takes.
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phones_bg2);

        // Loads the shared ad only when none is held, so the item-tap handler below usually has
        // one to show.
        if(InterstitialManager.interstitialAd==null){
            InterstitialManager.loadInterstitial(this);
        }

        activity = this;
        // Runs before loadingLayout is assigned. This is fine, since loadingLayout is only used
        // once a refresh starts a request.
        setupViews();

        toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.selectnumber);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.textcolors), PorterDuff.Mode.SRC_ATOP);

        loadingLayout = findViewById(R.id.loadingh);

        loadPhones(true);
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The request URL is ApiClient.phonesUrl between a decoded prefix and suffix. showProgress
     * only controls whether onStart shows the loading layout.
     */
    public void loadPhones(final Boolean showProgress) {
        ApiClient.get(activity, ByteStrings.decode(new byte[]{}, new byte[]{}) + ApiClient.phonesUrl + ByteStrings.decode(new byte[]{}, new byte[]{}), new TextHttpResponseHandler() {

            @Override
            public void onStart() {
                if (showProgress) loadingLayout.setVisibility(View.VISIBLE);
                super.onStart();
            }

            @Override
            public void onFinish() {
                // Hides the layout for both first loads and refreshes; on a refresh it was never
                // shown, so nothing changes.
                loadingLayout.setVisibility(View.GONE);
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Errors go to ApiClient.handleFailure with a listener that overrides nothing, and
                // the list keeps its previous contents.
                ApiClient.handleFailure(activity, statusCode, responseString, new ApiClient.ErrorListener() {
                });
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                PhonesResponse phonesResponse = new Gson().fromJson(responseString, new TypeToken<PhonesResponse>() {
                }.getType());
                // Each success builds a new PhonesAdapter from the parsed data list, replacing the
                // whole list. The click listener shows the shared ad for any position it is given.
                recyclerView.setAdapter(new PhonesAdapter(activity, phonesResponse.data, new ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        InterstitialManager.showInterstitial(PhonesActivity.this);
                    }
                }));
            }

        });
    }
}
