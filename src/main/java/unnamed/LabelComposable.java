package unnamed;

public final class LabelComposable implements zz3 {
    public final byte kind;
    public final String label;
    public final MutableState3 enabledState;

    public LabelComposable(String str, MutableState3 state, byte b) {
        this.kind = b;
        this.label = str;
        this.enabledState = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                o14 composer = (o14) object;
                int changed = ((Integer) object2).intValue();
                // When Q reports nothing to redo, T skips this group and the previous output
                // stays.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    long clr;
                    // The accent color is used when the state holds a string and muted when it is
                    // null. Each branch opens its own keyed group with a0 and closes it with p.
                    if ((String) this.enabledState.getValue() != null) {
                        composer.a0(1120205169);
                        clr = ((ThemeValues) composer.j(LocalStyles.LOCAL_THEME)).colorScheme.accent;
                        composer.p(false);
                    } else {
                        composer.a0(1120297766);
                        clr = ((ThemeValues) composer.j(LocalStyles.LOCAL_THEME)).colorScheme.muted;
                        composer.p(false);
                    }
                    bs9.b(this.label, null, clr, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.T();
                }
                return UnitValue.INSTANCE;
            default:
                o14 composer2 = (o14) object;
                int changed2 = ((Integer) object2).intValue();
                if (composer2.Q(changed2 & 1, (changed2 & 3) != 2)) {
                    // The indicator is on only when the state is true and the label is not empty.
                    ToggleIndicators.indicator(0, 0, composer2, !((Boolean) this.enabledState.getValue()).booleanValue() || this.label.length() <= 0 ? false : true);
                } else {
                    composer2.T();
                }
                return UnitValue.INSTANCE;
        }
    }
}
