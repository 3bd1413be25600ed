package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose's string resources (stringResource) under the names screens use. */
public final class StringResources {
    private StringResources() {
    }

    /** The string resource id, read in composition. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String get(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    /** The string resource id read inside a replace group of key. */
    public static String groupedString(Composer composer, int key, int id, Composer content, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, content, 0);
        composer.endReplaceGroup();
        return text;
    }

    /** The app text in the current locale (AccessorUtils.resolveName). */
    public static String resolveName(LocalizedText text, Composer composer) {
        return AccessorUtils.resolveName(text, composer);
    }
}
