package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/** Merged Compose helpers some screens call through one holder: node updates and a local provider. */
public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    /** Updater.set(value, setter) on the node being composed. */
    public static void setUpdate(Function2 setter, Composer composer, Object value) {
        ComposeHelpers2.set(setter, composer, value);
    }

    /** The step after the key-hash set (nothing in Compose 1.9.4). */
    public static void checkKeyHash(Composer composer) {
        ComposeHelpers2.applyDefaultEffect(composer);
    }

    /** CompositionLocalProvider(value, content). */
    public static void TigerShadowHost(ProvidedValue value, Function2 content, Composer composer, int changed) {
        w40.b(value, content, composer, changed);
    }
}
