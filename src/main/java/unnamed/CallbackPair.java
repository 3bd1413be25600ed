package unnamed;

public final class CallbackPair implements jz3 {
    public final byte variant;
    public final lz3 action;
    public final zz3 secondAction;
    public final y57 firstValue;
    public final y57 secondValue;

    public CallbackPair(lz3 action, zz3 secondAction, y57 first, y57 second, byte b) {
        this.variant = b;
        this.action = action;
        this.secondAction = secondAction;
        this.firstValue = first;
        this.secondValue = second;
    }

    /**
     * Both variants first call action with firstValue. Variant 0 then passes (first, second) to
     * secondAction, and other variants swap them to (second, first).
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke(this.firstValue.g());
                this.secondAction.invoke(this.firstValue.g(), this.secondValue.g());
                return r9a.a;
            default:
                this.action.invoke(this.firstValue.g());
                this.secondAction.invoke(this.secondValue.g(), this.firstValue.g());
                return r9a.a;
        }
    }
}
