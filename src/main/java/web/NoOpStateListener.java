/*
 * Shared listener that ignores StatefulLayout state changes; the private constructor makes
 * INSTANCE the only instance.
 */
package web;

import android.view.View;

import org.alfonz.view.StatefulLayout;

public final class NoOpStateListener implements StatefulLayout.OnStateChangeListener {
    public static final NoOpStateListener INSTANCE = new NoOpStateListener();

    private NoOpStateListener() {
    }

    @Override
    public final void onStateChange(View stateView, int contentState) {
        // no-op
    }
}
