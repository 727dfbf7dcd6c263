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

    private void runOnUiThread2(Runnable action) {
        o().runOnUiThread(action);
    }

    public void runWhenResumed(Runnable action) {
        if (resumed) {
            runOnUiThread2(action);
        } else {
            queueAction(action);
        }
    }

    @Override
    public void l0(Bundle savedInstanceState) {
        super.l0(savedInstanceState);
        resumed = Boolean.TRUE;
    }

    @Override
    public void r0(Bundle savedInstanceState) {
        super.r0(savedInstanceState);
    }

    @Override
    public void z0() {
        super.z0();
    }
}
