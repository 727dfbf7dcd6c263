/*
 * Holds the server addresses and the shared selection state for the phone screens. It wraps one
 * AsyncHttpClient for GET requests and a failure helper that shows a toast and then informs an
 * ErrorListener.
 */
package com.talvadex.tempnumberemail.numbernew.api;

import android.content.Context;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.talvadex.tempnumberemail.R;

public class ApiClient {
    /** The server's address: a setting, this machine by default. */
    public static String serverAddress = "http://127.0.0.1:8080/";

    /**
     * Both URLs are computed once, when the class loads, so they keep that moment's serverAddress
     * even if the address is changed later.
     */
    public static String phonesUrl = serverAddress + "api/phones";
    public static String privateNumbersUrl = serverAddress + "api/private/numbers";

    /** What the details screens show: set when a phone is tapped in a list. */
    public static String numbersUrl;
    public static String phoneNumber;
    public static String countryFlagUrl;

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public interface ErrorListener {
        /**
         * Does nothing by default, so a listener overrides it only when it needs the status code
         * or the response body.
         */
        default void onError(int statusCode, String response) {
        }
    }

    public static void get(Context context, String url, AsyncHttpResponseHandler handler) {
        client.get(context, url, handler);
    }

    public static void handleFailure(Context context, int statusCode, String response, ErrorListener listener) {
        Toast.makeText(context, context.getString(R.string.load_error), Toast.LENGTH_LONG).show();
        listener.onError(statusCode, response);
    }
}
