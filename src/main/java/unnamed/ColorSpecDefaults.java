/*
 * Holds the composition local that supplies the default color spec, created once when the class
 * loads.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ColorSpecDefaults {
  public static final ProvidableCompositionLocal defaultColorSpec = ColorSpec.of(
    new InitialValueSupplier((byte) 5),
    (byte) 0
  );
}
