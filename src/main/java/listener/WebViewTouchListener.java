package listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Gives the page focus when touched, so that its fields take the keyboard.
 */
public class WebViewTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && !view.hasFocus()) {
            view.requestFocus();
        }
        return false;
    }
}
