/*
 * Forwards a change to the sink only while this notifier is the one currently stored in the
 * holder, so calls from a notifier that has been replaced are dropped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ConditionalNotifier {
    public final NotifierHolder holderRef;
    public final ChangeSink sink;

    public ConditionalNotifier(NotifierHolder holderRef, ChangeSink sink) {
        this.holderRef = holderRef;
        this.sink = sink;
    }

    public final void notifyIfCurrent(TrackedValue previous, TrackedValue current) {
        if (Intrinsics.areEqual((ConditionalNotifier) this.holderRef.current.get(), this)) {
            this.sink.onChanged(previous, current);
        }
    }
}
