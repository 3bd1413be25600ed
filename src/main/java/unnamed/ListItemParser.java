/*
 * Builds markdown tree nodes over a token stream. processChildren emits a leaf RangePair for each
 * token, from the last processed index up to a marker's position. processNode wraps child pairs
 * into one composite node and fills the token gaps between children with leaf nodes. Inside
 * link-destination markers (listDepth > 0), boundary tokens become plain text and adjacent plain
 * tokens merge into one leaf. currentIndex only moves forward across calls, so no token is emitted
 * twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.intellij.markdown.MarkdownParsingException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemParser extends NodeTreeBuilder
{
	public ListItemParser(Function0 parent, TaggedPayload context, PageFinder finder)
	{
		super(parent, finder);
		this.context = context;
		this.currentIndex = -1;
	}

	/**
	 * Steps away from start by step until the next token is absent or begins at endIndex, then
	 * walks back, adding a leaf for each token. For example, with step 1 and valid tokens at +1
	 * and +2, i ends at 2, and leaves for +2 then +1 are added; +0 is never added.
	 */
	public final void appendRange(TaggedPayload source, ArrayList list, int start, int step, int endIndex)
	{
		TokenIterator position = new TokenIterator(source, start);
		int i = 0;
		// advance until the next token is missing or starts at endIndex
		while (true)
		{
			int next = i + step;
			if (position.advance(next).type == null || position.advance(next).offset == endIndex)
				break;
			i = next;
		}
		for (; i != 0; i -= step)
		{
			list.addAll(((Function0) this.nodeBuilder).createLeafNodes(position.advance(i).type, position.advance(i).offset, position.advance(i + 1).offset));
		}
	}

	@Override
	public final RangePair processNode(MarkerEvent node, List childPairs, boolean isEmphasis)
	{
		childPairs.getClass();
		MarkdownContent type = node.info.type;
		IntProgression range = node.info.range;
		int start = range.first;
		int end = range.last;
		ArrayList result = new ArrayList(childPairs.size());
		TaggedPayload source = this.context;
		// For emphasis, first adds the tokens found by walking backward from start until no token
		// remains or offset -1 is hit.
		if (isEmphasis)
			this.appendRange(source, result, start, -1, -1);
		// For each pair of consecutive children, adds the earlier child, then leaves for the
		// tokens between its last token and the next child's start. The last child is added after
		// the loop.
		for (int index = 1, size = childPairs.size(); index < size; index++)
		{
			RangePair prev = (RangePair) childPairs.get(index - 1);
			RangePair next = (RangePair) childPairs.get(index);
			result.add(prev.source);
			this.appendRange(source, result, prev.end - 1, 1, new TokenIterator(source, next.start).getStart());
		}
		if (!childPairs.isEmpty())
			result.add(((RangePair) ListUtils.last(childPairs)).source);
		// Emphasis nodes also get the tokens from the last index up to the start of the token at
		// end.
		if (isEmphasis)
			this.appendRange(source, result, end - 1, 1, new TokenIterator(source, end).getStart());
		LinkedNodeGroup source2 = ((Function0) this.nodeBuilder).createCompositeNode(type, result);
		// The composite pair spans the node's full range, first to last.
		return new RangePair(source2, start, end);
	}

	@Override
	public final void processChildren(MarkerEvent node, List result)
	{
		MarkdownContent plainType = BundleFactory.textType;
		node.getClass();
		int position = node.position;
		// The first call only anchors currentIndex at the marker's position, so it emits nothing.
		if (this.currentIndex == -1)
			this.currentIndex = position;
		while (true)
		{
			int index = this.currentIndex;
			// Emits tokens before position only, so a second marker at the same position emits
			// nothing.
			if (index >= position)
				break;
			Function0 ctx = (Function0) this.nodeBuilder;
			TaggedPayload source;
			TokenIterator walker = new TokenIterator(source = this.context, index);
			// A token with no type inside the range aborts parsing.
			if (walker.getType() == null)
				throw new MarkdownParsingException("");
			MarkdownContent type = walker.getType();
			type.getClass();
			// inside a tracked span, boundary tokens are treated as plain text
			if (this.listDepth > 0 && boundaryTypes.contains(type))
				type = plainType;
			handled: {
				// Merging needs all of these: a link destination, plain text, a previous pair that
				// is plain, ends exactly at this index, and whose last token ends where this token
				// starts.
				if (this.listDepth > 0 && Intrinsics.areEqual(type, plainType) && result != null)
				{
					RangePair prev = (RangePair) ListUtils.lastOrNull(result);
					if (prev != null)
					{
						int start = prev.start;
						int endIndex;
						if (Intrinsics.areEqual(prev.source.type, plainType) && (endIndex = prev.end) == index && new TokenIterator(source, --endIndex).getEnd() == walker.getStart())
						{
							// merge with the preceding adjacent plain text node
							MarkdownNode merged = (MarkdownNode) ListUtils.single(ctx.createLeafNodes(plainType, new TokenIterator(source, start).getStart(), walker.getEnd()));
							// The merged pair keeps the previous start and ends one past this
							// index; for example, [3,5) plus token 5 gives [3,6).
							result.set(result.size() - 1, new RangePair(merged, start, ++index));
							break handled;
						}
					}
				}
				// Otherwise each leaf gets the single-token range [index, index+1). With a null
				// result list, the leaves are built but dropped.
				List pairs = ctx.createLeafNodes(type, walker.getStart(), walker.getEnd());
				for (MarkdownNode pair : (List<MarkdownNode>) pairs)
				{
					if (result != null)
					{
						int start;
						result.add(new RangePair(pair, start = walker.index, start + 1));
					}
				}
			}
			// Runs on both paths, because the merge path leaves the labelled block, not the loop.
			this.currentIndex++;
		}
		// Depth changes after emitting. Tokens before a start marker are handled at the outer
		// depth, tokens before an end marker at the inner depth, and an empty end marker leaves
		// the depth as is.
		if (Intrinsics.areEqual(node.info.type, UiHelpersKt.LINK_DESTINATION_TYPE))
		{
			if (node.isStart())
				this.listDepth++;
			else if (!node.isEmpty())
				this.listDepth--;
		}
	}

	public final TaggedPayload context;
	public int listDepth;
	public int currentIndex;

	/**
	 * Token types treated as plain text while inside a link destination.
	 */
	public static final Set boundaryTypes = ArrayOps.toSet(new MarkdownContent[]
	{
		BundleFactory.startMarker,
		BundleFactory.endMarker,
		InlineTokens.openingToken,
		InlineTokens.closingToken
	});
}
