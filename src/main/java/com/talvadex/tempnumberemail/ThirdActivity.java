/*
 * Shows the messages received by one number. The number is read from the starting intent's extras
 * and becomes the toolbar title. A Retrofit request for that number's messages is then queued, and
 * its callback swaps the progress layout for either a MainListAdapter list or the error layout.
 * Because ApiClient posts callbacks to the main looper, both callback methods can change views
 * directly.
 */
package com.talvadex.tempnumberemail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvadex.tempnumberemail.network.GetDataService;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import api.client.ApiClient;
import api.model.MessagesResponse;
import api.model.PhoneNumberRequest;

import app.ui.LayoutIds;
import app.ui.MainListAdapter;
import app.ui.StringIds;
import app.ui.TextResolver;
import app.ui.ViewIds;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ThirdActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    LinearLayout progressLayout;
    LinearLayout errorLayout;
    TextView messageView;
    String number;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutDetail);

        Toolbar toolbar = findViewById(ViewIds.detailToolbarId);
        setSupportActionBar(toolbar);
        // The starting intent must carry extras; otherwise getExtras() returns null and this line
        // throws.
        number = getIntent().getExtras().getString(TextResolver.resolve("",""));
        getSupportActionBar().setTitle(number);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        errorLayout = findViewById(ViewIds.errorLayoutId);
        progressLayout = findViewById(ViewIds.progressLayout);
        messageView = findViewById(ViewIds.messageViewId);
        PullLoadMoreRecyclerView pullLoadView = findViewById(ViewIds.pullLoadViewId);
        recyclerView = pullLoadView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        progressLayout.setVisibility(View.VISIBLE);
        GetDataService service = ApiClient.getClient().create(GetDataService.class);
        Call<MessagesResponse> request = service.getFreeMessages(TextResolver.resolve("",""), TextResolver.resolve("",""),
                new PhoneNumberRequest(number, "1", number));
        request.enqueue(new Callback<MessagesResponse>() {
            @Override
            public void onResponse(Call<MessagesResponse> call, Response<MessagesResponse> response) {
                // A response without a parsed body, such as one with an HTTP error status, is
                // passed to onFailure so that both paths end in the same error layout.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                progressLayout.setVisibility(View.GONE);
                recyclerView.setAdapter(new MainListAdapter(ThirdActivity.this, response.body().messages, 333));
            }

            @Override
            public void onFailure(Call<MessagesResponse> call, Throwable t) {
                progressLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                // The text is set only while the activity is still alive; the two layouts above
                // are switched in either case.
                if (!isFinishing()) {
                    messageView.setText(getString(StringIds.stringLoadError));
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up arrow as handled, after it has acted like the back key.
        onBackPressed();
        return true;
    }
}
