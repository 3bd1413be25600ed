package org.landevia.app.tigerduck.shared.timeline

import java.time.LocalDate
import java.time.format.DateTimeParseException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Decoded course changes for one term.
 *
 * Lookup joins by `(course_no, date)` because one array item may apply to
 * several calendar days.
 */
class CourseChanges private constructor(
    val term: String,
    private val byCourseDay: Map<Key, List<CourseChange>>,
) {

    private data class Key(val courseNo: String, val day: LocalDate)

    /** Changes that apply to this class on this date. */
    fun changes(courseNo: String, date: LocalDate): List<CourseChange> =
        byCourseDay[Key(courseNo, date)].orEmpty()

    /** Calendar days that carry changes for this class. */
    fun days(courseNo: String): List<LocalDate> =
        byCourseDay.keys.filter { it.courseNo == courseNo }.map { it.day }.sorted()

    fun isCancelled(courseNo: String, date: LocalDate, sessionKey: String): Boolean =
        changes(courseNo, date).any { change ->
            change.kind == CourseChange.Kind.CANCELLED && change.covers(sessionKey)
        }

    override fun equals(other: Any?): Boolean =
        other is CourseChanges && term == other.term && byCourseDay == other.byCourseDay

    override fun hashCode(): Int = term.hashCode() * 31 + byCourseDay.hashCode()

    override fun toString(): String =
        "CourseChanges(term=$term, ${byCourseDay.values.sumOf { it.size }} entries)"

    companion object {
        /** Empty set without a term. */
        val EMPTY = CourseChanges(term = "", byCourseDay = emptyMap())

        /**
         * Parses a course changes feed.
         *
         * The outer object is rejected when it is not an object or when
         * `term` or `changes` is missing. A malformed item is dropped without
         * discarding the remaining changes.
         */
        fun decode(json: String): CourseChanges {
            // A top-level array, number or string fails the cast and is rejected like a missing
            // field.
            val root = JSONTokener(json).nextValue() as? JSONObject
                ?: throw JSONException("not a course changes feed")
            // A `term` given as a number or JSON null counts as missing.
            val term = root.opt("term") as? String
                ?: throw JSONException("course changes feed without a term")
            val changes = root.opt("changes") as? JSONArray
                ?: throw JSONException("course changes feed without changes")

            val rows = mutableListOf<ReadRow>()
            for (i in 0 until changes.length()) {
                val obj = changes.optJSONObject(i) ?: continue
                val change = change(obj) ?: continue
                // A missing or null `class_days` keeps the item but gives it no days, so it never
                // reaches the index.
                val classDays = stringList(obj, "class_days") ?: continue
                // An unparseable day is skipped on its own; the other days of the item still
                // apply.
                val scheduledDays = classDays.mapNotNull(::day)
                rows.add(ReadRow(change, firstDay(obj), scheduledDays))
            }
            // Order makes the first item for one `(course_no, date)` the
            // latest change: newer source day first, then higher id.
            rows.sortWith(
                compareByDescending<ReadRow> { it.firstDay ?: LocalDate.MIN }
                    .thenByDescending { it.change.id },
            )

            // Insertion order preserves the sorted row order, so each key's list starts with its
            // latest change.
            val index = linkedMapOf<Key, MutableList<CourseChange>>()
            for (row in rows) {
                // A day repeated in `class_days` adds the same change to that key twice.
                for (date in row.days) {
                    index.getOrPut(Key(row.change.courseNo, date)) { mutableListOf() }
                        .add(row.change)
                }
            }
            return CourseChanges(term, index)
        }

        /** Builds a set without a term from day and change pairs. */
        fun of(pairs: List<Pair<LocalDate, CourseChange>>): CourseChanges {
            // Pairs keep their given order here; unlike `decode`, nothing is sorted.
            val index = linkedMapOf<Key, MutableList<CourseChange>>()
            for ((date, change) in pairs) {
                index.getOrPut(Key(change.courseNo, date)) { mutableListOf() }.add(change)
            }
            return CourseChanges(term = "", byCourseDay = index)
        }

        // ---------- Decoding ----------

        /**
         * Parsed change item, its class days, and first source day.
         * [firstDay] is null when neither `from` nor `day` holds a valid date.
         */
        private class ReadRow(
            val change: CourseChange,
            val firstDay: LocalDate?,
            val days: List<LocalDate>,
        )

        /** Catches only `java.time`'s date-parsing exception. */
        private fun day(text: String): LocalDate? =
            try {
                LocalDate.parse(text)
            } catch (_: DateTimeParseException) {
                null
            }

        /** Reads `from`, falling back to `day`. */
        private fun firstDay(json: JSONObject): LocalDate? {
            // A `from` string that fails to parse does not fall back to `day`; only a non-string
            // `from` does.
            val text = (json.opt("from") as? String)
                ?: (json.opt("day") as? String)
            return text?.let(::day)
        }

        /** Returns null for a wrong field type or element type. */
        private fun stringList(json: JSONObject, key: String): List<String>? {
            // A missing or JSON null field reads as an empty list; a wrong
            // shape drops only the current change.
            if (json.isNull(key)) return emptyList()
            val array = json.opt(key) as? JSONArray ?: return null
            val values = ArrayList<String>(array.length())
            for (index in 0 until array.length()) {
                // Any non-string element, JSON null included, rejects the whole list.
                values.add(array.opt(index) as? String ?: return null)
            }
            return values
        }

        /**
         * Returns null when a field is missing or has the wrong type, or when
         * the value this kind needs is empty.
         */
        private fun change(json: JSONObject): CourseChange? {
            val number = json.opt("id")
            // org.json yields Int for small whole numbers and Long for larger ones. Longs outside
            // Int range, decimals such as 3.0 and numeric strings drop the item.
            val id = when (number) {
                is Int -> number
                is Long -> number.takeIf { it in Int.MIN_VALUE..Int.MAX_VALUE }?.toInt()
                else -> null
            } ?: return null
            val courseNo = json.opt("course_no") as? String ?: return null
            // A `kind` string that `Kind.of` does not map drops the item.
            val kind = CourseChange.Kind.of(json.opt("kind") as? String ?: return null) ?: return null

            // A missing or null `periods` gives null, which is distinct from an empty list.
            val targetPeriods = if (json.isNull("periods")) null else stringList(json, "periods") ?: return null
            val fields = linkedMapOf<String, String?>()
            for (name in listOf("room", "start", "end", "note_zh", "note_en")) {
                // A non-string value in any of these fields drops the item, even when this kind
                // does not use that field.
                fields[name] = if (json.isNull(name)) null else json.opt(name) as? String ?: return null
            }
            // `null` means a field used by this kind is absent or JSON null.
            val value = when (kind) {
                CourseChange.Kind.ROOM -> fields["room"]
                CourseChange.Kind.START -> fields["start"]
                CourseChange.Kind.END -> fields["end"]
                // Notes and assessments need `note_zh`; `note_en` alone is not enough.
                CourseChange.Kind.NOTE, CourseChange.Kind.ASSESSMENT -> fields["note_zh"]
                CourseChange.Kind.CANCELLED, CourseChange.Kind.ONLINE -> null
            }
            if (kind == CourseChange.Kind.CANCELLED || kind == CourseChange.Kind.ONLINE) {
                // `value` is unused for cancellation and online changes.
            } else if (value.isNullOrEmpty()) {
                // An empty string counts as missing for the required value.
                return null
            }
            // Only a null `note_en` falls back to Chinese; an empty string is kept.
            return CourseChange(
                id = id,
                courseNo = courseNo,
                kind = kind,
                periods = targetPeriods,
                room = fields["room"],
                start = fields["start"],
                end = fields["end"],
                noteZh = fields["note_zh"],
                // English note falls back to Chinese.
                noteEn = fields["note_en"] ?: fields["note_zh"],
            )
        }

    }
}
