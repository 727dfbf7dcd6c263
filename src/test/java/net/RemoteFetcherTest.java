/*
 * Checks the error codes RemoteFetcher reports and HexCipher's conversions. The noting helper
 * records each code passed to onError and the thread it came on, and it fails the test if anything
 * loads; errorsOf runs fetchItems with it. ItemListTask is run against a closed server to check
 * that a network failure is reported once and on the main thread.
 */
package net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Looper;

import com.talvadex.tempnumberemail.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RemoteFetcherTest {

    /** A callback that expects nothing to load and notes each error and the thread it came on. */
    private static ItemListCallback noting(List<Integer> errors, List<Thread> threads) {
        return new ItemListCallback() {
            @Override
            public void onLoaded(List<ItemEntry> list) {
                throw new AssertionError("nothing can load");
            }

            @Override
            public void onError(int errorCode) {
                errors.add(errorCode);
                threads.add(Thread.currentThread());
            }
        };
    }

    /**
     * The list is read as soon as fetchItems returns, so these checks rely on bad input being
     * reported on the calling thread before it returns.
     */
    private static List<Integer> errorsOf(String encryptedUrl) {
        List<Integer> errors = new ArrayList<>();
        RemoteFetcher.fetchItems(encryptedUrl, noting(errors, new ArrayList<>()));
        return errors;
    }

    @Test
    public void fetchItemsReportsAMissingOrUndecryptableUrl() {
        // null gives CODE_INVALID_INPUT; text that is not hex, such as "zz", gives CODE_FAILURE
        // instead.
        assertEquals(List.of(RemoteFetcher.CODE_INVALID_INPUT), errorsOf(null));
        assertEquals("not hex", List.of(RemoteFetcher.CODE_FAILURE), errorsOf("zz"));
        // hex, but the cipher key is a hidden string: empty, so nothing decrypts
        assertEquals(List.of(RemoteFetcher.CODE_FAILURE), errorsOf("0a1b"));
    }

    @Test
    public void anUnreachablePageIsReportedOnceOnTheMainThread() throws Exception {
        List<Integer> errors = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        new ItemListTask(TestSupport.CLOSED_SERVER, noting(errors, threads)).execute();

        TestSupport.waitFor(() -> !errors.isEmpty());
        // The sleep and the main looper idle give a second report time to arrive, so the
        // one-element list below would catch a duplicate.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(RemoteFetcher.CODE_NETWORK_ERROR), errors);
        assertEquals(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void hexConversions() {
        // "0a" is 10, "ff" is -1 as a signed byte, and "00" is 0.
        assertArrayEquals(new byte[]{10, -1, 0}, HexCipher.hexToBytes("0aff00"));
        // null and an empty array both give an empty string rather than failing.
        assertEquals("", HexCipher.bytesToHex(null));
        assertEquals("", HexCipher.bytesToHex(new byte[0]));
        // the hex digits are a hidden string (""): no byte can be written
        assertThrows(StringIndexOutOfBoundsException.class, () -> HexCipher.bytesToHex(new byte[]{1}));
    }
}
