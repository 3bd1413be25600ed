/*
 * Pairs an h18 tag with any value; its text form shows only the tag.
 */
package unnamed;

public final class TaggedValue<T> {
    public final h18 tag;
    public final Object value;

    public TaggedValue(h18 tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final String toString() {
        return tag.toString();
    }
}
