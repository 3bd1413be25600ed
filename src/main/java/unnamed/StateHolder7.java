/*
 * Creates a state starting at 0 and exposes it wrapped as a state value.
 */
package unnamed;

public final class StateHolder7 {
   public final MutableState2 initialState = StateFactory.createState(0);
   /**
    * Field initializers run in declaration order, so initialState is already assigned here.
    * Placing this field first would wrap null.
    */
   public final StateFlowWrapper state = StateWrappers.wrapAsState(this.initialState);
}
