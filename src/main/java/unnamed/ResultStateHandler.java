/*
 * An insets callback handler that ignores applyState and passes setInsets to its superclass; the
 * state constructor also calls toPlatformInsets on the state's impl.
 */
package unnamed;

public class ResultStateHandler extends InsetsCallbackHandler {
    @Override
    public void applyState(InsetsState state) {}

    public ResultStateHandler() {
    }

    public ResultStateHandler(InsetsState state) {
        super(state);
        state.impl.toPlatformInsets();
    }

    @Override
    public void setInsets(int type, InsetValues insets) {
        super.setInsets(type, insets);
    }
}
