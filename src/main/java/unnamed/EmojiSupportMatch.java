/*
 * Wraps an int code in a value object. Equality and hash depend only on that code. The text form
 * names codes 0, 1 and 2, and any other code is reported as invalid.
 */
package unnamed;

public final class EmojiSupportMatch {
	public final int value;

	public EmojiSupportMatch(int value) {
		this.value = value;
	}

	public static String valueToString(int i) {
		if (i == 0) {
			return "EmojiSupportMatch.Default";
		}
		// Codes 1 and 2 map to None and All; any other code, negative ones included, falls through
		// to the Invalid form that embeds the number.
		return i == 1 ? "EmojiSupportMatch.None" : i == 2 ? "EmojiSupportMatch.All" : BooleanHash.concat("Invalid(value=", i, ")");
	}

	@Override
	public final boolean equals(Object other) {
		return (other instanceof EmojiSupportMatch) && this.value == ((EmojiSupportMatch) other).value;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.value);
	}

	@Override
	public final String toString() {
		return valueToString(this.value);
	}
}
