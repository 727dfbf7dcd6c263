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
        // A network error is shown while nothing has been loaded yet; a loaded list stays
        if (errorCode == RemoteFetcher.CODE_NETWORK_ERROR) {
            if (callback.fragment.adapter.getItemCount() == 0) {
                callback.showError(callback.showLoading, errorCode);
            }
        } else {
            callback.showError(callback.showLoading, errorCode);
        }
    }
}
