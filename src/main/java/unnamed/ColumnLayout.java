package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose Row/Column measure policies; each member hands on to RowPolicies (RowKt/ColumnKt). */
public final class ColumnLayout {
   private ColumnLayout() {
   }

   public static MeasurePolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
      return RowPolicies.policyOf(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
      return RowPolicies.policyOf(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
      return RowPolicies.policyOf(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy rememberColumn(Object arrangement, Object alignment, Composer composer, int changed) {
      return RowPolicies.policyOf(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy policyFor(Object arrangement, Object alignment, Composer composer, int changed) {
      return RowPolicies.policyOf(arrangement, alignment, composer, changed);
   }
}
