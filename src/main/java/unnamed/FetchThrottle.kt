package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.account.SignInBound

/**
 * When each semester's courses were last synced (semester code to epoch ms), held for the sign-in
 * that synced them, so a new sign-in starts with no throttle. Callers read and replace the map
 * while synchronized on the throttle.
 */
class FetchThrottle(@JvmField val kind: Byte) {
    @JvmField val timestamps = SignInBound<Map<String, Long>>(emptyMap())
}
