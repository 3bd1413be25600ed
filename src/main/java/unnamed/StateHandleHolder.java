package unnamed;

/** Holds the saved-state extras of an activity for its view models, until the activity is destroyed. */
public final class StateHandleHolder {
    public Object extras;

    public StateHandleHolder(Object extras) {
        this.extras = extras;
    }
}
