/*
 * Loads stored data together with a version number into a CourseWidgetState holding the data's
 * hash, the version and the data. With forceRead it reads through Utf8Coder.readAll and then asks
 * transform for the version. Otherwise the whole load runs inside the storage scope's run with
 * CombineFlag. A CorruptionException from those steps goes to the storage's corruption handler,
 * and the data it returns is passed through a RecoveryBlock. The mutable fields carry values
 * across suspensions, and every resume goes back through resumeRaw, which dispatches on label.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * Continuation<Any?> single-argument load that builds a CourseWidgetState from storage. Label 0 starts, 1
 * resumes after readAll, 2 after transform and 3 after the exclusive run. Label 4 resumes after a
 * CorruptionException and 5 after the recovery block.
 */
class HandleCorruptionContinuation(
    val forceRead: Boolean,
    val storage: CacheSource,
    val transform: (Any?, Any?) -> Any?,
    completion: Continuation<Any?>?,
) : KotlinXContinuation(1, completion), (Continuation<Any?>) -> Any? {
    /**
     * Holds the ObjectRef for replacement data before label 4, then the IntRef version before
     * label 5.
     */
    var refHolder: Serializable? = null

    /**
     * The data's hash, kept only for label 2.
     */
    var dataHash: Int = 0

    var label: Byte = 0

    /**
     * The original corruption failure. It is kept across suspensions so later failures can be
     * attached to it as suppressed.
     */
    var corruption: CorruptionException? = null

    /**
     * The read data before label 2, and the ObjectRef for recovered data before labels 4 and 5.
     */
    var savedValue: Any? = null

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        createRaw(completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * A fresh instance with the same arguments and label 0.
     */
    fun createRaw(completion: Continuation<Any?>): Continuation<Any?> {
        return HandleCorruptionContinuation(forceRead, storage, transform, completion)
    }

    /**
     * Starts a new instance by resuming it with Unit, which enters the label 0 branch.
     */
    override fun invoke(completion: Continuation<Any?>): Any? {
        return (createRaw(completion) as HandleCorruptionContinuation).resumeRaw(Unit)
    }

    /**
     * A failure is passed to resumeRaw as a wrapped value rather than thrown here.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val state = label.toInt()
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (state == 4) {
            @Suppress("UNCHECKED_CAST")
            val newData = refHolder as Ref.ObjectRef<Any?>
            @Suppress("UNCHECKED_CAST")
            val dataRef = savedValue as Ref.ObjectRef<Any?>
            val cause = corruption
            androidx.glance.appwidget.protobuf.o.u0(result)
            newData.element = result
            val version = Ref.IntRef()
            val outcome: Any?
            try {
                val recovery = RecoveryBlock(dataRef, storage, version, transform, forceRead, null)
                // Saved before the call so that a suspension resumes in label 5 with the same
                // holder, version and failure.
                corruption = cause
                savedValue = dataRef
                refHolder = version
                label = 5
                outcome = if (forceRead) {
                    recovery.invoke(this)
                } else {
                    storage.scope().runExclusive(WrappedBlock(recovery, null, 9), this)
                }
            } catch (e: Throwable) {
                cause!!.addSuppressed(e)
                throw cause
            }
            if (outcome === coroutineSuspended) {
                return coroutineSuspended
            }
            // A null data element gives hash 0.
            return CourseWidgetState(dataRef.element?.hashCode() ?: 0, version.element, dataRef.element)
        }
        if (state == 5) {
            val version = refHolder as Ref.IntRef
            @Suppress("UNCHECKED_CAST")
            val dataRef = savedValue as Ref.ObjectRef<Any?>
            val cause = corruption
            try {
                androidx.glance.appwidget.protobuf.o.u0(result)
            } catch (e: Throwable) {
                cause!!.addSuppressed(e)
                throw cause
            }
            return CourseWidgetState(dataRef.element?.hashCode() ?: 0, version.element, dataRef.element)
        }
        // Labels 4 and 5 have already returned, so only values outside 0 to 5 reach this.
        if (state < 0 || state > 3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            var data = result
            when (state) {
                0 -> {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    if (forceRead) {
                        // The label is set before the call so a suspended read resumes in label 1.
                        this.label = 1
                        data = Utf8Coder.readAll(NestedCall(storage, null, 1), this)
                        if (data === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } else {
                        val q1 = storage.scope()
                        val um = CombineFlag(storage, transform, null)
                        // Label 3 returns the scope's result as the finished state; transform is
                        // not called on this path.
                        this.label = 3
                        val loaded = q1.run(um, this)
                        if (loaded === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        return loaded as CourseWidgetState
                    }
                }

                // The read data falls through to the shared transform step below.
                1 -> androidx.glance.appwidget.protobuf.o.u0(result)

                2 -> {
                    val hash = dataHash
                    val saved = savedValue
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    // Here result is the version that transform produced.
                    return CourseWidgetState(hash, (result as Number).toInt(), saved)
                }

                else -> {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    return result as CourseWidgetState
                }
            }
            // Shared by label 0 with forceRead and by label 1. It clears the old failure and saves
            // the hash and data for label 2 before calling transform.
            val hash = data?.hashCode() ?: 0
            corruption = null
            savedValue = data
            dataHash = hash
            label = 2
            val version = transform(forceRead, this)
            if (version === coroutineSuspended) {
                return coroutineSuspended
            }
            return CourseWidgetState(hash, (version as Number).toInt(), data)
        } catch (e: CorruptionException) {
            // Keep the failure and a holder for the replacement data, then ask the store's
            // corruption handler for that data; label 4 goes on with it.
            val holder = Ref.ObjectRef<Any?>()
            corruption = e
            savedValue = holder
            refHolder = holder
            label = 4
            val replacement = storage.corruptionHandler.handleCorruption(e, this)
            if (replacement === coroutineSuspended) return coroutineSuspended
            // When the handler returns without suspending, label 4 runs at once through this
            // recursive call.
            return resumeRaw(replacement)
        }
    }
}
