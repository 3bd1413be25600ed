package unnamed;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose Row alignment modifier (RowScope.align(alignment)): each member hands on to the real
 * VerticalAlignElement, so the layout node gets that element.
 */
public final class AlignModifier implements Modifier {
   private final VerticalAlignElement element;

   public AlignModifier(Alignment.Vertical alignment) {
      this.element = new VerticalAlignElement(alignment);
   }

   @Override
   public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
      return element.foldIn(initial, operation);
   }

   @Override
   public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
      return element.foldOut(initial, operation);
   }

   @Override
   public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
      return element.any(predicate);
   }

   @Override
   public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
      return element.all(predicate);
   }

   @Override
   public Modifier then(Modifier other) {
      return element.then(other);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof AlignModifier && element.equals(((AlignModifier) other).element);
   }

   @Override
   public int hashCode() {
      return element.hashCode();
   }
}
