/*
 * Hosts one web page in an AdvancedWebView inside a StatefulLayout, switching between progress,
 * offline, empty and content states with optional pull-to-refresh. newInstance stores the URL and
 * title as arguments, and onCreate reads them. onCreateView inflates the layout, and
 * onActivityCreated configures the WebView, refresh layouts and state layout before loading.
 * WebClient routes page completion and errors through runWhenResumed, and content is shown only
 * after a delayed refresh; loadFinishedEnabled lets an error suppress the next completion.
 * Downloads and WebView activity results wait on permissions through PermissionHelper, with a
 * held-back result kept in the pending fields until the grant arrives.
 */
package web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.BannerHelper;

import app.ui.InterstitialManager;
import app.ui.LayoutIds;
import app.ui.StringIds;
import app.ui.TextResolver;
import app.ui.ViewIds;

import config.AppConfig;

import helper.NetworkHelper;
import helper.PermissionHelper;

import im.delight.android.webview.AdvancedWebView;

import listener.UrlChangeListener;
import listener.WebViewTouchListener;

import model.DisplayMode;

import org.alfonz.view.StatefulLayout;

import utility.DownloadUtility;
import utility.IntentUtility;
import utility.PermissionConfig;

import video.FullscreenChromeClient;
import video.FullscreenWebView;

/**
 * Fragment providing the browser functionality.
 */
public class WebFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AdvancedWebView.Listener {
    /**
     * Argument keys that newInstance writes and restoreArguments reads back.
     */
    private static final String KEY_URL = TextResolver.resolve("", "");
    private static final String KEY_TITLE = TextResolver.resolve("", "");

    private View rootView;

    private AdvancedWebView webView;

    private StatefulLayout stateLayout;

    private String title;

    /**
     * Fallback URL, used whenever the WebView reports no current URL; restoreArguments replaces it
     * with the argument.
     */
    private String url = TextResolver.resolve("", "");

    /**
     * Last refresh-indicator state, reapplied to freshly inflated layouts at the end of
     * onActivityCreated.
     */
    private boolean refreshing = false;

    // flag identifying offline content
    private boolean isOfflineUrl = false;

    /**
     * Activity result held back while permissions are requested. A pendingRequestCode of 0 means
     * nothing is held, and handlePermissionResult relies on that.
     */
    private int pendingRequestCode;
    private int pendingResultCode;
    private Intent pendingIntent;

    private PermissionHelper permissionHelper = new PermissionHelper(new PermissionConfig());

    /**
     * Message 1 triggers a back navigation; the key listener sends it instead of navigating
     * inline. The no-argument Handler constructor binds it to the looper of the thread that
     * constructs the fragment.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                goBackInWebView();
            }
        }
    };

    // region RESTORE PERSISTENT DATA

    private void restoreArguments(Bundle args) {
        // A URL counts as offline content when it contains a TextResolver string. That flag lets
        // loadContent and reloadPage proceed without a network.
        if (args.containsKey(KEY_URL)) {
            url = args.getString(KEY_URL);
            isOfflineUrl = url.contains(TextResolver.resolve("", ""));
        }
        if (args.containsKey(KEY_TITLE)) {
            title = args.getString(KEY_TITLE);
        }
    }

    // endregion

    // region PERMISSIONS

    private void handlePermissionResult(PermissionHelper.PermissionResult result) {
        if (result.isGranted()) {
            // A request code of 0 counts as no held result. A grant then opens a fresh WebFragment
            // through openNewWindow instead of forwarding anything.
            if (pendingRequestCode != 0) {
                // Forwards the held result, then clears all three fields so it is delivered once.
                webView.onActivityResult(pendingRequestCode, pendingResultCode, pendingIntent);
                pendingRequestCode = 0;
                pendingResultCode = 0;
                pendingIntent = null;
            } else {
                openNewWindow();
            }
        }
    }

    private void loadContent() {
        // Without a connection, and unless the URL is offline content, this shows the offline
        // state and loads nothing.
        if (NetworkHelper.isOnline(getActivity()) || isOfflineUrl) {
            stateLayout.showProgress();
            webView.loadUrl(url);
        } else {
            stateLayout.showOffline();
        }
    }

    // endregion

    // region FACTORIES

    public static WebFragment newInstance(String url, String title) {
        // The values go into arguments rather than fields, so the framework can recreate the
        // fragment and onCreate can read them back.
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces this fragment in the container with a new WebFragment on the current page, or on
     * the stored URL when the WebView has none, keeping the title.
     */
    private void openNewWindow() {
        String url = webView.getUrl();
        if (url == null || url.equals("")) {
            url = this.url;
        }
        getActivity().getSupportFragmentManager().beginTransaction().replace(ViewIds.fragmentContainer, WebFragment.newInstance(url, title)).commit();
    }

