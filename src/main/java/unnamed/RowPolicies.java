package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Compose Row/Column/Box measure policies (RowKt.rowMeasurePolicy, ColumnKt.columnMeasurePolicy,
 * BoxKt.maybeCachedBoxMeasurePolicy). The callers' shared constant holders hand the same field to Rows
 * and Columns, so the arrangement decides which policy is meant (a two-axis arrangement such as Center or
 * SpaceBetween defers to the alignment), and an alignment of the other axis is read by its bias.
 */
public final class RowPolicies {
   private RowPolicies() {
   }

   public static MeasurePolicy policyOf(Object arrangement, Object alignment, Composer composer, int changed) {
      boolean row;
      boolean horizontal = arrangement instanceof Arrangement.Horizontal || arrangement instanceof unnamed.Arrangement;
      boolean vertical = arrangement instanceof Arrangement.Vertical || arrangement instanceof ScrollBehavior;
      if (!(arrangement instanceof Arrangement.Horizontal) && !(arrangement instanceof Arrangement.Vertical) && (horizontal || vertical)) {
         // The app's own arrangements reach Compose through the adapter.
         arrangement = new AppArrangement(arrangement);
      }
      if (horizontal && !vertical) {
         row = true;
      } else if (vertical && !horizontal) {
         row = false;
      } else {
         row = alignment instanceof Alignment.Vertical && !(alignment instanceof Alignment.Horizontal);
      }
      return row ? row(arrangement, alignment, composer, changed) : column(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy row(Object arrangement, Object alignment, Composer composer, int changed) {
      return RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, vertical(alignment), composer, changed);
   }

   public static MeasurePolicy column(Object arrangement, Object alignment, Composer composer, int changed) {
      return ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement, horizontal(alignment), composer, changed);
   }

   public static MeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
      Alignment a = alignment instanceof Alignment ? (Alignment) alignment : Alignment.Companion.getTopStart();
      return BoxKt.maybeCachedBoxMeasurePolicy(a, propagateMinConstraints);
   }

   static Alignment.Vertical vertical(Object alignment) {
      if (alignment instanceof Alignment.Vertical) {
         return (Alignment.Vertical) alignment;
      }
      float bias = alignment instanceof BiasAlignment.Horizontal ? ((BiasAlignment.Horizontal) alignment).getBias() : -1.0F;
      return bias < 0.0F ? Alignment.Companion.getTop() : bias > 0.0F ? Alignment.Companion.getBottom() : Alignment.Companion.getCenterVertically();
   }

   static Alignment.Horizontal horizontal(Object alignment) {
      if (alignment instanceof Alignment.Horizontal) {
         return (Alignment.Horizontal) alignment;
      }
      float bias = alignment instanceof BiasAlignment.Vertical ? ((BiasAlignment.Vertical) alignment).getBias() : -1.0F;
      return bias < 0.0F ? Alignment.Companion.getStart() : bias > 0.0F ? Alignment.Companion.getEnd() : Alignment.Companion.getCenterHorizontally();
   }

   public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
      return policyOf(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
      return policyOf(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
      return policyOf(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
      return policyOf(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy rememberRowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
      return policyOf(arrangement, alignment, composer, changed);
   }
}
