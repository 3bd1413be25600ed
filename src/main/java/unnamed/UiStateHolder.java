package unnamed;

/**
 * isVisible starts as FALSE, and the other two states start as null.
 */
public class UiStateHolder {

    public final StateFlowWrapper primaryState = AppHelpers.wrapAsState(StateFactory.createState(null));
    public final StateFlowWrapper isVisible = AppHelpers.wrapAsState(StateFactory.createState(Boolean.FALSE));
    public final StateFlowWrapper secondaryState = AppHelpers.wrapAsState(StateFactory.createState(null));
}
