package unnamed;

/**
 * Wraps a string that toString returns unchanged, and holds a shared state created from 0.
 */
public final class Label {
    public static final RefCounter ZERO_STATE = ControlLauncher.create(0);
    public final String text;

    public Label(String str) {
        this.text = str;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
