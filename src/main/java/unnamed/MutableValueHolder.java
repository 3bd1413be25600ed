package unnamed;

public final class MutableValueHolder implements ModifierNode2 {
    /**
     * A new holder starts with FillMaxWidth.
     */
    public Modifier2 value = FillMaxWidth.INSTANCE;

    @Override
    public final ModifierNode2 getNext() {
        MutableValueHolder mutableValueHolder = new MutableValueHolder();
        mutableValueHolder.value = this.value;
        return mutableValueHolder;
    }

    @Override
    public final Modifier2 getModifier() {
        return this.value;
    }

    @Override
    public final void setModifier(Modifier2 modifier2) {
        this.value = modifier2;
    }
}
