/*
 * Decodes one compressed image buffer into a bitmap sized for the device display. decode caps the
 * output dimension using the current display mode size, scaled by the format's column and row
 * counts when they are given, or uses 4096 when there is no context. It then hands the backing
 * array to BundleFactory.decodeBitmap and copies the timestamp. Failures are returned as an
 * ImageDecoderException rather than thrown, and null means success.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import androidx.media3.common.ParserException;
import androidx.media3.decoder.DecoderException;
import androidx.media3.exoplayer.image.ImageDecoderException;

import java.io.IOException;
import java.nio.ByteBuffer;
import androidx.media3.common.util.Util;

public final class BitmapImageDecoder extends BufferedDecoder {
    public final Context context;
    public final int targetSize;

    public BitmapImageDecoder(Context context) {
        super(new ImageInputBuffer[1], new BitmapOutputBuffer[1]);
        this.context = context;
        // Kept at -1, so decode always derives the cap from the display or falls back to 4096.
        this.targetSize = -1;
    }

    @Override
    public final OutputBufferBase createOutputBuffer() {
        return new BitmapOutputBuffer(this);
    }

    @Override // unnamed.BufferedDecoder
    public final DecoderException decode(ImageInputBuffer inputBuffer, OutputBufferBase outputBuffer, boolean reset) {
        BitmapOutputBuffer outputBuffer2 = (BitmapOutputBuffer) outputBuffer;
        ByteBuffer inputBufferData = inputBuffer.data;
        inputBufferData.getClass();
        // The backing array is read directly, so the buffer must have one and it must start at
        // offset 0.
        Conditions.checkArgument(inputBufferData.hasArray());
        Conditions.checkState(inputBufferData.arrayOffset() == 0);
        try {
            int maximumOutputDimension = this.targetSize;
            if (maximumOutputDimension == -1) {
                if (this.context != null) {
                    Point maxOutputDimensions = Util.getCurrentDisplayModeSize(this.context);
                    int width = maxOutputDimensions.x;
                    int height = maxOutputDimensions.y;
                    MediaEncoder format = inputBuffer.format;
                    if (format != null) {
                        int columns = format.columnCount;
                        width = columns != -1 ? width * columns : width;
                        int rows = format.rowCount;
                        height = rows != -1 ? height * rows : height;
                    }
                    // The cap is twice the larger side minus one: a 1080 by 2400 display with no
                    // grid gives 4799, and with 2 columns the width becomes 2160 while the cap is
                    // still 4799.
                    maximumOutputDimension = (Math.max(width, height) << 1) - 1;
                } else {
                    maximumOutputDimension = 4096;
                }
            }
            byte[] data = inputBufferData.array();
            int dataSize = inputBufferData.remaining();
            outputBuffer2.bitmap = BundleFactory.decodeBitmap(data, dataSize, maximumOutputDimension);
        } catch (ParserException e) {
            return new ImageDecoderException("Could not decode image data with BitmapFactory.", e);
        } catch (IOException e2) {
            return new ImageDecoderException(e2);
        }
        outputBuffer2.timeUs = inputBuffer.timeUs;
        return null;
    }
}
