/*
 * Robolectric tests for NumberLoadCallback against a live NumberDetailFragment. Each test starts
 * the smsmasge activity with a phone number extra and takes its first fragment. It then drives the
 * callback directly and idles the main looper before reading views. Together the tests fix which
 * status text each error code shows, when a network error may replace the status, and how loaded
 * ItemEntry values reach the row views.
 */
package app.sms.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvadex.tempnumberemail.numberfree.smsmasge;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ui.StringIds;
import extras.ExtraViewHolder;
import net.ItemEntry;
import net.RemoteFetcher;

@RunWith(RobolectricTestRunner.class)
public class NumberLoadCallbackTest {
    private NumberDetailFragment fragment;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), smsmasge.class).putExtra("", "+12015550100");
        smsmasge detail = Robolectric.buildActivity(smsmasge.class, intent).setup().get();
        fragment = (NumberDetailFragment) detail.getSupportFragmentManager().getFragments().get(0);
    }

    private String statusAfter(int code) {
        new NumberLoadCallback(fragment, Boolean.TRUE).onError(code);
        // Runs whatever the callback queued on the main looper before the view is read.
        ShadowLooper.idleMainLooper();
        // The status text is read from the error layout's first child, which must be a TextView.
        return ((TextView) fragment.errorLayout.getChildAt(0)).getText().toString();
    }

    @Test
    public void eachErrorCodeShowsItsStatusText() {
        String noMessages = fragment.getString(StringIds.stringNoMessages);
        // The invalid-input, empty and failure codes all show the no-messages text, while a code
        // with no mapping falls back to the unknown-error text.
        assertEquals(noMessages, statusAfter(RemoteFetcher.CODE_INVALID_INPUT));
        assertEquals(noMessages, statusAfter(RemoteFetcher.CODE_EMPTY));
        assertEquals(noMessages, statusAfter(RemoteFetcher.CODE_FAILURE));
        assertEquals(fragment.getString(StringIds.stringUnknownError), statusAfter(12345));
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
    }

    @Test
    public void aNetworkErrorShowsItsStatusWhileTheListIsEmpty() {
        fragment.showStatus("before");
        assertEquals(fragment.getString(StringIds.stringNetworkError), statusAfter(RemoteFetcher.CODE_NETWORK_ERROR));

        // Once one item is listed, a network error keeps the current status instead of replacing
        // it.
        fragment.items.add(new models.NumberEntry());
        fragment.showStatus("kept");
        assertEquals("a listed page stays", "kept", statusAfter(RemoteFetcher.CODE_NETWORK_ERROR));
    }

    @Test
    public void loadedItemsShowEachValueInItsView() {
        ItemEntry entry = new ItemEntry();
        entry.setHref("+12015550100");
        entry.setDate("2026-12-10");
        entry.setSize("Your code is 123");
        new NumberLoadCallback(fragment, Boolean.TRUE).onLoaded(List.of(entry));
        ShadowLooper.idleMainLooper();

        assertEquals(1, fragment.adapter.getItemCount());
        ExtraViewHolder row = fragment.adapter.createViewHolder(fragment.recyclerView, 0);
        fragment.adapter.bindViewHolder(row, 0);
        // Href, date and size land in the name, date and message views respectively.
        assertEquals("the sender", "+12015550100", row.nameView.getText().toString());
        assertEquals("2026-12-10", row.dateView.getText().toString());
        assertEquals("Your code is 123", row.messageView.getText().toString());
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
        assertEquals(View.GONE, fragment.errorLayout.getVisibility());

        // A later empty load shows the no-messages status.
        new NumberLoadCallback(fragment, Boolean.TRUE).onLoaded(List.of());
        ShadowLooper.idleMainLooper();
        assertEquals(fragment.getString(StringIds.stringNoMessages), ((TextView) fragment.errorLayout.getChildAt(0)).getText().toString());
    }
}
