/*
 * Holds a composable that shows multi-line text as one semantically merged row of text lines, two
 * helpers for a 32-byte big-endian header, and the lambdas the composable needs. TextLinesScreen
 * decides from its change flags whether to rebuild the row. It then creates or reuses the layout
 * node, sets the node's measure policy, locals, key hash and modifier, and emits one themed body
 * text per line. When it finishes, it registers a restart lambda so Compose can recompose it alone
 * with the same text.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;

public abstract class MessageScreens {
    public static final void TextLinesScreen(int changed, Composer composer, String text) {
        composer.startRestartGroup(-2131711583);
        // Records 4 when text differs from the last composition and 2 when it does not, on top of
        // the caller's bits.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // The body is skipped when shouldExecute returns false; its first argument is false only
        // when the low bits say the text is unchanged (2) and bit 1 is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            // The semantics block is created on first composition and remembered, so later
            // recompositions pass the same instance to the semantics modifier.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new TextLinesSemantics();
                composer.updateRememberedValue(remembered);
            }
            Function1 onTap = (Function1) remembered;
            Modifier modifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(Modifier.Companion, true, onTap);
            MeasurePolicy measurePolicy = RowPolicies.policyOf(
                    new ButtonShape(8.0F, true, new CoroutineErrors((byte) 15)), PageFinder.VERTICAL_CENTER, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composer, modifier);
            composer.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and just updated below.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.update(PageFinder.SET_MEASURE_POLICY, composer, measurePolicy);
            Updater.update(PageFinder.SET_LOCAL_MAP, composer, localMap);
            Integer hashValue = compositeKeyHash;
            Updater.update(PageFinder.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            Updater.exportDefaultKeys(composer);
            Updater.update(PageFinder.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-2057266941);
            // One text item per newline-separated line.
            for (String line : (List<String>) StringOps.split(text, new char[]{'\n'})) {
                CompositionLocal themeLocal = LocalStyles.THEME;
                // The theme is read twice for each line, once for the body style and once for the
                // content color.
                TextStyle bodyStyle = ((ThemeValues) composer.consume(themeLocal)).typography.body;
                BasicText.Text(line, null, ((ThemeValues) composer.consume(themeLocal)).colorScheme.content, 0L, null, null,
                        null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                        130042);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A restart lambda is registered only when endRestartGroup returns a scope; it re-runs
        // TextLinesScreen with the same text and changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeUpdateLambda(text, changed, (byte) 12));
        }
    }

    /**
     * Builds a 32-byte header: hardwareId at 0-3, epochSeconds at 4-11, zero at 12-15, sequence at
     * 16-19, each big-endian. Bytes 20-31 stay zero.
     */
    public static byte[] buildHeader(int hardwareId, int sequence, long epochSeconds) {
        byte[] headerData = new byte[32];
        org.bouncycastle.util.Pack.intToBigEndian(hardwareId, headerData, 0);
        org.bouncycastle.util.Pack.longToBigEndian(epochSeconds, headerData, 4);
        // Bytes 12-15 are written as zero; the sequence follows at 16.
        org.bouncycastle.util.Pack.intToBigEndian(0, headerData, 12);
        org.bouncycastle.util.Pack.intToBigEndian(sequence, headerData, 16);
        return headerData;
    }

    /**
     * Copies bytes 0-11, which in buildHeader's layout are hardwareId and epochSeconds, writes
     * newOffset big-endian at 12-15, and leaves 16-31 zero, so a source's sequence is not carried
     * over. Example: buildHeader(1, 7, 100) followed by copyHeader with 5 gives bytes 12-15 = 00
     * 00 00 05 and bytes 16-19 all zero. A source shorter than 12 bytes throws.
     */
    public static byte[] copyHeader(byte[] source, int newOffset) {
        byte[] result = new byte[32];
        System.arraycopy(source, 0, result, 0, 12);
        org.bouncycastle.util.Pack.intToBigEndian(newOffset, result, 12);
        return result;
    }

    /**
     * The semantics block of TextLinesScreen's row: the row merges its lines into one node
     * (mergeDescendants), and adds no property of its own.
     */
    public static final class TextLinesSemantics implements Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit> {
        @Override
        public kotlin.Unit invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The restart lambda of TextLinesScreen: composes it again with the same arguments. A kind byte of the
     * merged lambda it came from picks the function where two share the form; else it is kept in the
     * constructor only.
     */
    public static final class ScopeUpdateLambda implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
        public final String text;
        public final int changed;

        public ScopeUpdateLambda(String text, int changed, byte kind) {
            this.text = text;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // Setting bit 1 makes the re-run execute its body, since TextLinesScreen passes that
            // bit to shouldExecute.
            TextLinesScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.text);
            return kotlin.Unit.INSTANCE;
        }
    }
}
