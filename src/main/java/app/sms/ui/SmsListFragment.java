/*
 * Shows a pull-to-refresh list of entries from RemoteFetcher.fetchLinks and opens the smsmasge
 * activity when an entry is tapped. onCreateView binds the views, attaches the adapter to items
 * and starts the first load with the full progress layout; later loads come through onRefresh and
 * use the swipe spinner instead. Each load builds an anonymous LinkListCallback that posts results
 * to the UI thread, refills items in place, notifies the adapter and switches between the list and
 * the empty panel.
 */
package app.sms.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvadex.tempnumberemail.numberfree.smsmasge;

import app.ui.ColorIds;
import app.ui.InterstitialManager;
import app.ui.LayoutIds;
import app.ui.StringIds;
import app.ui.TextResolver;
import app.ui.ViewIds;

import net.LinkEntry;
import net.LinkListCallback;
import net.RemoteFetcher;

import adapters.SmsAdapter;
import listeners.ItemClickListener;
import models.SmsEntry;

import java.util.ArrayList;
import java.util.List;

public class SmsListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    private final String prefsName = TextResolver.resolve("","");

    View rootView;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private SmsAdapter adapter;
    private List<SmsEntry> items;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    int unusedCount = 0;
    LinearLayout progressLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.layoutMain, container, false);
        swipeRefresh = rootView.findViewById(ViewIds.swipeRefresh);
        recyclerView = rootView.findViewById(ViewIds.recyclerView);
        emptyLayout = rootView.findViewById(ViewIds.emptyLayout);
        emptyText = rootView.findViewById(ViewIds.emptyText);
        progressLayout = rootView.findViewById(ViewIds.progressLayout);

        swipeRefresh.setColorSchemeResources(
                ColorIds.colorAccent,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark
        );
        // The fragment itself receives swipe gestures, through onRefresh.
        swipeRefresh.setOnRefreshListener(this);

        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A tap on a row passes that row's entry to openDetail.
        adapter = new SmsAdapter(getActivity(), items, new ItemClickListener() {
            @Override
            public void onItemClick(SmsEntry item) {
                openDetail(item);

            }
        });
        recyclerView.setAdapter(adapter);

        // Runs after the views and adapter are bound, because the callback reads them when results
        // arrive.
        loadMessages(Boolean.TRUE);
        init();
        return rootView;
    }
    private void loadMessages(Boolean showProgress) {

        // true shows progressLayout for the first load; false turns the swipe spinner on
        // explicitly.
        if(showProgress)
        {
            progressLayout.setVisibility(View.VISIBLE);
        }
        else {
            swipeRefresh.setRefreshing(true);
        }
        // The callback captures showProgress, so its results end the same indicator this method
        // started.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final LinkListCallback callback = new LinkListCallback() {
                    @Override public void onLoaded(List<LinkEntry> list) {
                        // Results can arrive after the fragment is detached; getActivity() is then
                        // null and the list is dropped.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> showItems(list));
                        }
                    }

                    @Override
                    public void onError(final int result) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                swipeRefresh.setRefreshing(false);
                                if(showProgress)
                                {
                                    progressLayout.setVisibility(View.GONE);
                                }

                                // A network error is shown while nothing has been loaded yet; a loaded list stays
                                if (result == RemoteFetcher.CODE_NETWORK_ERROR) {
                                    if (adapter.getItemCount() == 0) {
                                        showError(result);
                                    }
                                } else {
                                    showError(result);
                                }
                            });
                        }
                    }
                    public void showError(int status) {
                        swipeRefresh.setRefreshing(false);
                        // Same mapping as NumberLoadCallback: invalid input, empty and failure
                        // codes show "no messages", network errors and unknown codes get their own
                        // text.
                        if (status == RemoteFetcher.CODE_INVALID_INPUT) {
                            showStatus(getString(StringIds.stringNoMessages));
                        } else if (status == RemoteFetcher.CODE_EMPTY) {
                            showStatus(getString(StringIds.stringNoMessages));
                        } else if (status == RemoteFetcher.CODE_FAILURE) {
                            showStatus(getString(StringIds.stringNoMessages));
                        } else if (status == RemoteFetcher.CODE_NETWORK_ERROR) {
                            showStatus(getString(StringIds.stringNetworkError));
                        } else {
                            showStatus(getString(StringIds.stringUnknownError));
                        }
                    }

                    public void showItems(List list) {
                        swipeRefresh.setRefreshing(false);
                        if(showProgress)
                        {
                            progressLayout.setVisibility(View.GONE);
                        }
                        // Cleared before the size check, so an empty result also empties the shown
                        // list.
                        items.clear();
                        if (list.size() > 0) {
                            for (final Object entry : list) {
                                // Each element is cast to LinkEntry and copied into an SmsEntry,
                                // the type the adapter list holds.
                                final LinkEntry entryNative = (LinkEntry) entry;
                                SmsEntry n = new SmsEntry();
                                n.setCode(entryNative.getCode());
                                n.setTitle(entryNative.getTitle());
                                n.setUrl(entryNative.getUrl());
                                items.add(n);
                            }
                            adapter.notifyDataSetChanged();

                            if (adapter.getItemCount() == 0) {
                                showStatus(getString(StringIds.stringNoMessages));
                            } else {
                                // Only views in the wrong state are changed, undoing an earlier
                                // showStatus.
                                if (emptyLayout.getVisibility() == View.VISIBLE) {
                                    emptyLayout.setVisibility(View.GONE);
                                }
                                if (recyclerView.getVisibility() == View.GONE) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            showStatus(getString(StringIds.stringNoMessages));
                        }
                    }
                };
                RemoteFetcher.fetchLinks(callback);
            }
        });

    }

    /**
     * Hides the list and shows the text panel; showItems reverses this when entries arrive.
     */
    private void showStatus(String message) {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyText.setText(message);
    }
    private void init(){

    }


    /**
     * Passes the tapped entry's url, title and code as three extras to smsmasge, then asks
     * InterstitialManager to show an ad. Nothing happens once the fragment is detached.
     */
    public void openDetail(SmsEntry e){
        if (getActivity() != null) {
            Intent i = new Intent(getActivity(), smsmasge.class);
            i.putExtra(TextResolver.resolve("",""), e.getUrl());
            i.putExtra(TextResolver.resolve("",""), e.getTitle());
            i.putExtra(TextResolver.resolve("",""), e.getCode());
            startActivity(i);

            InterstitialManager.showInterstitial(getActivity());
        }
    }

    @Override
    public void onRefresh() {
        // A refresh reuses loadMessages with false, so only the spinner marks the load.
        loadMessages(Boolean.FALSE);

    }
}
