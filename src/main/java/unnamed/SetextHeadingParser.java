/*
 * Block starter for setext-style headings. canStart always answers false. createBlocks returns one
 * heading block only when no interrupting block is open, the scanner has not moved since the last
 * state, the indent matches, and the rest of the line is a dash or equals underline. Otherwise it
 * returns NoItems.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SetextHeadingParser implements BlockStarter {
    /**
     * Matches up to three leading spaces, then a run of only '-' or only '=', then optional
     * trailing spaces. For example, "  ---" matches and "-=-" does not.
     */
    public static final KeyNormalizer SETEXT_PATTERN = new KeyNormalizer("^ {0,3}(-+|=+) *$");

    @Override
    public final boolean canStart(ScannerState line, ParserLine state) {
        return false;
    }

    @Override
    public final List createBlocks(ParserLine state, BlockFactory factory, ParsingContext line) {
        line.getClass();
        final ArrayList openBlocks = line.openBlocks;
        final int size = openBlocks.size();
        InterruptingBlock interrupting = null;
        // The search stops at the first interrupting block, and any such open block blocks the
        // heading.
        for (int index = 0; index < size; index++) {
            final Object element = openBlocks.get(index);
            if (element instanceof InterruptingBlock) {
                interrupting = (InterruptingBlock) element;
                break;
            }
        }
        List result = NoItems.INSTANCE;
        if (interrupting == null) {
            final ScannerState start = line.currentState;
            // Proceeds only when the current scanner state equals the last recorded one and the
            // line's indent equals start clamped to the line's position.
            if (Intrinsics.areEqual(line.lastState, start)) {
                start.getClass();
                if (state.indent == ComposeHelpers2.clampStart(start, state.position)) {
                    CharSequence substringAfterStart = null;
                    final CharSequence content = state.content();
                    // Without content, or when the advanced state is not a suffix of start, no
                    // substring is taken and the pattern is never tried.
                    if (content != null) {
                        final ScannerState advanced = start.advance(state.offset());
                        if (ComposeHelpers2.isSuffixOf(advanced, start)) {
                            substringAfterStart = ComposeHelpers2.substringAfterStart(advanced, content);
                        }
                    }
                    if (substringAfterStart != null && SetextHeadingParser.SETEXT_PATTERN.matches(substringAfterStart)) {
                        result = ListFactory.singletonListOf(new SetextHeadingBlock(start, factory));
                    }
                }
            }
        }
        return result;
    }
}
