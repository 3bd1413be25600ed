/*
 * Runs one fixed action on a handler when invoked with no arguments: every targetTag branch casts
 * the handler to ActionHandlerImpl and calls perform(6, true), then the Kotlin Unit singleton is
 * returned.
 */
package unnamed;

public final class ActionInvoker5 implements NoArgFunction {
    public final ActionHandler handler;
    public final byte targetTag;

    public ActionInvoker5(ActionHandler actionHandler, byte b) {
        this.targetTag = b;
        this.handler = actionHandler;
    }

    @Override
    public final Object invoke() {
        byte b = this.targetTag;
        ActionHandler actionHandler = this.handler;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                ((ActionHandlerImpl) actionHandler).perform(6, true);
                break;
            case 1:
                ((ActionHandlerImpl) actionHandler).perform(6, true);
                break;
            default:
                ((ActionHandlerImpl) actionHandler).perform(6, true);
                break;
        }
        return unitValue;
    }
}
