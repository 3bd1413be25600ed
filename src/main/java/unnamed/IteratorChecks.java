package unnamed;

import java.util.NoSuchElementException;

/** The failure of an exhausted iterator, as Kotlin's array iterators report it. */
public final class IteratorChecks {

    private IteratorChecks() {
    }

    /** Throws NoSuchElementException with the message. */
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
