/*
 * Immutable spacing settings for Markdown layout: a float list indent, insets for code blocks,
 * block quotes and block-quote text, a quote-bar style and an alert style. equals, hashCode and
 * toString cover these six fields. toString also prints four constant spacing values, and equals
 * checks those constants against themselves, so they never make two instances differ.
 */
package unnamed;

public final class MarkdownPadding {
   public final float listIndent;
   public final PaddingInsets codeBlock;
   public final PaddingInsets blockQuote;
   public final PaddingInsets blockQuoteText;
   public final QuoteBarStyle blockQuoteBar;
   public final AlertStyle alert;

   public MarkdownPadding(float listIndent, PaddingInsets codeBlock, PaddingInsets blockQuote, PaddingInsets blockQuoteText, QuoteBarStyle blockQuoteBar, AlertStyle alert) {
      this.listIndent = listIndent;
      this.codeBlock = codeBlock;
      this.blockQuote = blockQuote;
      this.blockQuoteText = blockQuoteText;
      this.blockQuoteBar = blockQuoteBar;
      this.alert = alert;
   }

   // block, list, listItemTop and listItemBottom are fixed at 2, 4, 4 and 4
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MarkdownPadding)) {
         return false;
      } else {
         MarkdownPadding padding = (MarkdownPadding)other;
         // Each of these four checks compares a constant with itself and passes; only the six
         // fields that follow decide the result.
         if (!FloatState.isEqual(2.0F, 2.0F)) {
            return false;
         } else if (!FloatState.isEqual(4.0F, 4.0F)) {
            return false;
         } else if (!FloatState.isEqual(4.0F, 4.0F)) {
            return false;
         } else if (!FloatState.isEqual(4.0F, 4.0F)) {
            return false;
         } else if (!FloatState.isEqual(this.listIndent, padding.listIndent)) {
            return false;
         } else if (!this.codeBlock.equals(padding.codeBlock)) {
            return false;
         } else if (!this.blockQuote.equals(padding.blockQuote)) {
            return false;
         } else if (!this.blockQuoteText.equals(padding.blockQuoteText)) {
            return false;
         } else if (!this.blockQuoteBar.equals(padding.blockQuoteBar)) {
            return false;
         } else {
            return this.alert.equals(padding.alert);
         }
      }
   }

   @Override
   public int hashCode() {
      // hashWithFloat starts from the fixed seed 528482304 and folds in listIndent with multiplier
      // 31. Each later field's hash is added and then multiplied by 31, and alert's hash is added
      // last without a multiply.
      int base = ComposeErrors.hashWithFloat(528482304, 31, this.listIndent);
      int codeBlockHash = (this.codeBlock.hashCode() + base) * 31;
      int blockQuoteHash = (this.blockQuote.hashCode() + codeBlockHash) * 31;
      int blockQuoteTextHash = (this.blockQuoteText.hashCode() + blockQuoteHash) * 31;
      int blockQuoteBarHash = (this.blockQuoteBar.hashCode() + blockQuoteTextHash) * 31;
      return this.alert.hashCode() + blockQuoteBarHash;
   }

   @Override
   public String toString() {
      // These four constants print as the block, list and list-item spacing, the same values
      // equals checks.
      String block = FloatState.asString(2.0F);
      String list = FloatState.asString(4.0F);
      String listItemTop = FloatState.asString(4.0F);
      String listItemBottom = FloatState.asString(4.0F);
      String indent = FloatState.asString(this.listIndent);
      // The printed type name is DefaultMarkdownPadding, not the class name.
      StringBuilder builder = Logger4.builderOf("DefaultMarkdownPadding(block=", block, ", list=", list, ", listItemTop=");
      Logger4.appendTo(builder, listItemTop, ", listItemBottom=", listItemBottom, ", listIndent=");
      builder.append(indent);
      builder.append(", codeBlock=");
      builder.append(this.codeBlock);
      builder.append(", blockQuote=");
      builder.append(this.blockQuote);
      builder.append(", blockQuoteText=");
      builder.append(this.blockQuoteText);
      builder.append(", blockQuoteBar=");
      builder.append(this.blockQuoteBar);
      builder.append(", alert=");
      builder.append(this.alert);
      builder.append(")");
      return builder.toString();
   }
}
