package unnamed

/**
 * The kind of change an outbox channel sends, as the syncers name it: the channel ids of
 * [CourseChangeKind] (MARKS, COURSE_DELETES, HOLIDAYS...).
 */
typealias SyncType = CourseChangeKind
