/*
 * Mutable scanner state: current char, current token, escape flag.
 */
package unnamed;

public final class ScanState {
    public char ch;

    public MarkdownContent token;

    public boolean escaped;
}
