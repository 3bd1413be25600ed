/*
 * Abstract base for a component's lifecycle callbacks: it holds shared state, an owner and a
 * counter, and subclasses implement each lifecycle hook plus a factory that builds a handle for a
 * host.
 */
package unnamed;

public abstract class ComponentCallbacks {
    /**
     * Typed as Object so it can hold either the StateHolder made by the first constructor or the
     * String passed to the second.
     */
    public final Object state;
    public final Object owner;
    public int count;

    public ComponentCallbacks(ComponentOwner owner) {
        this.count = 0;
        this.state = new StateHolder();
        this.owner = owner;
    }

    public ComponentCallbacks(String owner, int count, String state) {
        this.count = count;
        this.owner = owner;
        this.state = state;
    }

    public abstract void onAttach(ComponentHost host);

    public abstract void onDetach(ComponentHost host);

    public abstract void onPause(ComponentHost host);

    public abstract void onResume(ComponentHost host);

    public abstract void onStop(ComponentHost host);

    public abstract void onDestroy(ComponentHost host);

    public abstract ComponentHandle createHandle(ComponentHost host);
}
