/*
 * Consumer whose kind decides what accept does with its target. Kind 0 forwards to another
 * consumer. Kind 1 dispatches a font result to a CompatHolder. Kind 2 notifies and drops every
 * listener waiting on a font key. Any other kind resumes a ResultReceiver.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallback4 implements ValueConsumer {
    public final byte kind;
    public Object target;

    public ResultCallback4(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ((ValueConsumer) this.target).getClass();
                ((ValueConsumer) this.target).accept(obj);
                return;
            case 1: {
                FontResult result = (FontResult) obj;
                // A null result is replaced by FontResult(-3), so dispatchTypeface never gets
                // null.
                FontResult dispatched = result == null ? new FontResult(-3) : result;
                ((CompatHolder) this.target).dispatchTypeface(dispatched);
                return;
            }
            case 2: {
                FontResult result2 = (FontResult) obj;
                ArrayList listeners;
                int i;
                // Lookup and removal share one critical section, so a key's listener list is
                // claimed once. A second call for the same key finds nothing and returns.
                synchronized (TypefaceLoader.lock) {
                    ResultHandler pending = TypefaceLoader.pending;
                    listeners = (ArrayList) pending.get((String) this.target);
                    if (listeners == null) {
                        // No pending listeners for this key, so nothing is notified.
                        return;
                    }
                    pending.remove((String) this.target);
                    i = 0;
                }
                // Listeners are notified outside the lock
                for (; i < listeners.size(); i++) {
                    ((ValueConsumer) listeners.get(i)).accept(result2);
                }
                return;
            }
            default:
                ((ResultReceiver) this.target).resumeWith((SurfaceResult) obj);
                return;
        }
    }

    /**
     * Leaves target null with kind 0, so it must be set before accept is called or the getClass
     * check throws.
     */
    public ResultCallback4() {
        this.kind = 0;
    }
}
