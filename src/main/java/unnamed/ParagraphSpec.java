/*
 * Holds a ResultMapper and a flags byte as an immutable pair, compared by identity because equals
 * is not overridden.
 */
package unnamed;

public final class ParagraphSpec {
    public final byte flags;
    public final ResultMapper paragraph;

    public ParagraphSpec(ResultMapper paragraph, byte flags) {
        this.flags = flags;
        this.paragraph = paragraph;
    }
}
