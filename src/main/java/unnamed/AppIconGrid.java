package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.landevia.app.tigerduck.appicon.AppIcon;
import unnamed.browserui.rw1;
import androidx.compose.foundation.layout.Arrangement;

/**
 * The app-icon page's choices (moved out of ComposeSwitchLambda2, its kind 4): the icons in rows of
 * three, the chosen one marked; a tap hands the icon to onSelect.
 */
public final class AppIconGrid implements Function2 {
    public final Object first;
    public final Object second;

    public AppIconGrid(AppIcon selected, Function1 onSelect) {
        this.first = selected;
        this.second = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
                {
                    Function2 setModifier = ComposeKeys.q1;
                    Function2 setHash = ComposeKeys.t1;
                    Function2 setLocals = ComposeKeys.r1;
                    Function2 setPolicy = ComposeKeys.s1;
                    AppIcon selected = (AppIcon) first;
                    Function1 onSelect = (Function1) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier outer = SelectableGroupKt.selectableGroup(fx2.O(modifier, 0.0F, 12.0F, 1));
                        MeasurePolicy columnPolicy = rw1.a(Arrangement.INSTANCE.getTop(), ComposeKeys.S0, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.B(composer, outer);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        dg3.X(setPolicy, composer, columnPolicy);
                        dg3.X(setLocals, composer, locals);
                        t31.u(hashCode, composer, setHash, composer);
                        dg3.X(setModifier, composer, materialized);
                        composer.startReplaceGroup(-161335385);
                        // Icons laid out in rows of three.
                        ArrayList rows = (ArrayList) CollectionsKt.chunked(AppIcon.ALL, 3);
                        int size = rows.size();
                        int rowIndex = 0;
                        while (rowIndex < size) {
                            Object item = rows.get(rowIndex);
                            rowIndex++;
                            List row = (List) item;
                            Modifier rowModifier = fx2.O(SizeKt.fillMaxWidth(modifier, 1.0F), 8.0F, 0.0F, 2);
                            MeasurePolicy rowPolicy = RowPolicies.row(Arrangement.INSTANCE.getStart(), ComposeKeys.P0, composer, 0);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = BundleFactory.B(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            dg3.X(setPolicy, composer, rowPolicy);
                            dg3.X(setLocals, composer, rowLocals);
                            t31.u(rowHash, composer, setHash, composer);
                            Iterator iterator = ListFactory.o(composer, rowMaterialized, setModifier, 725669176, row);
                            while (iterator.hasNext()) {
                                AppIcon icon = (AppIcon) iterator.next();
                                boolean isSelected = icon == selected;
                                WeightModifier weight = new WeightModifier(1.0F, true);
                                // The d5 callback is rebuilt only when onSelect or the icon's
                                // ordinal changes, or when nothing is stored yet (N() returns
                                // empty). Otherwise the stored instance is reused. Cases 12, 16,
                                // 18 and 25 remember their callbacks the same way.
                                boolean changedKey = composer.changed(onSelect) | composer.changed(icon.ordinal());
                                Object remembered = composer.rememberedValue();
                                if (changedKey || remembered == empty) {
                                    remembered = new IconClick(onSelect, icon);
                                    composer.updateRememberedValue(remembered);
                                }
                                AppIconPage.option(0, icon, (Function0) remembered, composer, weight, isSelected);
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(725674529);
                            // Fill an incomplete last row with empty cells.
                            int missing = 3 - row.size();
                            // With 4 icons the rows hold 3 and 1, so only the last row gets 2
                            // filler cells. Every row then has three cells of equal weight.
                            for (int j = 0; j < missing; j++) {
                                com.google.crypto.tink.shaded.protobuf.n.l(composer, new WeightModifier(1.0F, true));
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }

    /** An option's tap: hands its icon to onSelect (LambdaAdapter kind 19). */
    public static final class IconClick implements Function0 {
        public final Function1 onSelect;
        public final AppIcon icon;

        public IconClick(Function1 onSelect, AppIcon icon) {
            this.onSelect = onSelect;
            this.icon = icon;
        }

        @Override
        public final Object invoke() {
            this.onSelect.invoke(this.icon);
            return Unit.INSTANCE;
        }
    }
}
