/*
 * Queues capture requests on the main thread and hands them on as the image reader frees slots.
 * onImageClose posts a follow-up task to the main-thread executor. drainPending polls one pending
 * request only while the queue is open and the reader's maximum image count exceeds its open
 * count. releasePending empties the pending queue and inspects the deferred calls.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public final class CameraCaptureQueue implements ImageCloseListener {
    public CapturePipeline imageReader;
    public boolean closed = false;
    public final ArrayDeque pending = new ArrayDeque();
    public final ArrayList deferredCalls = new ArrayList();

    public CameraCaptureQueue(ImageCaptureControl config) {
        AppHelpers.checkMainThread();
    }

    @Override // unnamed.ImageCloseListener
    public final void onImageClose(ClosableImage output) {
        // The follow-up, DispatchRunnable of kind 25, runs on the main-thread executor.
        ScheduledExecutorService executor = BundleFactory.mainThreadExecutor();
        DispatchRunnable task = new DispatchRunnable(this, (byte) 25);
        ((HandlerExecutor) executor).execute(task);
    }

    public final void drainPending() {
        AppHelpers.checkMainThread();
        if (this.closed) {
            return;
        }
        // getClass throws a NullPointerException when no image reader was set, before any reader
        // state is read.
        this.imageReader.getClass();
        AppHelpers.checkMainThread();
        ApiClient client = (ApiClient) this.imageReader.captureNode;
        AppHelpers.checkMainThread();
        ScheduledRunner.checkState("The ImageReader is not initialized.", (SafeImageReader) client.reader != null);
        SafeImageReader pipeline = (SafeImageReader) client.reader;
        boolean hasFrame;
        // Both counts are read under the reader's lock, so maxImages and openCount agree with each
        // other.
        synchronized (pipeline.lock) {
            hasFrame = ((ImageReaderSource) pipeline.source).getMaxImages() - pipeline.openCount != 0;
        }
        // Example: with 4 max images and 4 open there is no free slot, so the queue is left as it
        // is.
        if (hasFrame) {
            Object request = this.pending.poll();
            if (request != null) {
                Clock.onNextRequest();
            }
        }
    }

    public final void releasePending() {
        AppHelpers.checkMainThread();
        new ImageCaptureException(3, "Camera is closed.", null);
        Iterator it = this.pending.iterator();
        if (it.hasNext()) {
            throw HashMix.nextAsError(it);
        }
        this.pending.clear();
        ArrayList calls = new ArrayList(this.deferredCalls);
        if (calls.size() > 0) {
            ListFactory.checkElement(calls.get(0));
            throw null;
        }
    }
}
