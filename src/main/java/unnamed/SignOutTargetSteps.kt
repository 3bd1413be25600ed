package unnamed

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.landevia.app.tigerduck.data.cache.DataCache

/**
 * The five clearing steps of a sign-out (SignOutCoordinator2 runs them in order) over the sign-out
 * targets the container hands to SignOutCoordinator (OAuthTokenManager, eight deferred handles).
 * Each step resolves its targets only when it is built, during a sign-out. The app settings
 * (lazyPrefs) are not cleared: they are the device's, not the account's.
 */
object SignOutTargetSteps {
    @JvmStatic
    fun of(targets: OAuthTokenManager, scope: CoroutineScope): ClearingStepsHolder = ClearingStepsHolder(
        Provider<ClearingStep> { ReadBulletins(targets.localCache.value as Clearable) },
        Provider<ClearingStep> { SignInAttempts(targets.courseStore.value as CourseStore) },
        Provider<ClearingStep> { ClubFollows(targets.clubFeedStore.value as ClubFeedStore, targets.clubSubscriptions.value as ClubSubscriptions) },
        Provider<ClearingStep> { ImportedClassTables(targets.importedClassTable.value as ImportedClassTableRepository) },
        Provider<ClearingStep> { UserData(targets.dataCache.value as DataCache, targets.entryDispatcher.value as EntryDispatcher, scope) },
    )

    /** The bulletins marked read. */
    class ReadBulletins(private val store: Clearable) : ClearingStep {
        override fun clear() = store.clear()
    }

    /** The outcome of sign-in attempts with the stored password and its refusals. */
    class SignInAttempts(private val store: CourseStore) : ClearingStep {
        override fun clear() = store.invalidateAttempt()
    }

    /** The club feeds and events held, and the followed clubs and their rules. */
    class ClubFollows(private val feeds: ClubFeedStore, private val subscriptions: ClubSubscriptions) : ClearingStep {
        override fun clear() {
            feeds.feeds.value = emptyList()
            feeds.events.value = emptyList()
            subscriptions.rules.clear()
            subscriptions.subscriptions.value = emptySet()
        }
    }

    /** The class tables imported from others. */
    class ImportedClassTables(private val repository: ImportedClassTableRepository) : ClearingStep {
        override fun clear() = repository.clearImported()
    }

    /**
     * The account's cached and stored data, and what its outbox channels cache, cleared in the
     * sign-out's scope (as the sign-out clears the bulletins), which waits for the data cache's
     * locks there, not on the sign-out's thread.
     */
    class UserData(private val cache: DataCache, private val outbox: EntryDispatcher, private val scope: CoroutineScope) : ClearingStep {
        override fun clear() {
            scope.launch {
                cache.clearAllUserData()
                outbox.clearCache()
            }
        }
    }
}
