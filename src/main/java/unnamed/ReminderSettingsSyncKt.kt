package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.util.concurrent.CancellationException
import kotlin.math.floor
import org.landevia.app.tigerduck.push.SettingsDocumentApiException
import com.google.gson.JsonArray as JsonArrayNode
import com.google.gson.JsonElement as JsonNode
import com.google.gson.JsonNull as JsonNullNode
import com.google.gson.JsonObject as JsonObjectNode
import com.google.gson.JsonParser.parseString as parseJson
import com.google.gson.JsonPrimitive as JsonPrimitiveNode
import com.google.gson.internal.bind.JsonTreeWriter as JsonNodeWriter
import unnamed.libext.add
import unnamed.libext.asArray
import unnamed.libext.asObject
import unnamed.libext.booleanValue
import unnamed.libext.doubleValue
import unnamed.libext.members
import unnamed.libext.root
import unnamed.libext.value
import unnamed.libext.elements

val gson = Gson()

/**
 * Cancellation is rethrown so the coroutine still stops. Any other exception goes to onFailure and
 * yields null, so a failed pull applies nothing.
 */
suspend fun applyReminderSettingsSafely(
    current: AssignmentSyncValues,
    clock: RendererMediaClock,
    enabledValid: Boolean, modifiedAtValid: Boolean, docidValid: Boolean,
    keepLocal: () -> Boolean, onKeepLocal: () -> Unit, isCurrent: () -> Boolean,
    onFailure: (Exception) -> Unit,
): AssignmentSyncValues? = try {
    applyReminderSettings(current, clock, enabledValid, modifiedAtValid, docidValid,
        keepLocal, onKeepLocal, isCurrent)
} catch (ce: CancellationException) { throw ce }
catch (e: Exception) { onFailure(e); null }

/** Reads the remote `assignments` section into new local values. `null` ⇒ nothing is applied. */
suspend fun applyReminderSettings(
    current: AssignmentSyncValues,
    clock: RendererMediaClock,
    enabledValid: Boolean, modifiedAtValid: Boolean, docidValid: Boolean,
    keepLocal: () -> Boolean, onKeepLocal: () -> Unit, isCurrent: () -> Boolean,
): AssignmentSyncValues? {
    if (!enabledValid || !modifiedAtValid || !docidValid) return null
    // isCurrent is checked both before and after ensureReady, because the suspension can outlast
    // the sync it was started for. A stale result is dropped instead of applied.
    if (!isCurrent()) return null
    val settings = clock.ensureReady()
        ?.let { (it.content as JsonObjectNode).get("assignments") as? JsonObjectNode }
    if (!isCurrent()) return null
    // keepLocal is asked only after the load, so the caller's choice covers the document just
    // read. Nothing is applied when it is true.
    if (keepLocal()) { onKeepLocal(); return null }
    // No assignments section: nothing to apply.
    if (settings == null) return null

    // A missing or non-boolean `enabled` keeps the local value.
    val serverEnabled: Boolean = asBoolean(settings.get("enabled")) ?: current.enabled
    val minutes = asIntList(settings.get("reminder_offsets_minutes"))
    val hours = asIntList(settings.get("reminder_offsets_hours"))

    // Preserve any applied local offsets < 60 min that the server doesn't know.
    var base: Set<AssignmentSetting> = current.offsets
    // Minute offsets win over hour offsets when both are present. An empty minutes array yields an
    // empty set, while an absent key falls through to hours.
    if (minutes != null) {
        base = minutes.mapNotNull { AssignmentSetting.fromMinutes(it) }.toSet()
    } else if (hours != null) {
        // Hours are widened to Long before multiplying, and values whose minutes leave the Int
        // range are dropped. For example, 2 becomes 120 minutes.
        val fromHours = hours.mapNotNull { v ->
            val asMinutes = v * 60L
            if (asMinutes >= Int.MIN_VALUE && asMinutes <= Int.MAX_VALUE) {
                AssignmentSetting.fromMinutes(asMinutes.toInt())
            } else {
                null
            }
        }.toSet()
        // Hour offsets cannot express anything under 60 minutes. If the server sends only hours
        // [1, 24], a local 30-minute offset is kept alongside 60 and 1440.
        val belowHour = current.offsets.filter { (it.offsetMillis / 60_000L).toInt() < 60 }.toSet()
        base = fromHours + belowHour
    }

    return AssignmentSyncValues(offsets = base, enabled = serverEnabled)
}

