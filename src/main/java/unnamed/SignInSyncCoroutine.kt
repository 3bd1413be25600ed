package unnamed

import org.landevia.app.tigerduck.shared.account.SignIn

internal class SignInSyncCoroutine(
	private val isEnabled: () -> Boolean,
	private val signIn: SignIn,
	private val sourceItems: Collection<ClockSourceData>,
	private val coordinator: CourseKeyCoordinator,
	private val syncSource: (suspend () -> Any?) -> HttpCall,
	private val courseNames: List<String>,
	private val forceRefresh: Boolean,
	private val onComplete: (SyncResult) -> Any?
) {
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

	// A separate sync entry point from the enclosing class: it runs the sign-in sync task for one
	// index and name of the sign-in screen.
	class SignInScreenSync(val screenModel: SignInScreenModel, val signIn: SignIn) : suspend (Int, String) -> Unit {

	  override suspend fun invoke(index: Int, name: String) {
	    val repository = screenModel.repository
	    val callback = SyncCallback(27.toByte())
	    val client = repository.signInClient
	    val fallbackContext = defaultContext
	    // Runs the sync task on backgroundContext with the client, name, sign-in, index and callback.
	    switchContext(backgroundContext, SignInSyncTask(client, name, signIn, index, null, callback, null))
	  }
	}
}
