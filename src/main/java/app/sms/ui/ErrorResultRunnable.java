package app.sms.ui;

import net.RemoteFetcher;

class ErrorResultRunnable implements Runnable
{
    final NumberLoadCallback callback;
    final int errorCode;
    ErrorResultRunnable(NumberLoadCallback c, int result)
    {
        this.callback = c;
        this.errorCode = result;
    }
    @Override
    public final void run()
    {
        // On a network error, retry while nothing has been loaded yet
        if (errorCode == RemoteFetcher.CODE_NETWORK_ERROR) {
            if (callback.fragment.adapter.getItemCount() == 0) {
                callback.fragment.loadMessages(Boolean.TRUE);
            }
        } else {
            callback.showError(callback.showLoading, errorCode);
        }
    }
}
