package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds two Function1 values. Neither value is checked for null.
 */
public final class LzPair
{
    public final Function1 first;
    public final Function1 second;
    
    public LzPair(final Function1 first, final Function1 second) {
        this.first = first;
        this.second = second;
    }
}
