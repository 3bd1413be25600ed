package org.landevia.app.tigerduck.shared.account;

import unnamed.UnitValue;

/**
 * A value owned by the current sign-in. After that session ends it reads back as {@code empty}
 * until a new write arrives under a current session, so an old session's value never carries over.
 */
public final class SignInBound<T> {

    private final T empty;
    /**
     * Volatile so getValue reads the latest Held without locking.
     */
    private volatile Held<T> held;

    public SignInBound(T empty) {
        this.empty = empty;
    }

    public T getValue() {
        // Read once so the session check and the value come from the same Held.
        Held<T> h = held;
        if (h != null) {
            Held<T> current = h.getSignIn().isCurrent() ? h : null;
            if (current != null) {
                T value = current.getValue();
                // A stored null also reads back as empty.
                if (value != null) return value;
            }
        }
        return empty;
    }

    /**
     * Stores {@code value}, kept alive only while {@code signIn} remains current. A write belonging
     * to a sign-in that already ended is dropped.
     */
    public void set(final T value, final SignIn signIn) {
        java.util.Objects.requireNonNull(signIn, "signIn");
        // The write happens only inside ifCurrent, so a write from an ended session leaves the
        // previous Held in place.
        signIn.ifCurrent(() -> {
            // Keeping the session with the value lets getValue stop returning it once that session
            // ends, with no explicit clear.
            held = new Held<>(signIn, value);
            return UnitValue.INSTANCE;
        });
    }

    private static final class Held<T> {
        private final SignIn signIn;
        private final T value;

        public Held(SignIn signIn, T value) {
            this.signIn = java.util.Objects.requireNonNull(signIn, "signIn");
            this.value = value;
        }

        public SignIn getSignIn() {
            return signIn;
        }

        public T getValue() {
            return value;
        }
    }
}
