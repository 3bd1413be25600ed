/*
 * Builds a rounded outline around a stack of dp rectangles. createOutline converts each rectangle
 * to pixels and inserts a bridge between neighbours that are separated vertically but overlap
 * horizontally. It then collects right-edge corners top to bottom and left-edge corners bottom to
 * top, and prunes duplicate and collinear corners. Each remaining corner is drawn as a cubic curve
 * with a radius of at most 4 dp. scaledPoint places the curve end points, and equality and hashing
 * depend on the point list plus the fixed radius.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.CollectionsKt;

public final class SmoothPathShape implements ColorToken {
   /**
    * RectF2 values in dp, processed in list order, with each one bridged to the one before it.
    */
   public final ArrayList points;

   public SmoothPathShape(ArrayList points) {
      super();
      this.points = points;
   }

   /**
    * Moves from `from` toward `to` by distance, where both points are packed with x in the high 32
    * bits and y in the low 32 bits. For example, from (0,0) toward (0,10) by 4 gives (0,4). Equal
    * points return from, which avoids dividing by zero.
    */
   public static final long scaledPoint(float distance, long from, long to) {
      float length = (float)Math.hypot(Float.intBitsToFloat((int)(to >> 32)) - Float.intBitsToFloat((int)(from >> 32)), Float.intBitsToFloat((int)(to & 4294967295L)) - Float.intBitsToFloat((int)(from & 4294967295L)));
      if (length == 0.0F) {
         return from;
      } else {
         long direction = OffsetMath.minus(to, from);
         return OffsetMath.plus(from, OffsetMath.times(distance / length, direction));
      }
   }

   @Override
   public final PrivacyIcons createOutline(long size, LayoutDirection layoutDirection, Density density) {
      ArrayList points = this.points;
      // Collections report their size, and anything else falls back to a capacity of 10.
      int capacity = CollectionsKt.collectionSizeOrDefault(points, 10);
      ArrayList rects = new ArrayList(capacity);
      int count = points.size();
      int index = 0;
      while (index < count) {
         Object item = points.get(index);
         index++;
         RectF2 dpRect = (RectF2)item;
         float left = density.toPx(dpRect.left);
         float top = density.toPx(dpRect.top);
         float right = density.toPx(dpRect.right);
         float bottom = density.toPx(dpRect.bottom);
         rects.add(new Rect2(left, top, right, bottom));
      }

      Rect2 firstRect = (Rect2)ListUtils.firstOrNull(rects);
      List merged;
      // An empty point list leaves no corners, so the outline below is an empty path.
      if (firstRect == null) {
         merged = CollectionsKt.emptyList();
      } else {
         ArrayList result = CollectionsKt.arrayListOf(new Rect2[]{firstRect});
         for (Rect2 rect : (List<Rect2>)ListUtils.drop(rects, 1)) {
            Rect2 previous = (Rect2)ListUtils.last(result);
            // Example: previous [0,0,100,20] and rect [20,30,80,50] give max 20, min 80 and a gap
            // from 20 to 30, so the bridge [20,20,80,30] is added.
            float max = Math.max(previous.left, rect.left);
            float min = Math.min(previous.right, rect.right);
            float top = rect.top;
            float bottom = previous.bottom;
            // Bridge the vertical gap between consecutive rectangles where they overlap horizontally
            if (top > bottom && min > max) {
               result.add(new Rect2(max, bottom, min, top));
            }

            result.add(rect);
         }

         merged = result;
      }

      ArrayList corners = new ArrayList();
      // Walking merged forward gives the right side from top to bottom, two corners per rectangle.
      for (Rect2 rect : (List<Rect2>)merged) {
         long topRight = (long)Float.floatToRawIntBits(rect.right) << 32 | Float.floatToRawIntBits(rect.top) & 4294967295L;
         corners.add(new OffsetMath(topRight));
         long bottomRight = (long)Float.floatToRawIntBits(rect.right) << 32 | Float.floatToRawIntBits(rect.bottom) & 4294967295L;
         corners.add(new OffsetMath(bottomRight));
      }

      // Depends on StringList returning a ReverseIterator, whose delegate is walked backwards with
      // previous(). This adds the left side from bottom to top, closing the ring.
      Iterator iterator = new StringList(merged).iterator();
      while (true) {
         ListIterator delegate = (ListIterator)((ReverseIterator)iterator).delegate;
         if (!delegate.hasPrevious()) {
            break;
         }

         Rect2 rect = (Rect2)delegate.previous();
         long bottomLeft = (long)Float.floatToRawIntBits(rect.left) << 32 | Float.floatToRawIntBits(rect.bottom) & 4294967295L;
         corners.add(new OffsetMath(bottomLeft));
         long topLeft = (long)Float.floatToRawIntBits(rect.left) << 32 | Float.floatToRawIntBits(rect.top) & 4294967295L;
         corners.add(new OffsetMath(topLeft));
      }

      // Drop duplicate corners and corners lying on a straight line
      removal:
      while (corners.size() > 2) {
         int cornerCount = corners.size();
         int next;
         // Neighbours wrap modulo the current size, so the first and last corners are checked
         // against each other. Any removal restarts the scan because indices shift, and the loop
         // ends once a full pass removes nothing or only two corners remain.
         for (int i = 0; i < cornerCount; i = next) {
            long previous = ((OffsetMath)corners.get((corners.size() + i - 1) % corners.size())).packedValue;
            long current = ((OffsetMath)corners.get(i)).packedValue;
            next = i + 1;
            long following = ((OffsetMath)corners.get(next % corners.size())).packedValue;
            boolean duplicate = OffsetMath.areEqual(current, previous);
            float previousX = Float.intBitsToFloat((int)(previous >> 32));
            int currentXBits = (int)(current >> 32);
            boolean collinear;
            // Collinear means all three points share x or all three share y, tested with exact
            // float equality. For example, (10,0), (10,5), (10,9) drops the middle point.
            if (previousX != Float.intBitsToFloat(currentXBits)
               || Float.intBitsToFloat(currentXBits) != Float.intBitsToFloat((int)(following >> 32))) {
               float previousY = Float.intBitsToFloat((int)(previous & 4294967295L));
               int currentYBits = (int)(current & 4294967295L);
               collinear = previousY == Float.intBitsToFloat(currentYBits)
                  && Float.intBitsToFloat(currentYBits) == Float.intBitsToFloat((int)(following & 4294967295L));
            } else {
               collinear = true;
            }

            if (duplicate || collinear) {
               corners.remove(i);
               continue removal;
            }
         }

         break;
      }

      // The fixed 4 dp radius, converted to pixels.
      float radius = density.toPx(4.0F);
      PathBuilder2 builder = PathFactory.create();
      // Two or fewer corners cannot enclose an area, so the path stays empty.
      if (corners.size() > 2) {
         int cornerCount = corners.size();
         // Starts midway between the last and first corners, so the first corner can be rounded
         // like the others.
         long start = OffsetMath.div(2.0F, OffsetMath.plus(((OffsetMath)ListUtils.last(corners)).packedValue, ((OffsetMath)ListUtils.first(corners)).packedValue));
         builder.moveTo(Float.intBitsToFloat((int)(start >> 32)), Float.intBitsToFloat((int)(start & 4294967295L)));
         int i = 0;
         while (i < cornerCount) {
            long previous = ((OffsetMath)corners.get((i + cornerCount - 1) % cornerCount)).packedValue;
            long current = ((OffsetMath)corners.get(i)).packedValue;
            i++;
            long following = ((OffsetMath)corners.get(i % cornerCount)).packedValue;
            int currentXBits = (int)(current >> 32);
            float dx = Float.intBitsToFloat(currentXBits) - Float.intBitsToFloat((int)(previous >> 32));
            int currentYBits = (int)(current & 4294967295L);
            // The radius is capped at half of each adjacent edge, so neighbouring arcs never
            // overlap. For example, a radius of 10 px with edges of 12 and 40 gives min(10, 6, 20)
            // = 6.
            float cornerRadius = Math.min(radius,
               Math.min((float)Math.hypot(dx,
               Float.intBitsToFloat(currentYBits) - Float.intBitsToFloat((int)(previous & 4294967295L))) / 2.0F,
               (float)Math.hypot(Float.intBitsToFloat((int)(following >> 32)) - Float.intBitsToFloat(currentXBits),
               Float.intBitsToFloat((int)(following & 4294967295L)) - Float.intBitsToFloat(currentYBits)) / 2.0F));
            // Entry lies on the edge back toward the previous corner and exit on the edge toward
            // the next one, each cornerRadius from the corner.
            long entry = scaledPoint(cornerRadius, current, previous);
            long exit = scaledPoint(cornerRadius, current, following);
            builder.lineTo(Float.intBitsToFloat((int)(entry >> 32)), Float.intBitsToFloat((int)(entry & 4294967295L)));
            // 0.5522848 places the control points so that the cubic approximates a circular arc
            long control1 = OffsetMath.plus(entry, OffsetMath.times(0.5522848F, OffsetMath.minus(current, entry)));
            long control2 = OffsetMath.plus(exit, OffsetMath.times(0.5522848F, OffsetMath.minus(current, exit)));
            float control1X = Float.intBitsToFloat((int)(control1 >> 32));
            float control1Y = Float.intBitsToFloat((int)(control1 & 4294967295L));
            float control2X = Float.intBitsToFloat((int)(control2 >> 32));
            float control2Y = Float.intBitsToFloat((int)(control2 & 4294967295L));
            float exitX = Float.intBitsToFloat((int)(exit >> 32));
            float exitY = Float.intBitsToFloat((int)(exit & 4294967295L));
            builder.path.cubicTo(control1X, control1Y, control2X, control2Y, exitX, exitY);
         }

         // Closing joins the last exit point back to the starting midpoint.
         builder.close();
      }

      return new PathShapeOutline(builder);
   }

   @Override
   public boolean equals(Object other) {
      // The radius is the same constant on both sides, so in effect only the point lists decide
      // equality.
      return other instanceof SmoothPathShape && ((SmoothPathShape)other).points.equals(this.points) && DpFormatter.areEqual(4.0F, 4.0F);
   }

   @Override
   public int hashCode() {
      return this.points.hashCode() * 31 + Float.floatToIntBits(4.0F);
   }
}
