/*
 * Exercises WebFragment inside a bare HostActivity, which supplies the container views the
 * fragment looks up by ViewIds and records each URL reported through UrlChangeListener. open
 * builds the host, adds a fragment made by WebFragment.newInstance and idles the main looper, then
 * returns the AdvancedWebView for ShadowWebView to inspect. Robolectric's WebView loads nothing,
 * so tests drive pages by calling the WebViewClient and WebChromeClient the fragment installed.
 * setUp and tearDown reset the static AppConfig display mode, the host lists and the
 * InterstitialAd load counter, all of which outlive a single test.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import adsdk.interstitial.InterstitialAd;
import app.ui.StringIds;
import app.ui.ViewIds;
import config.AppConfig;
import im.delight.android.webview.AdvancedWebView;
import listener.UrlChangeListener;
import model.DisplayMode;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    private static final String PAGE = "https://example.org/page";

    /** A plain host: the containers WebFragment looks up, and the URLs it reports. */
    public static class HostActivity extends AppCompatActivity implements UrlChangeListener {
        /**
         * Each URL passed to onUrlChanged, in order; the link test compares the whole list.
         */
        final List<String> urls = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate because AppCompatActivity needs an AppCompat
            // theme in place by then and throws without one.
            setTheme(com.talvadex.tempnumberemail.R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            FrameLayout contentFrame = new FrameLayout(this);
            contentFrame.setId(ViewIds.contentFrame);
            FrameLayout fragmentContainer = new FrameLayout(this);
            fragmentContainer.setId(ViewIds.fragmentContainer);
            // fragmentContainer sits inside contentFrame, and fullscreenContainer starts hidden
            // beside it, so the video test can see the fragment swap one for the other.
            contentFrame.addView(fragmentContainer);
            FrameLayout fullscreenContainer = new FrameLayout(this);
            fullscreenContainer.setId(ViewIds.fullscreenContainer);
            fullscreenContainer.setVisibility(View.GONE);
            root.addView(contentFrame);
            root.addView(fullscreenContainer);
            setContentView(root);
        }

        @Override
        public void onUrlChanged(String url) {
            urls.add(url);
        }
    }

    /**
     * Set by open, or by hand in the queued-action test, so a test can recreate the activity or
     * call the fragment directly.
     */
    private ActivityController<HostActivity> controller;
    private HostActivity host;
    private WebFragment fragment;

    @Before
    public void setUp() {
        // AppConfig fields are static, so each test starts from the swipe-refresh layout with one
        // known primary host and one known secondary host.
        AppConfig.displayMode = DisplayMode.SWIPE_REFRESH;
        AppConfig.primaryHosts = new String[]{"primary.example"};
        AppConfig.secondaryHosts = new String[]{"secondary.example"};
        // Zeroed so that the back test's count covers only its own loads.
        InterstitialAd.loadRequests = 0;
    }

    @After
    public void tearDown() {
        // Restores the defaults so that no later test class in the same run inherits these hosts.
        AppConfig.displayMode = DisplayMode.SWIPE_REFRESH;
        AppConfig.primaryHosts = new String[]{};
        AppConfig.secondaryHosts = new String[]{};
    }

    private AdvancedWebView open(String url, String title) {
        controller = Robolectric.buildActivity(HostActivity.class).setup();
        host = controller.get();
        fragment = WebFragment.newInstance(url, title);
        // commitNow attaches the fragment at once; idling the main looper then runs whatever its
        // setup posted before the WebView is read.
        host.getSupportFragmentManager().beginTransaction().add(ViewIds.fragmentContainer, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host.findViewById(ViewIds.webView);
    }

    private static ShadowWebView shadow(AdvancedWebView webView) {
        return shadowOf(webView);
    }

    @Test
    public void loadsThePageAndShowsItOnceFinished() {
        AdvancedWebView webView = open(PAGE, PAGE);
        assertEquals(PAGE, shadow(webView).getLastLoadedUrl());
        assertFalse("still in progress", host.findViewById(ViewIds.refreshLayoutPrimary).isShown());

        // Robolectric's WebView never finishes a page, so the test calls the fragment's client
        // itself; the 500 ms idle covers any delayed step before the content is shown.
        shadow(webView).getWebViewClient().onPageFinished(webView, PAGE);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue("content shown", host.findViewById(ViewIds.refreshLayoutPrimary).isShown());
    }

    @Test
    public void aPageThatFailedIsLoadedAgainWhenTheScreenIsMadeAnew() {
        AdvancedWebView webView = open(PAGE, PAGE);
        // A host lookup error on PAGE; after recreate builds a new activity and fragment, the new
        // WebView must have loaded PAGE again.
        shadow(webView).getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "failed", PAGE);
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        AdvancedWebView remade = controller.get().findViewById(ViewIds.webView);
        assertEquals(PAGE, shadow(remade).getLastLoadedUrl());
    }

    @Test
    public void urlAndTitleShareTheHiddenKeySoTheTitleIsLoaded() {
        // Title and URL differ here, and it is the title that reaches loadUrl.
        AdvancedWebView webView = open(PAGE, "Example");
        assertEquals("Example", shadow(webView).getLastLoadedUrl());
    }

    @Test
    public void offlineThePageStillLoadsAndRefreshReloads() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the app is made to see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdvancedWebView webView = open(PAGE, PAGE);
        // every address "contains" the hidden offline marker "", so it counts as offline content
        assertEquals(PAGE, shadow(webView).getLastLoadedUrl());

        // a finished page runs its hidden scripts (""), which leaves the WebView's address empty
        shadow(webView).getWebViewClient().onPageFinished(webView, PAGE);
        assertEquals("", shadow(webView).getLastLoadedUrl());
        // Called directly in place of a swipe. It still loads PAGE, although the WebView's last
        // loaded URL is now empty, and it leaves the spinner running.
        fragment.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PAGE, shadow(webView).getLastLoadedUrl());
        assertNull("no 'no connection' toast", ShadowToast.getLatestToast());
        assertTrue(((SwipeRefreshLayout) host.findViewById(ViewIds.refreshLayoutPrimary)).isRefreshing());
    }

    @Test
    public void primaryHostLinksOpenOutsideOthersLoadInside() {
        AdvancedWebView webView = open(PAGE, PAGE);
        WebViewClient client = shadow(webView).getWebViewClient();

        // Links to a primaryHosts host go to another app through ACTION_VIEW and return true.
        // Links to secondaryHosts and unlisted hosts return false, so the WebView loads them
        // itself. All three are still reported to the host, in order.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://primary.example/a"));
        Intent external = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://primary.example/a", external.getDataString());

        assertFalse(client.shouldOverrideUrlLoading(webView, "https://secondary.example/b"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://other.example/c"));
        // getNextStartedActivity takes the intent off the queue, so null here means the last two
        // links started nothing.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(List.of("https://primary.example/a", "https://secondary.example/b", "https://other.example/c"), host.urls);
    }

    @Test
    public void aDownloadWaitsForThePermission() {
        AdvancedWebView webView = open(PAGE, PAGE);
        // The client takes this file link as a download and returns true, but it makes no
        // DownloadManager request until the permission is granted.
        assertTrue(shadow(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/file.pdf"));
        DownloadManager downloads = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(downloads).getRequestCount());
        // the permission asked for is a hidden string (""), never held
        String[] asked = shadowOf(host).getLastRequestedPermission().requestedPermissions;
        assertEquals("", asked[0]);

        // Granting it for request code 1 resumes the held download: exactly one request is
        // enqueued and the done toast is shown.
        fragment.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(host.getString(StringIds.stringDone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledFileChooserIsHandedToThePageOnceThePermissionIsGranted() {
        open(PAGE, PAGE);
        // A cancelled result with no data. The test then reads the permission request, so handling
        // this result asks for permissions.
        fragment.onActivityResult(51426, android.app.Activity.RESULT_CANCELED, null);
        String[] asked = shadowOf(host).getLastRequestedPermission().requestedPermissions;

        // The only check after the grant is that this fragment still fills the container and no
        // new page has replaced it.
        fragment.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertSame("no new page is opened", fragment, host.getSupportFragmentManager().findFragmentById(ViewIds.fragmentContainer));
    }

    @Test
    public void actionsAskedForBeforeTheActivityIsCreatedRunOnceItIs() {
        controller = Robolectric.buildActivity(HostActivity.class).setup();
        host = controller.get();
        fragment = WebFragment.newInstance(PAGE, PAGE);
        List<String> ran = new ArrayList<>();
        // The fragment is built but not attached, so the action is held; it runs by the time
        // commitNow returns, with no looper idling in between.
        fragment.runWhenResumed(() -> ran.add("queued"));
        assertTrue(ran.isEmpty());

        host.getSupportFragmentManager().beginTransaction().add(ViewIds.fragmentContainer, fragment).commitNow();
        assertEquals(List.of("queued"), ran);
    }

    @Test
    public void refreshFollowsTheDisplayMode() {
        AppConfig.displayMode = DisplayMode.ALTERNATIVE_LAYOUT;
        // With ALTERNATIVE_LAYOUT the inflated layout has no refreshLayoutPrimary, so the lookup
        // gives null.
        open(PAGE, PAGE);
        assertNull("the plain layout has no pull-to-refresh", host.findViewById(ViewIds.refreshLayoutPrimary));
    }

    @Test
    public void videoGoesFullscreenAndBack() {
        AdvancedWebView webView = open(PAGE, PAGE);
        WebChromeClient chrome = shadow(webView).getWebChromeClient();
        View video = new View(host);

        // A no-op callback is enough. Showing sets FLAG_FULLSCREEN, shows fullscreenContainer and
        // hides contentFrame; hiding clears the flag and shows contentFrame again.
        chrome.onShowCustomView(video, () -> { });
        assertTrue((host.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.VISIBLE, host.findViewById(ViewIds.fullscreenContainer).getVisibility());
        assertEquals(View.GONE, host.findViewById(ViewIds.contentFrame).getVisibility());

        chrome.onHideCustomView();
        assertEquals(0, host.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(View.VISIBLE, host.findViewById(ViewIds.contentFrame).getVisibility());
    }

    /**
     * setAccessible is needed because the framework fields read below, mListenerInfo and
     * mOnKeyListener, are not public.
     */
    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void backGoesBackInThePageHistory() throws Exception {
        AdvancedWebView webView = open(PAGE, PAGE);
        // Two entries give the shadow a page to go back to.
        shadow(webView).pushEntryToHistory(PAGE);
        shadow(webView).pushEntryToHistory("https://example.org/next");
        // the WebView hands key events to its engine, absent here: call its key listener directly
        Object listeners = field(View.class, "mListenerInfo").get(webView);
        // mListenerInfo holds a View's listeners, and its mOnKeyListener is the one set through
        // setOnKeyListener.
        View.OnKeyListener keys = (View.OnKeyListener) field(listeners.getClass(), "mOnKeyListener").get(listeners);
        keys.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadow(webView).getGoBackInvocations());
        // setUp zeroed the counter, so 1 also shows that opening the page asked for no
        // interstitial.
        assertEquals("an interstitial is asked for", 1, InterstitialAd.loadRequests);
    }
}
