/*
 * Drives Markdown block parsing. The constructor builds a ParserState over the root source and the
 * open-markers list, and fixes the block and inline plugin lists. Open markers form a stack:
 * closeMarkers pops those above a given index, and updateCurrentSource then points currentSource
 * at the innermost marker left, or at the root when none remain. addDelimiterNode emits one
 * ListMarkerBlock into a sink for a line's marker prefix.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MarkdownProcessor {
    public final NodeSink sink;
    public final ArrayList inlineParsers;
    public final ArrayList markers;
    public final List blockParsers;
    public final ChildContext source;
    public final DispatchLambda dispatch;
    public ParserState state;
    public ChildContext currentSource;
    public int stackTop;

    public MarkdownProcessor(ChildContext source, NodeSink sink) {
        source.getClass();
        source.getClass();
        this.sink = sink;
        this.source = source;
        ArrayList markers = new ArrayList();
        this.markers = markers;
        // currentSource starts at the root source, which matches an empty marker stack.
        this.currentSource = source;
        this.stackTop = -1;
        this.dispatch = new DispatchLambda(1, this);
        ParserState state = new ParserState(source, source, markers);
        this.state = state;
        // Nine block plugins, kept in this order; the IndexedParserPlugin instances are told apart
        // only by the int passed in.
        List listOf = UiHelpers.listOf(new MarkdownParserPlugin[]{new IndexedParserPlugin(2), new IndexedParserPlugin(4), new BlockquotePlugin(), new ListPlugin(), new IndexedParserPlugin(1), new IndexedParserPlugin(6), new IndexedParserPlugin(0), new FencePlugin(), new IndexedParserPlugin(5)});
        blockParsers = listOf;
        // The inline list has eleven entries in this order: TextPlugin, then all nine block
        // plugins, then IndexedParserPlugin(3).
        this.inlineParsers = CollectionUtils.plus(CollectionUtils.plus(UiHelpers.singletonList(new TextPlugin()), listOf), UiHelpers.singletonList(new IndexedParserPlugin(3)));
    }

    /**
     * Closes every open marker above index i, from the top down. Example: with four markers and i
     * = 1, indices 3 and 2 are closed and 0 and 1 stay open; i = -1 closes them all.
     */
    public final void closeMarkers(int i, int i2) {
        // action 4 leaves the open markers untouched
        if (i2 == 4) {
            return;
        }
        ArrayList arrayList = this.markers;
        for (int lastIndex = arrayList.size() - 1; lastIndex > i; lastIndex--) {
            OpenMarker openMarker = (OpenMarker) arrayList.get(lastIndex);
            openMarker.getClass();
            if (i2 == 0) {
                throw null;
            }
            // Action 3 is applied to each marker as action 1; every other action is passed on
            // unchanged.
            int i3 = i2 == 3 ? 1 : i2;
            ClosingActions.apply(i3, openMarker.block, openMarker.contentRange());
            if (i3 == 4) {
                throw new MarkerStateException("If closing action is not NOTHING, marker should be gone");
            }
            // Each marker is removed from the top only after its action ran, so the lower indices
            // stay valid while the loop walks down.
            arrayList.remove(lastIndex);
        }
        // Without this refresh, currentSource could still point at a removed marker's source.
        updateCurrentSource();
    }

    /**
     * Does nothing when the context has no children. Otherwise it adds exactly one
     * ListMarkerBlock, starting at the cursor offset.
     */
    public final void addDelimiterNode(ChildContext childContext, LineCursor lineCursor, NodeSink nodeSink) {
        childContext.getClass();
        if (childContext.childCount() == 0) {
            return;
        }
        int i = lineCursor.offset;
        // offset minus column gives the offset where the line starts. Example: offset 10 and
        // column 2 give 8; a match end of 3 within the line gives 11; with remainingLength 9, the
        // range end is clamped to 9.
        int i2 = i - lineCursor.column;
        int matchEnd = CourseViewUtils.getMatchEnd(childContext, lineCursor.lineText) + i2;
        int min = Math.min(matchEnd, lineCursor.remainingLength());
        Character firstCharacter = MarkerChars.firstCharacter(childContext.text);
        // '>' opens a block quote, '.' or ')' an ordered item, anything else a bullet
        MarkerType markerType;
        if (firstCharacter != null && firstCharacter.charValue() == '>') {
            markerType = MarkerTypes.BLOCK_QUOTE;
        } else if (firstCharacter != null && (firstCharacter.charValue() == '.' || firstCharacter.charValue() == ')')) {
            markerType = MarkerTypes.ORDERED;
        } else {
            markerType = MarkerTypes.BULLET;
        }
        List singletonList = UiHelpers.singletonList(new ListMarkerBlock(new SourceRange(i, min, 1), markerType));
        nodeSink.nodes.addAll(singletonList);
    }

    /**
     * Must run after each change to markers so currentSource follows the top of the stack.
     */
    public final void updateCurrentSource() {
        ArrayList arrayList = this.markers;
        this.currentSource = arrayList.isEmpty() ? this.source : ((OpenMarker) CollectionsKt.last(arrayList)).source;
    }
}
