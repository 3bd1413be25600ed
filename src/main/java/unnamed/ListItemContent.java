/*
 * Compose item renderer for a list of options. Given an index, it shows the option's label, marks
 * the option selected when its key equals the query, and wires up a click handler built from the
 * option, the controller and onSelect. The two modes differ only in the replace-group key and the
 * mode passed to OptionClickHandler.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ListItemContent implements RenderFunction {
    public final byte mode;
    public final List items;
    public final String headerKey;
    public final String query;
    public final CourseSearchController state;
    public final Function0 onSelect;

    public ListItemContent(List items, String headerKey, String query, CourseSearchController state, Function0 onSelect, byte mode) {
        this.mode = mode;
        this.items = items;
        this.headerKey = headerKey;
        this.query = query;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object render(Object arg1, Object arg2, Object arg3, Object arg4) {
        // The first argument is used only for change tracking; the option itself comes from items
        // by index.
        SourcePair sourcePair = (SourcePair)arg1;
        int index = ((Number)arg2).intValue();
        Composer composer = (Composer)arg3;
        int changed = ((Number)arg4).intValue();
        switch(this.mode) {
            case 0: {
                // When bits 1-2 of the changed mask are unknown, the composer is asked about the
                // first argument and 4 (changed) or 2 (same) is recorded. Bits 4-5 do the same for
                // the index with 32 or 16.
                if((changed & 6) == 0) {
                    changed |= (composer.changed(sourcePair) ? 4 : 2);
                }
                if((changed & 0x30) == 0) {
                    changed |= (composer.changed(index) ? 32 : 16);
                }
                // The first flag is false only when (changed & 0x93) is exactly 146, that is bit 0
                // clear and bits 1, 4 and 7 set. Otherwise the body runs; when it does not run,
                // the group is skipped to its end.
                if(composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
                    // The index must lie within items, otherwise get throws.
                    ListOption option = (ListOption)this.items.get(index);
                    composer.startReplaceGroup(-551090074);
                    String text = option.label(this.headerKey);
                    boolean selected = Intrinsics.areEqual(this.query, option.key);
                    CourseSearchController controller = this.state;
                    boolean controllerChanged = composer.changedInstance(controller);
                    Function0 onSelect0 = this.onSelect;
                    // The handler is rebuilt when onSelect, the controller instance or the option
                    // changes, or when nothing is remembered yet. Otherwise the remembered handler
                    // is reused, so the item keeps a stable callback across recompositions.
                    boolean invalid = composer.changed(onSelect0) | controllerChanged | composer.changedInstance(option);
                    Object cached = composer.rememberedValue();
                    if(invalid || cached == Composer.Companion.getEmpty()) {
                        cached = new OptionClickHandler(option, controller, onSelect0, ((byte)0));
                        composer.updateRememberedValue(cached);
                    }
                    ff3.H(text, selected, ((Function0)cached), composer, 0);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Mirrors mode 0, with group key 783570477 and handler mode 1.
            default: {
                if((changed & 6) == 0) {
                    changed |= (composer.changed(sourcePair) ? 4 : 2);
                }
                if((changed & 0x30) == 0) {
                    changed |= (composer.changed(index) ? 32 : 16);
                }
                if(composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
                    ListOption option1 = (ListOption)this.items.get(index);
                    composer.startReplaceGroup(783570477);
                    String text1 = option1.label(this.headerKey);
                    boolean selected1 = Intrinsics.areEqual(this.query, option1.key);
                    CourseSearchController controller1 = this.state;
                    boolean controllerChanged1 = composer.changedInstance(controller1);
                    Function0 onSelect1 = this.onSelect;
                    boolean invalid1 = composer.changed(onSelect1) | controllerChanged1 | composer.changedInstance(option1);
                    Object cached1 = composer.rememberedValue();
                    if(invalid1 || cached1 == Composer.Companion.getEmpty()) {
                        cached1 = new OptionClickHandler(option1, controller1, onSelect1, ((byte)1));
                        composer.updateRememberedValue(cached1);
                    }
                    ff3.H(text1, selected1, ((Function0)cached1), composer, 0);
                    composer.endReplaceGroup();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
