package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Watches the main thread for stalls once {@link #start()} ran: a daemon thread posts a probe to
 * the main looper every second. When a probe has not run after five seconds, {@link #state} turns
 * true and the main thread's stack is logged, with the kind of account then signed in
 * ({@link #setIdentity}); it turns false again as soon as the main thread answers.
 */
public final class DiagnosticsMonitor {
    private static final String TAG = "DiagnosticsMonitor";
    private static final long STALL_MILLIS = 5000L;
    private static final long PERIOD_MILLIS = 1000L;

    private static final MutableStateFlow<Boolean> stalled = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** Whether the main thread is stalled right now. */
    public static final StateFlow<Boolean> state = stalled;

    private static volatile String identity = "none";
    private static Thread watcher;

    private DiagnosticsMonitor() {
    }

    /** Starts the watch; later calls do nothing. */
    public static synchronized void start() {
        if (watcher != null) {
            return;
        }
        Thread thread = new Thread(DiagnosticsMonitor::watch, TAG);
        thread.setDaemon(true);
        watcher = thread;
        thread.start();
    }

    /** The account signed in, as stall reports name it ("school", "demo"). */
    public static void setIdentity(String name) {
        identity = name;
    }

    private static void watch() {
        try {
            while (true) {
                Looper main = Looper.getMainLooper();
                CountDownLatch answered = new CountDownLatch(1);
                new Handler(main).post(answered::countDown);
                if (!answered.await(STALL_MILLIS, TimeUnit.MILLISECONDS)) {
                    stalled.setValue(Boolean.TRUE);
                    Throwable where = new Throwable("main thread stack");
                    where.setStackTrace(main.getThread().getStackTrace());
                    Log.w(TAG, "The main thread has not answered for " + STALL_MILLIS / 1000L
                            + " s (account: " + identity + ")", where);
                    answered.await();
                    stalled.setValue(Boolean.FALSE);
                }
                Thread.sleep(PERIOD_MILLIS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
