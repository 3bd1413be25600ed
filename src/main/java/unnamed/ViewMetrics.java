/*
 * Immutable bundle of four insets, a weight narrowed to a short, and a visibility flag.
 */
package unnamed;

public final class ViewMetrics
{
	public ViewMetrics(int leftInset, long reserved, int topInset, int weight, boolean isVisible, int rightInset, int bottomInset)
	{
		this.leftInset = leftInset;
		this.topInset = topInset;
		// The cast keeps only the low 16 bits, so a weight outside -32768..32767 wraps.
		this.weight = (short) weight;
		this.isVisible = isVisible;
		this.rightInset = rightInset;
		this.bottomInset = bottomInset;
	}

	public final int leftInset;
	public final int topInset;
	public final short weight;
	public final boolean isVisible;
	public final int rightInset;
	public final int bottomInset;
}
