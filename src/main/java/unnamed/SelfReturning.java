package unnamed;

public final class SelfReturning implements ModifierNode {
    public final ScopeHolder scope;

    public SelfReturning(ScopeHolder scope) {
        this.scope = scope;
    }

    /**
     * Ignores density and the incoming parentData and always hands back this node as the parent
     * data.
     */
    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        return this;
    }
}
