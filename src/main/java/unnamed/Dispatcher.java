/*
 * Schedules asynchronous HTTP calls. Under the dispatcher's monitor, finish updates the ready,
 * running-async and running-sync queues. It then promotes ready calls whose per-host counter is
 * below maxRequests, for as long as fewer than 64 async calls are running. After the lock is
 * released, it hands each promoted call to a thread pool that is created on first use. When the
 * executor is shut down, all ready calls are drained and failed with an InterruptedIOException
 * instead. Calls to one host share a single callsPerHost counter, which is copied from a matching
 * running or ready call when a call is queued.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import okhttp3.internal.connection.RealCall.AsyncCall;

public final class Dispatcher {
    public ThreadPoolExecutor executorService;
    /**
     * Per-host limit that each call's shared callsPerHost counter is checked against; the default
     * is 5.
     */
    public byte maxRequests = 5;
    public final ArrayDeque readyAsyncCalls = new ArrayDeque<>();
    public final ArrayDeque runningAsyncCalls = new ArrayDeque<>();
    public final ArrayDeque runningSyncCalls = new ArrayDeque<>();

    public Dispatcher() {
        super();
    }

    // Mask bits 1, 2 and 4 clear readyCall, syncCall and runningCall.
    public static void finish(Dispatcher dispatcher, AsyncCall readyCall, HttpCall syncCall, AsyncCall runningCall, int mask) {
        // Mask 3 clears readyCall and syncCall and keeps only runningCall, which is what the
        // rejection path below passes.
        if ((mask & 1) != 0) {
            readyCall = null;
        }
        if ((mask & 2) != 0) {
            syncCall = null;
        }
        if ((mask & 4) != 0) {
            runningCall = null;
        }
        TimeZone utc = Util.UTC;
        // The shutdown state is read once, before locking, and it picks both the drain branch and
        // the failure branch below.
        boolean shutdown = dispatcher.getExecutorService().isShutdown();
        CallBatch batch;
        synchronized (dispatcher) {
            // Finishing a sync or running call that is not in its queue throws instead of carrying
            // on.
            if (syncCall != null && !dispatcher.runningSyncCalls.remove(syncCall)) {
                throw new IllegalStateException("Call wasn't in-flight!");
            }
            if (runningCall != null) {
                // The per-host count drops first, so the promotion loop below can already reuse
                // the host slot this call freed.
                runningCall.callsPerHost.decrementAndGet();
                if (!dispatcher.runningAsyncCalls.remove(runningCall)) {
                    throw new IllegalStateException("Call wasn't in-flight!");
                }
            }
            if (readyCall != null) {
                dispatcher.readyAsyncCalls.add(readyCall);
                // The search runs after the add, so when no other call shares the host it can
                // return readyCall itself, and readyCall then keeps its own counter.
                AsyncCall existingCall = dispatcher.findExistingCall(readyCall.call.request.url.host);
                if (existingCall != null) {
                    readyCall.callsPerHost = existingCall.callsPerHost;
                }
            }
            if ((syncCall != null || runningCall != null) && (shutdown || dispatcher.runningAsyncCalls.isEmpty())) {
                dispatcher.runningSyncCalls.isEmpty();
            }
            if (!shutdown) {
                ArrayList list = new ArrayList<>();
                Iterator iterator = dispatcher.readyAsyncCalls.iterator();
                while (iterator.hasNext()) {
                    AsyncCall asyncCall = (AsyncCall) iterator.next();
                    // The scan stops outright at 64 running async calls. Calls over their host
                    // limit are skipped but stay queued in their order.
                    if (dispatcher.runningAsyncCalls.size() >= 64) {
                        break;
                    }
                    // Example: with maxRequests 5, a host whose counter is at 5 keeps waiting; at
                    // 4 the call is promoted and the shared counter becomes 5.
                    if (asyncCall.callsPerHost.get() < dispatcher.maxRequests) {
                        iterator.remove();
                        asyncCall.callsPerHost.incrementAndGet();
                        list.add(asyncCall);
                        dispatcher.runningAsyncCalls.add(asyncCall);
                    }
                }
                batch = new CallBatch(list);
            } else {
                // On shutdown every ready call is taken, whatever the limits, and each one fails
                // in the loop below.
                List list = CollectionsExt.copyToList(dispatcher.readyAsyncCalls);
                dispatcher.readyAsyncCalls.clear();
                batch = new CallBatch(list);
            }
        }
        // Executor hand-off and callbacks run after the lock is released, so no listener or pool
        // work runs under the dispatcher monitor.
        int size = batch.calls.size();
        boolean readyCallWaiting = true;
        for (int i = 0; i < size; i++) {
            AsyncCall asyncCall = (AsyncCall) batch.calls.get(i);
            // If readyCall is promoted in the same pass, it gets neither onQueueEnd nor the final
            // onQueueStart, because it never waited.
            if (asyncCall == readyCall) {
                readyCallWaiting = false;
            } else {
                asyncCall.call.eventListener.onQueueEnd(asyncCall.call, dispatcher);
            }
            if (shutdown) {
                InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                // The shutdown failure carries no cause; only a real RejectedExecutionException is
                // attached as a cause.
                interruptedIOException.initCause(null);
                HttpCall call = asyncCall.call;
                call.reportFailure(interruptedIOException);
                asyncCall.responseCallback.onFailure(call, interruptedIOException);
            } else {
                Executor executor = dispatcher.getExecutorService();
                HttpCall call = asyncCall.call;
                boolean success = false;
                try {
                    executor.execute(asyncCall);
                    success = true;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    HttpCall rejectedCall = asyncCall.call;
                    rejectedCall.reportFailure(interruptedIOException);
                    asyncCall.responseCallback.onFailure(rejectedCall, interruptedIOException);
                } finally {
                    if (!success) {
                        // With mask 3, this recursive finish only removes the rejected call from
                        // the running queue and releases its host count, and it may promote other
                        // waiting calls.
                        finish(call.client.dispatcher, null, null, asyncCall, 3);
                    }
                }
            }
        }
        // A readyCall left queued because of the limits reports onQueueStart.
        if (readyCallWaiting && readyCall != null) {
            readyCall.call.eventListener.onQueueStart(readyCall.call, dispatcher);
        }
    }

    /**
     * Synchronized, so only one pool is ever created. With core size 0, an unbounded maximum, a
     * 60-second idle timeout and a SynchronousQueue, each execute goes straight to an idle thread
     * or a new one.
     */
    public final synchronized ExecutorService getExecutorService() {
        ThreadPoolExecutor threadPoolExecutor = this.executorService;
        if (threadPoolExecutor == null) {
            threadPoolExecutor = this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new NamedThreadFactory(Util.clientName + " Dispatcher", false));
        }
        return threadPoolExecutor;
    }

    /**
     * Running calls are searched before ready ones. The first call with an equal host is returned,
     * or null when none matches.
     */
    public final AsyncCall findExistingCall(String host) {
        Iterator iterator = this.runningAsyncCalls.iterator();
        while (iterator.hasNext()) {
            AsyncCall asyncCall = (AsyncCall) iterator.next();
            if (EqualityUtils.equal(asyncCall.call.request.url.host, host)) {
                return asyncCall;
            }
        }
        Iterator readyIterator = this.readyAsyncCalls.iterator();
        while (readyIterator.hasNext()) {
            AsyncCall asyncCall = (AsyncCall) readyIterator.next();
            if (EqualityUtils.equal(asyncCall.call.request.url.host, host)) {
                return asyncCall;
            }
        }
        return null;
    }
}
