@file:JvmName("AppUtils")
@file:JvmMultifileClass
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper

// Opening a link (in the in-app browser, another app or a mail app): part of the AppUtils facade.

/**
 * Returns true once an intent is started or the in-app browser accepts the URL. On false, a
 * failure notice is shown.
 */
fun openUrlOrMailto(context: Context, url: String, openMode: String): Boolean {
    val uri: Uri = Uri.parse(url).normalizeScheme()
    var opened = false
    opened = try {
        when (uri.scheme) {
            "http", "https" -> {
                // In-app opening is tried only for openMode "inApp". If it returns false, the URL
                // still goes to a VIEW intent.
                if (openMode == "inApp" && InAppBrowserLauncher.open(context, uri.toString())) true
                else {
                    Intent("android.intent.action.VIEW", uri).apply {
                        // A context that is not an Activity gets an extra flag before the activity
                        // is started.
                        if (context !is Activity) addFlags(268435456)
                    }.also { context.startActivity(it) }
                    true
                }
            }
            "mailto" -> {
                Intent("android.intent.action.SENDTO", uri).apply {
                    if (context !is Activity) addFlags(268435456)
                }.also { context.startActivity(it) }
                true
            }
            else -> false
        }
    } catch (runtimeException: RuntimeException) { false }
    if (!opened) {
        val notice = StartupTask(context, 14)
        // The notice runs on the main thread, inline when already there and otherwise posted. When
        // posted, this method returns before the notice is shown.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notice.invoke()
        } else {
            Handler(Looper.getMainLooper()).post { notice.invoke() }
        }
    }
    return opened
}

fun openExternally(context: Context, url: String, openMode: String): Boolean = openUrlOrMailto(context, url, openMode)

fun openExternal(context: Context, url: String, openMode: String): Boolean = openUrlOrMailto(context, url, openMode)
