/*
 * Holds one pending request with observable value and running states plus mutable timing fields.
 * cancel marks the request stopped and runs its onFinished callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PendingRequest3 {
    public final LzPair host;
    public final Object key;
    public final Function0 onFinished;
    public final b67 running;
    public final long timeoutMs;
    public final b67 valueState;
    public Timeline2 flow;
    public long lastFrame;
    public long startTime;

    /**
     * Mind the argument order: obj is the initial value, obj2 the key, j the start time and j2 the
     * timeout.
     */
    public PendingRequest3(Object obj, LzPair lzPair, Timeline2 timeline2, long j, Object obj2, long j2, Function0 function0) {
        this.host = lzPair;
        this.key = obj2;
        this.timeoutMs = j2;
        this.onFinished = function0;
        this.valueState = ComposeHelpers2.createState(obj);
        this.flow = Anchors.copyOf(timeline2);
        this.startTime = j;
        this.lastFrame = Long.MIN_VALUE;
        this.running = ComposeHelpers2.createState(Boolean.TRUE);
    }

    public final void cancel() {
        // running is cleared before onFinished runs, so the callback already sees the request as
        // stopped.
        this.running.setValue(Boolean.FALSE);
        this.onFinished.invoke();
    }
}
