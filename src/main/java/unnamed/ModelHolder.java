/*
 * An immutable holder for one SessionState reference, set in its constructor.
 */
package unnamed;

public final class ModelHolder {
    public final SessionState state;

    public ModelHolder(SessionState sessionState) {
        this.state = sessionState;
    }
}
