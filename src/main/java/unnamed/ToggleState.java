/*
 * Holds a boolean state that starts false, plus a state flow wrapper built over that same state
 * object.
 */
package unnamed;

public final class ToggleState {
    public final MutableState2 state;
    public final StateFlowWrapper stateFlow;

    public ToggleState() {
        MutableState2 stateMutableStateOf = StateFactory.createState(Boolean.FALSE);
        this.state = stateMutableStateOf;
        this.stateFlow = StateWrappers.wrapAsState(stateMutableStateOf);
    }
}
