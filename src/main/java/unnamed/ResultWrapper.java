/*
 * Result2 implementation pairing a value with a Source, both stored as given.
 */
package unnamed;

public final class ResultWrapper implements Result2 {
    public final Object value;
    public final Source source;

    public ResultWrapper(Object value, Source source) {
        this.value = value;
        this.source = source;
    }
}
