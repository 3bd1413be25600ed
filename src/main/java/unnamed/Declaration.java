package unnamed;

import kotlin.ranges.IntRange;

/**
 * One "name: value [!important]" declaration of an inline style: the lower-case name, the value
 * without "!important", the value's place in the style text (range, inclusive) and whether it was
 * marked important.
 */
public final class Declaration {
    public final String name;
    public final String value;
    public final IntRange range;
    public final boolean important;

    public Declaration(String name, String value, IntRange range, boolean important) {
        this.name = name;
        this.value = value;
        this.range = range;
        this.important = important;
    }
}
