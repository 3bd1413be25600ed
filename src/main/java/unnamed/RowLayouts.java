package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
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

   /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content); mask is its default mask. */
   public static void arrangedRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int mask) {
      FlowLayoutKt.FlowRow(modifier, (Arrangement.Horizontal) horizontalArrangement, (Arrangement.Vertical) verticalArrangement, (Alignment.Vertical) itemVerticalAlignment, maxItemsInEachRow, maxLines, (Function3) content, composer, changed, mask);
   }
}
