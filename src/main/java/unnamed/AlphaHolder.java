/*
 * Mutable holder for a single float alpha value, read and written directly by callers.
 */
package unnamed;

public final class AlphaHolder {
    public float alpha;
}
