/*
 * Compares an element's sibling index against a fixed number, with the kind byte choosing equal,
 * greater or less, and renders the same choice as selector text.
 */
package unnamed;

/**
 * Matches elements whose sibling index is equal to, greater than or less than the given index.
 */
public final class IndexEvaluator extends ElementEvaluator {
    public final byte kind;
    public final int index;

    public IndexEvaluator(final int n, final byte kind) {
        super();
        this.kind = kind;
        this.index = n;
    }

    @Override
    public final boolean matches(final DomElement root, final DomElement element) {
        final byte kind = this.kind;
        final int index = this.index;
        switch (kind) {
            default: {
                return (super.includeSelf || root != element) && element.siblingIndex() < index;
            }
            case 1: {
                return element.siblingIndex() > index;
            }
            case 0: {
                return element.siblingIndex() == index;
            }
        }
    }

    @Override
    public final String toString() {
        final byte kind = this.kind;
        final int index = this.index;
        switch (kind) {
            default: {
                return String.format(":lt(%d)", index);
            }
            case 1: {
                return String.format(":gt(%d)", index);
            }
            case 0: {
                return String.format(":eq(%d)", index);
            }
        }
    }
}
