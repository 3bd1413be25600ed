/*
 * A future whose pending description reports its completer's tag, reading the completer through
 * the holder's reference on each call.
 */
package unnamed;

public final class DebugFuture extends AbstractFuture {
    public final CompleterHolder completerRef;

    public DebugFuture(CompleterHolder completerHolder) {
        this.completerRef = completerHolder;
    }

    @Override
    public final String pendingDescription() {
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) completerRef.completerReference.get();
        // A null result means the reference no longer holds the completer, so no tag is available.
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completer.a + "]";
    }
}
