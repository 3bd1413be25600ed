package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

/**
 * Reads the QR codes of a picture the user picked (BackgroundTaskCoroutine kind 14 moved out): the
 * picture is opened at most 3000 pixels on its longest side, read as is and then inverted, and
 * the texts of the codes found first are returned.
 */
public final class QrCodeImageReader {
    private QrCodeImageReader() {
    }

    /**
     * The texts of the QR codes in the picture at uri: empty when the picture holds none, null when
     * it could not be opened. Blocking: run it off the main thread.
     */
    public static List<String> read(Context context, Uri uri) {
        Bitmap bitmap;
        try {
            // Any failure to open or decode the picture yields null. Callers can tell
            // this apart from an empty collection, which means the picture was read
            // but held no code.
            bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), uri),
                    new ImageSizeLimiter((byte) 2));
        } catch (IOException e) {
            Log.w("QrCodeImageReader", "Could not open the picture: ".concat(ThrowableMessage.describe(e)));
            return null;
        } catch (RuntimeException e2) {
            Log.w("QrCodeImageReader", "Could not open the picture: ".concat(ThrowableMessage.describe(e2)));
            return null;
        } catch (OutOfMemoryError e3) {
            Log.w("QrCodeImageReader", "The picture is too large to open");
            return null;
        }

        int[] pixels;
        try {
            // The pixel buffer is a second full copy of the image. If it does not fit,
            // the bitmap is recycled before null is returned.
            pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        } catch (OutOfMemoryError e) {
            bitmap.recycle();
            Log.w("QrCodeImageReader", "The picture is too large to read");
            return null;
        }
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        List<String> empty = Collections.emptyList();
        List<String> payloads = null;
        try {
            RGBLuminanceSource defaultReader = new RGBLuminanceSource(width, height, pixels);
            // try the picture as is, then inverted
            Iterator<LuminanceSource> reader = Arrays.<LuminanceSource>asList(defaultReader, new InvertedLuminanceSource(defaultReader)).iterator();
            while (reader.hasNext()) {
                List<String> collection = decodeQrCodes(reader.next());
                // An empty result counts as no match, so the inverted image is tried
                // next. The first non-empty result wins.
                if (collection.isEmpty()) {
                    collection = null;
                }
                if (collection != null) {
                    payloads = collection;
                    break;
                }
            }
            if (payloads == null) {
                payloads = empty;
            }
        } catch (RuntimeException e) {
            Log.w("QrCodeImageReader", "The picture did not read: ".concat(ThrowableMessage.describe(e)));
            payloads = empty;
        }
        // Recycled after decoding on both the found and the not-found path.
        bitmap.recycle();
        return payloads;
    }

    /** The texts of every QR code zxing finds in the source; empty when it finds none. */
    private static List<String> decodeQrCodes(LuminanceSource source) {
        try {
            Result[] results = new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)));
            List<String> texts = new ArrayList<>(results.length);
            for (Result result : results) {
                texts.add(result.getText());
            }
            return texts;
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
    }
}
