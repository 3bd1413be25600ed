package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

/**
 * Reloads the cached entries for [ctxFifth] and hands the filtered result to [ctxSixth].
 *
 * Nothing happens unless the sign-in is still current, the gate allows it and the
 * loader's pending session for [ctxFourth] still belongs to the same sign-in.
 */
class SignInCacheRefresher(
    private val ctxFirst: SignIn,                    // SignIn token
    private val ctxSecond: Function0<Boolean>,      // enabled gate
    private val ctxThird: SignInLoader,             // owning loader
    private val ctxFourth: String,                  // key of the pending session
    private val ctxFifth: String,                   // cache key
    private val ctxSixth: suspend (Any?) -> Unit,   // receives the filtered result
) {
    suspend operator fun invoke() {
        // Returns before touching the loader when the sign-in is stale or the gate refuses.
        if (!ctxFirst.isCurrent() || !ctxSecond.invoke()) {return}
        val p3 = ctxThird
        val p4 = ctxFourth
        // Only go on while the pending session is still owned by this sign-in.
        val sameSession = synchronized(p3.lock) {
            // Identity check: a session held by any other SignIn instance counts as foreign.
            p3.pendingSessions[p4]?.sign === ctxFirst
        }
        if (!sameSession) {return}
        val pair2 = p3.cache.loadSignIn(ctxFifth)
        val l = pair2.first
        val cached = pair2.second
        // Earlier data is reused only when it was stored for this very sign-in.
        val previous = if (cached != null && cached.first === ctxFirst) cached.second else null
        // Currency is checked again after the cache load, so a sign-in that lapsed meanwhile
        // delivers nothing; an empty list is never passed on.
        if (l.isEmpty() || !ctxFirst.isCurrent()) {return}
        ctxSixth(p3.filterCourses(l, ctxFifth, previous))
    }
}
