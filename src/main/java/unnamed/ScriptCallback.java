package unnamed;

import android.webkit.ValueCallback;

import com.google.gson.JsonObject;

/**
 * Receives the page-theme probe script's result (InAppBrowserActivity.detectPageTheme) and applies
 * the theme it shows. fallbackDark decides when the page's declared schemes are ambiguous.
 */
public final class ScriptCallback implements ValueCallback<String> {
    public final BrowserPageHost activity;
    public final boolean fallbackDark;

    public ScriptCallback(BrowserPageHost activity, boolean fallbackDark) {
        this.activity = activity;
        this.fallbackDark = fallbackDark;
    }

    @Override
    public void onReceiveValue(String value) {
        // A page that gave no readable result keeps the current theme.
        JsonObject document = DarkModeSupport.parseDocument(value);
        if (document != null && !this.activity.isFinishing()) {
            this.activity.applyPageTheme(DarkModeSupport.isDarkTheme(document, this.fallbackDark));
        }
    }
}
