/*
 * Tests the private numbers list and its details screen against TestSupport.Server, with
 * ApiClient.privateNumbersUrl pointed at it before each test. A tap on a row must fill
 * ApiClient.phoneNumber, countryFlagUrl and numbersUrl. openDetails sets those fields directly, so
 * the details screen can be built on its own. Unlike PhonesTest, the failure case goes through the
 * details screen.
 */
package com.talvadex.tempnumberemail.numberprived;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvadex.tempnumberemail.R;
import com.talvadex.tempnumberemail.TestSupport;
import com.talvadex.tempnumberemail.numbernew.api.ApiClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivatePhonesTest {
    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    @Before
    public void setUp() {
        ApiClient.privateNumbersUrl = server.address() + "api/private/numbers";
    }

    @Test
    public void listShowsTheNumbersWithTheirIconsAndATapOpensThatNumber() throws Exception {
        // This list is loaded from privateNumbersUrl, not phonesUrl.
        PhonesprivtActivity numbers = Robolectric.buildActivity(PhonesprivtActivity.class).setup().get();
        RecyclerView list = numbers.findViewById(R.id.list);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(55, list.getAdapter().getItemCount());

        // Row 50 is below the first screen, and its view holder only exists once RecyclerView has
        // laid it out, so the list is scrolled and the test waits for the holder.
        list.scrollToPosition(50);
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(50) != null);
        list.findViewHolderForAdapterPosition(50).itemView.performClick();
        TestSupport.waitFor(() -> true);

        assertEquals(PhoneDetailsprivtActivity.class.getName(), shadowOf(numbers).getNextStartedActivity().getComponent().getClassName());
        // Row 50 is +491520123400; its plus sign becomes %2B in the messages URL asserted below.
        assertEquals("+491520123400", ApiClient.phoneNumber);
        assertEquals("the icon is the base URL and the flag's file", server.address() + "flags/de.png", ApiClient.countryFlagUrl);
        assertEquals(ApiClient.privateNumbersUrl + "/%2B491520123400/messages", ApiClient.numbersUrl);
    }

    private PhoneDetailsprivtActivity openDetails() {
        ApiClient.phoneNumber = "+491520123400";
        ApiClient.countryFlagUrl = server.address() + "flags/de.png";
        ApiClient.numbersUrl = ApiClient.privateNumbersUrl + "/%2B491520123400/messages";
        return Robolectric.buildActivity(PhoneDetailsprivtActivity.class).setup().get();
    }

    @Test
    public void detailsShowTheNumberItsMessagesAndTheFirstTimeDialogOnce() throws Exception {
        PhoneDetailsprivtActivity details = openDetails();
        assertEquals("+491520123400", ((TextView) details.findViewById(R.id.film_name)).getText().toString());
        RecyclerView list = details.findViewById(R.id.list);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // Six messages come back for this number, against four for the public number in
        // PhonesTest.
        assertEquals(6, list.getAdapter().getItemCount());
        // the clipboard service's name is a hidden string (""): there is no such service
        assertThrows(NullPointerException.class, () -> details.findViewById(R.id.copy_number).performClick());

        TestSupport.assertFirstTimeDialogOnce(this::openDetails);
    }

    @Test
    public void aFailingServerReachesHandleError() throws Exception {
        // With the server stopped, the details screen's messages request fails, and the screen
        // reports that with the load_error toast.
        server.stop();
        PhoneDetailsprivtActivity details = openDetails();
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(details.getString(R.string.load_error), ShadowToast.getTextOfLatestToast());
    }
}
