/*
 * Drives the phone list and phone details screens under Robolectric against the local server that
 * the TestSupport.Server rule runs for each test. setUp points ApiClient.phonesUrl at that server,
 * and the list test checks the static ApiClient fields a tap fills in. openDetails sets those same
 * fields itself before building the details screen, so the details test does not go through the
 * list. Loads finish in the background, so each check first polls with TestSupport.waitFor.
 */
package com.talvadex.tempnumberemail.numbernew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import adsdk.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class PhonesTest {
    @Rule
    public final TestSupport.Server server = new TestSupport.Server();

    @Before
    public void setUp() {
        // Must be set before any screen is built; the messages URL a tap produces is built from
        // this value, as the numbersUrl assertion shows.
        ApiClient.phonesUrl = server.address() + "api/phones";
    }

    @Test
    public void phonesListsTheServersPhonesAndATapOpensThatPhone() throws Exception {
        PhonesActivity phones = Robolectric.buildActivity(PhonesActivity.class).setup().get();
        assertEquals(phones.getString(R.string.selectnumber), phones.getSupportActionBar().getTitle().toString());
        RecyclerView list = phones.findViewById(R.id.list);
        // The adapter is only set once the server's list has arrived, so the test polls for it
        // instead of asserting at once.
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(55, list.getAdapter().getItemCount());
        // Read before the tap, so the check below counts only the interstitial load that the tap
        // itself asks for.
        int loads = InterstitialAd.loadRequests;

        // Position 1 is the second phone in the server's list, +12015550101, which the assertions
        // below expect.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestSupport.waitFor(() -> true);

        assertEquals(PhoneDetailsActivity.class.getName(), shadowOf(phones).getNextStartedActivity().getComponent().getClassName());
        assertEquals("+12015550101", ApiClient.phoneNumber);
        assertEquals(server.address() + "flags/us.png", ApiClient.countryFlagUrl);
        // The plus sign of +12015550101 is percent-encoded as %2B in the path, giving phonesUrl +
        // "/%2B12015550101/messages".
        assertEquals(ApiClient.phonesUrl + "/%2B12015550101/messages", ApiClient.numbersUrl);
        assertEquals("the tap asks for an interstitial", loads + 1, InterstitialAd.loadRequests);
    }

    /**
     * Sets the three ApiClient fields as a tap on the list would, then builds the details screen;
     * it is also passed to assertFirstTimeDialogOnce as the way to open the screen.
     */
    private PhoneDetailsActivity openDetails() {
        ApiClient.phoneNumber = "+12015550101";
        ApiClient.countryFlagUrl = server.address() + "flags/us.png";
        ApiClient.numbersUrl = ApiClient.phonesUrl + "/%2B12015550101/messages";
        return Robolectric.buildActivity(PhoneDetailsActivity.class).setup().get();
    }

    /**
     * Native graphics keeps real pixel data in the decoded flag bitmap, which the colour check
     * below reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void detailsShowTheNumberItsFlagItsMessagesAndTheFirstTimeDialogOnce() throws Exception {
        PhoneDetailsActivity details = openDetails();
        assertEquals("+12015550101", ((TextView) details.findViewById(R.id.film_name)).getText().toString());
        ImageView flag = details.findViewById(R.id.country_flag);
        // stubs/data/flags/us.png is solid 0x1f3a93, the placeholder is not
        TestSupport.waitFor(() -> flag.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) flag.getDrawable()).getBitmap().getPixel(0, 0) == 0xff1f3a93);
        RecyclerView list = details.findViewById(R.id.list);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Your WhatsApp code is 101000. Details: https://example.com/verify",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message_text)).getText().toString());
        // the clipboard service's name is a hidden string (""): there is no such service
        assertThrows(NullPointerException.class, () -> details.findViewById(R.id.copy_number).performClick());

        TestSupport.assertFirstTimeDialogOnce(this::openDetails);
    }

    @Test
    public void aFailingServerReachesHandleFailure() throws Exception {
        // The server is stopped before the screen is built, so the first request fails; the error
        // toast comes after that background failure, hence the wait.
        server.stop();
        PhonesActivity phones = Robolectric.buildActivity(PhonesActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(phones.getString(R.string.load_error), ShadowToast.getTextOfLatestToast());
    }
}
