/*
 * Composable content lambda that shows one of three ControlLauncher.b elements chosen by kind.
 * Each uses MoodleWidgetUtils.d(companion, 0.6f) as its modifier and a different gv1 content. Each
 * case's action is a NavigationAction2 over the coroutine scope, the ScrollableView and the state,
 * remembered in the composer and rebuilt only when an input changes. Kind 0 builds action kind 6,
 * kind 1 builds action kind 4, and any other kind builds action kind 5.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class SearchOptionButtons implements Function3 {
    public final CoroutineScope viewModel;
    public final MutableState state;
    public final ScrollableView onAction;
    public final byte kind;

    public SearchOptionButtons(byte kind, CoroutineScope viewModel, ScrollableView onAction, MutableState state) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        byte currentKind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        boolean fallback = false;
        MutableState mutableState3 = this.state;
        ScrollableView keyBlockContext = this.onAction;
        CoroutineScope model = this.viewModel;


        // Every branch casts its receiver to uw1 and only null-checks it with getClass().
        switch (currentKind) {
            case 0:
                uw1 scope = (uw1) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                scope.getClass();
                // (mask & 17) != 16 is false only when bit 4 is set and bit 0 is clear; e.g. 16
                // lets the composer skip the group, while 17 or 0 make the body run.
                if (!composer.shouldExecute((intValue & 17) != 16 ? true : fallback, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The non-short-circuit | makes every changed call run, keeping the composer's
                    // slot reads in the same order on each pass. changed(2) adds a constant key,
                    // which case 1 replaces with 3.
                    boolean changed = composer.changedInstance(model) | composer.changed(keyBlockContext) | composer.changed(2);
                    Object action = composer.rememberedValue();
                    // getEmpty() is what rememberedValue returns when nothing has been stored yet,
                    // so the first composition always builds the action.
                    if (changed || action == empty) {
                        action = new NavigationAction2((byte) 6, model, keyBlockContext, mutableState3);
                        composer.updateRememberedValue(action);
                    }
                    // The remembered action goes to ControlLauncher.b as its first argument, cast
                    // to Function0, in all three cases.
                    ControlLauncher.b((Function0) action, MoodleWidgetUtils.d(companion, 0.6f), false, null, null, null, null, null, gv1.p, composer, 805306416, 508);
                }
                return unitValue;
            case 1:
                uw1 scope2 = (uw1) receiver;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Integer) changedObject).intValue();
                scope2.getClass();
                if (!composer2.shouldExecute((intValue2 & 17) != 16 ? true : fallback, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    boolean changed2 = composer2.changedInstance(model) | composer2.changed(keyBlockContext) | composer2.changed(3);
                    Object action2 = composer2.rememberedValue();
                    if (changed2 || action2 == empty) {
                        action2 = new NavigationAction2((byte) 4, model, keyBlockContext, mutableState3);
                        composer2.updateRememberedValue(action2);
                    }
                    ControlLauncher.b((Function0) action2, MoodleWidgetUtils.d(companion, 0.6f), false, null, null, null, null, null, gv1.r, composer2, 0x30000030, 0x1FC);
                }
                return unitValue;
            default:
                uw1 scope3 = (uw1) receiver;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Integer) changedObject).intValue();
                scope3.getClass();
                if (!composer3.shouldExecute((intValue3 & 17) != 16 ? true : fallback, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Only the scope and the ScrollableView key this action; no constant is mixed
                    // in.
                    boolean changed3 = composer3.changedInstance(model) | composer3.changed(keyBlockContext);
                    Object action3 = composer3.rememberedValue();
                    if (changed3 || action3 == empty) {
                        action3 = new NavigationAction2((byte) 5, model, keyBlockContext, mutableState3);
                        composer3.updateRememberedValue(action3);
                    }
                    ControlLauncher.b((Function0) action3, MoodleWidgetUtils.d(companion, 0.6f), false, null, null, null, null, null, gv1.k, composer3, 0x30000030, 0x1FC);
                }
                return unitValue;
        }
    }
}
