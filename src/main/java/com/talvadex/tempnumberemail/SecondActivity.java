/*
 * Shows a paged list of available phone numbers for a country passed in the launching Intent's
 * extras. onCreate sets up the toolbar and the pull-to-load view, then asks GetDataService through
 * Retrofit for page 1. That reply stores the total page count, replaces numbers and builds the
 * adapter in setupRecycler. Each load-more pull advances currentPage, requests 20 more items and
 * appends them to numbers before notifying the adapter, so the first reply must have created the
 * adapter before a load-more reply arrives. A failure of either request shows the error layout,
 * and tapping an item shows an interstitial.
 */
package com.talvadex.tempnumberemail;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvadex.tempnumberemail.network.GetDataService;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import app.ui.ColorIds;
import app.ui.DrawableIds;
import app.ui.InterstitialManager;
import app.ui.LayoutIds;
import app.ui.MainListAdapter;
import app.ui.StringIds;
import app.ui.TextResolver;
import app.ui.ViewIds;

import app.listeners.ItemClickListener;

import api.model.AvailableNumbersResponse;
import api.model.PhoneNumber;
import api.model.SearchRequest;

import api.client.ApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class SecondActivity extends AppCompatActivity {

    private RecyclerView recyclerView;

    Toolbar toolbar;

    /**
     * Replaced by the first page's list, then extended in place by each later page.
     */
    List<PhoneNumber> numbers =  new ArrayList<>();
    private MainListAdapter adapter;

    String countryName,countryCode,countryImage;

    LinearLayout progressLayout;
    LinearLayout errorLayout;
    TextView messageView;


    private LinearLayoutManager layoutManager;
    public PullLoadMoreRecyclerView pullLoadView;

    /**
     * Holds the page most recently requested; it starts at 1 and goes back down by one when a
     * load-more request fails.
     */
    int currentPage = 1;
    /**
     * Stays 0 until the first reply sets it from Total_Pages.
     */
    int totalPages;

    /**
     * Counts load-more pulls that passed the last-page check; it starts at 1, and every third
     * value triggers an interstitial reload.
     */
    int adCounter = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        /////////////////////////////////////////////////////////////
        String encodedToast =("");
        byte[] data = Base64.decode(encodedToast, Base64.DEFAULT);
        Toast.makeText(this, new String(data), Toast.LENGTH_LONG).show();
        /////////////////////////////////////////////////////////////
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutDetail);

        toolbar = findViewById(ViewIds.detailToolbarId);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(StringIds.stringToolbarTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationIcon(DrawableIds.iconProfile);
        // Tints the navigation icon in the divider color; SRC_ATOP paints the color only over the
        // icon's opaque pixels.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(ColorIds.colorDivider), PorterDuff.Mode.SRC_ATOP);

        errorLayout = findViewById(ViewIds.errorLayoutId);

        pullLoadView = findViewById(ViewIds.pullLoadViewId);
        recyclerView = pullLoadView.getRecyclerView();
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        progressLayout = findViewById(ViewIds.progressLayout);
        messageView = findViewById(ViewIds.messageViewId);

        // The progress layout stays visible until the first reply or a failure hides it.
        progressLayout.setVisibility(View.VISIBLE);
         // The country name and code select the numbers in both requests, and the image value is
         // handed to the adapter.
         countryName = getIntent().getExtras().getString(TextResolver.resolve("",""));
         countryCode = getIntent().getExtras().getString(TextResolver.resolve("",""));
        countryImage = getIntent().getExtras().getString(TextResolver.resolve("",""));
        pullLoadView.setFooterViewTextColor(ColorIds.colorBackground);
        pullLoadView.setFooterViewBackgroundColor(ColorIds.colorAccent);
        pullLoadView.setFooterViewText(getString(StringIds.stringFooterEnd));
        pullLoadView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
           @Override
            public void onRefresh() {
               // A refresh pull only ends the indicator, so pulling down never reloads the list.
               pullLoadView.setPullLoadMoreCompleted();
           }
            @Override
            public void onLoadMore() {
                // With totalPages 3, pulls request pages 2 and 3, and the next pull, finding
                // currentPage equal to 3, just ends the indicator.
                if (totalPages == currentPage){
                    pullLoadView.setPullLoadMoreCompleted();

                }else {

                    // an interstitial is reloaded on every third page
                    if (adCounter%3 == 0){
                        // Both branches increment adCounter and it starts at 1, so the reload
                        // happens on the third, sixth and ninth passing pulls.
                        InterstitialManager.reloadInterstitial(SecondActivity.this);
                        adCounter++;
                    }else {
                        adCounter++;
                    }


                    // Incremented before the request is built so SearchRequest asks for the next
                    // page; onFailure takes it back down.
                    currentPage++;

                    GetDataService service_dataLoadMore = ApiClient.getClient().create(GetDataService.class);
                    Call<AvailableNumbersResponse> request_dataLoadMore = service_dataLoadMore.getAvailableNumbers(
                            (TextResolver.resolve("","")), new SearchRequest(countryName, countryCode, currentPage,20));

                    request_dataLoadMore.enqueue(new Callback<AvailableNumbersResponse>() {
                        @Override
                        public void onResponse(Call<AvailableNumbersResponse> call, Response<AvailableNumbersResponse> response) {

                            // A reply with no body, such as an error status, goes to onFailure so
                            // both cases share the same error handling.
                            if (response.body() == null) {
                                onFailure(call, new HttpException(response));
                                return;
                            }


                            progressLayout.setVisibility(View.GONE);

                            pullLoadView.setPullLoadMoreCompleted();

                                // Appends the new page to numbers and redraws the whole list
                                // through the adapter built in setupRecycler.
                                numbers.addAll(response.body().Available_numbers);
                                adapter.notifyDataSetChanged();

                        }

                        @Override
                        public void onFailure(Call<AvailableNumbersResponse> call, Throwable t) {
                            // Moves the view changes onto the main thread, whichever thread this
                            // callback was called on.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // the failed page is asked for again on the next pull
                                    currentPage--;
                                    pullLoadView.setPullLoadMoreCompleted();
                                    errorLayout.setVisibility(View.VISIBLE);
                                    progressLayout.setVisibility(View.GONE);
                                    // Only the message text is skipped while the activity is
                                    // finishing; the other view changes always run.
                                    if (!isFinishing()) {
                                        messageView.setText(getString(StringIds.stringLoadError));
                                    }
                                }
                            });

                        }
                    });


                }


           }
       });


        // The first request uses currentPage, which is still 1 here, and a page size of 20.
        GetDataService service = ApiClient.getClient().create(GetDataService.class);
        Call<AvailableNumbersResponse> request = service.getAvailableNumbers((TextResolver.resolve("","")), new SearchRequest(countryName, countryCode
                , currentPage,20));

        request.enqueue(new Callback<AvailableNumbersResponse>() {
            @Override
            public void onResponse(Call<AvailableNumbersResponse> call, Response<AvailableNumbersResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressLayout.setVisibility(View.GONE);

                // totalPages must be set here, because the load-more check compares currentPage
                // against it.
                totalPages = response.body().Total_Pages;
               // numbers is replaced before setupRecycler so the new adapter is built from this
               // page's list.
               numbers = response.body().Available_numbers;

                // Creates the adapter that later load-more replies notify.
                setupRecycler();


                TextResolver.resolve("","");



            }

            @Override
            public void onFailure(Call<AvailableNumbersResponse> call, Throwable t) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a first-page failure the error layout shows, currentPage stays 1 and
                        // no adapter is created.
                        errorLayout.setVisibility(View.VISIBLE);
                        progressLayout.setVisibility(View.GONE);
                        if (!isFinishing()) {
                            messageView.setText(getString(StringIds.stringLoadError));
                        }
                    }
                });

            }
        });

    }












    /**
     * Builds the adapter from numbers, countryImage and 222, with a click listener that shows the
     * interstitial for any position. It also installs a new LinearLayoutManager, replacing
     * whatever onCreate set.
     */
    private void setupRecycler() {
        // set up the RecyclerView

        adapter = new MainListAdapter(SecondActivity.this,numbers,countryImage,
                222, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                InterstitialManager.showInterstitial(SecondActivity.this);




            }
        });
        LinearLayoutManager homeLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(homeLayoutManager);
        recyclerView.setAdapter(adapter);
    }







    @Override
    protected void onDestroy() {
        super.onDestroy();
    }




    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button, and returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }

}
