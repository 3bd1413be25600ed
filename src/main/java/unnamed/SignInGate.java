/*
 * Four sign-in gates, each holding the string resource id of its label.
 */
package unnamed;

import org.landevia.app.tigerduck.fdroid.R;

public enum SignInGate {
  TIGERSYNC(R.string.settings_gate_tigersync),
  SCHOOL_SIGN_IN(R.string.settings_gate_school_sign_in),
  MAIL_SIGN_IN(R.string.settings_gate_mail_sign_in),
  LIBRARY_SIGN_IN(R.string.settings_gate_library_sign_in);

  public final int labelResId;

  SignInGate(int labelResId) {
    this.labelResId = labelResId;
  }
}
