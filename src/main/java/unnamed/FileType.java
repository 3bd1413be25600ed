package unnamed;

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

    public static final EnumEntryList<FileType> ENTRIES = new EnumEntryList<>(values());
}
