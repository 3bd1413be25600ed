/*
 * Gives each instance three state wrappers, with primaryState and secondaryState starting at null
 * and isVisible at false.
 */
package unnamed;

public class UiStateHolder {

    public final StateFlowWrapper primaryState = StateWrappers.wrapAsState(StateFactory.createState(null));
    public final StateFlowWrapper isVisible = StateWrappers.wrapAsState(StateFactory.createState(Boolean.FALSE));
    public final StateFlowWrapper secondaryState = StateWrappers.wrapAsState(StateFactory.createState(null));
}
