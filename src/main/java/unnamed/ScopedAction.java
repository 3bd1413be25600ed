package unnamed;

public final class ScopedAction implements jz3 {
    public final byte kind;
    public final FeatureType scope;
    public final lz3 block;

    public ScopedAction(lz3 block, FeatureType scope, byte kind) {
        this.kind = kind;
        this.block = block;
        this.scope = scope;
    }

    /**
     * Both branches run block with scope, so kind never changes the result. Every call returns
     * Unit.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                lz3 action = this.block;
                action.invoke(this.scope);
                return UnitValue.INSTANCE;
            default:
                lz3 defaultAction = this.block;
                defaultAction.invoke(this.scope);
                return UnitValue.INSTANCE;
        }

    }
}
