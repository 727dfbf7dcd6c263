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
    private static final String KEY_URL = TextResolver.resolve("", "");
    private static final String KEY_TITLE = TextResolver.resolve("", "");

    private View rootView;

    private AdvancedWebView webView;

    private StatefulLayout stateLayout;

    private String title;

    private String url = TextResolver.resolve("", "");

    private boolean refreshing = false;

    // flag identifying offline content
    private boolean isOfflineUrl = false;

    private int pendingRequestCode;
    private int pendingResultCode;
    private Intent pendingIntent;

    private PermissionHelper permissionHelper = new PermissionHelper(new PermissionConfig());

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
            if (pendingIntent != null) {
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
        if (NetworkHelper.isOnline(o()) || isOfflineUrl) {
            stateLayout.h();
            webView.loadUrl(url);
        } else {
            stateLayout.g();
        }
    }

    // endregion

    // region FACTORIES

    public static WebFragment newInstance(String url, String title) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_TITLE, title);
        fragment.z1(args);
        return fragment;
    }

    private void openNewWindow() {
        String url = webView.getUrl();
        if (url == null || url.equals("")) {
            url = this.url;
        }
        o().o().p().p(ViewIds.fragmentContainer, WebFragment.newInstance(url, title)).j();
    }

    // endregion

    // region INIT HELPERS

    private void showBanner() {
        String bannerAdUnitId = getString(StringIds.stringAppName);
        if (!bannerAdUnitId.equals("") && NetworkHelper.isOnline(o())) {
            BannerHelper.loadBanner(
                    o(),
                    bannerAdUnitId,
                    BannerHelper.getAdSize(o()),
                    (ViewGroup) rootView.findViewById(ViewIds.bannerContainer)
            );
        }
    }

    // endregion

    // region LAYOUT TOOLS

    private void setupStateLayout(Bundle savedInstanceState) {
        stateLayout = (StatefulLayout) rootView;
        stateLayout.setOnStateChangeListener(NoOpStateListener.INSTANCE);
        stateLayout.b(savedInstanceState);
    }

    private void setupRefreshLayouts() {
        SwipeRefreshLayout refreshLayoutPrimary = rootView.findViewById(ViewIds.refreshLayoutPrimary);
        SwipeRefreshLayout refreshLayoutSecondary = rootView.findViewById(ViewIds.refreshLayoutSecondary);
        SwipeRefreshLayout refreshLayoutTertiary = rootView.findViewById(ViewIds.refreshLayoutTertiary);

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
        webView.setListener(o(), this);
        webView.setGeolocationEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // setup chrome client
        FullscreenChromeClient fullscreenHelper = new FullscreenChromeClient(
                o().findViewById(ViewIds.fullscreenContainer),
                (ViewGroup) o().findViewById(ViewIds.contentFrame),
                o().getLayoutInflater().inflate(LayoutIds.layoutVideoLoading, null),
                (FullscreenWebView) webView
        );
        fullscreenHelper.setFullscreenCallback(new FullscreenListener());
        webView.setWebChromeClient(fullscreenHelper);
        webView.setWebViewClient(new WebClient());

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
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

    private void goBackInWebView() {
        webView.goBack();

        // show interstitial
        InterstitialManager.showInterstitial(o());
    }

    // endregion

    // region LIFECYCLE

    @Override
    public void H0() {
        super.H0();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionHelper.onRequestPermissionsResult(o(), requestCode, permissions, grantResults);
    }

    @Override
    public void M0() {
        super.M0();
    }

    @Override
    public void N0(Bundle outState) {
        super.N0(outState);
        if (stateLayout != null) {
            stateLayout.c(outState);
        }
        webView.saveState(outState);
    }

    @Override
    public void O0() {
        super.O0();
    }

    @Override
    public void P0() {
        super.P0();
    }

    // endregion

    // region HELPERS

    /**
     * Starts the download of the given file.
     */
    public void downloadFile(String url, String userag, String content, String mimetype) {
        Toast.makeText(o(), StringIds.stringDone, Toast.LENGTH_LONG).show();
        DownloadUtility.download(o(), url, userag, content, mimetype);
    }

    public boolean matchesPrimaryHost(String url) {
        for (final String primaryHost : AppConfig.primaryHosts) {
            if (url.contains(primaryHost)) {
                return true;
            }
        }
        return false;
    }

    public boolean matchesSecondaryHost(String url) {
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
        if (o() == null || rootView == null) {
            return;
        }

        stateLayout.e();
    }

    public void scheduleStateRefresh(long delayMillis) {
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
        runWhenResumed(new Runnable() {
            @Override
            public void run() {
                reloadPage();
            }
        });
    }

    public void reloadPage() {
        if (!NetworkHelper.isOnline(o()) && !isOfflineUrl) {
            setRefreshing(false);
            Toast.makeText(o(), StringIds.stringNoConnection, Toast.LENGTH_LONG).show();
        } else {
            setRefreshing(true);
            String url = webView.getUrl();
            if (url == null || url.equals("")) {
                url = this.url;
            }
            webView.loadUrl(url);
        }
    }

    public void setRefreshing(boolean refreshing) {
        SwipeRefreshLayout refreshLayoutPrimary = (SwipeRefreshLayout) rootView.findViewById(ViewIds.refreshLayoutPrimary);
        SwipeRefreshLayout refreshLayoutSecondary = (SwipeRefreshLayout) rootView.findViewById(ViewIds.refreshLayoutSecondary);
        SwipeRefreshLayout refreshLayoutTertiary = (SwipeRefreshLayout) rootView.findViewById(ViewIds.refreshLayoutTertiary);
        if (refreshLayoutPrimary != null) {
            refreshLayoutPrimary.setRefreshing(refreshing);
        }
        if (refreshLayoutSecondary != null) {
            refreshLayoutSecondary.setRefreshing(refreshing);
        }
        if (refreshLayoutTertiary != null) {
            refreshLayoutTertiary.setRefreshing(refreshing);
        }
        this.refreshing = refreshing;
    }
    // endregion

    // region INTERFACE AdvancedWebView.Listener

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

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
    public void h(String url) {
    }

    @Override
    public void i(String url) {
    }

    // endregion

    // region INNER CLASSES

    public class WebClient extends WebViewClient {
        private boolean loadFinishedEnabled = true;

        private WebClient() {
        }

        public void onPageReady(WebView view) {
            if (o() != null) {
                if (loadFinishedEnabled) {
                    scheduleStateRefresh(500);
                    setRefreshing(false);
                    CookieSyncManager.getInstance().sync();
                }
            }
            loadFinishedEnabled = true;
        }

        public void handlePageError() {
            if (o() != null) {
                loadFinishedEnabled = false;
                stateLayout.f();
                setRefreshing(false);
            }
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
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
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (DownloadUtility.isDownloadable(url)) {
                // found something to be downloaded but incapable of being rendered by the WebView
                onDownloadRequested(url, DownloadUtility.guessFileName(url), null, 0, null, null);
                return true;
            } else if (url != null && (url.startsWith(TextResolver.resolve("", "")) ||
                    url.startsWith(TextResolver.resolve("", "")))) {
                ((UrlChangeListener) o()).onUrlChanged(url);
                boolean primarySearch = matchesPrimaryHost(url);
                boolean secondarySearch = matchesSecondaryHost(url);

                if ((!primarySearch && !secondarySearch) || !primarySearch) {
                    setRefreshing(true);
                    return false;
                } else {
                    IntentUtility.openExternally(u(), url);
                    return true;
                }
            } else if (url != null && url.startsWith(TextResolver.resolve("", ""))) {
                ((UrlChangeListener) o()).onUrlChanged(url);
                return false;
            }
            return IntentUtility.handleUrl(u(), url);
        }
    }

    public class FullscreenListener implements FullscreenChromeClient.FullscreenCallback {
        private FullscreenListener() {
        }

        @Override
        public void onFullscreenToggled(boolean enterFullscreen) {
            if (enterFullscreen) {
                WindowManager.LayoutParams attrs = o().getWindow().getAttributes();
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                o().getWindow().setAttributes(attrs);

                o().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                WindowManager.LayoutParams attrs = o().getWindow().getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                o().getWindow().setAttributes(attrs);

                o().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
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
    public void r0(Bundle savedInstanceState) {
        super.r0(savedInstanceState);

        B1(true);
        F1(true);

        Bundle args = s();
        if (args != null) {
            restoreArguments(args);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(AppConfig.displayMode == DisplayMode.ALTERNATIVE_LAYOUT ? LayoutIds.layoutFirst : LayoutIds.layoutFourth, container, false);
        webView = rootView.findViewById(ViewIds.webView);
        return rootView;
    }

    @Override
    public void l0(Bundle savedInstanceState) {
        super.l0(savedInstanceState);

        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }
        setupWebView();
        setupRefreshLayouts();
        setupStateLayout(savedInstanceState);

        if (stateLayout.getState() == 3) {
            loadContent();
        }
        setRefreshing(refreshing);
    }

    @Override
    public void w0() {
        super.w0();

        webView.f();
    }

    @Override
    public void y0() {
        super.y0();

        rootView = null;
    }

    @Override
    public void z0() {
        super.z0();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String[] permissions = new String[]{TextResolver.resolve("",
                ""), TextResolver.resolve("", "")};
        if (PermissionHelper.check(u(), permissions).isGranted()) {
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
                            WebFragment.this.onPermissionGranted((WebFragment) fragment, permission);
                        }
                    });
        }
    }

    // endregion
}
