/*
 * Defers Runnables until the fragment's activity has been created. runWhenResumed either posts an
 * action to the activity's UI thread at once or queues it. onActivityCreated flips the flag and
 * drains the queue under the same lock that guards queueing.
 */
package web;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.LinkedList;
import java.util.List;

public class BaseFragment extends Fragment {
    private final Object lock = new Object();

    private Boolean resumed = Boolean.FALSE;

    private List<Runnable> pendingActions = new LinkedList<>();

    private void queueAction(Runnable action) {
        synchronized (lock) {
            pendingActions.add(action);
        }
    }

    private void runOnUiThread(Runnable action) {
        getActivity().runOnUiThread(action);
    }

    /**
     * Once the flag is set, this needs an attached activity, because runOnUiThread goes through
     * getActivity().
     */
    public void runWhenResumed(Runnable action) {
        if (resumed) {
            runOnUiThread(action);
        } else {
            queueAction(action);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resumed = Boolean.TRUE;
        synchronized (lock) {
            for (Runnable action : pendingActions) {
                runOnUiThread(action);
            }
            pendingActions.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
