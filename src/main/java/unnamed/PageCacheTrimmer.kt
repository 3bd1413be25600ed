package unnamed

import kotlinx.coroutines.sync.withLock
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlin.jvm.internal.Ref

internal class PageCacheTrimmer(private val bulletinStore: BulletinStore) {
    suspend fun trim() {
        // Cache files whose name is not a page id are deleted; every other
        // page id, on disk or only in memory, is probed once.
        val pruned = bulletinStore.mutex.withLock {
            bulletinStore.pruneCurrentSnapshotIdentifier()
        }
        // Keys are copied under the lock so the probes below run without holding it.
        val memKeys = synchronized(bulletinStore.pages) {
            bulletinStore.pages.keys.toList()
        }

        val probedPids = LinkedHashSet<Int>()
        var allProbeSucceeded = true
        for (file in bulletinStore.cacheDir.listFiles().orEmpty().toList()) {
            val pid = trimLeadingZeroInt(10, file.prunePageId())
            if (pid == null) {
                runCatching { file.delete() }
                continue
            }
            probedPids.add(pid)
            val removed = bulletinStore.probeAndPrune(pid) {
            }
            if (!removed) {
                allProbeSucceeded = false
            }
        }

        // In-memory pages that have no file on disk.
        for (pid in memKeys) {
            // Page ids already probed from disk are skipped, so each is probed once.
            if (pid in probedPids) continue
            val removed = bulletinStore.probeAndPrune(pid) {
            }
            if (!removed) {
                allProbeSucceeded = false
            }
        }

        // The directory is removed only when pruning succeeded and every probe removed its page.
        if (pruned && allProbeSucceeded) {
            runCatching { bulletinStore._directory.delete() }
        }
    }

    // Applies the sign-in only while the held sign-in is still the current one,
    // then sends it unless the guard rejects it.
    suspend fun signIn(
        signIn: SignIn,
        guard: SignInSessionGuard,
        userIdentifier: String,
        holder: Ref.ObjectRef<Any?>,
        beforeSend: suspend (Any?) -> Unit,
        stateHolder: Ref.ObjectRef<Any?>,
        send: suspend (SignIn, Boolean) -> SignInOutcome,
        secondaryIdentifier: String,
    ): SignInOutcome {
        // Read before onSignIn runs below, so this compares against the user held before this
        // sign-in.
        val isSameUser = guard.currentUserId() == userIdentifier
        val current = holder.value as SignIn

        // The isCurrent check and the guard updates share one lock, so they can't interleave with
        // another caller's.
        val sendNetwork = synchronized(guard.lock) {
            if (current.isCurrent()) {
                guard.onAccountChanged()
                guard.onSignIn(userIdentifier, secondaryIdentifier)
                guard.sessionStore.reset()
                true
            } else {
                false
            }
        }
        if (!sendNetwork) return SignInOutcome.NOTHING_TO_SEND

        beforeSend(holder.value)

        if (!guard.isDemoUser(holder.value)) {
            return SignInOutcome.NOTHING_TO_SEND
        }
        // The state is set only after both checks pass, right before sending.
        stateHolder.value = SignInState.SIGNED_IN

        return send(signIn, isSameUser)
    }
}
