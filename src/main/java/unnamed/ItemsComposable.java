/*
 * A composable lambda taking a Boolean, a Composer and a changed mask, which draws one of two
 * screens for the held SettingsSyncAction according to kind: 0 shows the feature list, any other
 * value the bottom-bar editor. Each branch skips to the group end when it need not run.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ItemsComposable implements Function3 {

    public final byte kind;
    public final SettingsSyncAction holder;

    public ItemsComposable(SettingsSyncAction holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object flag, Object composerArg, Object changedArg) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        SettingsSyncAction settingsSyncAction = this.holder;
        ((Boolean) flag).getClass();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument to shouldExecute is false only when masked is exactly 16, such as
        // changed 0x10; 0x11 and 0x00 both give true.
        int masked = changed & 0x11;
        switch (b) {
            case 0:
                if (composer.shouldExecute(masked != 16, changed & 1)) {
                    LibraryPassScreens.showFeatureList(settingsSyncAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                if (composer.shouldExecute(masked != 16, changed & 1)) {
                    // items() is called once and the list remembered in the composition, so later
                    // recompositions reuse that same list.
                    Object items = composer.rememberedValue();
                    if (items == Composer.Companion.getEmpty()) {
                        items = settingsSyncAction.owner.items();
                        composer.updateRememberedValue(items);
                    }
                    List list = (List) items;
                    BottomBarEditorKt.BottomBarEditor(list, list, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
