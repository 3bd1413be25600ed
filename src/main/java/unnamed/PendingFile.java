/*
 * Maps eight constants to eight distinct JSON file names, kept in fileName as bare names with no
 * directory part.
 */
package unnamed;

public enum PendingFile {
    COURSE_IGNORES("pending_course_ignores.json"),
    UNSENT_MARKS("unsent_marks.json"),
    COURSE_ADDS("pending_course_adds.json"),
    COURSE_ADD_TIMES("pending_course_add_times.json"),
    COURSE_DELETES("pending_course_deletes.json"),
    COURSE_OVERRIDES("pending_course_overrides.json"),
    COURSE_ADD_CLOCKS("pending_course_add_clocks.json"),
    COURSE_DELETE_CLOCKS("pending_course_delete_clocks.json");

    public final String fileName;

    private PendingFile(String fileName) {
        this.fileName = fileName;
    }
}
