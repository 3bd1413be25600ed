package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of file the in-app viewer shows, passed to FileViewerActivity by constant name in the
 * "org.landevia.app.tigerduck.files.KIND" extra. The constants and their order are those
 * FileTypeDetector.typeFromExtension recognises (there under the name FileType).
 */
public enum FileKind {
    PDF,
    IMAGE,
    VIDEO,
    AUDIO,
    MARKDOWN,
    TEXT,
    DOCX,
    PPTX,
    ARCHIVE;

    public static final EnumEntries<FileKind> ENTRIES = EnumEntriesKt.enumEntries(values());
}
