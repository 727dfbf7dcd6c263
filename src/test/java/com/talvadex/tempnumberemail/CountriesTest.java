/*
 * Drives the home screen's country list under Robolectric against the local HTTP server that the
 * Server rule starts and points ApiClient.baseUrl at before each test. The tests check the list's
 * contents, the shared load-error text for both an unreachable server and an error answer, and
 * what a row tap opens, along with whether it asks for an interstitial. Each test builds a fresh
 * MainActivity_maintabs, then uses TestSupport.waitFor to pump the main looper until the answer,
 * which arrives on another thread, has been handled.
 */
package com.talvadex.tempnumberemail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvadex.tempnumberemail.numberfree.foryounumbermasge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adsdk.interstitial.InterstitialAd;
import app.ui.StringIds;
import app.ui.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class CountriesTest {
    /**
     * As an ExternalResource the rule resets the app's statics and starts the server before each
     * test and stops it afterwards, so calling stop() inside a test only brings that shutdown
     * forward.
     */
    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    /**
     * findViewHolderForAdapterPosition gives null for rows that are not laid out, so call this
     * only after the adapter is set and only for rows on screen.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(ViewIds.titleText))
                .getText().toString();
    }

    @Test
    public void homeListsTheCountriesWithTheExtraEntryFirst() throws Exception {
        MainActivity_maintabs home = Robolectric.buildActivity(MainActivity_maintabs.class).setup().get();
        RecyclerView list = home.findViewById(ViewIds.recyclerList);
        // The adapter is set only once the response has been handled, so its presence marks the
        // end of the load.
        TestSupport.waitFor(() -> list.getAdapter() != null);

        // Five rows, traced as the extra entry at 0 plus four countries from the served data at 1
        // to 4.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("", title(list, 0)); // the extra entry's name is a hidden string
        assertEquals("United States", title(list, 1));
        assertEquals("France", title(list, 4));
        assertEquals(View.GONE, home.findViewById(ViewIds.loadingLayout).getVisibility());
    }

    @Test
    public void homeShowsTheErrorTextWhenTheServerIsDown() throws Exception {
        // Stopping before the activity is built makes its first request fail to connect, rather
        // than get an HTTP error.
        server.stop();
        MainActivity_maintabs home = Robolectric.buildActivity(MainActivity_maintabs.class).setup().get();
        TextView errorText = home.findViewById(ViewIds.errorText);
        TestSupport.waitFor(() -> errorText.getText().length() > 0);

        assertEquals(home.getString(StringIds.stringLoadError), errorText.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(ViewIds.contentLayout).getVisibility());
    }

    @Test
    public void homeShowsTheErrorTextWhenTheServerAnswersWithAnError() throws Exception {
        // This path holds no data, so the server is reached but answers with an error, and the
        // same error text must appear as for a stopped server.
        api.client.ApiClient.baseUrl = server.address() + "missing/";
        MainActivity_maintabs home = Robolectric.buildActivity(MainActivity_maintabs.class).setup().get();
        TextView errorText = home.findViewById(ViewIds.errorText);
        TestSupport.waitFor(() -> errorText.getText().length() > 0);

        assertEquals(home.getString(StringIds.stringLoadError), errorText.getText().toString());
    }

    @Test
    public void tapsOpenForYouOrTheCountryWithAnInterstitialOnEvenPositions() throws Exception {
        MainActivity_maintabs home = Robolectric.buildActivity(MainActivity_maintabs.class).setup().get();
        RecyclerView list = home.findViewById(ViewIds.recyclerList);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // Drops the activities started during setup, so the next getNextStartedActivity returns
        // the one the tap starts.
        shadowOf(home).clearNextStartedActivities();

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(foryounumbermasge.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Setup may already have asked for loads, so the later checks compare against this
        // snapshot, not against zero.
        int loads = InterstitialAd.loadRequests;
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A condition that is already true just idles the main looper once, so the work the click
        // posted runs.
        TestSupport.waitFor(() -> true);
        Intent country = shadowOf(home).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), country.getComponent().getClassName());
        // name, code and image share the hidden key "": the image, written last, is what arrives
        assertEquals(server.address() + "flags/us.png", country.getStringExtra(""));
        assertEquals("no interstitial on odd positions", loads, InterstitialAd.loadRequests);

        // Position 2 is even, so exactly one more load request is expected than at the snapshot.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        TestSupport.waitFor(() -> true);
        assertEquals("an interstitial is asked for on even positions", loads + 1, InterstitialAd.loadRequests);
    }
}
