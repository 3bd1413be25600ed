/*
 * Pairs a label with a two-argument formatter and a mutable isLive flag. The secondary
 * constructors supply a default formatter or set isLive, and toString prefixes the label.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class AccessibilityKey
{
	public AccessibilityKey(String label, Function2 formatter)
	{
		this.label = label;
		this.formatter = formatter;
	}

	public AccessibilityKey(String label, int index)
	{
		this(label);
		this.isLive = true;
	}

	public AccessibilityKey(String label, boolean isLive, Function2 formatter)
	{
		this(label, formatter);
		this.isLive = isLive;
	}

	@Override
	public final String toString()
	{
		return ComposerKt.concat("AccessibilityKey: ", this.label);
	}

	public AccessibilityKey(String label)
	{
		// Supplies a MergePolicy as the default formatter.
		this(label, new MergePolicy((byte) 6));
	}

	public final Function2 formatter;
	public final String label;
	public boolean isLive;
}
