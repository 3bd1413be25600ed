/*
 * Hands files and links from the campus learning site to other apps. Attachments are opened
 * through a file provider or passed to a share action. Site links are rewritten so they no longer
 * carry the web-service path and token before they open in the in-app web opener. Site paths are
 * opened as a view intent, or in the web opener depending on a stored preference. Plain text can
 * be shared through the system chooser. Failures are logged, and the attachment path reports them
 * as false rather than letting them reach the caller.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Objects;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Result;
import unnamed.holders.AppHelpers;

public abstract class MoodleLinks {
    public static final Set TEXT_MIME_TYPES = ArrayOps.toSet(new String[]{"text/html", "text/xml", "application/xml"});

    /**
     * When readableText is true, the share action runs at once and the result is true. Otherwise a
     * content Uri is built for the file and openOrShareFile decides the result. Any
     * RuntimeException along the way, for example from getUriForFile when the file is outside the
     * provider's paths, is logged and gives false.
     */
    public static final boolean openAttachment(Context context, File file, String mimeType, boolean readableText) {
        context.getClass();
        try {
            FileShareAction fileShareAction = new FileShareAction(context, file, readableText, mimeType, (byte) 0);
            if (!readableText) {
                Uri uriForFile = FileProvider.getUriForFile(context, AppHelpers.mailFilesDir(context), file);
                uriForFile.getClass();
                String name = file.getName();
                name.getClass();
                return UiHelpers.openOrShareFile(context, uriForFile, mimeType, name, fileShareAction);
            }
            fileShareAction.invoke();
            return Boolean.TRUE;
        } catch (RuntimeException e) {
            Log.w("MoodleLinks", "attachment not opened: ".concat(ThrowableMessage.describe(e)));
            return false;
        }
    }

    /**
     * Opens a downloaded file (shouldOpen): in the app's viewer, or Android's chooser for a type
     * the viewer does not show; else saves it, through the share sheet. False when it could not
     * be handed on.
     */
    public static boolean open(Context context, File file, FileRequests request, boolean shouldOpen) {
        // shouldOpen is inverted into readableText, so an open request takes the file-provider
        // path.
        return openAttachment(context, file, request.mimeType, !shouldOpen);
    }

    public static void openLink(Context context, String url, String title) {
        context.getClass();
        url.getClass();
        title.getClass();
        Uri uri = Uri.parse(url);
        uri.getClass();
        // The scheme and host checks ignore case, so a scheme of MAILTO is routed the same way as
        // mailto.
        if (StringUtils.equals(uri.getScheme(), "mailto", true)) {
            AppUtils.openUrlOrMailto(context, url, title);
            return;
        }
        if (StringUtils.equals(uri.getHost(), "lms.campus.example", true)) {
            Uri uri2 = Uri.parse(url);
            uri2.getClass();
            String encodedPath = uri2.getEncodedPath();
            if (encodedPath == null) {
                encodedPath = "";
            }
            if (StringUtils.startsWith(encodedPath, "/webservice/pluginfile.php/", false)) {
                // Rebuild the file URL without the web service prefix and without the token parameter.
                Uri.Builder builder = uri2.buildUpon().encodedPath(StringOps.removeSegment(encodedPath, "/webservice")).clearQuery();
                // Because clearQuery removed every parameter, each one except token is appended
                // again with every value it had, in its original order. For example,
                // token=abc&forcedownload=1 becomes forcedownload=1.
                for (String str4 : uri2.getQueryParameterNames()) {
                    if (!Intrinsics.areEqual(str4, "token")) {
                        Iterable queryParameters = uri2.getQueryParameters(str4);
                        queryParameters.getClass();
                        for (String value : (Iterable<String>) queryParameters) {
                            builder.appendQueryParameter(str4, value);
                        }
                    }
                }
                url = builder.build().toString();
                url.getClass();
            }
            // Links on the site's host always open in the in-app web opener, whether or not they
            // were rewritten.
            MoodleWebOpener.getInstance(context).launchUrl(context, url, title);
            return;
        }
        AppUtils.openUrlOrMailto(context, url, title);
    }

    /**
     * str is a site path. It is resolved for the view intent, and it is appended to the site's
     * base when the web opener is used.
     */
    public static void openMoodleUrl(Context context, String str) {
        context.getClass();
        str.getClass();
        Set set = AppPreferences.KEYS;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("tigerduck_prefs", 0);
        sharedPreferences.getClass();
        String string = sharedPreferences.getString("moodleOpenIn", null);
        // Any stored value other than "browser", including a missing one, counts as "app".
        if (string != null) {
            if (!string.equals("browser")) {
                string = null;
            }
            if (string == null) {
                string = "app";
            }
        } else {
            string = "app";
        }
        if (!string.equals("browser")) {
            Intent intentAddFlags = new Intent("android.intent.action.VIEW", (Uri) Objects.requireNonNull(Uri.parse(MoodleWebOpener.resolveUrl(str)))).addFlags(268959744);
            Object objCreateFailure;
            try {
                context.startActivity(intentAddFlags);
                objCreateFailure = UnitValue.INSTANCE;
            } catch (Throwable th) {
                objCreateFailure = ResultKt.createFailure(th);
            }
            // Returns only when startActivity succeeded. Any Throwable, such as a missing activity
            // to handle the intent, falls through to the web opener below.
            if (!(objCreateFailure instanceof Result.Failure)) {
                return;
            }
        }
        MoodleWebOpener.getInstance(context).launchUrl(context, "https://lms.campus.example".concat(str), null);
    }

    /**
     * str is used as the share title and str2 as the shared text. A failure to start the chooser
     * is logged, not thrown.
     */
    public static final void shareLink(Context context, String str, String str2) {
        Object objCreateFailure;
        context.getClass();
        str.getClass();
        str2.getClass();
        Intent intentPutExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", str2).putExtra("android.intent.extra.TITLE", str);
        intentPutExtra.getClass();
        try {
            context.startActivity(Intent.createChooser(intentPutExtra, null));
            objCreateFailure = UnitValue.INSTANCE;
        } catch (Throwable th) {
            objCreateFailure = ResultKt.createFailure(th);
        }
        Throwable thExceptionOf = SuccessResult2.exceptionOf(objCreateFailure);
        if (thExceptionOf != null) {
            FloatHasher.logWarning("link not shared: ", "MoodleLinks", thExceptionOf);
        }
    }
}
