/*
 * Result that carries an int reason code. Equality and hashing depend only on that code, and
 * toString prints it inside ConstraintsNotMet(...).
 */
package unnamed;

/**
 * @see ConstraintResult 
 */
public final class ConstraintNotMet extends ConstraintResult {
    public final int reason;

    public ConstraintNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstraintNotMet)) {
            return false;
        }
        ConstraintNotMet constraintNotMet = (ConstraintNotMet) other;
        return this.reason == constraintNotMet.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        int i = this.reason;
        StringBuilder sb = new StringBuilder("ConstraintsNotMet(reason=");
        // The helper receives the builder, the reason and ')' to finish the text; reason 3 is
        // meant to read ConstraintsNotMet(reason=3).
        return ComposeHelpers3.finish(sb, i, ')');
    }
}
