package unnamed

import androidx.glance.appwidget.protobuf.o
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.landevia.app.tigerduck.network.model.BulletinDetail
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * BulletinDetailViewModel's load job (started at construction and by refresh): fetches the whole
 * bulletin, keeps it in the cache and as its page, and shows it; a failure shows the error, with
 * the cached summary, unless the bulletin is already shown. A result is dropped when the cache was
 * reset meanwhile.
 */
class BulletinDetailLoad(
    @JvmField val argument: BulletinDetailViewModel,
    completion: Continuation<*>?,
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    /**
     * Resume point of the body. It is 0 before the first step, and the body stores the step to
     * resume at before calling a suspending function.
     */
    @JvmField
    var label: Byte = 0

    /** The fetched detail, saved while processing suspended. */
    @JvmField
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        (BulletinDetailLoad(argument, completion) as Continuation<Unit>)

    override fun invoke(o1: Any?, o2: Any?): Any? =
        (create(o1, o2 as Continuation<*>) as BulletinDetailLoad).resumeRaw(UnitValue.INSTANCE)

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    @Suppress("UNCHECKED_CAST")
    fun resumeRaw(o1: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = label.toInt()
        if (state == 0) {
            o.u0(o1)
        } else if (state != 1 && state != 2) {
            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            val detail: BulletinDetail
            if (state == 2) {
                // On a resume at label 2, the detail comes from receiver, where it was
                // saved before processing suspended.
                detail = receiver as BulletinDetail
                o.u0(o1)
            } else {
                val fetched: Any?
                if (state == 0) {
                    val loader = argument
                    val api = loader.repository
                    val bulletinId = loader.bulletinId
                    label = 1
                    fetched = CoroutineBuilders.withContext(
                        IoScheduler.INSTANCE,
                        fetchBulletinOrThrow(api, bulletinId),
                        this,
                    )
                    if (fetched === suspended) {
                        return suspended
                    }
                } else {
                    o.u0(o1)
                    fetched = o1
                }
                detail = fetched as BulletinDetail
                val loader = argument
                // A newer request has started; drop this result.
                if (loader.bulletinRepository.version != loader.pageSize) {
                    return unit
                }
                loader.bulletinRepository.putDetail(detail)
                val processor = loader.taxonomyRepository
                receiver = detail
                label = 2
                // The whole bulletin is kept as its page on disk too.
                if ((suspend { BulletinCoroutine().loadBulletinDetail(detail, processor) } as suspend () -> Any?)
                        .startCoroutineUninterceptedOrReturn(this as Continuation<Any?>) === suspended) {
                    return suspended
                }
            }
            val loader = argument
            // Checked again because processing suspended, and a newer request may have
            // started in the meantime.
            if (loader.bulletinRepository.version == loader.pageSize) {
                val uiState = loader.state as MutableState2<Any?>
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, BulletinDetailState(detail, loader.bulletinRepository.taxonomy)))
            }
            return unit
        } catch (e: CancellationException) {
            // Cancellation propagates and leaves the UI state untouched.
            throw e
        } catch (e: Exception) {
            val loader = argument
            val uiState = loader.state as MutableState2<Any?>
            do {
                val value = uiState.value
                // An error never replaces a detail already shown. Only a state that is not
                // ready becomes an error, and "error" is used when the exception has no
                // message.
                val next = if (value !is BulletinDetailState) {
                    BulletinErrorState(
                        loader.bulletinRepository.getSummary(loader.bulletinId),
                        loader.bulletinRepository.taxonomy,
                        e.message ?: "error",
                    )
                } else {
                    value
                }
            } while (!uiState.compareAndSet(value, next))
            return unit
        }
    }
}

/** The fetch of the bulletin [id] from the backend as the block withContext runs; failures throw. */
@Suppress("UNCHECKED_CAST")
private fun fetchBulletinOrThrow(repository: BulletinRepository, id: Int): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> BulletinDetail = { repository.getBulletin(id) }
    return block as Function2<Any?, Any?, Any?>
}
