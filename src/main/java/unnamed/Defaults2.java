/*
 * Defines a composition local whose default value comes from a DefaultSpecLambda factory and whose
 * values count as changed only when structurally unequal.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class Defaults2 {

  public static final ProvidableCompositionLocal DEFAULT_CONFIG;

  static {
    DefaultSpecLambda factory = new DefaultSpecLambda((byte) 8);
    DEFAULT_CONFIG = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory);
  }
}
