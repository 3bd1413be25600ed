package org.landevia.app.tigerduck.shared.tls

import java.time.Instant

/**
 * The resolved pin policy: built-in sets, replaced by a document set with the same id (which can't
 * outlive the built-in one), plus document-only sets and the SPKIs the user accepted.
 */
class PinPolicy(
    private val builtIn: List<PinSet> = BuiltInPins.INSTANCE.sets,
    private val baselineSerial: Long = 1792888799L,
    val document: PinDocument? = null,
    val acceptances: Collection<PinAcceptance> = emptyList(),
    val appVersion: Long,
    val simulatedMismatch: String? = null,
) {
    // The effective sets with and without the document, each computed once on first use.
    private val withDocument: List<PinSet> by lazy { effectiveSets(document) }
    private val withoutDocument: List<PinSet> by lazy { effectiveSets(null) }

    /**
     * A document whose serial is at or below the baseline is ignored here, so both cached lists
     * are then equal.
     */
    private fun effectiveSets(document: PinDocument?): List<PinSet> {
        // A document only counts when it is newer than the built-in baseline.
        val keptDocument = document?.takeIf { it.serial > baselineSerial }
        // If the document repeats an id, associateBy keeps the last set with it.
        val byId = (keptDocument?.sets ?: emptyList()).associateBy { it.id }      // id -> set
        val builtInIds = builtIn.mapTo(mutableSetOf()) { it.id }

        val baseList = builtIn.map { builtInSet ->
            val docSet = byId[builtInSet.id]
            if (docSet != null) {
                // The document set takes the built-in one's place, but expires no later than it.
                docSet.copy(expiresAt = minOf(builtInSet.expiresAt, docSet.expiresAt))
            } else {
                builtInSet
            }
        }
        // Document-only sets are added after the built-in ones.
        val extraSets = byId.values.filter { it.id !in builtInIds }
        val sets = baseList + extraSets

        // Test hook: the set named by `simulatedMismatch` gets a pin that never matches, so pinned
        // calls to its hosts fail the pin check.
        val targeted = simulatedMismatch?.let { id -> sets.map { if (it.id == id) it.copy(pins = setOf(SIMULATED_PIN)) else it } }
            ?: sets

        // Acceptances only count for the app version they were made in.
        val acceptedSpkis = acceptances
            .filter { it.appVersion == appVersion }
            .groupBy { it.setId }
            .mapValues { (_, list) -> list.flatMapTo(mutableSetOf()) { it.spkis } }

        return targeted.map { set ->
            val accepted = acceptedSpkis[set.id].orEmpty()
            // Accepted SPKIs are added after the simulated pin replacement, so an accepted key
            // still matches a simulated set. Acceptances whose setId names no set are dropped.
            set.copy(pins = set.pins + accepted)
        }
    }

    /**
     * Judges a chain's SPKIs against [set]: an expired set allows anything, otherwise one of the
     * SPKIs must be among its pins.
     */
    fun decide(set: PinSet, spkis: Set<String>, now: Instant): PinDecision {
        // Expiry is inclusive: from exactly expiresAt on, the set allows any chain.
        if (!now.isBefore(set.expiresAt)) return PinDecision.Allowed
        // An empty SPKI set never matches, so an unexpired set then yields Mismatch.
        return if (spkis.any { it in set.pins }) {
            PinDecision.Allowed
        } else {
            PinDecision.Mismatch(set)
        }
    }

    /** The document if it is still in force at [now], else null. */
    fun documentAt(now: Instant): PinDocument? =
        document?.takeIf { now.isBefore(it.expiresAt) }

    /** Whether [mismatch] may prompt the user: only when the document in force at [now] lists the
     * chain's anchor among its prompt roots. */
    fun mayPrompt(mismatch: PinMismatch, now: Instant): Boolean =
        documentAt(now)?.promptRoots?.contains(mismatch.anchorSpki) == true

    /** The pin set governing a connection to [host] at [now], or null if none applies. */
    fun setFor(host: String, now: Instant): PinSet? = sets(now).matching(host)

    /** Allowed unless [setFor] resolves a set whose [decide] is a mismatch. */
    fun allows(mismatch: PinMismatch, now: Instant): Boolean =
        setFor(mismatch.host, now)?.let {
            // With no governing set, the host is unpinned and allowed.
            decide(it, mismatch.spkis, now) == PinDecision.Allowed
        } ?: true

    /**
     * The document's expiry picks which cached list serves; an expired document falls back to
     * built-in sets without recomputing.
     */
    fun sets(now: Instant): List<PinSet> = if (documentAt(now) != null) withDocument else withoutDocument

    /** Copy with a different document, acceptances or simulated mismatch. */
    fun with(
        document: PinDocument? = this.document,
        acceptances: Collection<PinAcceptance> = this.acceptances,
        simulatedMismatch: String? = this.simulatedMismatch,
    ): PinPolicy = PinPolicy(builtIn, baselineSerial, document, acceptances, appVersion, simulatedMismatch)

    companion object {
        // A well-formed base64 value that matches no real key.
        const val SIMULATED_PIN: String = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="
    }
}
