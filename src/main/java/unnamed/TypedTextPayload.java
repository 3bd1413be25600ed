/*
 * Chunk holding a text string that reports the same fixed type code for every instance.
 */
package unnamed;

public final class TypedTextPayload implements ChunkType {
    public final String text;

    public TypedTextPayload(String text) {
        super();
        this.text = text;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }
}
