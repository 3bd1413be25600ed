/*
 * Packs several small callbacks into one Function1: the type byte set at construction picks the
 * branch in invoke, and each branch casts payload and the argument to the types it expects and
 * reads key in its own way. Some branches compute a value, such as a packed size or an updated
 * task record. The others draw on a Compose canvas and return the shared unit value. Both
 * constructors fill the same three fields and differ only in argument order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.landevia.app.tigerduck.data.model.PendingCourseOverride;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class ActionLambda implements Function1 {
   public final byte type;
   public final long key;
   public final Object payload;

   public ActionLambda(Object payload, long key, byte type) {
      this.type = type;
      this.payload = payload;
      this.key = key;
   }

   public ActionLambda(long key, Object payload, byte type) {
      this.type = type;
      this.key = key;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object arg) {
      byte type = this.type;
      int index = 0;
      long key = this.key;
      UnitValue unit = UnitValue.INSTANCE;
      Object payload = this.payload;
      // There is no case for type 5, so 5 and any value other than 0 to 4 and 6 reach the default
      // spinner branch.
      switch(type) {
      case 0: {
         BrowserLayoutNode node = (BrowserLayoutNode)payload;
         // When the argument is the transition's current state, the result is the recorded
         // lookahead size, or key when none is recorded. Any other state is looked up in
         // targetSizes and yields 0 when it is absent.
         if (kotlin.jvm.internal.Intrinsics.areEqual(arg, node.transition.getCurrentState())) {
            // the sentinel size means no lookahead size is recorded
            if (!PackedSize.equalsPacked(node.lookaheadSize, -9223372034707292160L)) {
               key = node.lookaheadSize;
            }
         } else {
            ValueHolder holder = (ValueHolder)node.transition.targetSizes.get(arg);
            if (holder != null) {
               key = ((PackedSize)holder.getValue()).value;
            } else {
               key = 0L;
            }
         }
         return new PackedSize(key);
      }
      case 1: {
         Long extra = (Long)payload;
         TaskRecord record = (TaskRecord)arg;
         // Only RUNNING records are copied with key and the payload Long; a record in any other
         // status comes back as the same instance.
         return record.status == TaskStatus.RUNNING ? TaskRecord.copy(record, this.key, extra, null, null, 103) : record;
      }
      case 2: {
         MutableState layoutState = (MutableState)payload;
         ContentCanvasScope scope = (ContentCanvasScope)arg;
         scope.getClass();
         scope.drawContent();
         TextLayout layout = (TextLayout)layoutState.getValue();
         if (layout != null) {
            // dashed line below every text line
            float dash = scope.toPx(4.0F);
            float step = scope.toPx(2.0F) + dash;
            float thickness = scope.toPx(1.8F);
            ParagraphStack paragraphs = layout.paragraphs;
            int lineCount = paragraphs.lineCount;
            for (; index < lineCount; index++) {
               float start = layout.getLineLeft(index);
               // Each line's span is clamped to the canvas: the left edge to 0 and the right edge
               // to the width held in the high 32 bits of the packed size.
               if (start < 0.0F) {
                  start = 0.0F;
               }
               float end = layout.getLineRight(index);
               float width = Float.intBitsToFloat((int)(scope.context.getSize() >> 32));
               if (end > width) {
                  end = width;
               }
               paragraphs.checkLineIndex(index);
               ArrayList infos = paragraphs.infos;
               // The paragraph that owns the global line index is found, and its local line bottom
               // is shifted by the paragraph's top to give a canvas y. The dash then sits 1.5 dp
               // below that.
               ParagraphEntry entry = (ParagraphEntry)infos.get(ParagraphLookup.findByLineIndex(index, infos));
               float bottom = entry.paragraph.getLineBottom(index - entry.startLineIndex) + entry.top;
               float y = scope.toPx(1.5F) + bottom;
               // Dashes advance by dash plus gap, and the last one is cut short at end. At density
               // 1, a span from 0 to 10 gets dashes at 0 and 6, each 4 wide, and the loop stops at
               // 12.
               for (; start < end; start += step) {
                  int xBits = Float.floatToRawIntBits(start);
                  int yBits = Float.floatToRawIntBits(y);
                  long size = (long)Float.floatToRawIntBits(Math.min(dash, end - start)) << 32
                        | Float.floatToRawIntBits(thickness) & 0xffffffffL;
                  // Points and sizes are packed as two float bit patterns: x or width in the high
                  // 32 bits, y or height in the low 32.
                  CanvasScope.drawRect(scope, this.key, (long)xBits << 32 | yBits & 0xffffffffL, size, 0.0F, 120);
               }
            }
         }
         return unit;
      }
      case 3: {
         Function1 transform = (Function1)payload;
         List items = (List)arg;
         items.getClass();
         Iterator iterator = items.iterator();
         // Linear search for the first item whose summary id equals key. index becomes -1 when
         // nothing matches, and the list is then left untouched.
         while (true) {
            if (!iterator.hasNext()) {
               index = -1;
               break;
            }
            if (((SummaryItem)iterator.next()).summary.id == key) {
               break;
            }
            index++;
         }
         if (index >= 0) {
            SummaryItem item = (SummaryItem)items.get(index);
            MailSummary updated = (MailSummary)transform.invoke(((SummaryItem)items.get(index)).summary);
            LoadStatus status = item.status;
            ItemDetail detail = item.detail;
            Map extras = item.extras;
            updated.getClass();
            // The item is replaced in place, keeping its status, detail and extras and swapping
            // only the summary.
            items.set(index, new SummaryItem(updated, status, detail, extras));
         }
         return unit;
      }
      case 4: {
         LineSpec spec = (LineSpec)payload;
         CanvasScope scope = (CanvasScope)arg;
         scope.getClass();
         float strokeWidth = scope.toPx(1.0F);
         int count = spec.count;
         for (; index < count; index++) {
            // Lines sit every 16 dp starting 8 dp in, so indexes 0 and 1 give x = 8 dp and 24 dp.
            // Each line runs from y = 0 down to the canvas height.
            float x = scope.toPx(16.0F * index + 0.0F + 8.0F + 0.0F);
            long start = (long)Float.floatToRawIntBits(x) << 32;
            float height = Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL));
            long end = (long)Float.floatToRawIntBits(x) << 32
                  | Float.floatToRawIntBits(height) & 0xffffffffL;
            CanvasScope.drawLine(scope, this.key, start, end, strokeWidth, 0, null, 0, 496);
         }
         return unit;
      }
      case 6: {
         ValueHolder progressState = (ValueHolder)payload;
         CanvasScope scope = (CanvasScope)arg;
         scope.getClass();
         float progress = ((Number)progressState.getValue()).floatValue();
         // Below 0.02 nothing is drawn. Otherwise the arc starts at -90 degrees, the top, and
         // sweeps progress times 360, so 0.25 sweeps 90 degrees.
         if (!(progress < 0.02F)) {
            float strokeWidth = scope.toPx(2.0F);
            // Half the stroke is taken off the radius so the stroke's outer edge fits the 22 dp
            // box. At density 1 the radius is 11 - 1 = 10, and the stroke reaches out to 11.
            float radius = scope.toPx(22.0F) / 2.0F - strokeWidth / 2.0F;
            float left = Float.intBitsToFloat((int)(scope.getCenter() >> 32)) - radius;
            float top = Float.intBitsToFloat((int)(scope.getCenter() & 0xffffffffL)) - radius;
            long topLeft = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float diameter = radius * 2.0F;
            long size = (long)Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL;
            Stroke stroke = StrokeStyle.of(strokeWidth, 0.0F, 1, 0, null, 26);
            CanvasScope.drawArc(scope, this.key, -90.0F, progress * 360.0F, topLeft, size, 0.0F, stroke, 832);
         }
         return unit;
      }
      default: {
         SpinnerState spinner = (SpinnerState)payload;
         CanvasScope scope = (CanvasScope)arg;
         scope.getClass();
         float strokeWidth = scope.toPx(2.0F);
         // A fixed 288-degree arc in a 12 dp box, whose start angle is read from the rotation
         // state on every draw.
         float radius = scope.toPx(12.0F) / 2.0F - strokeWidth / 2.0F;
         float startAngle = ((Number)spinner.rotation.getValue()).floatValue();
         float left = Float.intBitsToFloat((int)(scope.getCenter() >> 32)) - radius;
         float top = Float.intBitsToFloat((int)(scope.getCenter() & 0xffffffffL)) - radius;
         long topLeft = (long)Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
         float diameter = radius * 2.0F;
         long size = (long)Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL;
         Stroke stroke = StrokeStyle.of(strokeWidth, 0.0F, 1, 0, null, 26);
         CanvasScope.drawArc(scope, this.key, startAngle, 288.0F, topLeft, size, 0.0F, stroke, 832);
         return unit;
      }
      }
   }
}
