/*
 * Immutable LayoutHandle that carries an id, a limit, an attribute map and a source callback, all
 * returned unchanged by the getters. refresh reads the shared StateHolder's current state and
 * passes it to the target callback, so the holder must be populated before refresh is called.
 */
package unnamed;

import java.util.Map;

public final class RequestState implements LayoutHandle {
    public final int id;
    public final int limit;
    public final Map attributes;
    public final SingleArgFunction source;
    public final SingleArgFunction target;
    public final StateHolder holder;

    public RequestState(int id, int limit, Map attributes, SingleArgFunction source, SingleArgFunction target, StateHolder holder) {
        this.id = id;
        this.limit = limit;
        this.attributes = attributes;
        this.source = source;
        this.target = target;
        this.holder = holder;
    }

    @Override // unnamed.LayoutHandle
    public final Map getAttributes() {
        return this.attributes;
    }

    @Override // unnamed.LayoutHandle
    public final int getId() {
        return this.id;
    }

    @Override // unnamed.LayoutHandle
    public final int getLimit() {
        return this.limit;
    }

    @Override // unnamed.LayoutHandle
    public final SingleArgFunction getSource() {
        return this.source;
    }

    @Override // unnamed.LayoutHandle
    public final void refresh() {
        // The state is read from the holder at call time, so every refresh passes the latest value
        // rather than one captured at construction.
        ViewState viewState = this.holder.state;
        this.target.invoke(viewState);
    }
}
