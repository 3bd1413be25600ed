package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Compose Box (foundation layout BoxKt): the composable, its measure policies, and Row/Column ones handed on to RowPolicies. */
public final class BoxLayouts {
   /** The default Box policy (TopStart, no min-constraint propagation). */
   public static final MeasurePolicy DEFAULT_POLICY = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
   public static final MeasurePolicy DEFAULT_MEASURE_POLICY = DEFAULT_POLICY;

   private BoxLayouts() {
   }

   public static MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
      return RowPolicies.box(alignment, propagateMinConstraints);
   }

   public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
      return RowPolicies.box(alignment, propagateMinConstraints);
   }

   public static MeasurePolicy policy(Object alignment, boolean propagateMinConstraints) {
      return RowPolicies.box(alignment, propagateMinConstraints);
   }

   public static MeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
      return RowPolicies.box(alignment, propagateMinConstraints);
   }

   public static MeasurePolicy box(Object arrangement, Object alignment, Composer composer, int changed) {
      return RowPolicies.policyOf(arrangement, alignment, composer, changed);
   }

   public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
      return RowPolicies.policyOf(arrangement, alignment, composer, changed);
   }

   /** Box(modifier): an empty box. */
   public static void box(Modifier modifier, Composer composer, int changed) {
      BoxKt.Box(modifier, composer, changed);
   }

   public static void emptyBox(Modifier modifier, Composer composer, int changed) {
      BoxKt.Box(modifier, composer, changed);
   }

   public static void emptyBox(Modifier modifier, Composer composer, int changed, int defaults) {
      BoxKt.Box(modifier, composer, changed);
   }

   public static void blank(Modifier modifier, Composer composer, int changed) {
      BoxKt.Box(modifier, composer, changed);
   }

   /**
    * Box(modifier, contentAlignment, content) with propagateMinConstraints left at its default; the
    * caller's changed bits for content (third parameter) move to Box's fourth parameter.
    */
   public static void box(Modifier modifier, Alignment contentAlignment, Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content,
         Composer composer, int changed, int defaults) {
      int boxChanged = (changed & 0x7F) | ((changed & 0x380) << 3);
      BoxKt.Box(modifier, contentAlignment == null ? Alignment.Companion.getTopStart() : contentAlignment, false, content, composer, boxChanged,
            (defaults & 3) | 4);
   }
}
