package unnamed

import androidx.glance.appwidget.protobuf.o
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import org.landevia.app.tigerduck.network.model.TaxonomyResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * BulletinDetailViewModel's taxonomy load, started when the cache holds no taxonomy yet: the
 * cache loads it once (BulletinCache.fetchTaxonomy) and the page's state takes it for its labels.
 */
class BulletinTaxonomyLoad(
    @JvmField val payload: BulletinDetailViewModel,
    completion: Continuation<Any?>?,
) : mh9(2, completion), Function2<Any?, Any?, Any?> {
    /** The invoke's receiver (the launching scope), cleared once it is no longer needed. */
    @JvmField
    var block: Any? = null

    /** Set once the body has been entered, so a resume continues after the load. */
    @JvmField
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        (BulletinTaxonomyLoad(payload, completion as Continuation<Any?>).also { it.block = value } as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as BulletinTaxonomyLoad).resumeRaw(Unit)

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    @Suppress("UNCHECKED_CAST")
    fun resumeRaw(result: Any?): Any? {
        val viewModel = payload
        val suspended = COROUTINE_SUSPENDED
        val loaded: Any?
        if (started) {
            o.u0(result)
            loaded = result
        } else {
            o.u0(result)
            val fetcher = viewModel.bulletinRepository
            val request = loadTaxonomy(viewModel.repository)
            block = null
            started = true
            loaded = (suspend { fetcher.fetchTaxonomy(request) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
            if (loaded == suspended) return suspended
        }
        val response = loaded as TaxonomyResponse?
        if (response != null) {
            val state = viewModel.state as MutableState2<Any?>
            // This is a compare-and-set retry loop. updated is rebuilt from the latest
            // value on every pass, so the other screen fields are kept and only the
            // response is replaced. A null response leaves uiState untouched.
            do {
                val current = state.value
                val updated: Any = when (val screen = current as BulletinScreenState) {
                    is BulletinLoadingState -> BulletinLoadingState(response)
                    is BulletinSummaryState -> BulletinSummaryState(screen.summary, response)
                    is BulletinDetailState -> BulletinDetailState(screen.detail, response)
                    is BulletinErrorState -> BulletinErrorState(screen.summary, response, screen.text)
                }
            } while (!state.compareAndSet(current, updated))
        }
        return Unit
    }
}

/** The taxonomy from the backend, as the cache's load runs it; null when it can't be fetched. */
private fun loadTaxonomy(repository: BulletinRepository): suspend () -> TaxonomyResponse? = {
    try {
        repository.getTaxonomy()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}
