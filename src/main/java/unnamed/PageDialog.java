/*
 * Value holder for a dialog raised by a page: its JsDialogType, the host, the message, an optional
 * default value and the answer callback. Equality, hashing and text cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class PageDialog {
   public final JsDialogType kind;
   public final String host;
   public final String message;
   public final String defaultValue;
   public final Function2 answer;

   public PageDialog(JsDialogType kind, String host, String message, String defaultValue, Function2 answer) {
      super();
      this.kind = kind;
      this.host = host;
      this.message = message;
      this.defaultValue = defaultValue;
      this.answer = answer;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageDialog)) {
         return false;
      }

      PageDialog dialog = (PageDialog)other;
      if (this.kind != dialog.kind) {
         return false;
      } else if (!Intrinsics.areEqual(this.host, dialog.host)) {
         return false;
      } else if (!Intrinsics.areEqual(this.message, dialog.message)) {
         return false;
      } else if (!Intrinsics.areEqual(this.defaultValue, dialog.defaultValue)) {
         return false;
      } else {
         // The answer callback takes part in equality, so for a function object without its own
         // equals, two dialogs match only when they share that instance.
         return this.answer.equals(dialog.answer);
      }
   }

   @Override
   public int hashCode() {
      // Fields are combined in declaration order with multiplier 31, and a null host or
      // defaultValue counts as 0.
      int result = this.kind.hashCode() * 31;
      int hostHash = this.host != null ? this.host.hashCode() : 0;
      result = (result + hostHash) * 31;
      result = (result + this.message.hashCode()) * 31;
      int defaultValueHash = this.defaultValue != null ? this.defaultValue.hashCode() : 0;
      return (result + defaultValueHash) * 31 + this.answer.hashCode();
   }

   @Override
   public String toString() {
      return "PageDialog(kind="
         + this.kind
         + ", host="
         + this.host
         + ", message="
         + this.message
         + ", defaultValue="
         + this.defaultValue
         + ", answer="
         + this.answer
         + ")";
   }
}
