/*
 * Immutable pairing of a File with a Function0 key provider; neither is checked for null.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class FileKeySource implements OriginalRef {
    public final File file;

    public final Function0 keyProvider;

    public FileKeySource(File file, Function0 keyProvider) {
        this.file = file;
        this.keyProvider = keyProvider;
    }
}
