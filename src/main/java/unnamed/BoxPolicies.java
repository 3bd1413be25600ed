package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose Box measure policies (BoxKt.maybeCachedBoxMeasurePolicy) and Row/Column ones, handed on to RowPolicies. */
public final class BoxPolicies {
   private BoxPolicies() {
   }

   public static MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
      return RowPolicies.box(alignment, propagateMinConstraints);
   }

   public static MeasurePolicy boxMeasure(Object arrangement, Object alignment, Composer composer, int changed) {
      return RowPolicies.policyOf(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
      return RowPolicies.box(alignment, propagateMinConstraints);
   }

   public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
      return RowPolicies.box(alignment, propagateMinConstraints);
   }

   public static MeasurePolicy create(Object alignment, boolean propagateMinConstraints) {
      return RowPolicies.box(alignment, propagateMinConstraints);
   }
}
