/*
 * Converts packed positions between two LayoutCoordinates and checks them against the line layout
 * of a MeasuredText. A position long holds the float bits of x in its high 32 bits and y in its
 * low 32 bits. clampToBounds limits a point to the visible overlap of projection and reference,
 * projectForward and projectBackward move it between the two spaces, and getIndex and isInRange
 * combine these to look up text lines.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class MapBoundsClamper {
   public final MeasuredText bounds;
   /**
    * Starts as null. Until it is set, clamping uses UNBOUNDED and both projections return their
    * input unchanged.
    */
   public LayoutCoordinates projection;
   public LayoutCoordinates reference;

   public MapBoundsClamper(MeasuredText bounds, LayoutCoordinates reference) {
      this.bounds = bounds;
      this.projection = null;
      this.reference = reference;
   }

   /**
    * How the bounds are chosen: no projection or a detached projection gives UNBOUNDED, and an
    * attached projection with a reference gives their intersection. An attached projection without
    * a reference gets a null intersection, so UNBOUNDED is kept.
    */
   public final long clampToBounds(long position) {
      LayoutCoordinates projection = this.projection;
      Bounds visibleBounds = Bounds.UNBOUNDED;
      if (projection != null) {
         Bounds intersection;
         if (projection.isAttached()) {
            LayoutCoordinates reference = this.reference;
            if (reference != null) {
               intersection = reference.intersectBounds(projection, true);
            } else {
               intersection = null;
            }
         } else {
            intersection = visibleBounds;
         }

         if (intersection != null) {
            visibleBounds = intersection;
         }
      }

      // Example with minX=10 and maxX=40: x=5 becomes 10, x=50 becomes 40 and x=20 stays 20. The
      // comparisons are negated, so NaN passes through unchanged.
      float x = Float.intBitsToFloat((int)(position >> 32));
      float clampedX = visibleBounds.minX;
      if (!(x < clampedX)) {
         clampedX = visibleBounds.maxX;
         if (!(x > clampedX)) {
            clampedX = x;
         }
      }

      float y = Float.intBitsToFloat((int)(position & 4294967295L));
      float clampedY = visibleBounds.minY;
      if (!(y < clampedY)) {
         clampedY = visibleBounds.maxY;
         if (!(y > clampedY)) {
            clampedY = y;
         }
      }

      // The y bits are masked so that a negative float's sign-extended int cannot overwrite the x
      // bits.
      return (long)Float.floatToRawIntBits(clampedX) << 32 | (long)Float.floatToRawIntBits(clampedY) & 4294967295L;
   }

   /**
    * Clamping is optional here, but the position is always projected into reference space before
    * the line lookup.
    */
   public final int getIndex(long position, boolean clamp) {
      if (clamp) {
         position = this.clampToBounds(position);
      }

      position = this.projectForward(position);
      return this.bounds.lines.lineIndexOf(position);
   }

   /**
    * Returns true only when the projected x lies within the lineLeft to lineRight span of the line
    * found from the projected y.
    */
   public final boolean isInRange(long position) {
      position = this.projectForward(this.clampToBounds(position));
      MeasuredText bounds = this.bounds;
      int line = bounds.lines.lineForY(Float.intBitsToFloat((int)(position & 4294967295L)));
      float x = Float.intBitsToFloat((int)(position >> 32));
      boolean inRange = true;
      float projectedX;
      float lineEnd;
      if (x >= bounds.lineLeft(line)) {
         projectedX = Float.intBitsToFloat((int)(position >> 32));
         lineEnd = bounds.lineRight(line);
         if (projectedX <= lineEnd) {
            return inRange;
         }
      }

      inRange = false;
      return inRange;
   }

   /**
    * Converts only when both coordinates are set and attached. Otherwise the input is returned as
    * it is, and projectBackward follows the same rule in the other direction.
    */
   public final long projectForward(long position) {
      LayoutCoordinates projection = this.projection;
      if (projection != null && projection.isAttached()) {
         LayoutCoordinates reference = this.reference;
         if (reference != null && reference.isAttached()) {
            position = projection.positionIn(reference, position);
         }
      }

      return position;
   }

   public final long projectBackward(long position) {
      LayoutCoordinates projection = this.projection;
      if (projection != null && projection.isAttached()) {
         LayoutCoordinates reference = this.reference;
         if (reference != null && reference.isAttached()) {
            position = reference.positionIn(projection, position);
         }
      }

      return position;
   }
}
