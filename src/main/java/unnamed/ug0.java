/*
 * Keeps a list of ev6 handlers and a copy-on-write list of closeable resources, together with an
 * enabled flag. d tears everything down: resources are closed, shut down or recycled by type, then
 * each handler's f() runs and both lists are emptied. e pushes the enabled flag to every handler.
 * The three constructors differ only in the starting flag and the d and e values they store.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

public final class ug0 {
    /** Compose's LocalDensity. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal h = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    /** Compose's LocalLayoutDirection. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal n = androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();
    public byte d;
    public Object e;
    public final ArrayList a = new ArrayList<>();
    public boolean b;
    /**
     * Copy-on-write, so iterating in d is not disturbed by concurrent additions.
     */
    public final CopyOnWriteArrayList c;

    public ug0(boolean enabled) {
        this.b = enabled;
        c = new CopyOnWriteArrayList<>();
    }

    public final void a() {}

    public final void b(sg0 event) {}

    public final void c(sg0 event) {}

    // Closes and clears the registered resources, then releases and clears the handlers.
    public final void d() {
        try {
            CopyOnWriteArrayList closeables = this.c;
            Iterator iterator = closeables.iterator();
            int i;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // i is reset for each element: it marks an interrupt for the current executor
                // only, and it is 0 when the loop ends, so the handler loop below starts at index
                // 0.
                i = 0;
                if (!hasNext) {
                    break;
                }
                Object closeable = iterator.next();
                if (closeable instanceof AutoCloseable) {
                    ((AutoCloseable) closeable).close();
                    continue;
                }
                if (closeable instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) closeable;
                    // The common pool is left running.
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            while (!terminated) {
                                try {
                                    // Waits in one-day slices until the service terminates. The
                                    // first interrupt triggers shutdownNow and later interrupts
                                    // are swallowed; the thread's interrupt flag is restored after
                                    // the wait.
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException interrupted) {
                                    if (i == 0) {
                                        service.shutdownNow();
                                        i = 1;
                                    }
                                }
                            }
                            if (i != 0) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                    continue;
                }
                // Any other element type ends d here after jo7.a(), before the lists are cleared.
                if (!(closeable instanceof TypedArray)) {
                    jo7.a();
                    return;
                }
                ((TypedArray) closeable).recycle();
            }
            closeables.clear();
            ArrayList handlers = this.a;
            int size = handlers.size();
            // Handlers run in insertion order, after all resources are released.
            while (i < size) {
                Object handler = handlers.get(i);
                i++;
                ((ev6) handler).f();
            }
            handlers.clear();
        } catch (Throwable thrown) {
            // Exceptions from close(), checked ones included, leave d at once; later resources
            // stay open and neither list is cleared.
            throw rethrow(thrown);
        }
    }

    public final void e(boolean enabled) {
        this.b = enabled;
        ArrayList handlers = this.a;
        int size = handlers.size();
        int i = 0;
        while (i < size) {
            Object o = handlers.get(i);
            i++;
            ev6 handler = (ev6) o;
            // Each handler receives its own g field ANDed with enabled, so e(false) passes false
            // to all and e(true) passes each handler's own g value.
            handler.g(handler.g && enabled);
        }
    }

    /**
     * Starts disabled. The Function1 constructor below starts enabled with d set to 3.
     */
    public ug0(Object target, byte variant) {
        this(false);
        d = variant;
        e = target;
    }

    public ug0(Function1 callback) {
        this(true);
        d = 3;
        e = callback;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