    // endregion

    // region INIT HELPERS

    private void showBanner() {
        // The banner loads only when this resolved string is non-empty and the device is online,
        // so an empty string turns banners off.
        String bannerAdUnitId = getString(StringIds.stringAppName);
        if (!bannerAdUnitId.equals("") && NetworkHelper.isOnline(getActivity())) {
            BannerHelper.loadBanner(
                    getActivity(),
                    bannerAdUnitId,
                    BannerHelper.getAdSize(getActivity()),
                    rootView.findViewById(ViewIds.bannerContainer)
            );
        }
    }

    // endregion

    // region LAYOUT TOOLS

    private void setupStateLayout(Bundle savedInstanceState) {
        // The root view itself is the StatefulLayout. Its restored state decides, in
        // onActivityCreated, whether content is loaded again.
        stateLayout = (StatefulLayout) rootView;
        stateLayout.setOnStateChangeListener(NoOpStateListener.INSTANCE);
        stateLayout.restoreInstanceState(savedInstanceState);
    }

    private void setupRefreshLayouts() {
        SwipeRefreshLayout refreshLayoutPrimary = rootView.findViewById(ViewIds.refreshLayoutPrimary);
        SwipeRefreshLayout refreshLayoutSecondary = rootView.findViewById(ViewIds.refreshLayoutSecondary);
        SwipeRefreshLayout refreshLayoutTertiary = rootView.findViewById(ViewIds.refreshLayoutTertiary);

        // SWIPE_REFRESH routes pulls to onRefresh, and NO_REFRESH sets a trigger distance of
        // Integer.MAX_VALUE that no pull can reach. Any other display mode leaves the three
        // layouts untouched.
        if (AppConfig.displayMode == DisplayMode.SWIPE_REFRESH) {
            // enable pull-to-refresh
            refreshLayoutPrimary.setOnRefreshListener(this);
            refreshLayoutSecondary.setOnRefreshListener(this);
            refreshLayoutTertiary.setOnRefreshListener(this);

        } else if (AppConfig.displayMode == DisplayMode.NO_REFRESH) {
            // disable pull-to-refresh entirely
            refreshLayoutPrimary.setDistanceToTriggerSync(Integer.MAX_VALUE);
            refreshLayoutSecondary.setDistanceToTriggerSync(Integer.MAX_VALUE);
            refreshLayoutTertiary.setDistanceToTriggerSync(Integer.MAX_VALUE);
        }
    }

    // endregion

    // region WEB INIT

