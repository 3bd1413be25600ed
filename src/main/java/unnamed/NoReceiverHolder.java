package unnamed;

/** Kotlin's marker for a callable reference with no bound receiver (kotlin.jvm.internal.CallableReference.NO_RECEIVER). */
public final class NoReceiverHolder {

    /** The library's own marker object, so references made here and by Kotlin compare alike. */
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private NoReceiverHolder() {
    }
}
