/*
 * Abstract StateSource that requires subclasses to supply a view state and its key.
 */
package unnamed;

public abstract class ViewStateHolder implements StateSource {

    public abstract ViewState getState();

    public abstract StateKey getKey();
}
