package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.landevia.app.tigerduck.mail.FetchRetryHelper
import org.landevia.app.tigerduck.shared.account.SignIn
import kotlinx.coroutines.CoroutineScope

/**
 * One class carries two coroutine bodies, picked by stateTag. Tag 0 syncs the items of an
 * ItemSource in batches, and tag 1 fetches one mail page for a String key. The untyped fields hold
 * different things for each tag.
 */
class PageBatchSyncLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    var result: Any? = null
    var started: Boolean = false
    val stateTag: Byte

    val source: Any?
    val pageSize: Int
    val callback: Any?
    val loader: Any?
    val signIn: Any?
    var cache: Any? = null
    var pages: List<*>? = null

    constructor(
        counts: LinkedHashMap<*, *>,
        pageList: List<*>,
        viewModel: MailViewModel,
        cursors: Map<*, *>,
        accountKey: AccountKey2,
        signIn: SignIn,
        pageSize: Int,
        completion: Continuation<*>?
    ) : super(2, completion) {
        // For tag 1, cache is the counts map, pages is the page list, callback is the cursor map
        // and loader is the account key.
        stateTag = 1
        this.cache = counts
        this.pages = pageList
        this.source = viewModel
        this.callback = cursors
        this.loader = accountKey
        this.signIn = signIn
        this.pageSize = pageSize
    }

    constructor(
        itemSource: ItemSource,
        pageSize: Int,
        payload: TaggedPayload,
        loader: Function1<Any?, Any?>,
        signIn: Function0<Any?>,
        completion: Continuation<*>?
    ) : super(2, completion) {
        // For tag 0, cache, pages and result stay null until the first batch starts. They then
        // hold the batch iterator, the current batch and the runner.
        stateTag = 0
        this.source = itemSource
        this.pageSize = pageSize
        this.callback = payload
        this.loader = loader
        this.signIn = signIn
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return if (stateTag.toInt() == 0) {
            PageBatchSyncLambda(
                source as ItemSource,
                pageSize,
                callback as TaggedPayload,
                loader as Function1<Any?, Any?>,
                signIn as Function0<Any?>,
                completion
            )
        } else {
            val lambda = PageBatchSyncLambda(
                cache as LinkedHashMap<*, *>,
                pages as List<*>,
                source as MailViewModel,
                callback as Map<*, *>,
                loader as AccountKey2,
                signIn as SignIn,
                pageSize,
                completion
            )
            // Tag 1 reads its key from result, so create has to store the incoming value there.
            lambda.result = value
            lambda
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completed = UnitValue.INSTANCE
        return if (stateTag.toInt() == 0) {
            (create(p1 as CoroutineScope, p2 as Continuation<*>) as PageBatchSyncLambda).resumeRaw(completed)
        } else {
            (create(p1 as String, p2 as Continuation<*>) as PageBatchSyncLambda).resumeRaw(completed)
        }
    }

    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val suspendedResult = COROUTINE_SUSPENDED
        if (stateTag.toInt() == 0) {
            val payload = this.callback as TaggedPayload
            val itemSource = this.source as ItemSource
            val resumed = started
            val iterator: Iterator<*>
            val runner: BatchRunner
            if (resumed) {
                if (!resumed) {
                    CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val batch = this.pages as List<*>
                iterator = this.cache as Iterator<*>
                runner = this.result as BatchRunner
                androidx.glance.appwidget.protobuf.o.u0(result)
                if (!(result as Boolean)) {
                    return false
                }
                val size = batch.size
                (this.loader as Function1<Any?, Any?>).invoke(size)
            } else {
                androidx.glance.appwidget.protobuf.o.u0(result)
                runner = BatchRunner(this.signIn as Function0<Any?>, payload, itemSource, 0)
                // Only the first pageSize items are synced, in batches of 20.
                iterator = CollectionHelpers.takeFirst(itemSource.items, pageSize).chunked(20).iterator()
            }

            while (iterator.hasNext()) {
                val batch = iterator.next() as List<*>
                val config = payload.second as FetchConfig
                val action = StatefulLambda(itemSource, batch, payload, runner, 17)
                // Loop state is saved in fields before each call that may suspend. A resume then
                // continues with the same iterator, batch and runner instead of starting over.
                this.result = runner
                this.cache = iterator
                this.pages = batch
                started = true
                val completed = FetchRetryHelper.runWithDefaults(config.context, runner, action, this, 2)
                // A suspended batch comes back at the top of invokeSuspend. The resumed call
                // checks the batch result and reports its size before the loop goes on.
                if (completed === suspendedResult) {
                    return suspendedResult
                }
                // If a batch reports false, the whole sync ends with false and the later batches
                // are not run.
                if (!(completed as Boolean)) {
                    return false
                }
                val size = batch.size
                (this.loader as Function1<Any?, Any?>).invoke(size)
            }

            // This is true only when no items beyond pageSize were left out. For example, pageSize
            // 50 with 45 items gives batches of 20, 20 and 5 and returns true. With 60 items it
            // gives 20, 20 and 10 and returns false.
            return if (itemSource.items.size > pageSize) false else true
        } else {
            val viewModel = this.source as MailViewModel
            val fetchIn = this.result as String?
            val resumed = started
            val completed: Any?
            if (resumed) {
                if (resumed) {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    completed = result
                } else {
                    CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    completed = null
                }
            } else {
                androidx.glance.appwidget.protobuf.o.u0(result)
                (this.cache as LinkedHashMap<Any?, Any?>)[fetchIn] = this.pages!!.size
                val download = viewModel.fetchPendingPages
                // The cursor is null when the map has no entry for the key.
                val cursor = MapCopier.valueFor(this.callback as Map<*, *>, fetchIn) as Int?
                val repository = this.loader as AccountKey2
                val controller = this.signIn as SignIn
                val loader = PageLoader(viewModel, repository, controller, pageSize, 2)
                // result is cleared before suspending. The resumed call just returns the fetch
                // result it is handed.
                this.result = null
                started = true
                // This returns COROUTINE_SUSPENDED while the fetch is pending; otherwise the fetch
                // result is returned directly.
                completed = MailFetchDefaults.fetchMailPage(download, fetchIn, cursor, loader, this, 12)
            }
            return completed
        }
    }
}
