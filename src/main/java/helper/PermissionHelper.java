/*
 * Wraps runtime permission requests made from fragments. Each request method stores the fragment
 * and its callback in a single pending slot. The host activity must forward its
 * onRequestPermissionsResult here, where the answer is matched against the configured request code
 * and handed to the stored callback. Only one request can be pending at a time: a new request
 * overwrites the slot, and the earlier callback is never called.
 */
package helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import utility.PermissionConfig;

/**
 * Asks a fragment's host for permissions and hands the answer to the callback of the request.
 */
public class PermissionHelper {

    public interface GrantedCallback {
        void onGranted(Object fragment);
    }

    public interface ResultCallback {
        void onResult(Object fragment, PermissionResult result);
    }

    public static class PermissionResult {
        private final boolean granted;

        PermissionResult(boolean granted) {
            this.granted = granted;
        }

        public boolean isGranted() {
            return granted;
        }
    }

    private final PermissionConfig config;
    private Fragment pendingFragment;
    private GrantedCallback pendingGranted;
    private ResultCallback pendingResult;

    public PermissionHelper(PermissionConfig config) {
        this.config = config;
    }

    /**
     * Returns not granted at the first missing permission; an empty array counts as granted.
     */
    public static PermissionResult check(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return new PermissionResult(false);
            }
        }
        return new PermissionResult(true);
    }

    /** Calls back at once when the permission is held, else once the user grants it. */
    public void requestPermission(Fragment fragment, String permission, GrantedCallback callback) {
        // If the permission is already held, no dialog is shown and nothing is stored; the
        // callback runs before this method returns.
        if (check(fragment.requireContext(), new String[]{permission}).isGranted()) {
            callback.onGranted(fragment);
            return;
        }
        pendingFragment = fragment;
        pendingGranted = callback;
        pendingResult = null;
        fragment.requestPermissions(new String[]{permission}, config.requestCode);
    }

    /** Asks for the permissions and calls back with the answer, granted or not. */
    public void requestPermissions(Fragment fragment, String[] permissions, ResultCallback callback) {
        pendingFragment = fragment;
        pendingGranted = null;
        pendingResult = callback;
        fragment.requestPermissions(permissions, config.requestCode);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Ignores other request codes, and results that arrive with nothing pending, such as a
        // second delivery after the slot was cleared.
        if (requestCode != config.requestCode || pendingFragment == null) {
            return;
        }
        // Every result must be granted and there must be at least one; an interrupted request
        // delivers an empty array and so counts as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionResult result = new PermissionResult(granted);
        if (pendingResult != null) {
            pendingResult.onResult(pendingFragment, result);
        } else if (granted) {
            // A single-permission request hears back only when the permission is granted; a
            // refusal just clears the slot below.
            pendingGranted.onGranted(pendingFragment);
        }
        pendingFragment = null;
        pendingGranted = null;
        pendingResult = null;
    }
}
