package unnamed;

/**
 * The download settings of the Moodle course pages, as DownloadController keeps them. No file
 * reads a setting from them: the controller only holds them.
 */
public final class DownloadPreferences {
}
