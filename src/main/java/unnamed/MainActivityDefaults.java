package unnamed;

import androidx.compose.runtime.Composer;

/** Stands for {@code Composer.Empty}, the marker of a slot that holds no remembered value yet. */
public final class MainActivityDefaults {
   public static final Object EMPTY = Composer.Companion.getEmpty();
   public static final Object emptyKey = EMPTY;
   public static final Object EMPTY_KEY = EMPTY;
   public static final Object a = EMPTY;
   public static final Object emptyValue = EMPTY;

   private MainActivityDefaults() {
   }
}
