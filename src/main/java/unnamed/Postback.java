/*
 * Immutable value pair of a target string and an argument string, compared by both fields.
 */
package unnamed;

public final class Postback {
    public final String argument;
    public final String target;

    public Postback(String str, String str2) {
        // Both strings must be non-null, or getClass throws NullPointerException.
        str.getClass();
        str2.getClass();
        this.target = str;
        this.argument = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Postback)) {
            return false;
        }
        Postback postback = (Postback) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.target, postback.target) && kotlin.jvm.internal.Intrinsics.areEqual(this.argument, postback.argument);
    }

    public final int hashCode() {
        // Combines as target.hashCode() * 31 + argument.hashCode(), consistent with equals.
        return this.argument.hashCode() + (this.target.hashCode() * 31);
    }

    public final String toString() {
        return HashMix.concat("Postback(target=", this.target, ", argument=", this.argument, ")");
    }
}
