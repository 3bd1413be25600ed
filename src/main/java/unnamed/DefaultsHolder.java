/*
 * Holds one composition local whose default comes from DefaultLocalProvider kind 4. Changes to it
 * are detected with equals (structural equality), not identity.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultsHolder {
    public static final ProvidableCompositionLocal defaultSpec = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultLocalProvider((byte) 4));
}
