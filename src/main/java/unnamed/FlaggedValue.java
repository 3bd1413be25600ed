package unnamed;

/** A result with a flag (EmailHtmlRenderer: the rendered body, and whether its links were dropped). */
public final class FlaggedValue {
    public final Object value;
    public final boolean flagged;

    public FlaggedValue(Object value, boolean flagged) {
        this.value = value;
        this.flagged = flagged;
    }
}