suspend fun applyCourseSettingsSafely(
    current: ClassReminderSnapshot, clock: RendererMediaClock,
    enabledValid: Boolean, modifiedAtValid: Boolean,
    keepLocal: () -> Boolean, onKeepLocal: () -> Unit, isCurrent: () -> Boolean,
    onFailure: (Exception) -> Unit,
): ClassReminderSnapshot? = try {
    applyCourseSettings(current, clock, enabledValid, modifiedAtValid, keepLocal, onKeepLocal, isCurrent)
} catch (ce: CancellationException) { throw ce }
catch (e: Exception) { onFailure(e); null }

/** Reads the remote `courses` section into a new class-reminder snapshot. `null` ⇒ nothing is applied. */
suspend fun applyCourseSettings(
    current: ClassReminderSnapshot,
    clock: RendererMediaClock,
    enabledValid: Boolean, modifiedAtValid: Boolean,
    keepLocal: () -> Boolean, onKeepLocal: () -> Unit, isCurrent: () -> Boolean,
): ClassReminderSnapshot? {
    if (!enabledValid || !modifiedAtValid) return null
    if (!isCurrent()) return null
    val courses = clock.ensureReady()
        ?.let { (it.content as JsonObjectNode).get("courses") as? JsonObjectNode }
    if (!isCurrent()) return null
    if (keepLocal()) { onKeepLocal(); return null }
    if (courses == null) return null

    // A lead the server sent is adopted only when it is one of the supported choices; once the
    // server has sent offsets, the local lead is no longer waiting for upload.
    val serverLead = asIntList(courses.get("reminder_offsets_minutes"))
    val (leadMinutes, leadPendingUpload) = if (serverLead == null) {
        Pair(current.leadMinutes, current.leadPendingUpload)
    } else {
        // Only the first server offset is considered. An unsupported value keeps the local lead
        // but still clears the pending flag.
        val adoptedLead = serverLead.firstOrNull()
            ?.takeIf { it in ClassReminderTimingSettings.naturalLeadChoices }
        Pair(adoptedLead ?: current.leadMinutes, false)
    }

    return ClassReminderSnapshot(
        leadMinutes = leadMinutes,
        enabled = asBoolean(courses.get("enabled")) ?: current.enabled,
        leadPendingUpload = leadPendingUpload,
    )
}

suspend fun applyLiveActivitySafely(
    mailStore: MailStore, clock: RendererMediaClock,
    enabledValid: Boolean, modifiedAtValid: Boolean, docidValid: Boolean,
    keepLocal: () -> Boolean, onKeepLocal: () -> Unit, isCurrent: () -> Boolean,
    onFailure: (Exception) -> Unit,
): Boolean = try {
    applyLiveActivity(mailStore, clock, enabledValid, modifiedAtValid, docidValid, keepLocal, onKeepLocal, isCurrent)
} catch (ce: CancellationException) { throw ce }
catch (e: Exception) { onFailure(e); false }
/** Stores the remote `live_activity` fields. @return whether the pull was handled. */
suspend fun applyLiveActivity(
    mailStore: MailStore, clock: RendererMediaClock,
    enabledValid: Boolean, modifiedAtValid: Boolean, docidValid: Boolean,
    keepLocal: () -> Boolean, onKeepLocal: () -> Unit, isCurrent: () -> Boolean,
): Boolean {
    if (!enabledValid || !modifiedAtValid || !docidValid) return false
    if (!isCurrent()) return false
    val settings = clock.ensureReady()
        ?.let { (it.content as JsonObjectNode).get("live_activity") as? JsonObjectNode }
    if (!isCurrent()) return false
    // No live_activity section: nothing to store, but the pull still counts as handled.
    val la = settings ?: return true
    if (keepLocal()) { onKeepLocal(); return true }

    // Only fields that are present with the expected type are written; an absent or mistyped
    // key leaves the local value alone.
    la.get("show_in_class")?.let { mailStore.putBoolean("show_in_class", asBoolean(it) ?: return@let) }
    la.get("show_class_preparing")?.let { mailStore.putBoolean("show_class_preparing", asBoolean(it) ?: return@let) }
    la.get("show_assignment")?.let { mailStore.putBoolean("show_assignment", asBoolean(it) ?: return@let) }
    // Lead seconds are clamped to their allowed ranges.
    la.get("class_preparing_lead_seconds")?.let {
        // Both bounds are in seconds, so 60 is stored as 300 and 20000 as 14400.
        mailStore.putLong("class_lead_sec", asInt(it)?.toLong()?.coerceIn(300L, 14400L) ?: return@let)
    }
    la.get("assignment_lead_seconds")?.let {
        // Both bounds are in seconds, so 600 is stored as 3600.
        mailStore.putLong("assignment_lead_sec", asInt(it)?.toLong()?.coerceIn(3600L, 28800L) ?: return@let)
    }
    return true
}

