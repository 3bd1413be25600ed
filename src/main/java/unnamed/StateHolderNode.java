/*
 * A qb2 subclass that holds a single z53 in a final field.
 */
package unnamed;

public final class StateHolderNode extends qb2 {

    public final z53 state;

    public StateHolderNode(z53 state) {
        this.state = state;
    }
}
