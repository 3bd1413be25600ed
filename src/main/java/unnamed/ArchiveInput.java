package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An archive file to list or extract from: its display name, its size in bytes, and a function
 * that opens a new SeekableByteChannel on it each time it is called (the caller closes it).
 */
public final class ArchiveInput {
    public final String name;
    public final long size;
    public final Function0 openChannel;

    public ArchiveInput(String name, long size, Function0 openChannel) {
        this.name = name;
        this.size = size;
        this.openChannel = openChannel;
    }
}
