/*
 * Single-value enum naming the flip-to-library mode.
 */
package unnamed;

public enum LibraryFlipMode
{
	FLIP_TO_LIBRARY
}
