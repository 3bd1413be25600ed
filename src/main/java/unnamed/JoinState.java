package unnamed;

/**
 * The running state of a joining collector: the text built so far, the separator put between
 * parts, and whether the next part is the first (SeparatorAppender adds each part to it).
 */
public final class JoinState {
    public final StringBuilder builder = new StringBuilder();
    public final CharSequence separator;
    public boolean first = true;

    public JoinState(CharSequence separator) {
        this.separator = separator;
    }
}