/**
 * Writes the local assignment settings into the remote document as a merge patch: keys that did not
 * change since [lastSynced] keep the remote value, and one conflict is rebased onto the newer document.
 * Returns `false` when a guard declines or the write is declined.
 */
suspend fun pushAssignmentSettings(
    current: AssignmentSyncValues,
    store: SettingsDocumentStore,
    enabledValid: Boolean, modifiedAtValid: Boolean, docidValid: Boolean,
    isCurrent: () -> Boolean, lastSynced: JsonObjectNode?,
): Boolean {
    if (!enabledValid || !modifiedAtValid || !docidValid) return false
    if (!isCurrent()) return false
    val doc = store.load()
    if (!isCurrent()) return false

    var latest: JsonObjectNode
    var latestVersion: Long?
    if (doc != null) {
        latest = doc.content as JsonObjectNode
        latestVersion = doc.version
    } else {
        latest = JsonObjectNode()
        latestVersion = null
    }
    // The baseline depends only on the local values. pruneUnchanged compares it with lastSynced to
    // find keys the user changed.
    val latestBaseline = toAssignmentsObject(current)
    var priorRebases = 0
    // At most two writes happen: the first, then one rebased retry after a conflict. A second
    // conflict throws.
    while (true) {
        // The patch is rebuilt from latest on every pass, so minute offsets another client wrote
        // are carried into the rebased write.
        val writeJson = mergeObjects(pruneUnchanged(buildAssignmentsJson(current, latest), "assignments", latestBaseline, lastSynced, latest, AssignmentsKeyNormalizer), latest)
        // The remote document already holds everything.
        if (writeJson == latest) return true
        // latestVersion is null when no document exists yet.
        when (val result = store.write(writeJson, latestVersion, isCurrent)) {
            is WriteCommitted -> return true
            WriteDeclined -> return false
            is WriteConflict -> {
                ++priorRebases
                if (priorRebases > 1) {
                    // This exception is not caught here, so it reaches the caller.
                    throw SettingsDocumentApiException("write notification: still conflicting after one rebase")
                }
                latest = result.latest.content as JsonObjectNode
                latestVersion = result.latest.version
            }
        }
    }
}

/**
 * Writes the local class-reminder settings into the remote `courses` section as a merge patch, with
 * the same conflict handling as [pushAssignmentSettings].
 */
suspend fun pushCourseSettings(
    snapshot: ClassReminderSnapshot,
    store: SettingsDocumentStore,
    usable: Boolean, docidValid: Boolean,
    isCurrent: () -> Boolean, lastSynced: JsonObjectNode?,
): Boolean {
    if (!usable || !docidValid) return false
    if (!isCurrent()) return false
    val doc = store.load()
    if (!isCurrent()) return false

    var latest: JsonObjectNode
    var latestVersion: Long?
    if (doc != null) {
        latest = doc.content as JsonObjectNode
        latestVersion = doc.version
    } else {
        latest = JsonObjectNode()
        latestVersion = null
    }
    val latestBaseline = toCourseJson(snapshot)
    var priorRebases = 0
    while (true) {
        val lead = snapshot.leadMinutes
        // The remote offsets are read again on each pass because latest changes after a rebase.
        val remoteOffsets = asIntList((latest.get("courses") as? JsonObjectNode)?.asObject()?.get("reminder_offsets_minutes"))
        val section = JsonObjectNode()
        section.addProperty("enabled", snapshot.enabled)
        // The lead is written while it waits for upload or when the remote section has no offsets yet.
        if ((snapshot.leadPendingUpload || remoteOffsets == null) && lead in ClassReminderTimingSettings.naturalLeadChoices) {
            val offsets = JsonArrayNode()
            offsets.add(lead)
            section.add(offsets, "reminder_offsets_minutes")
        }
        val candidate = JsonObjectNode()
        candidate.add(section, "courses")
        val merged = mergeObjects(pruneUnchanged(candidate, "courses", latestBaseline, lastSynced, latest, ActionDispatcher3(15)), latest)
        if (merged == latest) return true
        when (val result = store.write(merged, latestVersion, isCurrent)) {
            is WriteCommitted -> return true
            WriteDeclined -> return false
            is WriteConflict -> { ++priorRebases; if (priorRebases > 1) throw SettingsDocumentApiException("write notification: still conflicting after one rebase"); latest = result.latest.content as JsonObjectNode; latestVersion = result.latest.version }
        }
    }
}

/**
 * Writes the local Live Activity settings into the remote `live_activity` section as a merge patch,
 * with the same conflict handling as [pushAssignmentSettings].
 */
