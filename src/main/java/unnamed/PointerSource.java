/*
 * Enumerates where pointer input comes from: none, touch or mouse.
 */
package unnamed;

public enum PointerSource
{
	None,
	Touch,
	Mouse;

	PointerSource()
	{
	}
}
