/*
 * Holds one shared Canvas and reads the canvas out of a Paint2, which must be a CanvasPaint or the
 * cast throws.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {
   public static final Canvas sharedCanvas = new Canvas();

   public static final Canvas canvasOf(Paint2 paint) {
      paint.getClass();
      return ((CanvasPaint)paint).canvas;
   }
}
