/*
 * Shows the list of countries on the home screen. onCreateView inflates the layout, shows the
 * loading panel and starts an asynchronous Retrofit call for all records. When the body is
 * non-null, the loading panel is hidden and showRecords puts an extra entry at the top of the list
 * and binds the list to a MainListAdapter in mode 111. A null body or a failed call hides the
 * loading panel, shows the content panel and sets an error text.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvadex.tempnumberemail.network.GetDataService;

import api.client.ApiClient;
import api.model.CountryInfo;
import api.model.RecordsResponse;

import app.listeners.ItemClickListener;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    private MainListAdapter adapter;
    private RecyclerView recyclerView;
    LinearLayout contentLayout, loadingLayout;
    TextView errorText;


    /**
     * Mutates the passed list in place. For records [A, B], the first reverse gives [B, A], adding
     * X gives [B, A, X], and the second reverse gives [X, A, B], so X sits at position 0, the row
     * that MainListAdapter treats separately.
     */
    private void showRecords(List<CountryInfo> countries) {

        // Reverse, append and reverse again so the extra entry ends up first.
        Collections.reverse(countries);
        // The adapter shows only the name of this entry; for position 0 it binds a fixed image
        // and, on tap, opens a different screen instead of using the entry's other fields.
        CountryInfo countryInfo = new CountryInfo( 123
                                                 , TextResolver.resolve("", "")
                                                 , TextResolver.resolve("", "")
                                                 , TextResolver.resolve("", "")
                                                 , "");
        countries.add(countryInfo);
        Collections.reverse(countries);
        // Mode 111 makes the adapter use this country list, its row layout and its tap handling.
        adapter = new MainListAdapter(getActivity(), countries,111, new ItemClickListener() {

            @Override
            public void onItemClick(int mPos) {
                // The adapter never passes position 0 to this listener, so ads are asked for on
                // taps of rows 2, 4, 6 and so on, and never on odd rows.
                if (mPos % 2 == 0) {
                    InterstitialManager.showInterstitial(getActivity());
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Each call sets a fresh adapter and layout manager on the same list view.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }




    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(LayoutIds.layoutMain, container, false);
        recyclerView = view.findViewById(ViewIds.recyclerList);
        contentLayout = view.findViewById(ViewIds.contentLayout);
        loadingLayout = view.findViewById(ViewIds.loadingLayout);
        errorText = view.findViewById(ViewIds.errorText);


        // The loading panel stays visible until one of the callbacks hides it.
        loadingLayout.setVisibility(LinearLayout.VISIBLE);

        GetDataService service = ApiClient.getClient().create(GetDataService.class);
        Call<RecordsResponse> call = service.getAllData();
        // enqueue runs the request off the main thread. On Android, Retrofit delivers callbacks on
        // the main thread, so onResponse changes views directly.
        call.enqueue(new Callback<RecordsResponse>() {
            @Override
            public void onResponse(Call<RecordsResponse> call, Response<RecordsResponse> response) {

                // A response with no body, such as one with a non-2xx status, is sent to onFailure
                // with an HttpException built from it, so both cases share the same error display.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                loadingLayout.setVisibility(LinearLayout.GONE);
                showRecords(response.body().records);

            }

            @Override
            public void onFailure(Call<RecordsResponse> call, Throwable t) {

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        contentLayout.setVisibility(LinearLayout.VISIBLE);
                        loadingLayout.setVisibility(LinearLayout.GONE);

                        // The error text is set only while the activity is not finishing; the two
                        // visibility changes happen either way.
                        if (!getActivity().isFinishing())
                            errorText.setText(getString(StringIds.stringLoadError));
                    }
                });
            }
        });

        Intent intent = getActivity().getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();




        return view;

    }
}
