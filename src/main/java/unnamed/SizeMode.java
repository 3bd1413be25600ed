/*
 * Four sizing choices, whose ordinals follow declaration order starting with Wrap at 0.
 */
package unnamed;

public enum SizeMode {
   Wrap,
   Fixed,
   Expand,
   MatchParent;
}
