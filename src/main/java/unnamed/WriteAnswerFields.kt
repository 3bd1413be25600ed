package unnamed

/*
 * A settings-document write's answer (see SyncWriteAnswers.parseSyncResponse) under the names the
 * outbox channels read it by.
 */

/** Whether the server took the write. */
val WriteAnswer.accepted: Boolean
    get() = sent

/** [accepted], as the course ignores read it. */
val WriteAnswer.ok: Boolean
    get() = sent

/** The server's version of the written value (its sync clock, in microseconds), when it sent one. */
val WriteAnswer.version: Long?
    get() = serverClockUs

/** [version], as the course ignores hand it on with a sent edit. */
val WriteAnswer.payload: Long?
    get() = serverClockUs

/** The fields the server applied, when it named them. */
val WriteAnswer.fieldNames: Set<*>?
    get() = applied

/** [fieldNames], as the course ignores read them. */
val WriteAnswer.appliedFields: Set<*>?
    get() = applied

/** The values the server answered with, by field name (the stored row). */
val WriteAnswer.row: Map<*, *>
    get() = values

/**
 * Whether the server took a course delete: the write was sent and applied "membership" (the
 * field deleteCourse's answer names), or named no fields.
 */
val WriteAnswer.confirmed: Boolean
    get() = sent && (applied == null || "membership" in applied)
