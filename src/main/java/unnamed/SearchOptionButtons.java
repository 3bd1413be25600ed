package unnamed;

/**
 * Three buttons chosen by kind: 0, 1, and any other value. They build NavigationAction2 with kinds
 * 6, 4 and 5 respectively.
 */
public final class SearchOptionButtons implements ComposableFunction3 {
    public final CoroutineScope3 viewModel;
    public final MutableState3 state;
    public final ScrollableView onAction;
    public final byte kind;

    public SearchOptionButtons(byte kind, CoroutineScope3 viewModel, ScrollableView onAction, MutableState3 state) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        byte currentKind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.p;
        EmptyMarker empty = DefaultsHolder3.a;
        boolean fallback = false;
        MutableState3 mutableState3 = this.state;
        ScrollableView keyBlockContext = this.onAction;
        CoroutineScope3 model = this.viewModel;


        switch (currentKind) {
            case 0:
                uw1 scope = (uw1) receiver;
                o14 composer = (o14) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                scope.getClass();
                if (!composer.Q(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    composer.T();
                } else {
                    // The bitwise | makes all three composer checks run every time. With || a true
                    // first result would skip the later calls.
                    boolean changed = composer.h(model) | composer.f(keyBlockContext) | composer.d(2);
                    Object action = composer.N();
                    if (changed || action == empty) {
                        action = new NavigationAction2((byte) 6, model, keyBlockContext, mutableState3);
                        composer.k0(action);
                    }
                    // The button spans 0.6 of the available width.
                    ControlLauncher.b((jz3) action, MoodleWidgetUtils.d(companion, 0.6f), false, null, null, null, null, null, gv1.p, composer, 805306416, 508);
                }
                return unitValue;
            case 1:
                uw1 scope2 = (uw1) receiver;
                o14 composer2 = (o14) composerObject;
                int intValue2 = ((Integer) changedObject).intValue();
                scope2.getClass();
                if (!composer2.Q(intValue2 & 1, (intValue2 & 17) != 16 ? true : fallback)) {
                    composer2.T();
                } else {
                    boolean changed2 = composer2.h(model) | composer2.f(keyBlockContext) | composer2.d(3);
                    Object action2 = composer2.N();
                    if (changed2 || action2 == empty) {
                        action2 = new NavigationAction2((byte) 4, model, keyBlockContext, mutableState3);
                        composer2.k0(action2);
                    }
                    ControlLauncher.b((jz3) action2, MoodleWidgetUtils.d(companion, 0.6f), false, null, null, null, null, null, gv1.r, composer2, 0x30000030, 0x1FC);
                }
                return unitValue;
            default:
                uw1 scope3 = (uw1) receiver;
                o14 composer3 = (o14) composerObject;
                int intValue3 = ((Integer) changedObject).intValue();
                scope3.getClass();
                if (!composer3.Q(intValue3 & 1, (intValue3 & 17) != 16 ? true : fallback)) {
                    composer3.T();
                } else {
                    // Unlike kinds 0 and 1, there is no d() check, so this action is rebuilt only
                    // when model or the context changes.
                    boolean changed3 = composer3.h(model) | composer3.f(keyBlockContext);
                    Object action3 = composer3.N();
                    if (changed3 || action3 == empty) {
                        action3 = new NavigationAction2((byte) 5, model, keyBlockContext, mutableState3);
                        composer3.k0(action3);
                    }
                    ControlLauncher.b((jz3) action3, MoodleWidgetUtils.d(companion, 0.6f), false, null, null, null, null, null, gv1.k, composer3, 0x30000030, 0x1FC);
                }
                return unitValue;
        }
    }
}
