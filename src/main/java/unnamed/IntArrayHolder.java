/*
 * Mutable holder of a Config and an int array; both fields are public and stay null until
 * assigned.
 */
package unnamed;

public final class IntArrayHolder {
	public Config config;
	public int[] values;
	public IntArrayHolder() {
	}
}
