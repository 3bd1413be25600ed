package unnamed;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import java.io.OutputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes a captured image to the stream it is given, as PNG (the share image's contents). */
public final class CaptureCallback implements Function1<OutputStream, Unit> {
    private final ImageBitmap image;

    public CaptureCallback(ImageBitmap image) {
        this.image = image;
    }

    @Override
    public Unit invoke(OutputStream output) {
        Unit unitValue = Unit.INSTANCE;
        Unit obj = null;
        ImageBitmap imgBitmap = this.image;
        output.getClass();
        Bitmap bitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(imgBitmap);
        // Hardware bitmaps cannot be compressed directly
        if (bitmap.getConfig() == Bitmap.Config.HARDWARE) {
            // The copy is immutable ARGB_8888, which compress() accepts.
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            bitmap = copy;
        }
        // PNG is lossless, so the quality value 100 has no effect. If encoding fails,
        // Logger3.fail throws.
        if ((bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)) == true) {
            obj = unitValue;
        } else {
            Logger3.fail("PNG encoding failed");
        }
        return obj;
    }
}
