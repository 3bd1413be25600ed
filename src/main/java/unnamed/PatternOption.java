package unnamed;

import kotlin.text.RegexOption;

/** The kotlin.text.RegexOption values its callers name, handed on from the real enum. */
public final class PatternOption {
    public static final RegexOption IGNORE_CASE = RegexOption.IGNORE_CASE;

    private PatternOption() {
    }
}
