package unnamed;

/**
 * End tag token, rendered as "</name>".
 */
public final class HtmlEndTag extends HtmlTag {
    public HtmlEndTag(int type, TreeBuilderContext reader) {
        super(type, reader);
    }

    @Override
    public final String toString() {
        // e.g. a tag named p renders as "</p>".
        return "</" + this.tagName() + ">";
    }
}
