/*
 * Lets Android Canvas drawing reach Compose images: wrapCanvas builds a Canvas over the bitmap
 * converted from an ImageBitmap, and unwrapCanvas reads that Canvas back out.
 */
package unnamed;

import android.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;

public abstract class CanvasHelpers {

  public static final Canvas sharedCanvas = new Canvas();

    public static final CanvasWrapper wrapCanvas(final ImageBitmap avatarImage){
        CanvasWrapper canvasWrapper =  new CanvasWrapper();
        canvasWrapper.canvas = new Canvas(ImageConversions.toBitmap(avatarImage));
        return canvasWrapper;
    }

    public static final Canvas unwrapCanvas(final CanvasHolder canvasHolder){
        // The holder must be a CanvasWrapper, such as one made by wrapCanvas, or the cast fails.
        return ((CanvasWrapper) canvasHolder).canvas;
    }
}
