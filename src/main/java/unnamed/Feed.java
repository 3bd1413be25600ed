/*
 * Contract for a source exposing a duration and a result state; it reports disabled unless
 * isEnabled is overridden.
 */
package unnamed;

public interface Feed {
    long getDuration();

    FeedState getResult();

    default boolean isEnabled() {
        return false;
    }

    void attach(FeedState state);
}
