/*
 * Runs on the UI thread after a successful fetch. It stops the pull-to-refresh spinner and hands
 * the raw list to NumberLoadCallback.showItems.
 */
package app.sms.ui;

import java.util.List;

class ListResultRunnable implements Runnable
{
    final NumberLoadCallback callback;
    final List items;
    ListResultRunnable(NumberLoadCallback c, List items)
    {
        this.callback = c;
        this.items = items;
    }
    @Override
    public final void run()
    {
        callback.fragment.swipeRefresh.setRefreshing(false);
        callback.showItems(callback.showLoading, items);
    }
}
