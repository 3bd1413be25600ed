/*
 * Mutable holder for a string with start and end positions.
 */
package unnamed;

public final class StringSpan {
    public String text;
    public int start;
    public int end;
}
