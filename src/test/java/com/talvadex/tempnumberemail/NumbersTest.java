/*
 * Opens SecondActivity for a country against the local server and checks the numbers list. The
 * list loads page by page as it is scrolled to the end, and no request is made past the last page.
 * The tests also check that tapping a number opens ThirdActivity and that the error layout shows
 * the load-error text with the progress hidden when the server is stopped or answers with an
 * error. Answers arrive on other threads, so each check waits through TestSupport.waitFor.
 */
package com.talvadex.tempnumberemail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.StringIds;
import app.ui.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class NumbersTest {
    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    /** SecondActivity reads its three extras under the hidden key "", so one value serves as all. */
    private static SecondActivity open(String country) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondActivity.class).putExtra("", country);
        return Robolectric.buildActivity(SecondActivity.class, intent).setup().get();
    }

    /**
     * Scrolling to the last row triggers loading the next page. The idle only lets the scroll
     * handling run, so callers then wait for the new row count.
     */
    private static void scrollToEnd(RecyclerView list) throws InterruptedException {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestSupport.waitFor(() -> true);
    }

    @Test
    public void numbersLoadPageByPageUntilTheLastPage() throws Exception {
        SecondActivity numbers = open("United States");
        RecyclerView list = numbers.pullLoadView.getRecyclerView();
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // The first page holds 20 numbers and the answer reports three pages, so the total grows
        // 20, 40, 45 as pages 2 and 3 arrive.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(3, numbers.totalPages);

        scrollToEnd(list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 40);
        scrollToEnd(list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 45);
        assertEquals(3, numbers.currentPage);

        // At page 3 of 3, scrolling to the end again must not request more, so the page and the
        // row count stay the same.
        scrollToEnd(list);
        assertEquals("no page past the last", 3, numbers.currentPage);
        assertEquals(45, list.getAdapter().getItemCount());
        // Position 44 is the last of the 45 rows.
        assertEquals("+12015550144", ((TextView) list.findViewHolderForAdapterPosition(44).itemView
                .findViewById(ViewIds.numberText)).getText().toString());
    }

    @Test
    public void aTappedNumberOpensItsMessages() throws Exception {
        SecondActivity numbers = open("Germany");
        RecyclerView list = numbers.pullLoadView.getRecyclerView();
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // The served data holds three numbers for this country.
        assertEquals(3, list.getAdapter().getItemCount());
        shadowOf(numbers).clearNextStartedActivities();

        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent messages = shadowOf(numbers).getNextStartedActivity();
        assertEquals(ThirdActivity.class.getName(), messages.getComponent().getClassName());
        // number and image share the hidden key "": the image (here the one extra given) wins
        assertEquals("Germany", messages.getStringExtra(""));
    }

    @Test
    public void numbersShowTheErrorLayoutWhenTheServerIsDown() throws Exception {
        server.stop();
        SecondActivity numbers = open("Germany");
        TestSupport.waitFor(() -> numbers.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(numbers.getString(StringIds.stringLoadError), numbers.messageView.getText().toString());
        // A failed load hides the progress layout as well as showing the error.
        assertEquals(View.GONE, numbers.progressLayout.getVisibility());
    }

    @Test
    public void numbersShowTheErrorLayoutWhenTheServerAnswersWithAnError() throws Exception {
        api.client.ApiClient.baseUrl = server.address() + "missing/";
        SecondActivity numbers = open("Germany");
        TestSupport.waitFor(() -> numbers.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(numbers.getString(StringIds.stringLoadError), numbers.messageView.getText().toString());
    }
}
