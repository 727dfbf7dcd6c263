/*
 * Lists the private numbers the user can pick from, fetched from ApiClient.privateNumbersUrl and
 * shown in a RecyclerView. onCreate loads the shared interstitial if none is held, wires up
 * pull-to-refresh and the toolbar, then calls loadNumbers(true); later refreshes call
 * loadNumbers(false). Each successful response builds a new adapter from the numbers and the icon
 * base URL, and tapping a row shows an interstitial through InterstitialManager.
 */
package com.talvadex.tempnumberemail.numberprived;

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
import com.talvadex.tempnumberemail.R;
import com.talvadex.tempnumberemail.ByteStrings;
import app.listeners.ItemClickListener;
import com.talvadex.tempnumberemail.numbernew.api.ApiClient;
import com.talvadex.tempnumberemail.numberprived.model.NumbersResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.ui.InterstitialManager;

public class PhonesprivtActivity extends AppCompatActivity {

    Activity activity;
    SwipeRefreshLayout refreshLayout;
    Toolbar toolbar;
    LinearLayout loadingView;
    private RecyclerView numbersList;

    private void setupViews() {
        // number list
        numbersList = findViewById(R.id.list);

        // Pull To Refresh
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNumbers(false);
                // The spinner is cleared right after the request starts, not when it finishes, so
                // it disappears before the new data arrives.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phones_bg2);
        if (InterstitialManager.interstitialAd == null) {
            InterstitialManager.loadInterstitial(this);
        }
        activity = this;

        // setupViews runs before loadingView is looked up; this works because loadNumbers, the
        // only user of loadingView, is first called after the lookup below.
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
        loadingView = findViewById(R.id.loadingh);
        loadNumbers(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The full-screen loader is shown only when showLoader is true, but onFinish hides it in both
     * cases, so a refresh also hides any loader that is still visible.
     */
    public void loadNumbers(final Boolean showLoader) {
        ApiClient.get(activity, ByteStrings.decode(new byte[]{}, new byte[]{}) + ApiClient.privateNumbersUrl,
                new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                if (showLoader) loadingView.setVisibility(View.VISIBLE);
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String errorMessage, Throwable throwable) {
                // Failures go to ApiClient.handleFailure with an empty listener; the previous
                // adapter, if there is one, stays in place.
                ApiClient.handleFailure(activity, statusCode, errorMessage, new ApiClient.ErrorListener() {});
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The numbers and iconBaseUrl both come from the same response body, which is
                // parsed into a NumbersResponse once for each field.
                NumbersAdapter adapter = new NumbersAdapter(activity,
                        new Gson().<NumbersResponse>fromJson(
                                responseString,
                                new TypeToken<NumbersResponse>() {}.getType()
                        ).numbers, new Gson().<NumbersResponse>fromJson(
                                responseString,
                                new TypeToken<NumbersResponse>() {}.getType()
                        ).iconBaseUrl
                        , new ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // This listener ignores the position, so a tap on any row asks
                        // InterstitialManager to show its ad.
                        InterstitialManager.showInterstitial(PhonesprivtActivity.this);
                    }

                });
                numbersList.setAdapter(adapter);
            }

            @Override
            public void onFinish() {
                loadingView.setVisibility(View.GONE);
                super.onFinish();
            }
        });
    }
}
