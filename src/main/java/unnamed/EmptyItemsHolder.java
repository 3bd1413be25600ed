/*
 * Forwards its arguments to DefaultFeatureGroupResolver and exposes one shared zero-length Item
 * array.
 */
package unnamed;

public final class EmptyItemsHolder extends DefaultFeatureGroupResolver {
    public static final Item[] EMPTY = new Item[0];

    public EmptyItemsHolder(Object obj, byte b) {
        super(obj, b);
    }
}
