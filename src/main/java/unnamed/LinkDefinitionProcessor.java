/*
 * Markdown block rule that writes RangeRule tokens straight into the sink's token list and decides
 * per line whether the block goes on. It never interrupts, accepts every position, closes at the
 * next line offset and reports Strings2.HTML_BLOCK_TYPE. parse returns RATIO_3X1_FIT when there is
 * no previous line, when advancing the state breaks the suffix relation, when definitionLookup
 * matches the previous line, or, without a lookup, when further lines continue; otherwise
 * RATIO_4X4_CROP.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.intellij.markdown.MarkdownParsingException;
import kotlin.collections.CollectionsKt;

public final class LinkDefinitionProcessor extends MarkdownRule {
    public final HtmlHelper definitionLookup;
    public final TokenSink sink;

    public LinkDefinitionProcessor(ScannerState state, TokenSink sink, HtmlHelper definitionLookup, ParserPosition position) {
        // The base rule gets the sink wrapped in a SinkWrapper, while the unwrapped sink is kept
        // so tokens can be added to its list directly.
        super(state, new SinkWrapper(sink));
        this.sink = sink;
        this.definitionLookup = definitionLookup;
        // Construction itself records a RangeRule from the current global offset to the next line
        // offset, before any parse call.
        List list = CollectionsKt.listOf(new RangeRule(new LaneSet(position.globalPos, position.nextLineOffset(), 1), BundleFactory.RANGE_TYPE));
        sink.tokens.addAll(list);
    }

    @Override
    public final boolean canInterrupt() {
        return false;
    }

    @Override
    public final int findClosingPosition(ParserPosition position) {
        return position.nextLineOffset();
    }

    @Override
    public final boolean isAccepted(ParserPosition position) {
        return true;
    }

    @Override
    public final AspectRatio parse(ScannerState state, ParserPosition position) {
        CharSequence line = position.currentLine;
        int localPos = position.localPos;
        // Only positions at the line start, where localPos is -1, are examined; any other position
        // returns RATIO_4X4_CROP without adding tokens.
        if(localPos != -1) {
            return AspectRatio.RATIO_4X4_CROP;
        }

        int lineIndex = position.lineIndex;
        CharSequence previousLine;
        if(lineIndex > 0) {
            // text.lines must be an ArrayList for this cast; the first line has no previous line
            // and so yields RATIO_3X1_FIT.
            previousLine = (CharSequence)((ArrayList)position.text.lines).get(lineIndex - 1);
        }
        else {
            previousLine = null;
        }
        if(previousLine == null) {
            return AspectRatio.RATIO_3X1_FIT;
        }

        ScannerState base = this.baseState;
        ScannerState nextState = base.advance(position);
        if(!ComposeTextKt.isSuffixOf(nextState, base)) {
            return AspectRatio.RATIO_3X1_FIT;
        }

        HtmlHelper lookup = this.definitionLookup;
        if(lookup == null) {
            if(localPos != -1) {
                throw new MarkdownParsingException("");
            }

            // Count the following lines that still belong to this block, up to four.
            ConsumeNonWhitespace matcher = new ConsumeNonWhitespace(base, (byte)1);
            ParserPosition current = position;
            int lines = 1;
            while(((Boolean)matcher.invoke(current)).booleanValue()) {
                current = current.nextPosition();
                ++lines;
                if(current == null || lines > 4) {
                    break;
                }
            }

            // lines starts at 1, so a single matching following line is already enough to return
            // RATIO_3X1_FIT.
            if(lines >= 2) {
                return AspectRatio.RATIO_3X1_FIT;
            }
        }

        Object match;
        if(lookup == null) {
            match = null;
        }
        else {
            // With a lookup present the counting step is skipped, and a match on the previous line
            // alone decides RATIO_3X1_FIT.
            match = lookup.match(previousLine);
        }

        if(match != null) {
            return AspectRatio.RATIO_3X1_FIT;
        }

        // A second token is added only when the line has text past the clamped start; e.g.
        // globalPos 100 and clampStart 3 give a range from 104 to the next line offset.
        if(line.length() > ComposeTextKt.clampStart(nextState, line)) {
            Object companion = LaneSet.Companion;
            int start = position.globalPos + 1;
            int end = ComposeTextKt.clampStart(nextState, line) + start;
            int lineEnd = position.nextLineOffset();
            LaneSet range = new LaneSet(end, lineEnd, 1);
            MarkdownContent type = BundleFactory.RANGE_TYPE;
            List list = CollectionsKt.listOf(new RangeRule(range, type));
            this.sink.tokens.addAll(list);
        }

        return AspectRatio.RATIO_4X4_CROP;
    }

    @Override
    public final MarkdownContent getDefinitionType() {
        return Strings2.HTML_BLOCK_TYPE;
    }
}
