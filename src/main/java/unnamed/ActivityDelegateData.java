package unnamed;

/** Holds the saved-state extras of an activity for its view models, until the activity is destroyed. */
public final class ActivityDelegateData {
    public Object extras;

    public ActivityDelegateData(Object extras) {
        this.extras = extras;
    }
}
