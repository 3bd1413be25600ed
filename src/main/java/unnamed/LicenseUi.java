package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import java.util.ArrayList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;

/**
 * The licence list's pieces, moved out of DateFormatKt: the row a summary is listed as, and the
 * sections of rows and blocks of paragraphs the licence screens add to their LazyColumn, and the
 * row (title, subtitle, trailing arrow) the list shows a summary as.
 */
public final class LicenseUi {
    private LicenseUi() {
    }

    /**
     * The list row of a summary under key (the route key LicenseDetailScreen reads: the summary's
     * index, or "w" and the index for the other summaries): its title, and its item names joined
     * with ", " as the subtitle.
     */
    public static final LicenseRowItem toRow(Summary summary, String key) {
        return new LicenseRowItem(key, summary.title, fv1.c1(summary.names, ", ", null, null, null, 62));
    }

    /**
     * The rows of the licence list's first section, without a header (the app's own row and the
     * primary summaries); each row opens its key through onItemClick.
     */
    public static final void addPrimarySection(LazyListScope scope, ArrayList items, Function1 onItemClick) {
        LicenseRowKey keySelector = new LicenseRowKey((byte) 2);
        int size = items.size();
        IndexedKey keys = new IndexedKey(keySelector, items);
        NoContentType contentTypes = new NoContentType(items, (byte) 4);
        LicenseRowContent itemContent = new LicenseRowContent(items, onItemClick, (byte) 4);
        scope.items(size, keys, contentTypes, (Function4) new ComposableLambdaImpl(2039820996, true, itemContent));
    }

    /**
     * An empty list adds neither the header nor any items, so a section never shows a header with
     * nothing under it.
     */
    public static final void addSection(LazyListScope scope, int section, ArrayList items, Function1 onItemClick) {
        if (items.isEmpty()) {
            return;
        }
        String key = "section:" + section;
        SectionHeaderItem header = new SectionHeaderItem(section, (byte) 0);
        scope.item(key, null, (Function3) new ComposableLambdaImpl(1949364134, true, header));
        addPrimarySection(scope, items, onItemClick);
    }

    /**
     * Like addSection but without keys: an empty list adds nothing, and neither the
     * header nor the items get a key.
     */
    public static final void addTextBlock(LazyListScope scope, String title, List items) {
        if (items.isEmpty()) {
            return;
        }
        TextHeaderItem header = new TextHeaderItem(title, (byte) 7);
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-1948684269, true, header));
        int size = items.size();
        NoContentType contentTypes = new NoContentType(items, (byte) 18);
        ParagraphRows itemContent = new ParagraphRows(items, (byte) 2);
        scope.items(size, null, contentTypes, (Function4) new ComposableLambdaImpl(2039820996, true, itemContent));
    }

    /**
     * The click lambda is rebuilt only when onClick changes; the row is laid out as a column of
     * title and subtitle followed by a trailing icon.
     */
    public static final void TitleSubtitleRow(String title, String subtitle, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1058102594);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            int clickInvalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedClick = composer.rememberedValue();
            if (clickInvalid != 0 || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = new RowClickAction(onClick);
                composer.updateRememberedValue(cachedClick);
            }
            Modifier rowModifier = fx2.N(PaddingModifiers.clickable(fillWidth, false, null, (Function0) cachedClick, 1), 16.0F, 12.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            dg3.X(setPolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            dg3.X(setLocalMap, composer, localMap);
            Integer key = compositeKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            dg3.X(setKey, composer, key);
            dg3.T(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Modifier columnModifier = (Modifier) t31.f(composer, rowMaterialized, setModifier, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            dg3.X(setPolicy, composer, columnPolicy);
            dg3.X(setLocalMap, composer, columnLocalMap);
            t31.u(columnKey, composer, setKey, composer);
            dg3.X(setModifier, composer, columnMaterialized);
            ProvidableCompositionLocal localTheme = cv5.a;
            bs9.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((ThemeValues) composer.consume(localTheme)).typography.bodyMedium, composer,
                    dirty & 0xe, 24960, 110590);
            TextStyle subtitleStyle = ((ThemeValues) composer.consume(localTheme)).typography.bodySmall;
            bs9.b(subtitle, null, mv1.b(0.6F, ((ThemeValues) composer.consume(localTheme)).colorScheme.onSurface), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null, subtitleStyle, composer, dirty >> 3 & 0xe, 24960, 110586);
            composer.endNode();
            ImageVector icon = ArrowIcons.getKeyboardArrowRight();
            long iconTint = mv1.b(0.38F, ((ThemeValues) composer.consume(localTheme)).colorScheme.onSurface);
            IconKt.Icon(icon, null, m19.j(modifierCompanion, 18.0F), iconTint, composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleSubtitleRowRestart(title, subtitle, onClick, changed));
        }
    }
}
