/*
 * Executor that defers a task to the next draw of the host window's decor view. It detaches itself
 * as a draw listener once the host reports ready, or once its 10-second window has passed with
 * nothing queued.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class ViewDrawExecutor implements ViewTreeObserver.OnDrawListener, Executor, Runnable {
    public final HostActivity owner;
    public final long deadlineMs;
    public Runnable task;
    public boolean posted;

    public ViewDrawExecutor(HostActivity owner) {
        this.owner = owner;
        // The deadline is fixed at construction, 10000 ms of uptime later.
        this.deadlineMs = SystemClock.uptimeMillis() + 10000;
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.getClass();
        // Only one task is held; a second execute before the next draw replaces the first.
        this.task = runnable;
        View container = this.owner.getWindow().getDecorView();
        container.getClass();
        if (this.posted) {
            // invalidate must be called on the main thread, so other threads use postInvalidate.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                container.invalidate();
            } else {
                container.postInvalidate();
            }
        } else {
            container.postOnAnimation(new DispatchRunnable(this, (byte) 18));
        }
    }

    @Override
    public void onDraw() {
        Runnable runnable = this.task;
        if (runnable == null) {
            if (SystemClock.uptimeMillis() > this.deadlineMs) {
                this.posted = false;
                // Removal is posted rather than done inline because ViewTreeObserver forbids
                // removing a draw listener from inside onDraw.
                this.owner.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }

        runnable.run();
        this.task = null;
        DrawReadyState owner = (DrawReadyState) this.owner.drawState.getValue();
        boolean ready;
        // ready is read under the owner's lock.
        synchronized (owner.lock) {
            ready = owner.ready;
        }
        if (ready) {
            this.posted = false;
            this.owner.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public void run() {
        this.owner.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
