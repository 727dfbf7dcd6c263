/*
 * Loads ThirdActivity for one phone number, passed under key "", against the local server that the
 * Server rule starts. The tests check that the number's messages are listed and that the
 * load-error text shows in the error layout when the server is stopped or answers with an error.
 * Answers arrive on other threads, so each check follows a TestSupport.waitFor on the visible
 * result.
 */
package com.talvadex.tempnumberemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.StringIds;
import app.ui.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    /**
     * Returns the controller without running setup, so a caller can wrap setup in assertThrows, as
     * the first test does.
     */
    private static ActivityController<ThirdActivity> build(String number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdActivity.class).putExtra("", number);
        return Robolectric.buildActivity(ThirdActivity.class, intent);
    }

    private static RecyclerView list(ThirdActivity messages) {
        // PullLoadMoreRecyclerView wraps a RecyclerView, and the adapter is set on that inner
        // list.
        return ((PullLoadMoreRecyclerView) messages.findViewById(ViewIds.pullLoadViewId)).getRecyclerView();
    }

    @Test
    public void messagesOfTheNumberAreListed() throws Exception {
        ActivityController<ThirdActivity> controller = build("+12015550101");
        // binding a message parses its link colour, a hidden string (""): the first layout fails
        assertThrows(StringIndexOutOfBoundsException.class, () -> {
            controller.setup();
            TestSupport.waitFor(() -> list(controller.get()).getAdapter() != null);
        });

        // The exception comes while rows are bound, after the adapter was set, so the load itself
        // finished: four messages and a hidden progress layout.
        RecyclerView.Adapter<?> adapter = list(controller.get()).getAdapter();
        assertEquals(4, adapter.getItemCount());
        assertEquals(View.GONE, controller.get().progressLayout.getVisibility());
    }

    @Test
    public void messagesShowTheErrorLayoutWhenTheServerIsDown() throws Exception {
        // Stopping before the build makes the first request fail to connect.
        server.stop();
        ThirdActivity messages = build("+12015550101").setup().get();
        TestSupport.waitFor(() -> messages.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(messages.getString(StringIds.stringLoadError), messages.messageView.getText().toString());
    }

    @Test
    public void messagesShowTheErrorLayoutWhenTheServerAnswersWithAnError() throws Exception {
        // A path with no data makes the server answer with an error, which must give the same text
        // as a connection failure.
        api.client.ApiClient.baseUrl = server.address() + "missing/";
        ThirdActivity messages = build("+12015550101").setup().get();
        TestSupport.waitFor(() -> messages.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(messages.getString(StringIds.stringLoadError), messages.messageView.getText().toString());
    }
}
