package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The transform LicenseScreens.splitParagraphs applies to each paragraph of a licence text before
 * joining them again: the paragraph's hard-wrapped lines are joined into one line (each line
 * trimmed, joined with single spaces), so the text flows to the screen's width.
 */
public final class ParagraphReflow implements Function1 {
    public ParagraphReflow(byte kind) {
    }

    @Override
    public Object invoke(Object paragraph) {
        StringBuilder joined = new StringBuilder();
        for (String line : ((String) paragraph).split("\n")) {
            String trimmed = line.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            if (joined.length() > 0) {
                joined.append(' ');
            }
            joined.append(trimmed);
        }
        return joined.toString();
    }
}
