/*
 * Six animation styles; None is first and so has ordinal 0.
 */
package unnamed;

public enum AnimationStyle {
	None,
	Bounce,
	Pulse,
	Wiggle,
	Breathe,
	Rotate
}
