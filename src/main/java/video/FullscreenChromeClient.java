/*
 * WebView calls onShowCustomView when a page's video goes full screen and onHideCustomView when it
 * leaves full screen. Between the two calls the client keeps the video view and its callback, so
 * that leaving can undo exactly what entering did.
 */
package video;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Shows a page's video full screen: the video's view goes into the full-screen container while
 * the content is hidden, and the callback is told of each switch.
 */
public class FullscreenChromeClient extends WebChromeClient {

    public interface FullscreenCallback {
        void onFullscreenToggled(boolean enterFullscreen);
    }

    /**
     * Must be a ViewGroup, because both show and hide cast it in order to add and remove the video
     * view.
     */
    private final View fullscreenContainer;
    private final ViewGroup contentFrame;
    private final View loadingView;
    private FullscreenCallback callback;
    private View videoView;
    private CustomViewCallback videoCallback;

    public FullscreenChromeClient(View fullscreenContainer, ViewGroup contentFrame, View loadingView, FullscreenWebView webView) {
        this.fullscreenContainer = fullscreenContainer;
        this.contentFrame = contentFrame;
        this.loadingView = loadingView;
    }

    public void setFullscreenCallback(FullscreenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        videoView = view;
        videoCallback = customViewCallback;
        contentFrame.setVisibility(View.GONE);
        ((ViewGroup) fullscreenContainer).addView(view);
        fullscreenContainer.setVisibility(View.VISIBLE);
        // The callback is optional; if none was set, the switch happens without notice.
        if (callback != null) {
            callback.onFullscreenToggled(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // With no video shown there is nothing to remove, so a stray hide call returns early.
        if (videoView == null) {
            return;
        }
        ((ViewGroup) fullscreenContainer).removeView(videoView);
        fullscreenContainer.setVisibility(View.GONE);
        contentFrame.setVisibility(View.VISIBLE);
        // WebView is told that its custom view was dismissed; clearing videoView afterwards turns
        // a repeated hide into a no-op.
        videoCallback.onCustomViewHidden();
        videoView = null;
        if (callback != null) {
            callback.onFullscreenToggled(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        return loadingView;
    }
}
