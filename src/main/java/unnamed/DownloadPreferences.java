package unnamed;

/**
 * The download settings of the Moodle course pages, as DownloadController keeps them. No setting
 * is read yet: the controller only holds them.
 */
public final class DownloadPreferences {
}
