package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of file the app recognises (FileTypeDetector) and the in-app viewer shows; passed to
 * FileViewerActivity by constant name in the "org.landevia.app.tigerduck.files.KIND" extra.
 */
public enum FileType {
    PDF,
    IMAGE,
    VIDEO,
    AUDIO,
    MARKDOWN,
    TEXT,
    DOCX,
    PPTX,
    ARCHIVE;

    public static final EnumEntries<FileType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
