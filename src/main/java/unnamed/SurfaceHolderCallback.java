/*
 * Tracks a SurfaceView's surface through the SurfaceHolder callbacks and keeps one
 * SurfaceAttachment that describes it. surfaceChanged and surfaceCreated keep the size fields
 * current. surfaceCreated either reattaches a detached surface under the new SurfaceControl, or
 * builds a fresh attachment and, when a callback is set, launches work for it on the inherited
 * scope. surfaceDestroyed releases the attachment's control and surface and marks it detached, and
 * surfaceCreated requires that state before it reuses or replaces the attachment.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceControl;
import android.view.SurfaceHolder;

import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SurfaceHolderCallback extends SurfaceCallbackBase implements SurfaceHolder.Callback {

    public int surfaceWidth;
    public int surfaceHeight;
    public SurfaceAttachment attachment;
    public HostSurfaceView surfaceView;

    public SurfaceHolderCallback(CoroutineScope scope3) {
        super(scope3);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        Rect frame = surfaceHolder.getSurfaceFrame();
        this.surfaceWidth = frame.width();
        this.surfaceHeight = frame.height();

        HostSurfaceView surfaceView = this.surfaceView;
        // surfaceView must be assigned before the first surfaceCreated; otherwise LateInit reports
        // the uninitialized property.
        if (surfaceView == null) {
            LateInit.throwUninitialized("surfaceView");
            throw null;
        }
        SurfaceControl control = surfaceView.getSurfaceControl();
        ControlHandle stream = new ControlHandle(Objects.requireNonNull(control), (byte) 7);
        SurfaceAttachment existing = this.attachment;
        if (existing != null) {
            SurfaceRef surfaceRef = existing.surfaceRef;
            // An attachment that is still attached is reported as an error and is not replaced.
            if (!existing.detached) {
                CoroutineErrors.error("tryAttach() can only be called when detached");
                return;
            }
            Surface surface = (Surface) surfaceRef.get();
            if (surface != null) {
                ControlHandle oldStream = existing.control;
                oldStream.getClass();
                SurfaceControl oldControl = (SurfaceControl) oldStream.value;
                // Reuse needs both a live Surface in surfaceRef and a valid old SurfaceControl. If
                // only the Surface is alive, its reference is released and a new attachment is
                // built below.
                if (oldControl.isValid()) {
                    // Move the existing surface under the new view's control instead of recreating it.
                    SurfaceControl.Transaction transaction = new SurfaceControl.Transaction();
                    // On failure, the transaction is handed to Closeables.closeFinally together
                    // with the exception, and the exception is rethrown; on success, it is closed
                    // after the try.
                    try {
                        transaction.reparent(oldControl, control).apply();
                    } catch (Throwable e) {
                        //noinspection TryFinallyCanBeTryWithResources
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(transaction, e);
                        }
                    }
                    transaction.close();
                    surface.toString();
                    existing.detached = false;
                    return;
                }
                surface.toString();
                surfaceRef.release();
            }
        }
        SurfaceAttachment holder = new SurfaceAttachment(surfaceHolder.getSurface(), this.surfaceWidth, this.surfaceHeight, stream);
        this.attachment = holder;
        if (this.callback != null) {
            MultiStateSuspendLambda2 block = new MultiStateSuspendLambda2(this, holder, null, (byte) 2);
            // CoroutineStart.UNDISPATCHED starts the block at once on the calling thread, up to
            // its first suspension, and the resulting Job is kept in job.
            job = CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        SurfaceAttachment attachment = this.attachment;
        if (attachment != null) {
            // The detached check turns a repeated surfaceDestroyed into a no-op, so nothing is
            // released twice.
            if (!attachment.detached) {
                attachment.control.release();
                attachment.surfaceRef.release();
                attachment.detached = true;
            }
        }
    }
}