    private void setupWebView() {
        // setup settings
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUserAgentString(TextResolver.resolve("", ""));

        // register
        webView.setListener(getActivity(), this);
        webView.setGeolocationEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // setup chrome client
        FullscreenChromeClient fullscreenHelper = new FullscreenChromeClient(
                getActivity().findViewById(ViewIds.fullscreenContainer),
                getActivity().findViewById(ViewIds.contentFrame),
                getActivity().getLayoutInflater().inflate(LayoutIds.layoutVideoLoading, null),
                (FullscreenWebView) webView
        );
        // FullscreenListener adjusts window flags when the chrome client enters or leaves
        // fullscreen. WebClient then becomes the WebViewClient that drives state and refresh
        // updates.
        fullscreenHelper.setFullscreenCallback(new FullscreenListener());
        webView.setWebChromeClient(fullscreenHelper);
        webView.setWebViewClient(new WebClient());

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the release of the back key is consumed, and only when the WebView has
                    // history. The press returns false, and without history the key falls through
                    // to the activity.
                    if (event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
                        // Going back is posted as message 1 to the handler rather than done inside
                        // the key callback.
                        handler.sendEmptyMessage(1);
                        return true;
                    }
                }
                return false;
            }
        });

        // request focus and set touch listener
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setOnTouchListener(new WebViewTouchListener());

        // load banner
        showBanner();
    }

    /**
     * Each back navigation from the key listener also asks InterstitialManager to show an
     * interstitial.
     */
    private void goBackInWebView() {
        webView.goBack();

        // show interstitial
        InterstitialManager.showInterstitial(getActivity());
    }

    // endregion

    // region LIFECYCLE

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Delegates so that PermissionHelper sees the outcome of the requests it started.
        permissionHelper.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // stateLayout is only set in onActivityCreated, hence the null check. Its state and the
        // WebView history go into the same bundle that onActivityCreated restores from.
        if (stateLayout != null) {
            stateLayout.saveInstanceState(outState);
        }
        webView.saveState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // endregion

    // region HELPERS

    /**
     * Starts the download of the given file.
     */
    public void downloadFile(String url, String fileName, String mimeType, String userAgent) {
        // The toast appears before DownloadUtility is called, whatever the download's outcome.
        Toast.makeText(getActivity(), StringIds.stringDone, Toast.LENGTH_LONG).show();
        DownloadUtility.download(getActivity(), url, fileName, mimeType, userAgent);
    }

    public boolean matchesPrimaryHost(String url) {
        // This is a plain substring test, not a host parse, so a URL containing a configured host
        // anywhere, even in its query, counts as a match.
        for (final String primaryHost : AppConfig.primaryHosts) {
            if (url.contains(primaryHost)) {
                return true;
            }
        }
        return false;
    }

    public boolean matchesSecondaryHost(String url) {
        // Same substring rule as matchesPrimaryHost, over the secondary list; an empty list never
        // matches.
        for (final String secondaryHost : AppConfig.secondaryHosts) {
            if (url.contains(secondaryHost)) {
                return true;
            }
        }
        return false;
    }

    // endregion

    // region CALLBACKS

    public void onPermissionGranted(WebFragment fragment, PermissionHelper.PermissionResult permission) {
        handlePermissionResult(permission);
    }

    // region UI HELPERS

    public void refreshStateLayout() {
        // Skips when detached or after onDestroyView has cleared rootView, because a delayed
        // refresh may fire after the view is gone.
        if (getActivity() == null || rootView == null) {
            return;
        }

        stateLayout.showContent();
    }

    public void scheduleStateRefresh(long delayMillis) {
        // The new Handler binds to the calling thread's looper; after the delay, the refresh still
        // waits on runWhenResumed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WebFragment.this.refreshStateWhenReady();
            }
        }, delayMillis);
    }

    public void refreshStateWhenReady() {
        runWhenResumed(new Runnable() {
            @Override
            public void run() {
                refreshStateLayout();
            }
        });
    }

    // endregion

    // endregion

    // region INTERFACE SwipeRefreshLayout.OnRefreshListener
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads through runWhenResumed, so a pull before the activity is created
        // is queued.
        runWhenResumed(new Runnable() {
            @Override
            public void run() {
                reloadPage();
            }
        });
    }

    public void reloadPage() {
        // Without network, only offline content may reload. Otherwise the indicator stops and a
        // toast reports the missing connection.
        if (!NetworkHelper.isOnline(getActivity()) && !isOfflineUrl) {
            setRefreshing(false);
            Toast.makeText(getActivity(), StringIds.stringNoConnection, Toast.LENGTH_LONG).show();
        } else {
            setRefreshing(true);
            // Reloads the page currently shown, falling back to the initial URL when the WebView
            // reports none.
            String url = webView.getUrl();
            if (url == null || url.equals("")) {
                url = this.url;
            }
            webView.loadUrl(url);
        }
    }

    public void setRefreshing(boolean refreshing) {
        // The layouts are looked up on each call, and a missing one is skipped, but rootView
        // itself must still be set.
        SwipeRefreshLayout refreshLayoutPrimary = rootView.findViewById(ViewIds.refreshLayoutPrimary);
        SwipeRefreshLayout refreshLayoutSecondary = rootView.findViewById(ViewIds.refreshLayoutSecondary);
        SwipeRefreshLayout refreshLayoutTertiary = rootView.findViewById(ViewIds.refreshLayoutTertiary);
        if (refreshLayoutPrimary != null) {
            refreshLayoutPrimary.setRefreshing(refreshing);
        }
        if (refreshLayoutSecondary != null) {
            refreshLayoutSecondary.setRefreshing(refreshing);
        }
        if (refreshLayoutTertiary != null) {
            refreshLayoutTertiary.setRefreshing(refreshing);
        }
        // Stored so that onActivityCreated can reapply it to the next inflated layout.
        this.refreshing = refreshing;
    }
    // endregion

    // region INTERFACE AdvancedWebView.Listener

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    /**
     * Requests a TextResolver-named permission. On a grant, the callback casts the fragment back
     * and calls downloadFile with the captured URL, file name, MIME type and user agent. Content
     * length and disposition are not used.
     */
    @Override
    public void onDownloadRequested(final String url, final String suggestedFilename, final String mimeType,
                                    long contentLength, String contentDisposition, final String userAgent) {
        // download only once the storage permission is granted
        permissionHelper.requestPermission(this, TextResolver.resolve("", ""),
                new PermissionHelper.GrantedCallback() {
                    @Override
                    public void onGranted(Object fragment) {
                        ((WebFragment) fragment).downloadFile(url, suggestedFilename, mimeType, userAgent);
                    }
                });
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    // endregion

    // region INNER CLASSES

    public class WebClient extends WebViewClient {
        /**
         * handlePageError sets this to false, so the next onPageReady skips showing content;
         * onPageReady always sets it back to true. Example: an error sets false and shows the
         * empty state. The following finish skips the refresh, indicator reset and cookie sync,
         * then the flag is true for the next page.
         */
        private boolean loadFinishedEnabled = true;

        private WebClient() {
        }

        public void onPageReady(WebView view) {
            if (getActivity() != null) {
                if (loadFinishedEnabled) {
                    // Content appears 500 ms later through scheduleStateRefresh, while the
                    // indicator stops at once and cookies are synced.
                    scheduleStateRefresh(500);
                    setRefreshing(false);
                    CookieSyncManager.createInstance(getActivity()).sync();
                }
            }
            loadFinishedEnabled = true;
        }

        public void handlePageError() {
            if (getActivity() != null) {
                // Marks that the upcoming finish callback must not replace the empty state with
                // content.
                loadFinishedEnabled = false;
                stateLayout.showEmpty();
                setRefreshing(false);
            }
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            // Each finish issues these five loads of TextResolver strings before queueing
            // onPageReady, which waits on runWhenResumed.
            webView.loadUrl(TextResolver.resolve("", ""));
            webView.loadUrl(TextResolver.resolve("", ""));
            webView.loadUrl(TextResolver.resolve("", ""));
            webView.loadUrl(TextResolver.resolve("", ""));
            webView.loadUrl(TextResolver.resolve("", ""));

            runWhenResumed(new Runnable() {
                @Override
                public void run() {
                    onPageReady(view);
                }
            });
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            runWhenResumed(new Runnable() {

                @Override
                public void run() {
                    handlePageError();

                }
            });
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // The newer-API variant delegates to the older signature, so both end in
            // handlePageError.
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Downloadable URLs never load in the WebView. They go to the permission-gated
            // download with a guessed file name and a null MIME type and user agent.
            if (DownloadUtility.isDownloadable(url)) {
                // found something to be downloaded but incapable of being rendered by the WebView
                onDownloadRequested(url, DownloadUtility.guessFileName(url), null, 0, null, null);
                return true;
            } else if (url != null && (url.startsWith(TextResolver.resolve("", "")) ||
                    url.startsWith(TextResolver.resolve("", "")))) {
                ((UrlChangeListener) getActivity()).onUrlChanged(url);
                boolean primarySearch = matchesPrimaryHost(url);
                boolean secondarySearch = matchesSecondaryHost(url);

                // This is true exactly when the URL matches no primary host, so the secondary
                // match never changes the outcome. Such pages load in the WebView with the
                // indicator on, while primary-host URLs open through IntentUtility instead.
                if ((!primarySearch && !secondarySearch) || !primarySearch) {
                    setRefreshing(true);
                    return false;
                } else {
                    IntentUtility.openExternally(getContext(), url);
                    return true;
                }
            } else if (url != null && url.startsWith(TextResolver.resolve("", ""))) {
                ((UrlChangeListener) getActivity()).onUrlChanged(url);
                // For this prefix, the activity is told of the URL and the WebView loads it
                // without turning the indicator on.
                return false;
            }
            // Everything else, including a null URL, goes to IntentUtility.handleUrl, and its
            // result decides whether the WebView loads it.
            return IntentUtility.handleUrl(getContext(), url);
        }
    }

    public class FullscreenListener implements FullscreenChromeClient.FullscreenCallback {
        private FullscreenListener() {
        }

        @Override
        public void onFullscreenToggled(boolean enterFullscreen) {
            // Entering sets FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON and dims the system bars to
            // low profile. Leaving clears both flags with AND-NOT and restores visible system UI.
            // Other window flags are untouched either way.
            if (enterFullscreen) {
                WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getActivity().getWindow().setAttributes(attrs);

                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getActivity().getWindow().setAttributes(attrs);

                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    // endregion

    // region LIFECYCLE METHODS

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        // A retained instance survives configuration changes, so fields such as url, refreshing
        // and the pending result persist while views are rebuilt.
        setRetainInstance(true);

        Bundle args = getArguments();
        if (args != null) {
            // Sets url, title and isOfflineUrl before any view exists.
            restoreArguments(args);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ALTERNATIVE_LAYOUT picks the plain layout. Either layout needs the web view and the
        // refresh layouts that are later looked up by id.
        rootView = inflater.inflate(AppConfig.displayMode == DisplayMode.ALTERNATIVE_LAYOUT ? LayoutIds.layoutWebPlain : LayoutIds.layoutWeb, container, false);
        webView = rootView.findViewById(ViewIds.webView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // BaseFragment marks the fragment ready here. Actions already queued by runWhenResumed go
        // through runOnUiThread, which runs them immediately on this UI thread, before the setup
        // below.
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            // History is restored before setupWebView attaches the listener and clients.
            webView.restoreState(savedInstanceState);
        }
        setupWebView();
        setupRefreshLayouts();
        setupStateLayout(savedInstanceState);

        // Content loads only when the state layout reports STATE_EMPTY after restoring; other
        // restored states keep what the restore brought back.
        if (stateLayout.getState() == StatefulLayout.STATE_EMPTY) {
            loadContent();
        }
        // Reapplies the remembered indicator state to the newly inflated layouts.
        setRefreshing(refreshing);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // WebView teardown is tied to the fragment's destruction rather than to onDestroyView.
        webView.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing rootView makes refreshStateLayout return early for callbacks that arrive after
        // the view is gone.
        rootView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String[] permissions = new String[]{TextResolver.resolve("",
                ""), TextResolver.resolve("", "")};
        // Forwards the result only when both TextResolver-named permissions are held. Otherwise it
        // keeps the result in the pending fields and asks for the permissions, and
        // handlePermissionResult delivers it after a grant.
        if (PermissionHelper.check(getContext(), permissions).isGranted()) {
            webView.onActivityResult(requestCode, resultCode, data);
        } else {
            pendingRequestCode = requestCode;
            pendingResultCode = resultCode;
            pendingIntent = data;
            permissionHelper.requestPermissions(
                    this,
                    permissions,
                    new PermissionHelper.ResultCallback() {
                        @Override
                        public void onResult(Object fragment, PermissionHelper.PermissionResult permission) {
                            // Every result reaches handlePermissionResult through
                            // onPermissionGranted, and the isGranted check happens there.
                            WebFragment.this.onPermissionGranted((WebFragment) fragment, permission);
                        }
                    });
        }
    }

    // endregion
}
