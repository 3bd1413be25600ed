/*
 * ChunkType that carries a MediaEncoder payload and always reports the same fixed type code.
 */
package unnamed;

public final class FileTypeChunk implements ChunkType {
    public final MediaEncoder payload;

    public FileTypeChunk(MediaEncoder payload) {
        this.payload = payload;
    }

    public final int getType() { return 1718776947; }
}
