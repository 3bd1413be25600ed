package unnamed;

import java.util.Set;

/**
 * Characters a saved file's name may not hold (the path separators and the characters Android's
 * shared storage refuses in names); the browser drops them from a download's name.
 */
public final class FileNameRules {
    public static final Set<Character> forbiddenChars =
            Set.of('/', '\\', ':', '*', '?', '"', '<', '>', '|', '\u0000');

    private FileNameRules() {
    }
}
