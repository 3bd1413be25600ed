/*
 * Value type holding five packed long colours, one for each alert kind: note, tip, important,
 * warning and caution. equals, hashCode and toString cover all five.
 */
package unnamed;

public final class MarkdownAlertColors
{
	public MarkdownAlertColors(long noteColor, long tipColor, long importantColor, long warningColor, long cautionColor)
	{
		this.noteColor = noteColor;
		this.tipColor = tipColor;
		this.importantColor = importantColor;
		this.warningColor = warningColor;
		this.cautionColor = cautionColor;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this != other)
		{
			if (other instanceof MarkdownAlertColors)
			{
				MarkdownAlertColors that = (MarkdownAlertColors) other;
				// Colours are compared one by one in field order, and the first mismatch returns
				// false; the same instance returns true at once.
				if (LongComparisons.equalsLong(this.noteColor, that.noteColor))
				{
					if (LongComparisons.equalsLong(this.tipColor, that.tipColor))
					{
						if (LongComparisons.equalsLong(this.importantColor, that.importantColor))
						{
							if (LongComparisons.equalsLong(this.warningColor, that.warningColor))
								return LongComparisons.equalsLong(this.cautionColor, that.cautionColor);
							return false;
						}
						return false;
					}
					return false;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		// The note hash is scaled by 31. Each middle colour is folded in through hashCombine with
		// 31, and the caution hash is added last without scaling.
		int hash = Long.hashCode(this.noteColor) * 31;
		hash = GeneralUtils.hashCombine(hash, 31, this.tipColor);
		hash = GeneralUtils.hashCombine(hash, 31, this.importantColor);
		hash = GeneralUtils.hashCombine(hash, 31, this.warningColor);
		return hash + Long.hashCode(this.cautionColor);
	}

	@Override
	public final String toString()
	{
		String note = InlineColor.describe(this.noteColor);
		String tip = InlineColor.describe(this.tipColor);
		String important = InlineColor.describe(this.importantColor);
		String warning = InlineColor.describe(this.warningColor);
		String caution = InlineColor.describe(this.cautionColor);
		// Printed under the name DefaultMarkdownAlertColors, with each colour formatted by
		// InlineColor.describe in field order.
		StringBuilder sb = ListFactory.newBuilder("DefaultMarkdownAlertColors(note=", note, ", tip=", tip, ", important=");
		ListFactory.appendAll(sb, important, ", warning=", warning, ", caution=");
		return ComposerKt.appendTail(sb, caution, ")");
	}

	public final long noteColor;
	public final long tipColor;
	public final long importantColor;
	public final long warningColor;
	public final long cautionColor;
}
