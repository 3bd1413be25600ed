package unnamed;

/** Holds the saved-state extras of an activity for its view models, until the activity is destroyed. */
public final class ServiceHandle {
    public Object callback;

    public ServiceHandle(Object extras) {
        this.callback = extras;
    }
}
