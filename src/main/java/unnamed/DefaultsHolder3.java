/*
 * Holds Composer's empty marker in a static field, read once at class initialization.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class DefaultsHolder3 {
   public static final Object defaults = Composer.Companion.getEmpty();
}
