package unnamed;

/**
 * How a mail element's text colour is redone for the reader's background (ElementStyleUpdater's
 * attributes, read by EmailHtmlRenderer.pickSource): a VarStyle for a colour the element sets
 * itself, FILL for a link (it takes the link colour), CLAMP for an element whose background
 * changes under inherited text.
 */
public interface StyleValue {
    StyleValue FILL = new Kind("FILL");
    StyleValue CLAMP = new Kind("CLAMP");

    /** One of the two kinds without a value of their own. */
    final class Kind implements StyleValue {
        private final String name;

        Kind(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
