/*
 * Opens the app's private browser-settings preferences file and deletes every entry whose key
 * starts with "zoom/" or "desktop/", leaving all other keys in place.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** 瀏覽器持久化設定（頁面縮放與桌面版覆寫）的存取。 */
public final class BrowserSettingsCleaner {

    public final SharedPreferences prefs;

    public BrowserSettingsCleaner(Context context) {
        // The application context is used so the stored preferences object is not bound to a
        // shorter-lived context such as an Activity.
        this.prefs =
                context
                        .getApplicationContext()
                        .getSharedPreferences("tigerduck_browser_settings", Context.MODE_PRIVATE);
    }

    /** 清空所有「zoom/」與「desktop/」前綴的鍵。 */
    public void clearZoomAndDesktopPrefs() {
        var editor = prefs.edit();
        prefs.getAll().keySet().stream()
                .filter(key -> key.startsWith("zoom/") || key.startsWith("desktop/"))
                .forEach(editor::remove);
        // commit writes all staged removals at once and synchronously on the calling thread.
        editor.commit();
    }
}
