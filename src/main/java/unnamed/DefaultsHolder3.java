package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class DefaultsHolder3 {
   public static final Object defaults = Composer.Companion.getEmpty();
   public static final Object EMPTY = defaults;
   public static final Object a = defaults;
   public static final Object empty = defaults;

   public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
      return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
   }
}
