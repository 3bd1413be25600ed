/*
 * Line-limit setting with minimum and maximum line counts. The constructor reports, without
 * throwing, when 1 ≤ min ≤ max fails, and equality requires exactly this class.
 */
package unnamed;

public final class MultiLineHeight implements LineLimits
{
	public MultiLineHeight(int minLines, int maxLines)
	{
		this.minLines = (byte) minLines;
		this.maxLines = maxLines;
		if (1 <= minLines && minLines <= maxLines)
			return;
		// Reached only when the range is violated, for example (0, 3) or (4, 2); the object is
		// still built with those values.
		Logger2.report("Expected 1 \u2264 minHeightInLines \u2264 maxHeightInLines, were " + minLines + ", " + maxLines);
	}

	@Override
	public final boolean equals(Object other)
	{
		Class type;
		if (this != other && (other == null || (type = other.getClass()) == null || MultiLineHeight.class != type))
			return false;
		MultiLineHeight that = (MultiLineHeight) other;
		return this.minLines == that.minLines && this.maxLines == that.maxLines;
	}

	@Override
	public final int hashCode()
	{
		// The hash is 31 * min + max; for example, (2, 5) gives 67.
		return this.minLines * 31 + this.maxLines;
	}

	@Override
	public final String toString()
	{
		return GeneralUtils.joinWithInts("MultiLine(minHeightInLines=", this.minLines, ", maxHeightInLines=", this.maxLines, ")");
	}

	public final byte minLines;
	public final int maxLines;
}
