/*
 * Collects the lines of an indented Markdown code block as CODE_LINE nodes in the shared
 * ProductionCollector. The constructor records the first line, then process is called per line. It
 * looks ahead past blank lines to the next line with content and keeps the current line only when
 * that content sits at least four columns past the container prefix, or when a tab appears in that
 * indent. lastIndent remembers how far a successful lookahead reached, so the blank lines it
 * skipped are accepted later without scanning again.
 */
package unnamed;

import java.util.List;

import org.intellij.markdown.MarkdownParsingException;
import kotlin.ranges.IntProgression;

public final class IndentedCodeBlockParser extends MarkdownRule {

    public final ProductionCollector lines;
    /**
     * Offset of the content line found by the last successful lookahead, and -1 until one
     * succeeds.
     */
    public int lastIndent;

    public IndentedCodeBlockParser(ScannerState state, TextPosition firstLine, ProductionCollector lines) {
        super(state, new ProductionMarker(lines));
        this.lines = lines;
        // The first line is taken whole, from its start offset to the start of the next line.
        IntProgression range = new IntProgression(firstLine.offset, firstLine.nextLineOffset(), 1);
        List ms = CollectionUtils.listOf(new ParsedNode(range, BundleFactory.CODE_LINE));
        lines.productions.addAll(ms);
        this.lastIndent = -1;
    }

    @Override
    public final boolean acceptsChildren() {
        return false;
    }

    @Override
    public final int nextOffset(TextPosition lineInfo) {
        return lineInfo.nextLineOffset();
    }

    @Override
    public final AspectRatio process(ScannerState currentNode, TextPosition lineInfo) {
        ScannerState currentNode2 = currentNode;
        currentNode2.getClass();

        // Lines before lastIndent were already checked by an earlier lookahead, so only those at
        // offsetInLine -1 add a node, and RATIO_4X4_CROP is returned either way.
        if (lineInfo.offset < this.lastIndent) {
            if (lineInfo.offsetInLine == -1) {
                addCodeLine(lineInfo);
            }
            return AspectRatio.RATIO_4X4_CROP;
        }

        if (lineInfo.offsetInLine != -1) {
            return AspectRatio.RATIO_4X4_CROP;
        }
        if (lineInfo.offsetInLine != -1) {
            throw new MarkdownParsingException("");
        }

        ScannerState state = this.state;
        // Skip blank lines that still belong to this block; stop at the first line with content
        TextPosition next = lineInfo;
        scan:
        while (true) {
            ScannerState nextState = ComposeHelpers2.nextConstraints(state, next, false);
            if (ComposeHelpers2.continues(nextState, state) && ComposeHelpers2.matchesPrefix(nextState, state)) {
                CharSequence rest = ComposeHelpers2.lineRemainder(nextState, next.currentLine);
                for (int i = 0; i < rest.length(); i++) {
                    char c = rest.charAt(i);
                    if (c != ' ' && c != '\t') {
                        break scan;
                    }
                }
                next = next.nextLine();
                if (next != null) {
                    continue;
                }
            }
            next = null;
            break;
        }
        // The text ended, or a line left the enclosing containers, with only blank lines in
        // between.
        if (next == null) {
            return AspectRatio.RATIO_DEFAULT;
        }

        ScannerState nextState = ComposeHelpers2.nextConstraints(state, next, false);
        TextPosition afterMarkers = next.advance(ComposeHelpers2.clampStart(nextState, next.currentLine) + 1);
        if (afterMarkers != null) {
            Integer skip = afterMarkers.charsToNonWhitespace();
            TextPosition content = afterMarkers.advance(skip != null ? skip.intValue() : 0);
            if (content != null) {
                CharSequence line = content.currentLine;
                int indentStart = ComposeHelpers2.clampStart(nextState, line);
                int contentOffset = content.offsetInLine;
                // Example: with an empty prefix, content at column 4 passes because 4 is not below
                // 0 + 4, while content at column 2 is kept only if a tab lies in columns 0 to 2.
                if (contentOffset < indentStart + 4) {
                    // A tab within the indent still makes the line part of the code block
                    if (indentStart <= contentOffset) {
                        for (int i = indentStart; ; i++) {
                            if (line.charAt(i) == '\t') {
                                addCodeLine(lineInfo);
                                this.lastIndent = next.offset;
                                return AspectRatio.RATIO_4X4_CROP;
                            }
                            if (i == contentOffset) {
                                break;
                            }
                        }
                    }
                    return AspectRatio.RATIO_DEFAULT;
                }
                addCodeLine(lineInfo);
                this.lastIndent = next.offset;
                return AspectRatio.RATIO_4X4_CROP;
            }
        }
        return AspectRatio.RATIO_DEFAULT;
    }

    @Override
    public final boolean isRelevant(TextPosition lineInfo) {
        return true;
    }

    /**
     * Adds one CODE_LINE node from just past the container prefix to the next line start, and adds
     * nothing when that span is empty.
     */
    public final void addCodeLine(TextPosition lineInfo) {
        ScannerState newNode = ComposeHelpers2.skipPrefix(this.state, lineInfo);
        Object range = IntProgression.EMPTY;
        int first = lineInfo.offset + 1;
        int last = ComposeHelpers2.clampStart(newNode, lineInfo.currentLine) + first;
        IntProgression range2 = new IntProgression(last, lineInfo.nextLineOffset(), 1);
        if (range2.last - last > 0) {
            MarkdownContent tokenType = BundleFactory.CODE_LINE;
            List containingSpaceMarkers = CollectionUtils.listOf(new ParsedNode(range2, tokenType));
            this.lines.productions.addAll(containingSpaceMarkers);
        }
    }
}
