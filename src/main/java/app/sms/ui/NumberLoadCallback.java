/*
 * Receives NumberDetailFragment's fetch results from RemoteFetcher and posts them with
 * runOnUiThread as ErrorResultRunnable or ListResultRunnable, which call back into showError and
 * showItems. Both first end whichever loading indicator the request started, chosen by
 * showLoading, then switch the fragment between its list and its status panel. Results that arrive
 * after the fragment has left its activity are dropped.
 */
package app.sms.ui;

import android.view.View;

import app.ui.StringIds;

import models.NumberEntry;

import net.ItemEntry;
import net.ItemListCallback;
import net.RemoteFetcher;

import java.util.List;

class NumberLoadCallback implements ItemListCallback
{
    final NumberDetailFragment fragment;
    final Boolean showLoading;

    NumberLoadCallback(NumberDetailFragment f, Boolean showLoadingArg)
    {
        this.fragment = f;
        this.showLoading = showLoadingArg;
    }

    @Override
    public void onError(int result)
    {
        // getActivity() is null once the fragment is detached, and then the result is dropped
        // instead of posted.
        if (fragment.getActivity() != null)
        {
            fragment.getActivity().runOnUiThread(
                    new ErrorResultRunnable(this, result)
            );
        }
    }

    @Override
    public void onLoaded(List<ItemEntry> items)
    {
        if (fragment.getActivity() != null)
        {
            fragment.getActivity().runOnUiThread(
                    new ListResultRunnable(this, items)
            );
        }
    }

    public void showError(Boolean showLoadingArg, int result)
    {
        if (showLoadingArg)
        {
            fragment.progressLayout.setVisibility(View.GONE);
        }
        else
        {
            fragment.swipeRefresh.setRefreshing(false);
        }

        // Invalid input, empty and failure codes all show the same "no messages" text; only the
        // network error and unknown codes get their own text.
        if (result == RemoteFetcher.CODE_INVALID_INPUT)
        {
            fragment.showStatus(fragment.getString(StringIds.stringNoMessages));
        }
        else if (result == RemoteFetcher.CODE_EMPTY)
        {
            fragment.showStatus(fragment.getString(StringIds.stringNoMessages));
        }
        else if (result == RemoteFetcher.CODE_FAILURE)
        {
            fragment.showStatus(fragment.getString(StringIds.stringNoMessages));
        }
        else if (result == RemoteFetcher.CODE_NETWORK_ERROR)
        {
            fragment.showStatus(fragment.getString(StringIds.stringNetworkError));
        }
        else
        {
            fragment.showStatus(fragment.getString(StringIds.stringUnknownError));
        }
    }

    public void showItems(Boolean showLoadingArg, List items)
    {
        // Cleared before the size check, so an empty result also leaves the shared list empty.
        fragment.items.clear();

        if (showLoadingArg)
        {
            fragment.progressLayout.setVisibility(View.GONE);
        }
        else
        {
            fragment.swipeRefresh.setRefreshing(false);
        }

        if (items.size() > 0)
        {
            for (final Object entryNative : items)
            {
                // Each raw element is cast to ItemEntry and copied field by field into a
                // NumberEntry, the type the adapter list holds.
                final ItemEntry entry = (ItemEntry) entryNative;
                NumberEntry n = new NumberEntry();

                n.setTitle(entry.getTitle());
                n.setUrl(entry.getUrl());
                n.setCode(entry.getCode());
                fragment.items.add(n);
            }

            fragment.adapter.notifyDataSetChanged();

            if (fragment.adapter.getItemCount() == 0)
            {
                fragment.showStatus(fragment.getString(StringIds.stringNoMessages));
            }
            else
            {
                // Only views in the wrong state are changed, undoing an earlier showStatus.
                if (fragment.errorLayout.getVisibility() == View.VISIBLE)
                {
                    fragment.errorLayout.setVisibility(View.GONE);
                }
                if (fragment.recyclerView.getVisibility() == View.GONE)
                {
                    fragment.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
        else
        {
            fragment.showStatus(fragment.getString(StringIds.stringNoMessages));
        }
    }
}
