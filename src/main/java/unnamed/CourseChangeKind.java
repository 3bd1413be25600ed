/*
 * Enumerates six kinds of course change, including marks and holidays.
 */
package unnamed;

public enum CourseChangeKind {
    COURSE_IGNORES,
    MARKS,
    COURSE_ADDS,
    COURSE_DELETES,
    COURSE_OVERRIDES,
    HOLIDAYS;
}
