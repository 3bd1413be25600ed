package unnamed;

/**
 * The format a decoded class-table share code came in (ClassTableShareCode.format): the app's own
 * link format (ShareSource) or one of the older compatible timetable formats (ShareVersion).
 * Formats are compared by identity.
 */
public interface ShareCodeFormat {
}
