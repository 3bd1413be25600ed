/*
 * Gives every subclass one shared static SwitchDispatcher created with the argument 10.
 */
package unnamed;

public abstract class PooledNode extends SaverState implements ValueProvider {
    public static final SwitchDispatcher pool = new SwitchDispatcher(10);
}
