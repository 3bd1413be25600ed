/*
 * Pairs a name with an AttributeRangeBuilder in two final fields, each set once by the
 * constructor.
 */
package unnamed;

public final class NamedValue {
    public final String name;
    public final AttributeRangeBuilder value;

    public NamedValue(String name, AttributeRangeBuilder value) {
        this.name = name;
        this.value = value;
    }
}
