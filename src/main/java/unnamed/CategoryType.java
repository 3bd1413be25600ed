/*
 * Lists the settings and debug categories as enum constants, each carrying one flag. The
 * constructor stores that flag in debugOnly; only the eight DEBUG_ constants pass true, and the
 * other twenty-two pass false.
 */
package unnamed;

public enum CategoryType {
    TAB_EDITOR(false),
    ACCENT_COLOR(false),
    GRADIENT_USAGE(false),
    DISPLAY_SIZE(false),
    NOTIFICATION_PERMISSIONS(false),
    NOTIFICATION_SWITCHES(false),
    CLOUD_SYNC(false),
    LANGUAGE(false),
    APP_ICON(false),
    STORAGE(false),
    OTHER_SETTINGS(false),
    VIBRATION(false),
    API_ENDPOINT(false),
    ABOUT_OTHERS(false),
    LICENSES(false),
    SOURCE_CODE(false),
    ASSIGNMENT_REMINDERS(false),
    LIVE_ACTIVITY(false),
    COURSE_NAME_SIZE(false),
    CLASS_REMINDERS(false),
    MAIL_NOTIFICATIONS(false),
    CLASS_TABLE_LIST(false),
    DEBUG_TIME(true),
    DEBUG_NOTIFICATION(true),
    DEBUG_TRIGGERS(true),
    DEBUG_SERVER_FAILURE(true),
    DEBUG_OUTSIDE_APPS(true),
    DEBUG_MAIL_SERVER(true),
    DEBUG_BROWSER_ALLOWLIST(true),
    DEBUG_VIEWER_SAMPLES(true);

    /**
     * True for the DEBUG_ constants and false for the rest. The value is fixed per constant when
     * the enum initialises and cannot change afterwards.
     */
    public final boolean debugOnly;

    CategoryType(boolean z) {
        this.debugOnly = z;
    }
}
