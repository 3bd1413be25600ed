/*
 * Classifies a file from its MIME type and file name into a FileType, or marks it as ignored or
 * unrecognized. detectType normalises both inputs and first sets aside HTML and XML, judged by
 * either MIME type or extension. It then trusts the extension only when the MIME type is empty,
 * generic binary, or a zip type paired with an office-style extension; otherwise the MIME type
 * alone decides through a fixed chain of sets. typeFromExtension is the shared extension lookup,
 * and the static sets hold the lowercase values both checks compare against.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;

public abstract class FileTypeDetector {
    public static final Set XML_EXTENSIONS = ArraysKt.toSet(new String[]{"xml", "xsl", "xslt"});
    public static final Set GENERIC_BINARY_MIME_TYPES = ArraysKt.toSet(new String[]{"application/octet-stream", "document/unknown", "application/unknown"});
    public static final Set ZIP_MIME_TYPES = ArraysKt.toSet(new String[]{"application/zip", "application/x-zip-compressed", "application/x-zip"});
    public static final Set OFFICE_EXTENSIONS = ArraysKt.toSet(new String[]{"docx", "pptx", "xlsx", "docm", "pptm", "xlsm", "odt", "ods", "odp", "epub", "apk", "jar"});
    public static final Set COMPRESSED_MIME_TYPES = ArraysKt.toSet(new String[]{"application/x-7z-compressed", "application/x-tar", "application/x-gtar", "application/gzip", "application/x-gzip", "application/x-compressed-tar", "application/x-bzip2", "application/x-bzip", "application/x-bzip-compressed-tar", "application/x-xz", "application/x-xz-compressed-tar", "application/g-zip", "application/x-gtar-compressed", "application/bzip2", "application/x-bzip2-compressed-tar"});
    public static final Set ARCHIVE_EXTENSIONS = ArraysKt.toSet(new String[]{"zip", "7z", "tar", "gz", "gzip", "tgz", "bz2", "tbz", "tbz2", "xz", "txz"});
    public static final Set IMAGE_MIME_TYPES = ArraysKt.toSet(new String[]{"image/jpeg", "image/png", "image/gif", "image/webp", "image/heic", "image/heif", "image/bmp", "image/x-ms-bmp"});
    public static final Set VIDEO_MIME_TYPES = ArraysKt.toSet(new String[]{"video/mp4", "video/quicktime", "video/webm", "video/3gpp", "video/3gpp2", "video/x-matroska", "video/x-m4v"});
    public static final Set AUDIO_MIME_TYPES = ArraysKt.toSet(new String[]{"audio/mpeg", "audio/mp3", "audio/mp4", "audio/aac", "audio/ogg", "audio/opus", "audio/flac", "audio/x-flac", "audio/wav", "audio/x-wav", "audio/wave", "audio/webm", "application/ogg"});
    public static final Set STRUCTURED_TEXT_MIME_TYPES = ArraysKt.toSet(new String[]{"application/json", "application/x-yaml", "application/yaml", "application/javascript", "application/x-sh", "application/sql", "application/x-python-code"});
    public static final Set TEXT_EXTENSIONS = ArraysKt.toSet(new String[]{"txt", "text", "csv", "tsv", "json", "log", "yml", "yaml", "ini", "conf", "cfg", "toml", "properties", "kt", "kts", "java", "py", "c", "h", "cpp", "hpp", "cc", "cs", "js", "ts", "swift", "sh", "rb", "go", "rs", "sql", "m", "r", "tex", "srt", "vtt"});

    /**
     * Expects a lowercase extension without the dot and returns null when nothing matches; checks
     * run top to bottom and return at the first hit, so "json" and "sql" come back as TEXT through
     * TEXT_EXTENSIONS. Of the office-style extensions only "docx" and "pptx" map to a type, so
     * "xlsx", "odt", "epub", "apk" and the rest return null here.
     */
    public static FileType typeFromExtension(String str) {
        if (str.equals("pdf")) {
            return FileType.PDF;
        }
        if (str.equals("jpg") || str.equals("jpeg") || str.equals("png") || str.equals("gif") || str.equals("webp") || str.equals("heic") || str.equals("heif") || str.equals("bmp")) {
            return FileType.IMAGE;
        }
        if (str.equals("mp4") || str.equals("m4v") || str.equals("mov") || str.equals("webm") || str.equals("3gp") || str.equals("mkv")) {
            return FileType.VIDEO;
        }
        if (str.equals("mp3") || str.equals("m4a") || str.equals("aac") || str.equals("ogg") || str.equals("oga") || str.equals("opus") || str.equals("flac") || str.equals("wav")) {
            return FileType.AUDIO;
        }
        if (str.equals("md") || str.equals("markdown")) {
            return FileType.MARKDOWN;
        }
        if (TEXT_EXTENSIONS.contains(str)) {
            return FileType.TEXT;
        }
        if (str.equals("docx")) {
            return FileType.DOCX;
        }
        if (str.equals("pptx")) {
            return FileType.PPTX;
        }
        if (ARCHIVE_EXTENSIONS.contains(str)) {
            return FileType.ARCHIVE;
        }
        return null;
    }

    public static DetectionResult detectType(String str, String str2) {
        FileType fileTypeTypeFromExtension;
        // The MIME type keeps only the part before ';', trimmed and lowercased in the root locale,
        // so "Text/Plain; charset=UTF-8" becomes "text/plain".
        String lowerCase = StringIndexer.trim(StringIndexer.substringBefore(str, ';', str)).toString().toLowerCase(Locale.ROOT);
        // The extension is what follows the last '.', lowercased, so "Notes.Tar.GZ" gives "gz"; a
        // name without a dot yields "", which no set or case below matches.
        String lowerCase2 = StringIndexer.substringAfterLast(str2, '.', "").toLowerCase(Locale.ROOT);
        // HTML or XML by either signal wins over everything else: "application/pdf" with a name
        // ending ".xml" still returns Ignored, as does any "+xml" type such as "image/svg+xml".
        if (!lowerCase.equals("text/html") && !lowerCase.equals("text/xml") && !lowerCase.equals("application/xml") && !lowerCase.endsWith("+xml") && !WebFileTypes.WEB_EXTENSIONS.contains(lowerCase2) && !XML_EXTENSIONS.contains(lowerCase2)) {
            // With no usable MIME type the extension alone decides, e.g.
            // "application/octet-stream" with "readme.md" gives MARKDOWN.
            if (lowerCase.length() == 0 || GENERIC_BINARY_MIME_TYPES.contains(lowerCase)) {
                fileTypeTypeFromExtension = typeFromExtension(lowerCase2);
            } else if (ZIP_MIME_TYPES.contains(lowerCase) && OFFICE_EXTENSIONS.contains(lowerCase2)) {
                fileTypeTypeFromExtension = typeFromExtension(lowerCase2);
            } else if (lowerCase.equals("application/pdf")) {
                fileTypeTypeFromExtension = FileType.PDF;
            } else if (IMAGE_MIME_TYPES.contains(lowerCase)) {
                fileTypeTypeFromExtension = FileType.IMAGE;
            } else if (VIDEO_MIME_TYPES.contains(lowerCase)) {
                fileTypeTypeFromExtension = FileType.VIDEO;
            } else if (AUDIO_MIME_TYPES.contains(lowerCase)) {
                fileTypeTypeFromExtension = FileType.AUDIO;
            } else if (lowerCase.equals("text/markdown") || lowerCase.equals("text/x-markdown")) {
                fileTypeTypeFromExtension = FileType.MARKDOWN;
            } else if (StringsKt.startsWith(lowerCase, "text/", false) || STRUCTURED_TEXT_MIME_TYPES.contains(lowerCase)) {
                fileTypeTypeFromExtension = FileType.TEXT;
            } else if (lowerCase.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                fileTypeTypeFromExtension = FileType.DOCX;
            } else if (lowerCase.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation")) {
                fileTypeTypeFromExtension = FileType.PPTX;
            } else if (ZIP_MIME_TYPES.contains(lowerCase) || COMPRESSED_MIME_TYPES.contains(lowerCase)) {
                fileTypeTypeFromExtension = FileType.ARCHIVE;
            } else {
                fileTypeTypeFromExtension = null;
            }
        } else {
            return Ignored.INSTANCE;
        }
        // A null from any branch, including an extension lookup that found nothing, becomes
        // Unrecognized.
        if (fileTypeTypeFromExtension != null) {
            return new Recognized(fileTypeTypeFromExtension);
        }
        return Unrecognized.INSTANCE;
    }
}
