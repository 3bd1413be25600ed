package unnamed;

/**
 * Callbacks that receive a lane item together with its state.
 */
public interface SignatureVisitor {

    /**
     * Receives the item together with its state when the item is created.
     */
    void onCreated(LaneItem item, LaneState state);

    /**
     * Receives the item together with its state when the item is verified.
     */
    void onVerified(LaneItem item, LaneState state);

}
