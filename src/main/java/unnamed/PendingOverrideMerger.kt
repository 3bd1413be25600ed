/*
 * Folds a batch of course override edits into the existing pending overrides, keyed by override
 * key in insertion order, and stamps every new entry with one sequence number. That number is
 * written into the shared clock box. The map of overrides actually applied is published through
 * resultHolder, which is replaced by an empty map when the result equals the input.
 */
package unnamed

import org.landevia.app.tigerduck.data.model.EditClocks
import org.landevia.app.tigerduck.data.model.PendingCourseOverride
import kotlin.jvm.internal.Ref.LongRef as ClockHolder
import kotlin.jvm.internal.Ref

class PendingOverrideMerger(
    private val clock: ClockHolder,
    private val forcedSeq: Long?,
    private val context: CourseOverrideSyncer,
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val edits: List<OverrideInput>,
    private val courseLookup: Map<String, CourseDetail>,
    private val timestamp: Long,
    private val clocksSource: ClockSourceData,
) : Function1<List<PendingCourseOverride>, List<PendingCourseOverride>> {
    /** A captured Long's box (the stdlib's Ref.LongRef, ClockHolder here): its one field. */
    private var ClockHolder.value: Long
        get() = element
        set(v) { element = v }

    override fun invoke(existing: List<PendingCourseOverride>): List<PendingCourseOverride> {
        val sequencer = context.syncState
        val byKey = LinkedHashMap<String, PendingCourseOverride>()
        for (item in existing) {
            // Null keys are grouped under the empty string. A duplicate key replaces the earlier
            // value but keeps its first position.
            val key = item.key ?: ""
            byKey[key] = item
        }
        // A supplied forcedSeq wins; otherwise the sequencer derives the next number from the
        // existing entries.
        val seq: Long = forcedSeq
            ?: sequencer.nextSeq(byKey.values)
        clock.value = seq
        val merged = LinkedHashMap<String, PendingCourseOverride>(byKey)
        val changed = LinkedHashMap<String, PendingCourseOverride>()
        // Published before the loop, so the holder refers to the same map that is filled below.
        resultHolder.value = changed
        for (edit in edits) {
            val courseName = edit.semester
            val credits = edit.courseNo
            // The edit's own semester and courseNo are used only when both are present. Otherwise
            // the detail is looked up by course id and may be null.
            val courseDetail = if (courseName != null && credits != null) {
                CourseDetail(courseName, credits)
            } else {
                courseLookup[edit.courseId]
            }
            val courseId = edit.courseId
            val kind = edit.colorHex
            val value = edit.nameAlias
            val colorHex = edit.originalName

            val detailName = courseDetail?.semester
            val detailCredits = courseDetail?.courseNo
            val currentSeq = clock.value
            val baseSeq = clocksSource.millis
            val clocks = EditClocks.of(clocksSource)
            // Every override in the batch gets the same seq, because the clock isn't advanced
            // inside the loop. baseSeq comes from clocksSource.millis.
            val override = PendingCourseOverride(
                courseId,
                kind,
                value,
                colorHex,
                timestamp,
                detailName,
                detailCredits,
                0,
                currentSeq,
                baseSeq,
                clocks,
            )
            val key = override.key
            // Overrides with a null key are not merged at all.
            if (key != null) {
                val previous = byKey[key]
                val previousSeq = previous?.seq
                val limit = clock.value
                val knownSeq = previousSeq ?: 0L
                // Example: with seq 5, a stored entry at seq 7 or a removal recorded at 6 skips
                // the edit. If both are 5 or lower, the edit applies.
                val removedSeq = sequencer.removedSeqs[key] ?: 0L
                // An edit applies only when no newer stored or removed entry exists for its key
                if (java.lang.Math.max(knownSeq, removedSeq) <= limit) {
                    // When localSource rejects the edit (given whether colorHex is set), the key
                    // is removed and its removal seq is recorded. Later edits with a lower seq are
                    // then skipped.
                    if (!(context.localSource(override.colorHex != null) as Boolean)) {
                        merged.remove(key)
                        val removedAt = clock.value
                        sequencer.removedSeqs[key] = removedAt
                        continue
                    }
                    merged[key] = override
                    changed[key] = override
                }
            }
        }
        // An unchanged result empties the published map, even if some edits matched their stored
        // entries.
        if (merged == byKey) {
            resultHolder.value = LinkedHashMap<String, PendingCourseOverride>()
        }
        return ListUtils.toList(merged.values)
    }
}
