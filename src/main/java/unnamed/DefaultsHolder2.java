/*
 * Declares a composition local compared by structural equality, whose default value comes from a
 * fixed factory object.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultsHolder2
{
    public static final ProvidableCompositionLocal defaultConfig;

    static {
        defaultConfig = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new LazyGridInMainAxisScrollContent((byte)10));
    }
}
