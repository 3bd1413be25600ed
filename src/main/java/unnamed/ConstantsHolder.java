package unnamed;

public abstract class ConstantsHolder {
    /**
     * Flag value with no bits set.
     */
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        // Reading the field makes sure TextSizeSpec is initialized.
        TextSizeSpecCompanion companion = TextSizeSpec.Companion;
    }
}
