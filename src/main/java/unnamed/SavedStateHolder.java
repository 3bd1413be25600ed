package unnamed;

/** Holds the saved-state extras of an activity for its view models, until the activity is destroyed. */
public final class SavedStateHolder {
    public Object state;

    public SavedStateHolder(Object extras) {
        this.state = extras;
    }
}
