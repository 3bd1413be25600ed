/*
 * Composable content lambda with three behaviours chosen by kind. Kind 0 draws
 * CommonHelpers.PhoneFlipIcon with the context and label; kind 1 lays out a column of
 * MenuEntries.OTHERS rows separated by dividers; any other kind draws the single
 * MenuEntries.PRIMARY row. Row click actions are remembered per context, entry and label, so
 * recompositions reuse them until one of those changes. Every kind returns UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.holders.ComposeValueKt;
import kotlin.collections.CollectionsKt;

public final class SetupContent implements Function2 {
    public final byte kind;
    public final Context context;
    public final String label;

    public SetupContent(Context context, String str, byte b) {
        this.kind = b;
        this.context = context;
        this.label = str;
    }

    /**
     * The int parameter is ignored; instances built this way are always kind 0.
     */
    public SetupContent(Context context, String str, int i) {
        this.kind = 0;
        this.context = context;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                Integer num = (Integer) obj2;
                // getClass() throws NullPointerException on a null changed value; this branch has
                // no shouldExecute check.
                num.getClass();
                // The flags passed on come from updateChangedFlags(1), not from the incoming
                // value.
                CommonHelpers.PhoneFlipIcon(this.context, this.label, composer, ChangedBits.updateChangedFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                Integer num2 = (Integer) obj2;
                List entries = MenuEntries.OTHERS;
                // Skips only when bits 3 equal 2: for example, 2 may skip, while 3 or 0 runs.
                if (composer2.shouldExecute((num2.intValue() & 3) != 2, num2.intValue() & 1)) {
                    MeasurePolicy columnPolicy = ComposeValueKt.rememberValue(Arrangements.COLUMN_ARRANGEMENT, PageFinder.TOP, composer2, 0);
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier materialized = BundleFactory.materialize(composer2, companion);
                    CameraConfigDefaults.defaultValue.getClass();
                    // Column node emission: create when inserting, reuse otherwise, then set the
                    // policy, locals and key hash. The modifier goes in through beginItems, and
                    // endNode closes the node after the loop.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(UiNodes.factory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeHelpers2.update(PageFinder.SET_MEASURE_POLICY, composer2, columnPolicy);
                    ComposeHelpers2.update(PageFinder.SET_LOCALS, composer2, locals);
                    ComposeHelpers2.update(PageFinder.SET_KEY_HASH, composer2, Integer.valueOf(keyHash));
                    ComposeHelpers2.syncKeyHash(composer2);
                    // beginItems returns the iterator over entries; the endReplaceGroup after the
                    // loop must come before endNode.
                    Iterator iterator = ComposeLoops.beginItems(composer2, materialized, PageFinder.SET_MODIFIER, -603714765, entries);
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index only goes negative after wrapping past Integer.MAX_VALUE, which
                        // throwIndexOverflow reports.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        MenuEntry entry = (MenuEntry) next;
                        // The non-short-circuit | keeps all three changed calls running on every
                        // pass, so the slot reads stay aligned; any change, or an empty slot,
                        // rebuilds the action.
                        boolean invalid = composer2.changedInstance(this.context) | composer2.changed(entry) | composer2.changed(this.label);
                        Object action = composer2.rememberedValue();
                        if (invalid || action == Composer.Companion.getEmpty()) {
                            action = new DispatchingThunk(this.context, entry, this.label, (byte) 19);
                            composer2.updateRememberedValue(action);
                        }
                        MenuEntries.entryRow(entry, (Function0) action, composer2, 0);
                        // Dividers go between rows only: with 3 entries, after index 0 and 1 but
                        // not 2. Both branches open a group with its own key, so a row that stops
                        // being last switches groups cleanly.
                        if (index < entries.size() - 1) {
                            composer2.startReplaceGroup(-128225288);
                            // The divider is padded by 16 through the first padding argument.
                            ShareCodec.horizontalDivider(0.0F, 6, 6, 0L, composer2, Paddings.padding(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14));
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-128105163);
                            composer2.endReplaceGroup();
                        }
                        index = nextIndex;
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                Integer num3 = (Integer) obj2;
                if (composer3.shouldExecute((num3.intValue() & 3) != 2, num3.intValue() & 1)) {
                    MenuEntry item = MenuEntries.PRIMARY;
                    // The primary entry's action depends only on the context instance and the
                    // label.
                    boolean invalid = composer3.changedInstance(this.context) | composer3.changed(this.label);
                    Object action = composer3.rememberedValue();
                    if (invalid || action == Composer.Companion.getEmpty()) {
                        action = new MenuActionRunnable(this.context, this.label, (byte) 12);
                        composer3.updateRememberedValue(action);
                    }
                    MenuEntries.entryRow(item, (Function0) action, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