suspend fun pushLiveActivitySettings(
    prefs: LiveActivityPreferences,
    store: SettingsDocumentStore,
    usable: Boolean, docidValid: Boolean, appOwnsChanges: Boolean,
    isCurrent: () -> Boolean, lastSynced: JsonObjectNode?,
): Boolean {
    // Nothing is pushed unless appOwnsChanges is true.
    if (!usable || !docidValid || !appOwnsChanges) return false
    if (!isCurrent()) return false
    val doc = store.load()
    if (!isCurrent()) return false

    var latest: JsonObjectNode
    var latestVersion: Long?
    if (doc != null) {
        latest = doc.content as JsonObjectNode
        latestVersion = doc.version
    } else {
        latest = JsonObjectNode()
        latestVersion = null
    }
    // The candidate does not depend on latest, so only pruning is redone after a rebase.
    val candidate = toLiveActivityJson(prefs)
    val latestBaseline = toLiveActivityObject(prefs)
    var priorRebases = 0
    while (true) {
        val merged = mergeObjects(pruneUnchanged(candidate, "live_activity", latestBaseline, lastSynced, latest, ActionDispatcher3(15)), latest)
        if (merged == latest) return true
        when (val result = store.write(merged, latestVersion, isCurrent)) {
            is WriteCommitted -> return true
            WriteDeclined -> return false
            is WriteConflict -> { ++priorRebases; if (priorRebases > 1) throw SettingsDocumentApiException("write notification: still conflicting after one rebase"); latest = result.latest.content as JsonObjectNode; latestVersion = result.latest.version }
        }
    }
}

// ── shared JSON primitives ────────────────────────────

/** Parses [s] as a JSON object; `null` when [s] is null, malformed or not an object. */
fun parseJsonObject(s: String?): JsonObjectNode? {
    if (s == null) return null
    return try {
        val r = parseJson(s)
        if (r is JsonObjectNode) r else null
    } catch (e: JsonParseException) {
        null
    }
}

fun asBoolean(element: JsonNode?): Boolean? {
    // Only real JSON booleans count; the string "true" gives null.
    if (element is JsonPrimitiveNode && element.value is Boolean) {
        return element.booleanValue()
    }
    return null
}

/** The whole-number entries of a JSON array; `null` when [element] is not an array. */
fun asIntList(element: JsonNode?): ArrayList<Int>? {
    if (element is JsonArrayNode) {
        val array = element.asArray()
        val list = ArrayList<Int>()
        for (item in array.elements) {
            // Entries that are not whole numbers are skipped. An array with none left returns an
            // empty list, not null, and callers treat that as "server sent no offsets" rather than
            // "key absent".
            val value = asInt(item)
            if (value != null) {
                list.add(value)
            }
        }
        return list
    }
    return null
}

/** A JSON number that is a whole value within the Int range, else `null`. */
fun asInt(element: JsonNode?): Int? {
    if (element is JsonPrimitiveNode && element.value is Number) {
        val d = element.doubleValue()
        // Fractions, NaN, infinities and values beyond the Int range are rejected. So 3.0 gives 3,
        // while 2.5 gives null.
        if (!d.isNaN() && !d.isInfinite() && d == floor(d) && !(d < -2.147483648E09) && !(d > 2.147483647E09)) {
            return d.toInt()
        }
    }
    return null
}

/**
 * The `assignments` document for [values]. Minute offsets in [latest] that [AssignmentSetting]
 * does not know are kept; whole hours are also written as hour offsets.
 */
fun buildAssignmentsJson(values: AssignmentSyncValues, latest: JsonObjectNode): JsonObjectNode {
    val remote = (latest.get("assignments") as? JsonObjectNode)?.asObject()
    val localMinutes = values.offsets.map { (it.offsetMillis / 60_000L).toInt() }.toSet()
    val unknownRemote = (asIntList(remote?.get("reminder_offsets_minutes")) ?: emptyList())
        .filter { AssignmentSetting.fromMinutes(it) == null }
    // Adding to the Set removes duplicates before sorting.
    val minutes = (localMinutes + unknownRemote).sorted()
    // Only whole hours of at least one hour are listed. Minutes [30, 90, 120, 1440] give hours [2,
    // 24].
    val hours = minutes.filter { it >= 60 && it % 60 == 0 }.map { it / 60 }.sorted()

    val section = JsonObjectNode()
    section.addProperty("enabled", values.enabled)
    val hoursArray = JsonArrayNode()
    for (hour in hours) {
        hoursArray.add(hour)
    }
    section.add(hoursArray, "reminder_offsets_hours")
    val minutesArray = JsonArrayNode()
    for (minute in minutes) {
        minutesArray.add(minute)
    }
    section.add(minutesArray, "reminder_offsets_minutes")
    val document = JsonObjectNode()
    document.add(section, "assignments")
    return document
}

