/*
 * Value type for a flash mode stored as one byte. Equality and hash use that byte only, so
 * FlashMode(1) equals any other FlashMode(1).
 */
package unnamed;

public final class FlashMode
{
	public FlashMode(int value)
	{
		// The int is narrowed to a byte, and only that byte is compared and hashed.
		this.value = (byte) value;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (!(other instanceof FlashMode))
			return false;
		return this.value == ((FlashMode) other).value;
	}

	@Override
	public final int hashCode()
	{
		return Integer.hashCode(this.value);
	}

	@Override
	public final String toString()
	{
		return HashMix.wrap(this.value, "FlashMode(value=", ")");
	}

	public final byte value;

	static
	{
		CollectionUtils.listOf(new FlashMode[]
		{
			new FlashMode(0),
			new FlashMode(1),
			new FlashMode(2)
		});
	}
}
