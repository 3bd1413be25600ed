/*
 * Serves two unrelated uses through one set of untyped fields. The first constructor sets up asset
 * reading with a diagnostics callback and a target chosen by platform level; the second stores
 * text layout inputs. update rebuilds and caches a TextLayoutCache from the second constructor's
 * fields, and openAsset reads an asset and reports a compressed one to the callback. report hands
 * a code and a payload to the executor as a ReportTask.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;
import androidx.compose.ui.text.TextLayoutCache;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback;

public final class CachedLoader {
    public Serializable key;
    public boolean flag;
    public final Object runner;
    public final Object settings;
    public Object current;
    public final Object location;
    public final Object target;
    public Object loader;

    public CachedLoader(AssetManager manager, Executor runner, DiagnosticsCallback settings, String current, File location) {
        this.flag = false;
        this.runner = runner;
        this.settings = settings;
        this.current = current;
        this.location = location;
        int sdk = Build.VERSION.SDK_INT;
        // Picks the target by platform level: 31 or higher gives forApi31, exactly 29 or 30 gives
        // forApi29, and anything else, such as 28, leaves it null.
        this.target = sdk >= 31 ? ProfileVersions.forApi31 : sdk != 29 && sdk != 30 ? null : ProfileVersions.forApi29;
    }

    public final void update(LayoutKey key) {
        TextLayoutCache layout = (TextLayoutCache) this.current;
        // Rebuilds when nothing is cached, when the key is a different object, or when the cached
        // layout reports itself stale; keys are compared by identity, so an equal but distinct key
        // still forces a rebuild.
        if (layout == null || key != (LayoutKey) this.key || layout.isStale()) {
            this.key = key;
            AnnotatedText text = (AnnotatedText) this.runner;
            TextStyle style = StyleResolver.resolve((TextStyle) this.settings, key);
            Density density = (Density) this.target;
            FontResolver fontResolver = (FontResolver) this.loader;
            LayoutOptions options = (LayoutOptions) this.location;
            boolean flag = this.flag;
            layout = new TextLayoutCache(text, style, EmptyValues.none, density, fontResolver, flag, options);
        }
        this.current = layout;
    }

    public final FileInputStream openAsset(AssetManager manager, String name) throws IOException {
        try {
            return manager.openFd(name).createInputStream();
        } catch (FileNotFoundException e) {
            // Only a missing-file error is caught here, and the method then returns null instead
            // of a stream; any other IOException propagates to the caller.
            String message = e.getMessage();
            if (message != null) {
                if (message.contains("compressed")) {
                    ((DiagnosticsCallback) this.settings).onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null);
                }
            }
            return null;
        }
    }

    public final void report(int code, Serializable data) {
        ((Executor) this.runner).execute(new ReportTask(this, code, data));
    }

    public CachedLoader(AnnotatedText runner, TextStyle settings, boolean flag, Density target, FontResolver loader, LayoutOptions location) {
        this.runner = runner;
        this.settings = settings;
        this.flag = flag;
        this.target = target;
        this.loader = loader;
        this.location = location;
    }
}
