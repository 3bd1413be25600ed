/*
 * Implements h91 with every method throwing UnsupportedOperationException, so any call through
 * this object fails at once instead of drawing or recording anything. Arguments are never read,
 * callbacks never invoked and no state is kept, which lets one INSTANCE serve all callers.
 */
package unnamed;
import androidx.compose.ui.graphics.ImageBitmap;

public final class UnsupportedDrawScope implements h91 {
    /**
     * Shared instance; with no fields there is nothing to reset between uses.
     */
    public static final UnsupportedDrawScope INSTANCE = new UnsupportedDrawScope();

    /**
     * Throws before touching either argument, so a null path builder still gives
     * UnsupportedOperationException, not NullPointerException.
     */
    @Override
    public final void a(PathBuilder2 pathBuilder, CaptureCallback2 captureCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void c(float f) {
        throw new UnsupportedOperationException();
    }

    /**
     * None of the six floats is checked; NaN or infinite values lead to the same exception.
     */
    @Override
    public final void d(float f, float f2, float f3, float f4, float f5, float f6, CaptureCallback2 captureCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void e(float f, float f2, float f3, float f4, float f5, float f6, CaptureCallback2 captureCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void f(float f, float f2, float f3, float f4, CaptureCallback2 captureCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void g(Rect2 rect2, CaptureCallback2 captureCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void h() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void i() {
        throw new UnsupportedOperationException();
    }

    /**
     * The array is neither read nor kept, so even a null array ends in
     * UnsupportedOperationException.
     */
    @Override
    public final void j(float[] fArr) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void k(PathBuilder2 pathBuilder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void l(float f, long j, CaptureCallback2 captureCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void m(float f, float f2, float f3, float f4, int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void n(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void o() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void q(long j, long j2, CaptureCallback2 captureCallback) {
        throw new UnsupportedOperationException();
    }

    /**
     * The image and the four long values are ignored; the call fails before any of them is used.
     */
    @Override
    public final void r(ImageBitmap imageBitmap, long j, long j2, long j3, long j4, CaptureCallback2 captureCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void s() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void t(ImageBitmap imageBitmap, CaptureCallback2 captureCallback) {
        throw new UnsupportedOperationException();
    }
}
