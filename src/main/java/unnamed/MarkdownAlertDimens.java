/*
 * Value object whose equality, hash and text are fixed by the constants 4 and 16, shown as bar
 * thickness and icon size, so every instance equals every other.
 */
package unnamed;

public final class MarkdownAlertDimens {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkdownAlertDimens)) {
            return false;
        }
        return DpFormatter.areEqual(4.0f, 4.0f) && DpFormatter.areEqual(16.0f, 16.0f);
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals treating all instances alike.
        return 285212672;
    }

    @Override
    public final String toString() {
        String strC = DpFormatter.format(4.0f);
        String strC2 = DpFormatter.format(16.0f);
        return HashMix.concat("DefaultMarkdownAlertDimens(barThickness=", strC, ", iconSize=", strC2, ")");
    }
}
