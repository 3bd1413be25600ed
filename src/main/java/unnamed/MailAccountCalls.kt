package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/** The live sign-in of the mail account, in the call form the syncer uses. */
fun AccountManager.currentSignIn(): SignIn = getCurrentSignIn()
