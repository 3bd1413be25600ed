package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.landevia.app.tigerduck.network.model.BulletinDetail
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * BulletinDetailViewModel's first load, started when the cache holds no whole bulletin yet: the
 * bulletin is fetched, kept in the cache and shown, unless the cache was reset meanwhile.
 */
class BulletinDetailCacheLoad(
    val captured: BulletinDetailViewModel,
    completion: Continuation<*>?,
) : SuspendLambda2(2, completion),
    Function2<Any?, Any?, Any?> {
    /** Set just before the single suspending call, so a resume continues after it. */
    @JvmField var resumed: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = BulletinDetailCacheLoad(captured, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as BulletinDetailCacheLoad).resumeRaw(Unit)

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(`$result`: Any?): Any? =
        run {
            val captures = captured
            val fetched: Any?
            if (resumed) {
                // A failed or cancelled fetch resumes with its exception.
                ResultUtils.throwOnFailure(`$result`)
                fetched = `$result`
            } else {
                val repository = captures.repository
                val bulletinId = captures.bulletinId
                resumed = true
                fetched = CoroutineBuilders.withContext(Dispatchers.IO, fetchBulletin(repository, bulletinId), this)
                if (fetched === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val detail = fetched as BulletinDetail?
            if (detail != null && captures.bulletinRepository.version == captures.pageSize) {
                val cache = captures.bulletinRepository
                // The lookup runs under the cache's lock. An entry that is already present
                // wins, and this result neither replaces it nor touches uiState.
                val existing = synchronized(cache) { cache.details.get(captures.bulletinId) }
                if (existing == null) {
                    captures.bulletinRepository.putDetail(detail)
                    // Compare-and-set loop: an existing loaded state is kept, and anything
                    // else becomes loaded with this detail. The loop retries if uiState
                    // changes between the read and the swap.
                    while (true) {
                        val state = captures.state.value
                        val next = if (state is BulletinDetailState) state else BulletinDetailState(detail, captures.bulletinRepository.taxonomy)
                        if (captures.state.compareAndSet(state, next)) break
                    }
                }
            }
            Unit
        }
}

/**
 * The fetch of the bulletin [id] from the backend as the block withContext runs (a suspend lambda
 * is a Function2 of its receiver and continuation); it gives null when the bulletin can't be
 * fetched.
 */
@Suppress("UNCHECKED_CAST")
internal fun fetchBulletin(repository: BulletinRepository, id: Int): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> BulletinDetail? = {
        try {
            repository.getBulletin(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
    return block as Function2<Any?, Any?, Any?>
}
