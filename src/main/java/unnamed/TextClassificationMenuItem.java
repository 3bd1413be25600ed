/*
 * Menu entry that holds a platform TextClassification with its index and icon, keyed through the
 * ValueHolder3 superclass.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuItem extends ValueHolder3 {
   public final TextClassification classification;
   public final int index;
   public final Drawable icon;

   public TextClassificationMenuItem(Object key, TextClassification classification, int index, Drawable icon) {
      // The superclass keeps the key, and toString reads it back as value.
      super(key);
      this.classification = classification;
      this.index = index;
      this.icon = icon;
   }

   @Override
   public String toString() {
      // The printed label differs from the class name, for example
      // TextContextMenuTextClassificationItem(key=k, textClassification=..., index=0, icon=null).
      StringBuilder builder = new StringBuilder("TextContextMenuTextClassificationItem(key=");
      builder.append(this.value);
      builder.append(", textClassification=");
      builder.append(this.classification);
      builder.append(", index=");
      builder.append(this.index);
      builder.append(", icon=");
      builder.append(this.icon);
      builder.append(")");
      return builder.toString();
   }
}
