/*
 * Tests the list screen foryounumbermasge, which hosts SmsListFragment, and the detail screen
 * smsmasge, which hosts NumberDetailFragment and is opened with a number under key "". No Server
 * rule is used, because these screens fetch their pages without going through ApiClient. The tests
 * check a background fetch failure caught through the default uncaught-exception handler, the
 * detail's final status text, that recreating a screen leaves one fragment, that the first-time
 * dialog shows only once, and that an interstitial is asked for on every second refresh.
 */
package com.talvadex.tempnumberemail.numberfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvadex.tempnumberemail.TestSupport;

import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import adsdk.interstitial.InterstitialAd;
import app.sms.ui.NumberDetailFragment;
import app.sms.ui.SmsListFragment;
import app.ui.StringIds;
import app.ui.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class ForYouTest {

    @Before
    public void setUp() {
        // Only the ad counter is reset here, so each test starts from zero load requests; the rest
        // of TestSupport.reset is not run.
        InterstitialAd.loadRequests = 0;
    }

    @Test
    public void forYouOpensItsListAndItsFetchStopsAtTheEmptyPageAddress() throws Exception {
        // The fetch fails on a worker thread, where the test could not see it; the handler passes
        // that exception into this future.
        CompletableFuture<Throwable> fetchFailure = new CompletableFuture<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> fetchFailure.complete(e));
        try {
            foryounumbermasge forYou = Robolectric.buildActivity(foryounumbermasge.class).setup().get();
            assertTrue(forYou.getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer) instanceof SmsListFragment);
            assertEquals(forYou.getString(StringIds.stringTitle), forYou.getSupportActionBar().getTitle().toString());

            // the page address is a hidden string (""): jsoup refuses it in the background task,
            // so no callback comes, the progress stays and no status text shows
            Throwable failure = fetchFailure.get(10, TimeUnit.SECONDS);
            // The failure arrives wrapped, so its cause is what is checked.
            assertTrue(failure.getCause() instanceof IllegalArgumentException);
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, forYou.findViewById(ViewIds.progressLayout).getVisibility());
            assertEquals("", ((TextView) forYou.findViewById(ViewIds.emptyText)).getText().toString());
        } finally {
            // Restored so that later tests do not send their uncaught exceptions into this future.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    /**
     * Builds the detail screen with the number under key "" and runs setup.
     */
    private static smsmasge openDetail(String number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), smsmasge.class).putExtra("", number);
        return Robolectric.buildActivity(smsmasge.class, intent).setup().get();
    }

    @Test
    public void detailShowsTheNumberAndTheStatusItsFetchEndsIn() throws Exception {
        smsmasge detail = openDetail("+12015550100");
        assertTrue(detail.getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer) instanceof NumberDetailFragment);
        assertEquals("+12015550100", ((TextView) detail.findViewById(ViewIds.numberText)).getText().toString());
        // the cipher key is empty, so the number's page address can't be decrypted
        assertEquals(detail.getString(StringIds.stringNoMessages), ((TextView) detail.findViewById(ViewIds.emptyText)).getText().toString());
        // The progress layout is hidden once the fetch has ended.
        assertEquals(View.GONE, detail.findViewById(ViewIds.progressLayout).getVisibility());
        // the clipboard service's name is a hidden string (""): there is no such service
        assertThrows(NullPointerException.class, () -> detail.findViewById(ViewIds.copyButton).performClick());
    }

    @Test
    public void bothScreensMadeAnewKeepOneFragment() {
        ActivityController<foryounumbermasge> forYou = Robolectric.buildActivity(foryounumbermasge.class).setup();
        // After recreate the fragment manager restores the saved fragment, and exactly one
        // fragment means the screen did not add a second one on top of it.
        forYou.recreate();
        assertEquals(1, forYou.get().getSupportFragmentManager().getFragments().size());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), smsmasge.class).putExtra("", "+12015550100");
        ActivityController<smsmasge> detail = Robolectric.buildActivity(smsmasge.class, intent).setup();
        detail.recreate();
        assertEquals(1, detail.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void firstTimeDialogShowsOnceAndItsDismissalIsRemembered() {
        openDetail("+12015550100");
        // Opening a new detail instance shows no dialog, so the dismissal is remembered beyond a
        // single activity instance.
        TestSupport.assertFirstTimeDialogOnce(() -> openDetail("+12015550100"));
    }

    @Test
    public void everySecondRefreshAsksForAnInterstitial() throws Exception {
        smsmasge detail = openDetail("+12015550100");
        SwipeRefreshLayout swipe = detail.findViewById(ViewIds.swipeRefreshDetail);
        // mListener is read by reflection so onRefresh can be called directly, without simulating
        // a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);
        int loads = InterstitialAd.loadRequests;

        // The first refresh asks for no interstitial and the second asks for one, so requests come
        // on every second refresh.
        refresh.onRefresh();
        ShadowLooper.idleMainLooper();
        assertEquals(loads, InterstitialAd.loadRequests);
        refresh.onRefresh();
        ShadowLooper.idleMainLooper();
        assertEquals(loads + 1, InterstitialAd.loadRequests);
        // The refreshes end in the same no-messages status as the first load.
        assertEquals(detail.getString(StringIds.stringNoMessages), ((TextView) detail.findViewById(ViewIds.emptyText)).getText().toString());
    }
}
