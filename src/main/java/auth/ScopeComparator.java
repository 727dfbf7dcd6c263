/*
 * Raw comparator that casts both arguments to Scope and orders them lexicographically by scope URI
 * string. One shared instance is exposed and the constructor is private.
 */
package auth;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/** Orders scopes by their URI. */
public final class ScopeComparator implements Comparator {
    /**
     * Holds no state, so this single instance can be reused wherever scopes are sorted.
     */
    public static final ScopeComparator INSTANCE = new ScopeComparator();

    private ScopeComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // Any argument that is not a Scope throws ClassCastException.
        Scope scope = (Scope) first;
        Scope otherScope = (Scope) second;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        return scope.getScopeUri().compareTo(otherScope.getScopeUri());
    }
}
