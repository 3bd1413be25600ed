/*
 * ResultStateHandler subclass adding no behaviour; both constructors only delegate, with or
 * without a saved-state source.
 */
package unnamed;

public final class SavedStateExtension extends ResultStateHandler {
    public SavedStateExtension() {
    }

    public SavedStateExtension(SavedStateSource savedStateSource) {
        super(savedStateSource);
    }
}
