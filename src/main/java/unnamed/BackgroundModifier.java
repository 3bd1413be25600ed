/*
 * Immutable modifier element that holds one Duration2 color provider and reports it in its
 * toString.
 */
package unnamed;

public final class BackgroundModifier implements ModifierElement {
    public final Duration2 colorProvider;

    public BackgroundModifier(Duration2 colorProvider) {
        this.colorProvider = colorProvider;
    }

    @Override
    public final String toString() {
        return "BackgroundModifier(colorProvider=" + this.colorProvider + ")";
    }
}
