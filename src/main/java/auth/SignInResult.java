/*
 * Deprecated Result implementation that returns a Google sign-in account and a Status through
 * getters.
 */
package auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import common.Result;

@Deprecated
public class SignInResult implements Result {
  private GoogleSignInAccount account;
  private Status status;

  public GoogleSignInAccount getAccount() {
    return account;
  }

  @Override
  public Status getStatus() {
    return status;
  }
}
