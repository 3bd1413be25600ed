package unnamed;

import kotlin.text.Regex;

/** Shared whitespace pattern: a run of whitespace, collapsed to one space in mail previews. */
public final class WhitespacePatterns {
    public static final Regex WHITESPACE = new Regex("\\s+");

    private WhitespacePatterns() {
    }
}
