/*
 * Immutable pair of a DeleteRequest selection and a tatCompatible flag, compared and hashed on
 * both values.
 */
package unnamed;

public final class SelectionState {
    public final DeleteRequest selection;
    public final boolean tatCompatible;

    public SelectionState(DeleteRequest selection, boolean tatCompatible) {
        this.selection = selection;
        this.tatCompatible = tatCompatible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SelectionState) {
                SelectionState otherState = (SelectionState) other;
                // selection is compared with equals, so a null selection makes equals throw
                // NullPointerException.
                if (this.selection.equals(otherState.selection) && this.tatCompatible == otherState.tatCompatible) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the selection hash plus Boolean.hashCode, which is 1231 for true
        // and 1237 for false, so equal states hash alike.
        int hash = this.selection.hashCode() * 31;
        return Boolean.hashCode(this.tatCompatible) + hash;
    }

    @Override
    public final String toString() {
        return "State(selection=" + this.selection + ", tatCompatible=" + this.tatCompatible + ")";
    }
}
