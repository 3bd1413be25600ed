/*
 * Describes one text's selection: an id, a line index, start and end offsets, the previous offset,
 * and the text. It builds positions whose first value is the offset as adjusted by
 * DateFormatKt.adjustOffsetToWordEdge. It also builds ranges from two such positions and reports
 * whether the selection runs backwards.
 */
package unnamed;

public final class SelectionInfo {
   public final long id;
   public final int lineIndex;
   public final int startOffset;
   public final int endOffset;
   public final int prevOffset;
   public final StateValue text;

   public SelectionInfo(long id, int lineIndex, int startOffset, int endOffset, int prevOffset, StateValue text) {
      this.id = id;
      this.lineIndex = lineIndex;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.prevOffset = prevOffset;
      this.text = text;
   }

   public final SelectionPosition createPosition(int offset) {
      return new SelectionPosition(DateFormatKt.adjustOffsetToWordEdge(this.text, offset), offset, this.id);
   }

   public final CrossState getCrossedState() {
      CrossState state;
      // For example, start 2 and end 5 is NOT_CROSSED, 5 and 2 is CROSSED, and equal offsets are
      // COLLAPSED.
      if (this.startOffset < this.endOffset) {
         state = CrossState.NOT_CROSSED;
      } else if (this.startOffset > this.endOffset) {
         state = CrossState.CROSSED;
      } else {
         state = CrossState.COLLAPSED;
      }

      return state;
   }

   public final SelectionRange createRange(int start, int end) {
      // The crossed flag follows the argument order, so start 7 and end 3 gives a crossed range.
      return new SelectionRange(this.createPosition(start), this.createPosition(end), start > end);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SelectionInfo(id=");
      builder.append(this.id);
      builder.append(", range=(");
      // Each offset prints followed by its adjusted value, in the form
      // range=(start-adjustedStart,end-adjustedEnd).
      builder.append(this.startOffset);
      builder.append("-");
      StateValue text = this.text;
      int start = this.startOffset;
      builder.append(DateFormatKt.adjustOffsetToWordEdge(text, start));
      builder.append(",");
      builder.append(this.endOffset);
      builder.append("-");
      builder.append(DateFormatKt.adjustOffsetToWordEdge(text, this.endOffset));
      builder.append("), prevOffset=");
      builder.append(this.prevOffset);
      builder.append(")");
      return builder.toString();
   }
}
