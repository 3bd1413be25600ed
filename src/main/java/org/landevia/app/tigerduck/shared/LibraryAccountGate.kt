package org.landevia.app.tigerduck.shared

import org.landevia.app.tigerduck.shared.StudentIdKt.sameStudentId

/**
 * Serializes library identity replacement with the cache writes that follow a
 * network load. A generation captured before [signOut] or [replaceAccount]
 * makes the now-stale write fail instead of overwriting the new account.
 */
class LibraryAccountGate {
    private var generation = 0
    private var signedOutAt = 0

    /** Runs [block] inside the gate, ordered with every other gate entry. */
    fun <T> atomically(block: () -> T): T = synchronized(this) { block() }

    /** The generation a load captures before it starts. */
    val current: Int
        get() = synchronized(this) { generation }

    /**
     * Swaps identities and mutates cache state inside one gate entry. A save that
     * captured the old generation cannot pass its generation check afterwards.
     */
    fun <T> replaceAccount(block: () -> T): T = synchronized(this) {
        generation += 1
        block()
    }

    /**
     * Saves only while the capturing load is still current and [publishable]
     * allows it. When the stored student ID differs from [studentId], the
     * generation is advanced so other loads of the old identity stop writing.
     */
    fun saveIfCurrent(
        expected: Int,
        sinceSignOut: Boolean,
        readStudentId: () -> String?,
        studentId: String,
        publishable: () -> Boolean = { true },
        onSaved: () -> Unit,
    ): Boolean = synchronized(this) {
        // After a sign-out, a load only needs to have started at or after it; otherwise the
        // generation must match exactly. Example: signedOutAt 4, expected 5 passes, expected 3
        // fails.
        val currentGeneration = if (sinceSignOut) signedOutAt <= expected else generation == expected
        // publishable is only checked once the generation check passes.
        if (!currentGeneration || !publishable()) return@synchronized false

        val lastIdentity = readStudentId()
        // A changed student ID advances the generation, so other loads of the old identity fail
        // their checks.
        if (!sameStudentId(lastIdentity, studentId)) generation += 1
        onSaved()
        true
    }

    /**
     * Clears credentials inside the same entry that invalidates in-flight loads,
     * and records the generation at which the sign-out happened.
     */
    fun <T> signOut(block: () -> T): T = synchronized(this) {
        // signedOutAt equals the new generation, so a load capturing current right after this
        // passes the sinceSignOut check.
        signedOutAt = ++generation
        block()
    }

    /** Runs [block] while [expected] is still current; returns null otherwise. */
    fun <T> whileCurrent(expected: Int, block: () -> T): T? = synchronized(this) {
        if (generation == expected) block() else null
    }
}
