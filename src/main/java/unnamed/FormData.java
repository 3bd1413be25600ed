/*
 * Immutable value that pairs a form's action string with its list of inputs, and is compared and
 * hashed by both fields.
 */
package unnamed;

import java.util.List;

public final class FormData {
    public final String action;
    public final List inputs;

    public FormData(String action, List inputs) {
        this.action = action;
        this.inputs = inputs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FormData) {
                FormData other = (FormData) o;
                if (this.action.equals(other.action) && this.inputs.equals(other.inputs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computed as 31 times the action's hash plus the inputs' hash, so objects that are equal
     * under equals get equal hashes; for example, hashes 2 and 5 give 67.
     */
    @Override public final int hashCode() {
        int hash = this.action.hashCode() * 31;
        return this.inputs.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "FormData(action=" + this.action + ", inputs=" + this.inputs + ")";
    }
}
