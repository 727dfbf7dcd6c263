/*
 * Hands out one shared Retrofit instance for baseUrl, and builds it again whenever baseUrl no
 * longer matches the address of the last build.
 */
package api.client;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /** The server's address: a setting, this machine by default. */
    public static String baseUrl = "http://127.0.0.1:8080/";

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // Callbacks are posted to the main looper, so response handlers may touch views
            // directly.
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainThread::post)
                    .build();
        }
        return retrofit;
    }
}
