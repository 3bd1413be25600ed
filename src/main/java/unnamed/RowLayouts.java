package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Compose's FlowRow, handed the composer by hand for a Kotlin caller. */
public final class RowLayouts {
   private RowLayouts() {
   }

   /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content); mask is its default mask. */
   public static void arrangedRow(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int mask) {
      FlowLayoutKt.FlowRow(modifier, (Arrangement.Horizontal) horizontalArrangement, (Arrangement.Vertical) verticalArrangement, (Alignment.Vertical) itemVerticalAlignment, maxItemsInEachRow, maxLines, (Function3) content, composer, changed, mask);
   }
}
