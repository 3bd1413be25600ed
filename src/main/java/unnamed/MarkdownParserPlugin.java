/*
 * Parser plugin contract: canStart tests a cursor position, tryParse returns a list.
 */
package unnamed;

import java.util.List;

public interface MarkdownParserPlugin {
    boolean canStart(ChildContext childContext, LineCursor lineCursor);

    List tryParse(LineCursor lineCursor, NodeSink nodeSink, ParserState parserState);
}
