package video;

import android.content.Context;
import android.util.AttributeSet;

import im.delight.android.webview.AdvancedWebView;

/**
 * The page's WebView, whose videos can go full screen through FullscreenChromeClient.
 */
public class FullscreenWebView extends AdvancedWebView {

    public FullscreenWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
