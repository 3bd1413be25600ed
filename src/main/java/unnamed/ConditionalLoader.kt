/*
 * Implements three suspend blocks as one coroutine state machine, with kind picking the block and
 * label recording the resume point. Kind 0 hands its n63 receiver to owner.a. Kind 1 asks its pg4
 * receiver's c for a Boolean; when it is false, it runs a new kind 0 block through a with
 * og4.IMMEDIATE and returns the resulting set. Kind 2 makes the same check, then diffs per-index
 * counts against tracked flags under owner.h's lock, and runs a gi4 block through a if any flag
 * flipped. An instance is entered through invoke, which creates a bound copy, before invokeSuspend
 * resumes it.
 */
package unnamed

import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ConditionalLoader(
    val owner: hi4,
    completion: Continuation<Any?>?,
    val kind: Int
) : w24(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    /**
     * Holds the block's receiver. It is set by createRaw and kept across the first suspension so
     * the label 1 branch can recover it. It is cleared before the second suspension, because the
     * label 2 branch never reads it.
     */
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * All three branches differ only in the kind they pass, and any kind other than 0 or 1 yields
     * a kind 2 instance.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = when (kind) {
        0 -> {
            val loader = ConditionalLoader(owner, completion, 0)
            loader.receiver = value
            loader
        }
        1 -> {
            val loader = ConditionalLoader(owner, completion, 1)
            loader.receiver = value
            loader
        }
        else -> {
            val loader = ConditionalLoader(owner, completion, 2)
            loader.receiver = value
            loader
        }
    }

    /**
     * The receiver cast only checks its type. The work starts with a first resumeRaw at label 0 on
     * the fresh instance, so this instance's label stays untouched.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? = when (kind) {
        0 -> (createRaw(receiver as n63?, completion as Continuation<Any?>) as ConditionalLoader).resumeRaw(Unit)
        1 -> (createRaw(receiver as pg4?, completion as Continuation<Any?>) as ConditionalLoader).resumeRaw(Unit)
        else -> (createRaw(receiver as pg4?, completion as Continuation<Any?>) as ConditionalLoader).resumeRaw(Unit)
    }

    /**
     * A successful result is passed through as is, and a failure is wrapped by
     * ResultUtils.failure, so resumeRaw receives both through one Any? parameter.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                return when (label) {
                    0 -> {
                        g63.L(result)
                        val connection = receiver as n63
                        label = 1
                        // Label is set before the call, so a later resume lands in the label 1
                        // branch, which returns the resumed value. If owner.a completes at once,
                        // its value is returned directly.
                        owner.a(connection, this)
                    }
                    1 -> {
                        g63.L(result)
                        result
                    }
                    else -> {
                        c.k("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            1 -> {
                val jobs: pg4
                val inTransaction: Any?
                when (label) {
                    0 -> {
                        g63.L(result)
                        jobs = receiver as pg4
                        // Stored back in receiver so the label 1 branch can recover it after c
                        // suspends.
                        receiver = jobs
                        label = 1
                        inTransaction = jobs.c(this)
                        if (inTransaction === suspended) return suspended
                    }
                    1 -> {
                        jobs = receiver as pg4
                        g63.L(result)
                        inTransaction = result
                    }
                    2 -> {
                        // A resume that follows a suspended call to a gets the same SQLException
                        // fallback as the direct path below.
                        return try {
                            g63.L(result)
                            result as Set<*>
                        } catch (e: SQLException) {
                            c21.g
                        }
                    }
                    else -> {
                        c.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (inTransaction as Boolean) return c21.g
                return try {
                    // Built with a null completion, this instance only serves as a template:
                    // invoking it makes createRaw produce a new kind 0 instance bound to the
                    // supplied completion.
                    val query = ConditionalLoader(owner, null, 0)
                    receiver = null
                    label = 2
                    val tables = jobs.a(og4.IMMEDIATE, query, this)
                    if (tables === suspended) suspended else tables as Set<*>
                } catch (e: SQLException) {
                    c21.g
                }
            }
            else -> {
                val storeQuery: pg4
                val inTransaction: Any?
                when (label) {
                    0 -> {
                        g63.L(result)
                        storeQuery = receiver as pg4
                        receiver = storeQuery
                        label = 1
                        inTransaction = storeQuery.c(this)
                        if (inTransaction === suspended) return suspended
                    }
                    1 -> {
                        storeQuery = receiver as pg4
                        g63.L(result)
                        inTransaction = result
                    }
                    2 -> {
                        g63.L(result)
                        return Unit
                    }
                    else -> {
                        c.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!(inTransaction as Boolean)) {
                    val globalTempTableEntry: o41 = owner.h
                    val bits = globalTempTableEntry.i as LongArray
                    val lock = globalTempTableEntry.h as ReentrantLock
                    lock.lock()
                    var event: Array<au2?>? = null
                    try {
                        // The flag is cleared under the lock, so a caller that takes the lock next
                        // finds it false and skips the diff. Example: bits [2, 0, 1] against
                        // tracked [true, true, false] gives changes [NO_OP, REMOVE, ADD] and turns
                        // tracked into [true, false, true].
                        if (globalTempTableEntry.g) {
                            globalTempTableEntry.g = false
                            val invalidatedTablesVersions: Int = bits.size
                            val changes: Array<au2?> = arrayOfNulls<au2>(invalidatedTablesVersions)
                            var invalidated = false
                            var tableIdx: Int = 0
                            // Compare each table's observer count with its tracked state.
                            while (tableIdx < invalidatedTablesVersions) {
                                val newState = bits[tableIdx] > 0L
                                // The tracked array is indexed by the same index as bits, so it
                                // must be at least as long as bits.
                                val tracked = globalTempTableEntry.j as BooleanArray
                                if (newState != tracked[tableIdx]) {
                                    tracked[tableIdx] = newState
                                    changes[tableIdx] = if (newState) au2.ADD else au2.REMOVE
                                    invalidated = true
                                } else {
                                    changes[tableIdx] = au2.NO_OP
                                }
                                tableIdx++
                            }
                            if (invalidated) event = changes
                        }
                    } finally {
                        // The lock is released before the suspending call below, since a
                        // ReentrantLock is held per thread and the coroutine may resume on another
                        // one.
                        lock.unlock()
                    }
                    // Event stays null when the flag was unset or no index changed, and then Unit
                    // is returned without calling a.
                    if (event != null) {
                        val update = gi4(event, owner, storeQuery, null)
                        receiver = null
                        label = 2
                        if (storeQuery.a(og4.IMMEDIATE, update, this) === suspended) return suspended
                    }
                }
                return Unit
            }
        }
    }
}
