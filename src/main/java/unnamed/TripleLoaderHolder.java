/*
 * Keeps the first three loaders of the array; a shorter array throws.
 */
package unnamed;

public final class TripleLoaderHolder {
    public final ResourceLoader first, second, third;

    public TripleLoaderHolder(ResourceLoader[] arr) {
        first  = arr[0];
        second = arr[1];
        third  = arr[2];
    }
}
