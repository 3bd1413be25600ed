/*
 * Pairs the given FocusCallback with a CounterState built from 0, one per holder.
 */
package unnamed;

public final class ServiceHolder {
    public final FocusCallback context;
    public final CounterState cache;

    public ServiceHolder(FocusCallback context) {
        this.context = context;
        this.cache = new CounterState(0);
    }
}
