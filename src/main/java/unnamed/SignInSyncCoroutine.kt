package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn
import unnamed.KeyWriteResult as SyncResult

class SignInSyncCoroutine(
	private val isEnabled: () -> Boolean,
	private val signIn: SignIn,
	private val sourceItems: Collection<ClockSourceData>,
	private val coordinator: CourseKeyCoordinator,
	private val syncSource: (suspend () -> Any?) -> HttpCall,
	private val courseNames: List<String>,
	private val forceRefresh: Boolean,
	private val onComplete: (SyncResult) -> Any?
) {
	/**
	 * The form CourseKeyCoordinator builds (the decompiled frame of a suspend block): the
	 * still-current check, the write and the answer as it holds them, and the (unused) completion.
	 */
	@Suppress("UNCHECKED_CAST")
	constructor(
		isEnabled: () -> Any,
		signIn: SignIn,
		sourceItems: Collection<ClockSourceData>,
		coordinator: CourseKeyCoordinator,
		syncSource: (Nothing) -> Any,
		courseNames: List<String>,
		forceRefresh: Boolean,
		onComplete: (Nothing) -> Unit,
		completion: kotlin.coroutines.Continuation<*>?,
	) : this(
		{ isEnabled() as Boolean },
		signIn,
		sourceItems,
		coordinator,
		syncSource as (suspend () -> Any?) -> HttpCall,
		courseNames,
		forceRefresh,
		onComplete as (SyncResult) -> Any?,
	)

	suspend operator fun invoke(): Any? {
		// Returns null without syncing when the feature is disabled or this sign-in is no longer
		// current.
		if (!isEnabled() || !signIn.isCurrent) return null
		val currentSignIn = signIn
		// Empty and duplicate sources are dropped, so each source is fetched once; courses whose
		// fetcher or result is null are left out.
		val courseIdsBySource = sourceItems
			.filter { it != ClockSourceData.EMPTY }
			.distinct()
			.associateWith { source ->
				ListSnapshot.of(
					courseNames.mapNotNull { courseName ->
						coordinator.fetcher()?.collectResults(courseName, source, currentSignIn)
					}
				)
			}
		// Loaded before the sync so persist later receives the same ids the sync compared against.
		val previousIds = coordinator.store.load()
		val call = syncSource {
			coordinator.fetcher()?.runCatching {
				invoke(previousIds, courseIdsBySource, currentSignIn, courseNames)
			}?.getOrThrow()
		}
		// The result is closed once the refresh and the completion callback are done.
		return (call as SyncCall).open().use { state ->
			if (state.succeeded && forceRefresh) {
				coordinator.persist(courseNames, previousIds, currentSignIn)
			}
			onComplete(state)
		}
	}
}
