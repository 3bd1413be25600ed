package org.landevia.app.tigerduck.shared.timeline

import java.util.Locale

data class CourseChange(
    val id: Int,
    val courseNo: String,
    val kind: Kind,
    /** Period indices — null means the change spans the full course. */
    val periods: List<String>?,
    val room: String?,
    val start: String?,
    val end: String?,
    val noteZh: String?,
    val noteEn: String?,
) {
    /** Does this change apply to the given period?
     * Null `periods` means "whole course". */
    fun covers(period: String): Boolean =
        periods?.contains(period) ?: true

    /** Locale-aware note: Chinese for a "zh" locale, English otherwise. */
    fun note(locale: Locale): String? {
        // Only the language is compared, so any Chinese region (zh-TW, zh-CN) picks noteZh. There
        // is no fallback: a missing noteZh gives null even when noteEn is set.
        val isZh = locale.language == "zh"
        return if (isZh) noteZh else noteEn
    }

    /** The kind of a change, identified by its wire string. */
    enum class Kind(val wire: String) {
        CANCELLED("cancelled"),
        ROOM("room"),
        START("start"),
        END("end"),
        NOTE("note"),
        ASSESSMENT("assessment"),
        ONLINE("online");

        companion object {
            /** Unrecognised wire values decode to null. */
            fun of(raw: String): Kind? = entries.firstOrNull { it.wire == raw }
        }
    }

    companion object {
        /** Returns the trimmed note of the first CANCELLED change whose
         * note is non-blank, or `null` when there is none. */
        fun cancelledNote(bulletins: List<CourseChange>, locale: Locale): String? {
            return bulletins.firstNotNullOfOrNull { c ->
                if (c.kind != Kind.CANCELLED) return@firstNotNullOfOrNull null
                val raw = c.note(locale) ?: return@firstNotNullOfOrNull null
                // A whitespace-only note is treated like a missing one, so the search moves on to
                // the next CANCELLED change.
                raw.trim().takeIf { it.isNotEmpty() }
            }
        }

        /** Joins `label` and the source note with a U+00B7 " · "
         *  separator, or returns the bare `label` when no note is
         *  available. */
        fun cancelledText(label: String, sourceNote: String?): String =
            if (sourceNote == null) label else "$label · $sourceNote"
    }
}
