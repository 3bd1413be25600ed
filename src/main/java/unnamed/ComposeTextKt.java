package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Merged Compose helpers some screens call through one holder: a structural mutable state, and the
 * layout-node updates (Updater.set, the key-hash set, the step after it).
 */
public final class ComposeTextKt {
    private ComposeTextKt() {
    }

    /** mutableStateOf(value) with the structural policy. */
    public static <T> b67<T> createState(T value) {
        return ComposeHelpers2.createState(value);
    }

    /** Updater.set(value, setter) on the node being composed. */
    public static void updateIfChanged(Function2 setter, Composer composer, Object value) {
        ComposeHelpers2.set(setter, composer, value);
    }

    /** Updater.set(hash, SetCompositeKeyHash). */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposerKt.setCompositeKeyHash(hash, composer, setter, sameComposer);
    }

    /** The step after the key-hash set (nothing in Compose 1.9.4). */
    public static void applyDefaultEffect(Composer composer) {
        ComposeHelpers2.applyDefaultEffect(composer);
    }
}
