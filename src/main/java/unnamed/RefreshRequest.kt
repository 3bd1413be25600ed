package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * What a bulletin list load was started under: the sign-in then current and the taxonomy cache's
 * generation. The load's result is kept only while both still hold.
 */
class RefreshRequest(val session: SignIn, val generation: Int)
