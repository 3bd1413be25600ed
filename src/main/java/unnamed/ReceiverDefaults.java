package unnamed;

import kotlin.jvm.internal.CallableReference;

/** The receiver value of a callable reference that has no bound receiver. */
public final class ReceiverDefaults {
    public static final Object NONE = CallableReference.NO_RECEIVER;

    private ReceiverDefaults() {
    }
}
