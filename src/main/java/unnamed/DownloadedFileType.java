package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of stored files the storage settings show with their size. Only the clearable ones
 * are wiped by "clear all"; the others are managed by their own screens.
 */
public enum DownloadedFileType {
    APP_CACHE(true),
    OUTGOING_ATTACHMENTS(true),
    IMAGE_CACHE(true),
    CACHED_MAIL(true),
    DOWNLOADED_MAIL(true),
    WEBSITE_DATA(true),
    MOODLE_FILES(false),
    MAIL_ATTACHMENTS(false),
    CLASS_TABLE_IMAGES(false);

    public static final EnumEntries<DownloadedFileType> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final boolean clearable;

    DownloadedFileType(boolean clearable) {
        this.clearable = clearable;
    }

    public final boolean isClearable() {
        return this.clearable;
    }
}
