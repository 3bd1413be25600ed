/*
 * Widget colour palette: packed long colours, a dark-mode flag and an optional accent gradient,
 * with full value equality, hashing and a readable toString. The short constructor leaves
 * onHighlight and onAccentFill at a fixed constant and the gradient null.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.AccentGradient;

public final class WidgetColors
{
	public WidgetColors(boolean isDark, long background, long surface, long onSurface, long onSurfaceVariant, long highlight, long emptyCell, long onHighlight, AccentGradient highlightGradient, long onAccentFill)
	{
		this.isDark = isDark;
		this.background = background;
		this.surface = surface;
		this.onSurface = onSurface;
		this.onSurfaceVariant = onSurfaceVariant;
		this.highlight = highlight;
		this.emptyCell = emptyCell;
		this.onHighlight = onHighlight;
		this.highlightGradient = highlightGradient;
		this.onAccentFill = onAccentFill;
	}

	public WidgetColors(long background, long surface, long onSurface, long onSurfaceVariant, long highlight, long emptyCell, boolean isDark)
	{
		// Both omitted colours get the same constant, -4294967296L, so palettes built this way
		// differ only in the values supplied.
		this(isDark, background, surface, onSurface, onSurfaceVariant, highlight, emptyCell, -4294967296L, null, -4294967296L);
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this != other)
		{
			if (other instanceof WidgetColors)
			{
				WidgetColors that = (WidgetColors) other;
				// Every field must match. Colours use LongComparisons.equalsLong, and the gradient
				// uses a null-tolerant equality, so two null gradients are equal.
				if (this.isDark == that.isDark && LongComparisons.equalsLong(this.background, that.background) && LongComparisons.equalsLong(this.surface, that.surface) && LongComparisons.equalsLong(this.onSurface, that.onSurface) && LongComparisons.equalsLong(this.onSurfaceVariant, that.onSurfaceVariant) && LongComparisons.equalsLong(this.highlight, that.highlight) && LongComparisons.equalsLong(this.emptyCell, that.emptyCell) && LongComparisons.equalsLong(this.onHighlight, that.onHighlight) && kotlin.jvm.internal.Intrinsics.areEqual(this.highlightGradient, that.highlightGradient))
					return LongComparisons.equalsLong(this.onAccentFill, that.onAccentFill);
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// Folds the fields in declaration order with multiplier 31, starting from isDark, then
		// each colour through hashCombine.
		int hash = Boolean.hashCode(this.isDark) * 31;
		hash = GeneralUtils.hashCombine(hash, 31, this.background);
		hash = GeneralUtils.hashCombine(hash, 31, this.surface);
		hash = GeneralUtils.hashCombine(hash, 31, this.onSurface);
		hash = GeneralUtils.hashCombine(hash, 31, this.onSurfaceVariant);
		hash = GeneralUtils.hashCombine(hash, 31, this.highlight);
		hash = GeneralUtils.hashCombine(hash, 31, this.emptyCell);
		hash = GeneralUtils.hashCombine(hash, 31, this.onHighlight);
		AccentGradient gradient = this.highlightGradient;
		// A null gradient adds 0, and the sum is scaled by 31 before the onAccentFill hash is
		// added.
		hash = hash + (gradient == null ? 0 : gradient.hashCode());
		return hash * 31 + Long.hashCode(this.onAccentFill);
	}

	@Override
	public final String toString()
	{
		// Each colour is formatted once up front and then appended in field order.
		String background = InlineColor.describe(this.background);
		String surface = InlineColor.describe(this.surface);
		String onSurface = InlineColor.describe(this.onSurface);
		String onSurfaceVariant = InlineColor.describe(this.onSurfaceVariant);
		String highlight = InlineColor.describe(this.highlight);
		String emptyCell = InlineColor.describe(this.emptyCell);
		String onHighlight = InlineColor.describe(this.onHighlight);
		String onAccentFill = InlineColor.describe(this.onAccentFill);
		StringBuilder sb = new StringBuilder("WidgetColors(isDark=");
		sb.append(this.isDark);
		sb.append(", background=");
		sb.append(background);
		sb.append(", surface=");
		ListFactory.appendAll(sb, surface, ", onSurface=", onSurface, ", onSurfaceVariant=");
		ListFactory.appendAll(sb, onSurfaceVariant, ", highlight=", highlight, ", emptyCell=");
		ListFactory.appendAll(sb, emptyCell, ", onHighlight=", onHighlight, ", highlightGradient=");
		// The gradient prints through its own toString, or as "null" when absent.
		sb.append(this.highlightGradient);
		sb.append(", onAccentFill=");
		sb.append(onAccentFill);
		sb.append(")");
		return sb.toString();
	}
	public final boolean isDark;
	public final long background;
	public final long surface;
	public final long onSurface;
	public final long onSurfaceVariant;
	public final long highlight;
	public final long emptyCell;
	public final long onHighlight;
	public final AccentGradient highlightGradient;
	public final long onAccentFill;
}
