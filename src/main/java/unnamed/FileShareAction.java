/*
 * A no-argument action whose kind byte decides what the three object fields hold and what runs;
 * invoke returns Boolean.TRUE. Kind 0 takes a Context, a File and a declared MIME type. It wraps
 * the file in a FileProvider content URI and guesses a type from the extension. It then opens a
 * chooser that either sends the file or opens it for viewing. Every other kind takes a
 * HolidayOverrideSync, a calendar repository and an override. It applies the override through the
 * repository and adds its id to the stored overrides while holding the sync's lock.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;
import unnamed.holders.AppHelpers;

public final class FileShareAction implements NoArgFunction {
    /**
     * 0 selects file sharing; any other value selects the holiday-override update.
     */
    public final byte kind;
    public final Object subject;
    public final Object target;
    public final Object payload;
    /**
     * For kind 0, allows sending the declared type when no text-like type matched. For other
     * kinds, it is passed as the flag to setHolidayOverride.
     */
    public final boolean fallbackToAny;

    public FileShareAction(Object subject, Object target, boolean fallbackToAny, Object payload, byte kind) {
        this.kind = kind;
        this.subject = subject;
        this.target = target;
        this.payload = payload;
        this.fallbackToAny = fallbackToAny;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.subject;
                File file = (File) this.target;
                String type = (String) this.payload;
                boolean fallbackToAny = this.fallbackToAny;
                context.getClass();
                // The authority from AppHelpers.mailFilesDir must match a declared FileProvider
                // whose paths cover the file, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(context, AppHelpers.mailFilesDir(context), file);
                String extension = FileDeleter.getFileExtension(file).toLowerCase(Locale.ROOT);
                extension.getClass();
                // An empty extension skips the MIME lookup, and an unknown extension makes the
                // lookup return null.
                String mimeType = extension.length() > 0 ? extension : null;
                if (mimeType != null) {
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType);
                }
                // First candidate whose base type is in the known set or XML-based.
                String match = null;
                // Candidates are tried in order: the declared type first, then the type guessed
                // from the extension.
                final Iterator it = ArrayOps.toArrayList(new String[]{type, mimeType}).iterator();
                while (it.hasNext()) {
                    final var t = (String) it.next();
                    // Drops any parameters after ';', then trims and lower-cases, so 'Text/HTML;
                    // charset=utf-8' is checked as 'text/html'.
                    var normalized = StringOps.trim(StringOps.substringBefore(t, ';', t)).toString().toLowerCase(Locale.ROOT);
                    normalized.getClass();
                    if (MoodleLinks.TEXT_MIME_TYPES.contains(normalized) || normalized.endsWith("+xml")) {
                        match = t;
                        break;
                    }
                }
                // With a match, the matching candidate is sent. Without one, the declared type is
                // still sent if fallbackToAny is set or the extension is in WEB_EXTENSIONS.
                // Otherwise forScript is null and the file is opened for viewing.
                final var forScript = match != null ? match : (!fallbackToAny && !WebFileTypes.WEB_EXTENSIONS.contains(extension)) ? null : type;
                Intent intent;
                if (forScript != null) {
                    intent = new Intent("android.intent.action.SEND").setTypeAndNormalize(forScript).putExtra("android.intent.extra.STREAM", uri);
                } else {
                    intent = new Intent("android.intent.action.VIEW").setDataAndTypeAndNormalize(uri, type);
                }
                intent.getClass();
                // The clip data and the read-grant flag let the receiving app open the content
                // URI.
                intent.setClipData(ClipData.newRawUri(file.getName(), uri));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // A null title leaves the chooser with its default heading.
                Intent chooser = Intent.createChooser(intent, null);
                chooser.getClass();
                context.startActivity(chooser);
                break;
            default:
                HolidayOverrideSync sync = (HolidayOverrideSync) this.subject;
                AcademicCalendarRepository api = (AcademicCalendarRepository) this.target;
                HolidayOverride hit = (HolidayOverride) this.payload;
                boolean stable = this.fallbackToAny;
                // The repository call and the read-modify-write of the stored overrides run under
                // one lock, so concurrent updates holding sync.lock cannot lose an id.
                synchronized (sync.lock) {
                    api.setHolidayOverride(hit.id, stable);
                    AppPreferences appPreferences = sync.store;
                    // Reads the current overrides, adds hit.id through MapCopier.withEntry and
                    // saves the result back.
                    appPreferences.saveOverrides(MapCopier.withEntry(appPreferences.getOverrides(), hit.id));
                    break;
                }
        }
        return Boolean.TRUE;
    }
}
