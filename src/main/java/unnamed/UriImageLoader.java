/*
 * Coroutine body that reads content at a URI in one of three ways, chosen by mode. Mode 0 decodes
 * a drawable, mode 1 parses a document from the content stream, and other modes decode a bitmap or
 * yield null on failure. create copies the context, URI and mode into a fresh instance for each
 * continuation, and invoke runs that instance at once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.Charset;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class UriImageLoader extends SuspendLambda2 implements Function2 {
    /**
     * 0 = drawable, 1 = parsed document, any other value = bitmap.
     */
    public final byte mode;
    public final Context $context;
    public final Uri $uri;

    public UriImageLoader(final Context context, final Uri uri, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The mode is preserved, so the new instance runs the same branch as this one.
        switch (mode) {
            case 0:
                return new UriImageLoader(this.$context, this.$uri, continuation, (byte) 0);
            case 1:
                return new UriImageLoader(this.$context, this.$uri, continuation, (byte) 1);
            default:
                return new UriImageLoader(this.$context, this.$uri, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (mode) {
            case 0:
                return ((UriImageLoader) this.create(coroutineScope, cont)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((UriImageLoader) this.create(coroutineScope, cont)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((UriImageLoader) this.create(coroutineScope, cont)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            switch (mode) {
                case 0:
                    androidx.glance.appwidget.protobuf.o.u0(o);
                    return ImageDecoder.decodeDrawable(ImageDecoder.createSource(this.$context.getContentResolver(), this.$uri),
                            new ImageSizeLimiter((byte) 0));
                case 1:
                    {
                        androidx.glance.appwidget.protobuf.o.u0(o);
                        InputStream stream = this.$context.getContentResolver().openInputStream(this.$uri);
                        // A null stream from the content resolver is reported as
                        // FileNotFoundException.
                        if (stream == null) {
                            throw new FileNotFoundException("no stream");
                        }
                        ParsedDocument document;
                        try {
                            Charset charset = DocumentParser.CHARSET;
                            document = DocumentParser.parse(stream);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                // On a parse failure the stream is closed with the failure passed
                                // along, then the failure propagates. On success it is closed at
                                // the next step.
                                StreamUtils.closeFinally(stream, e);
                            }
                        }
                        stream.close();
                        return document;
                    }
                default:
                    {
                        androidx.glance.appwidget.protobuf.o.u0(o);
                        Bitmap bitmap = null;
                        try {
                            bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(this.$context.getContentResolver(), this.$uri),
                                    new ImageSizeLimiter((byte) 1));
                        } catch (Exception | OutOfMemoryError e) {
                            // A bitmap that cannot be decoded yields null
                        }
                        return bitmap;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
