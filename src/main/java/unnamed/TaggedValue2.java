/*
 * Immutable triple of a name, a value and a timestamp, and a null name makes the constructor throw
 * NullPointerException.
 */
package unnamed;

public final class TaggedValue2 {
    public final String name;
    public final long timestamp;
    public final Object value;

    public TaggedValue2(String str, Object obj, long j) {
        str.getClass();
        this.name = str;
        this.value = obj;
        this.timestamp = j;
    }
}
