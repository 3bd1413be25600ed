package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

import kotlin.jvm.functions.Function0;

/**
 * The WebView's default user agent, for the in-app browser's sign-in engine (container binding
 * 108; StartupTask kind 1 split out). Null when the WebView cannot tell it.
 */
public final class DefaultUserAgentSupplier implements Function0<String> {
    public final Context context;

    public DefaultUserAgentSupplier(Context context) {
        this.context = context;
    }

    @Override
    public String invoke() {
        try {
            return WebSettings.getDefaultUserAgent(this.context);
        } catch (Throwable th) {
            // Any failure to read the user agent gives null rather than an exception.
            return null;
        }
    }
}
