package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose Row/Column measure policies; each member hands on to RowPolicies (RowKt/ColumnKt). */
public final class RowLayouts {
   private RowLayouts() {
   }

   public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
      return RowPolicies.policyOf(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
      return RowPolicies.policyOf(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy Box(Object arrangement, Object alignment, Composer composer, int changed) {
      return RowPolicies.policyOf(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
      return RowPolicies.policyOf(arrangement, alignment, composer, changed);
   }
}
