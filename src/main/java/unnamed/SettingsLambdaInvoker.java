/*
 * Holds every argument of one scaffold call so that Compose can run the call again. invoke
 * receives the Composer and an Integer, then forwards all stored specs, the three content lambdas
 * and freshly computed changed flags to a function in ComposeUtilKt. The receiver is kept as a
 * plain Object and cast according to kind only inside invoke, so a receiver of the wrong type
 * fails there with a ClassCastException, not at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SettingsLambdaInvoker implements Function2 {
    public final int kind;
    public final Object receiver;
    public final LeadingSpec leadingSpec;
    public final HeaderSpec headerSpec;
    public final Modifier modifier;
    public final TailSpec tailSpec;
    public final InsetSpec insetSpec;
    public final ListSpec listSpec;
    public final KeyWrapper keyWrapper;
    public final ShapeSpec shapeSpec;
    public final BorderSpec borderSpec;
    public final TintSpec tintSpec;
    public final ColorSpec colorSpec;
    public final Function3 content;
    public final IconContent iconContent;
    public final Function3 trailingContent;
    /**
     * changed and changed1 keep the flags of the original call. Each invoke derives new flags from
     * them without changing the fields, so repeated runs see the same input.
     */
    public final int changed;
    public final int changed1;

    /**
     * The parameter order differs from the field order: the last int, i3, becomes kind, while i
     * and i2 become changed and changed1.
     */
    public SettingsLambdaInvoker(Object obj, LeadingSpec leadingSpec, HeaderSpec headerSpec, Modifier modifier, TailSpec tailSpec, InsetSpec insetSpec, ListSpec listSpec, KeyWrapper keyWrapper, ShapeSpec shapeSpec, BorderSpec borderSpec, TintSpec tintSpec, ColorSpec colorSpec, Function3 composeContentFunction, IconContent iconContent, Function3 composeContentFunction2, int i, int i2, int i3) {
        this.kind = i3;
        this.receiver = obj;
        this.leadingSpec = leadingSpec;
        this.headerSpec = headerSpec;
        this.modifier = modifier;
        this.tailSpec = tailSpec;
        this.insetSpec = insetSpec;
        this.listSpec = listSpec;
        this.keyWrapper = keyWrapper;
        this.shapeSpec = shapeSpec;
        this.borderSpec = borderSpec;
        this.tintSpec = tintSpec;
        this.colorSpec = colorSpec;
        this.content = composeContentFunction;
        this.iconContent = iconContent;
        this.trailingContent = composeContentFunction2;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches return Unit.INSTANCE, which is what a Kotlin Function2 returning Unit
        // yields.
        Unit unit = Unit.INSTANCE;
        int i = this.changed1;
        int i3 = this.changed;
        Object obj3 = this.receiver;
        switch (this.kind) {
            case 0:
                ScreenScope screenScope = (ScreenScope) obj3;
                // obj must be the Composer. The Integer in obj2 is cast and null-checked, but its
                // value is not used.
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 treats the receiver as a ScreenScope and calls ScreenScaffoldBody; any
                // other kind treats it as a BodyScope and calls ScreenScaffold. Before updateChangedFlags,
                // changed has bit 0 forced on (16 becomes 17), while changed1 passes through
                // unchanged.
                ComposeUtilKt.ScreenScaffoldBody(screenScope, this.leadingSpec, this.headerSpec, this.modifier, this.tailSpec, this.insetSpec, this.listSpec, this.keyWrapper, this.shapeSpec, this.borderSpec, this.tintSpec, this.colorSpec, this.content, this.iconContent, this.trailingContent, composeScope, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), RecomposeScopeImplKt.updateChangedFlags(i));
                return unit;
            default:
                BodyScope bodyScope = (BodyScope) obj3;
                Composer composeScope2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards the same arguments as case 0; only the receiver's cast type and the
                // called function differ.
                ComposeUtilKt.ScreenScaffold(bodyScope, this.leadingSpec, this.headerSpec, this.modifier, this.tailSpec, this.insetSpec, this.listSpec, this.keyWrapper, this.shapeSpec, this.borderSpec, this.tintSpec, this.colorSpec, this.content, this.iconContent, this.trailingContent, composeScope2, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), RecomposeScopeImplKt.updateChangedFlags(i));
                return unit;
        }
    }
}
