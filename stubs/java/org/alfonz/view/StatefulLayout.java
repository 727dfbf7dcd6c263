/*
 * Shows only the child whose tag names the current state and hides the rest as GONE, applying the
 * state after inflation, on each show call and on restore, then passing the shown child, or null,
 * to the listener.
 */
package org.alfonz.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Replacement for the Alfonz stateful layout (not served): of its children, tagged "content",
 * "empty", "offline" and "progress" in the layout, it shows the one of its state. The states are
 * numbered as the library numbers them, and it starts in the empty state.
 */
public class StatefulLayout extends FrameLayout {
    public static final int STATE_CONTENT = 0;
    public static final int STATE_PROGRESS = 1;
    public static final int STATE_OFFLINE = 2;
    public static final int STATE_EMPTY = 3;

    private static final String[] TAGS = {"content", "progress", "offline", "empty"};
    private static final String SAVED_STATE = "stateful_layout_state";

    public interface OnStateChangeListener {
        void onStateChange(View stateView, int state);
    }

    private int state = STATE_EMPTY;
    private OnStateChangeListener listener;

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setState(state);
    }

    public int getState() {
        return state;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public void showContent() {
        setState(STATE_CONTENT);
    }

    public void showEmpty() {
        setState(STATE_EMPTY);
    }

    public void showOffline() {
        setState(STATE_OFFLINE);
    }

    public void showProgress() {
        setState(STATE_PROGRESS);
    }

    public void saveInstanceState(Bundle outState) {
        outState.putInt(SAVED_STATE, state);
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_STATE)) {
            setState(savedInstanceState.getInt(SAVED_STATE));
        }
    }

    private void setState(int newState) {
        state = newState;
        View shown = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = TAGS[newState].equals(child.getTag());
            child.setVisibility(visible ? VISIBLE : GONE);
            if (visible) {
                shown = child;
            }
        }
        if (listener != null) {
            listener.onStateChange(shown, newState);
        }
    }
}
