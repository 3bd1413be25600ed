package unnamed;

/**
 * Holds two lz3 values. Neither value is checked for null.
 */
public final class LzPair
{
    public final lz3 first;
    public final lz3 second;
    
    public LzPair(final lz3 first, final lz3 second) {
        this.first = first;
        this.second = second;
    }
}
