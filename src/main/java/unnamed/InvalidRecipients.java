/*
 * A DraftResult value that wraps a list of string tokens; equals, hashCode and toString all
 * delegate to that list, so two results with equal lists in the same order compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class InvalidRecipients implements DraftResult {
    public final ArrayList<String> tokens;

    public InvalidRecipients(ArrayList<String> tokens) {
        this.tokens = tokens;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof InvalidRecipients) && this.tokens.equals(((InvalidRecipients) other).tokens);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tokens.hashCode();
    }

    @Override
    public final String toString() {
        return "InvalidRecipients(tokens=" + this.tokens + ")";
    }
}