fun toLiveActivityJson(prefs: LiveActivityPreferences): JsonObjectNode {
    val document = NotificationSettingsDocument(
        LiveActivitySection(prefs.showInClass, prefs.showClassPreparing, prefs.showAssignment,
            prefs.classLeadSeconds, prefs.assignmentLeadSeconds), 3)
    val writer = JsonNodeWriter()
    gson.toJson(document, NotificationSettingsDocument::class.java, writer)
    return writer.root().asObject()
}

/**
 * Reduces the [namespace] section of [candidate] to the keys that should be written. A key whose
 * local value differs from [lastSynced] (or every key when [lastSynced] is empty) is always kept;
 * any other key is kept only when the same section of [latest] lacks it. Keys are compared after
 * [keyOf]. Returns an empty object when nothing is left.
 */
fun pruneUnchanged(
    candidate: JsonObjectNode,
    namespace: String,
    baseline: JsonObjectNode,
    lastSynced: JsonObjectNode?,
    latest: JsonObjectNode,
    keyOf: (String) -> String,
): JsonObjectNode {
    val section = (candidate.get(namespace) as? JsonObjectNode)?.asObject() ?: return JsonObjectNode()
    val remoteKeys: Set<String> = (latest.get(namespace) as? JsonObjectNode)?.asObject()?.members?.keys ?: emptySet()
    val mappedRemoteKeys = LinkedHashSet<String>()
    for (remoteKey in remoteKeys) {
        mappedRemoteKeys.add(keyOf(remoteKey))
    }
    val patch = JsonObjectNode()
    for ((key, value) in section.members) {
        val mappedKey = keyOf(key)
        // With no lastSynced, no key counts as changed. An empty lastSynced marks every key as
        // changed. Otherwise a key counts only if lastSynced has it and the baseline value
        // differs.
        val changedLocally = lastSynced != null && (lastSynced.members.isEmpty() ||
            lastSynced.members.containsKey(mappedKey) && baseline.get(mappedKey) != lastSynced.get(mappedKey))
        // A key missing from the remote section is always written, even if unchanged.
        if (!changedLocally && mappedKey in mappedRemoteKeys) {
            continue
        }
        patch.add(value, key)
    }
    // An empty result makes mergeObjects return latest's contents unchanged, so the caller sees
    // equality and skips the write.
    if (patch.members.isEmpty()) {
        return JsonObjectNode()
    }
    val result = JsonObjectNode()
    result.add(patch, namespace)
    return result
}

/** A copy of [base] with [patch] laid over it; nested objects are merged key by key. */
fun mergeObjects(patch: JsonObjectNode, base: JsonObjectNode): JsonObjectNode {
    val result = JsonObjectNode()
    for ((key, value) in base.members) {
        result.add(value, key)
    }
    for ((key, patchValue) in patch.members) {
        var value = patchValue
        val existing = result.get(key)
        // Only objects on both sides are merged recursively. Arrays and other values in the patch
        // replace the base value whole.
        if (value is JsonObjectNode && existing != null && existing is JsonObjectNode) {
            value = mergeObjects(value.asObject(), existing.asObject())
        }
        result.add(value, key)
    }
    return result
}

fun toAssignmentsObject(values: AssignmentSyncValues): JsonObjectNode =
    buildAssignmentsJson(values, JsonObjectNode()).members["assignments"] as JsonObjectNode

/** The `courses` section for [snapshot]; the lead is written only while it waits for upload. */
fun toCourseJson(snapshot: ClassReminderSnapshot): JsonObjectNode {
    val lead = snapshot.leadMinutes
    val section = JsonObjectNode()
    section.addProperty("enabled", snapshot.enabled)
    val offsets: JsonNode
    if (snapshot.leadPendingUpload && lead in ClassReminderTimingSettings.naturalLeadChoices) {
        val array = JsonArrayNode()
        offsets = array
        array.add(lead)
    } else {
        // The key is always present in the baseline, so it can be compared with lastSynced. It is
        // null when no lead waits for upload.
        offsets = JsonNullNode.INSTANCE
    }
    section.add(offsets, "reminder_offsets_minutes")
    return section
}

fun toLiveActivityObject(prefs: LiveActivityPreferences): JsonObjectNode =
    toLiveActivityJson(prefs).members["live_activity"] as JsonObjectNode
