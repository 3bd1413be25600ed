package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Prefixes one line of a converted blockquote with the Markdown quote marker; a blank line
 * becomes a bare ">".
 */
public final class QuoteLineMapper implements Function1 {
    public final byte kind;

    public QuoteLineMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String line = (String) obj;
        return line.isEmpty() ? ">" : "> " + line;
    }
}
