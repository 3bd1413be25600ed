package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import android.graphics.Bitmap;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.ContentScale;
import org.landevia.app.tigerduck.data.sharing.CourseRef;
import unnamed.browserui.IconButtons;
import unnamed.browserui.SwitchKt;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.draw.ClipKt;

/**
 * The class-table share panel, the content of the share sheet: a header with the close button,
 * the title, the link and the button action, the link's QR code with the selection's label, the
 * preset picker (the whole table or one term) and the compatibility toggle.
 */
public final class ClassTableSharePanel implements Function3 {
    public final Object shareInfo;
    public final Object fallbackTitle;
    public final MutableState function2;
    public final CoroutineScope callbacks;
    public final Object extraState;
    public final MutableState loadingFlag;
    public final Object usernameState;
    public final Object errorState;
    public final Object onActionClick;
    public final Object handlers;

    /**
     * The field names do not describe their contents: shareInfo holds the link builder,
     * fallbackTitle the whole table's name, usernameState the term-label resolver, function2 the
     * selection state, callbacks the coroutine scope, errorState the sheet state, extraState the
     * link, onActionClick the button action, loadingFlag the closing flag and handlers the QR
     * bitmap (null when it could not be made).
     */
    public ClassTableSharePanel(final TatUrlBuilder shareInfo, final String fallbackTitle, final Function1 usernameResolver, final MutableState function2, final CoroutineScope loadingFlag, final SheetState onActionClick, final String usernameState, final Function0 function3, final MutableState callbacks, final Bitmap extraState) {
        this.shareInfo = shareInfo;
        this.fallbackTitle = fallbackTitle;
        this.usernameState = usernameResolver;
        this.function2 = function2;
        this.callbacks = loadingFlag;
        this.errorState = onActionClick;
        this.extraState = usernameState;
        this.onActionClick = function3;
        this.loadingFlag = callbacks;
        this.handlers = extraState;
    }

    /**
     * Every field is final and set only by the constructor, so the casts below always match.
     * Returns UnitValue.INSTANCE, or null when the selection has an unexpected type.
     */
    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final Object empty = Composer.Companion.getEmpty();
        final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        final Modifier.Companion modifier = Modifier.Companion;
        final Object handlersRef = this.handlers;
        final Object actionRef = this.onActionClick;
        final Object errorRef = this.errorState;
        final Object usernameRef = this.usernameState;
        final State flagState = this.loadingFlag;
        final Object extraRef = this.extraState;
        final Object titleRef = this.fallbackTitle;
        final Object shareRef = this.shareInfo;
        final Function2 setModifier = LayoutConstants.SET_MODIFIER;
        final Function2 setKeyHash = LayoutConstants.SET_KEY_HASH;
        final Function2 setLocals = LayoutConstants.SET_LOCALS;
        final Function2 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
        final TatUrlBuilder share = (TatUrlBuilder) shareRef;
        final String title = (String) titleRef;
        final Function1 usernameResolver = (Function1) usernameRef;
        final SheetState sharedState = (SheetState) errorRef;
        final String message = (String) extraRef;
        final Function0 actionContent = (Function0) actionRef;
        final Bitmap qrCodeBitmap = (Bitmap) handlersRef;
        final ColumnScope scope = (ColumnScope) scopeArg;
        final Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        final Arrangement.Horizontal rowArrangement = Arrangements.START;
        final Alignment.Vertical rowAlignment = LayoutConstants.CENTER_VERTICALLY;
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps
        // what was emitted before.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            final Modifier columnModifier = ModifierHelpers.paddingSides(ModifierHelpers.paddingSymmetric(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(modifier, 1.0F), ScrollModifiers.rememberScrollState(composer), true), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            final MeasurePolicy columnPolicy = RowPolicies.policyOf(Arrangements.TOP, LayoutConstants.START, composer, 0);
            final int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            final Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            // Each layout node follows the same steps: open, create on first insertion or
            // reuse, then set measure policy, locals, key hash and modifier. Every open
            // must be closed by endGroup(true) or endNodeWithSpacer, or later nodes end up
            // nested in the wrong parent.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            t31.u(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            final MeasurePolicy headerPolicy = RowPolicies.policyOf(rowArrangement, rowAlignment, composer, 48);
            final int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            final Modifier headerMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocals, composer, headerLocals);
            t31.u(headerHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            final CoroutineScope coroutineScope = this.callbacks;
            // The close handler is cached and rebuilt only when the scope instance or
            // sheet state changes. All cached values are read in a fixed order, so keep
            // these remember blocks in place and unconditional.
            final boolean closeChanged = composer.changedInstance(coroutineScope) | composer.changed(sharedState);
            Object onClose = composer.rememberedValue();
            if (closeChanged || onClose == empty) {
                onClose = new SheetCloseAction(coroutineScope, flagState, sharedState);
                composer.updateRememberedValue(onClose);
            }
            IconButtons.iconButton((Function0) onClose, SizeModifiers.size(modifier, 48.0F), false, null, null, AddCourseSheetContent.HEADER_BUTTON_CONTENT, composer, 1572912, 60);
            final String stringResource = CommonHelpers.stringResource(R.string.class_table_share, composer);
            final ProvidableCompositionLocal themeLocal = LocalStyles.THEME;
            final TextStyle titleStyle = TextStyle3.copy(((ThemeValues) composer.consume(themeLocal)).typography.headline, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0L, null, 16777211);
            final long textColor = ((ThemeValues) composer.consume(themeLocal)).colors.onSurface;
            BasicText.text(stringResource, new WeightModifier(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
            String toUrlEncoded;
            // The shown link always uses https, a lowercased host and a percent-encoded
            // path; a null message yields a null label.
            if (message != null) {
                // With no "://" the whole message is treated as host plus path.
                final String afterScheme = StringsKt.substringAfter(message, "://", message);
                // With no '/' the whole remainder is the host and the path is empty.
                final String host = StringsKt.substringBefore(afterScheme, '/', afterScheme);
                final Locale locale = Locale.ROOT;
                // Locale.ROOT keeps lowercasing the same on every device locale.
                final String lowercase = host.toLowerCase(locale);
                final String path = afterScheme.substring(host.length());
                final StringBuilder builder = new StringBuilder();
                final byte[] bytes = path.getBytes(Charsets.UTF_8);
                // Percent-encode every byte of the path that is not an ASCII letter/digit or a reserved URL character
                for (final byte value : bytes) {
                    // Masking with 0xff turns negative Java bytes into 0..255 so they
                    // encode as two hex digits instead of sign-extended values.
                    final int unsigned = value & 0xff;
                    final char character = (char) unsigned;
                    // Bytes 0x80 and above become chars in U+0080..U+00FF, and some of
                    // those count as letters, so the range test forces them to be encoded.
                    // For example "é" is UTF-8 C3 A9 and becomes "%C3%A9". '%', '?' and
                    // '#' are outside the allowed set and come out as %25, %3F and %23.
                    if ((!Character.isLetterOrDigit(character) || character >= '\u0080')
                            && !StringsKt.contains("!$&'()*+,-./:;=@_~", character, false)) {
                        builder.append('%');
                        builder.append(String.format(Locale.ROOT, "%02X",
                                Arrays.copyOf(new Object[]{Integer.valueOf(unsigned)}, 1)));
                    } else {
                        builder.append(character);
                    }
                }
                toUrlEncoded = StringHelpers.concat3("https://", lowercase, builder.toString());
            } else {
                toUrlEncoded = null;
            }
            ShareSheetParts.urlLabel(0, composer, toUrlEncoded);
            ControlLauncher.button(actionContent, null, false, null, null, null, TigerDuckUiUtils.buttonContent, composer, 805306368, 510);
            // Closes the header row and adds a 16 dp gap below it.
            SpacingHelpers.endNodeWithSpacer(composer, true, modifier, 16.0F, composer);
            final Modifier qrColumnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            final Alignment.Horizontal centerAlignment = LayoutConstants.CENTER_HORIZONTALLY;
            final MeasurePolicy qrColumnPolicy = RowPolicies.policyOf(new ButtonShape(12.0F, true, new CoroutineErrors((byte) 15)), centerAlignment, composer, 54);
            final int qrColumnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap qrColumnLocals = composer.getCurrentCompositionLocalMap();
            final Modifier qrColumnMaterialized = ModifierMaterializer.materialize(composer, qrColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, qrColumnPolicy);
            NodeUpdater.set(setLocals, composer, qrColumnLocals);
            t31.u(qrColumnHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, qrColumnMaterialized);
            // Square box: full width but at most 260 dp tall, with aspect ratio 1, so at
            // most 260 by 260 dp, clipped to 8 dp corners.
            final Modifier qrBoxModifier = BackgroundModifiers.background(ClipKt.clip(AspectRatioKt.aspectRatio(SizeModifiers.fillMaxWidth(SizeModifiers.heightIn(modifier, 0.0F, 260.0F, 1), 1.0F), 1.0F, false), RoundedShapes.of(8.0F)),
                    -4294967296L, ShapeConstants.RECTANGLE);
            final MeasurePolicy qrBoxPolicy = BoxLayouts.measurePolicy(LayoutConstants.CENTER, false);
            final int qrBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap qrBoxLocals = composer.getCurrentCompositionLocalMap();
            final Modifier qrBoxMaterialized = ModifierMaterializer.materialize(composer, qrBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, qrBoxPolicy);
            NodeUpdater.set(setLocals, composer, qrBoxLocals);
            t31.u(qrBoxHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, qrBoxMaterialized);
            // A null bitmap shows the failure text instead. The two branches use distinct
            // group keys so switching between them replaces the content instead of reusing
            // it.
            if (qrCodeBitmap != null) {
                composer.startReplaceGroup(439534705);
                ComposeUiUtils.BitmapImage(AndroidImageBitmap_androidKt.asImageBitmap(qrCodeBitmap), CommonHelpers.stringResource(R.string.a11y_class_table_share_qr, composer),
                        AspectRatioKt.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F, false), ContentScale.Companion.getFit(), composer, 24960, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(440064743);
                final String failedText = CommonHelpers.stringResource(R.string.library_qr_generate_failed, composer);
                final TextStyle failedStyle = ((ThemeValues) composer.consume(LocalStyles.THEME)).typography.body;
                BasicText.text(failedText, ModifierHelpers.paddingAll(modifier, 16.0F), -52842236773138432L, 0L, null, null, null, 0L, null, new TextAlignment(3),
                        0L, 0, false, 0, 0, null, failedStyle, composer, 432, 0, 130040);
                composer.endReplaceGroup();
            }
            // Closes the QR box. The subtitle below still sits in the centred QR column.
            composer.endNode();
            final String semesterCode = share.semesterCode;
            final MutableState selectionState = this.function2;
            final DeleteRequest selection = ((SelectionState) selectionState.getValue()).selection;
            String s;
            // No selection falls back to the given title. A SelectedRequest shows the name
            // the resolver returns for its entry.
            if (selection.equals(RootRefs.ROOT)) {
                s = title;
            } else {
                if (!(selection instanceof CourseRef)) {
                    // Any other selection type stops this composition and returns null.
                    PlatformLogger.noWhenBranchMatched();
                    return null;
                }
                s = (String) usernameResolver.invoke(((CourseRef) selection).code);
            }
            // Example: semester code "S1" and title "Mine" give "S1 · Mine".
            final String subtitle = StringHelpers.concat3(semesterCode, " \u00b7 ", s);
            final ProvidableCompositionLocal themeLocal2 = LocalStyles.THEME;
            final TextStyle subtitleStyle = ((ThemeValues) composer.consume(themeLocal2)).typography.body;
            BasicText.text(subtitle, null, InlineColor.withAlpha(0.6F, ((ThemeValues) composer.consume(themeLocal2)).colors.onSurface), 0L, null, null, null, 0L, null, new TextAlignment(3),
                    0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 130042);
            // Closes the QR column and adds a 20 dp gap.
            SpacingHelpers.endNodeWithSpacer(composer, true, modifier, 20.0F, composer);
            final ArrayList entries = share.entries;
            final DeleteRequest currentSelection = ((SelectionState) selectionState.getValue()).selection;
            // Label function for the picker, rebuilt when the title or resolver changes.
            final boolean labelChanged = composer.changed(title) | composer.changed(usernameResolver);
            Object labelFunction = composer.rememberedValue();
            if (labelChanged || labelFunction == empty) {
                labelFunction = new ShareLabelFunction(title, usernameResolver);
                composer.updateRememberedValue(labelFunction);
            }
            final Function1 entryLabel = (Function1) labelFunction;
            // Kinds 0 and 1 of SelectionRelay are the picker handler and the toggle
            // handler. Both are rebuilt when the selection state or the share instance
            // changes.
            final boolean selectChanged = composer.changed(selectionState) | composer.changedInstance(share);
            Object onSelect = composer.rememberedValue();
            if (selectChanged || onSelect == empty) {
                onSelect = new SelectionRelay(share, selectionState, (byte) 0);
                composer.updateRememberedValue(onSelect);
            }
            ShareSheetParts.presetPicker(entries, currentSelection, entryLabel, (Function1) onSelect, composer, 0);
            // The toggle and its switch are enabled only while the current selection can
            // produce a share URL.
            final boolean hasShareUrl = share.buildShareUrl(((SelectionState) selectionState.getValue()).selection) != null;
            final Modifier toggleBase = ClipKt.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), RoundedShapes.of(8.0F));
            final boolean tatCompatible = ((SelectionState) selectionState.getValue()).tatCompatible;
            final r38 role = new r38(2);
            final boolean toggleChanged = composer.changed(selectionState) | composer.changedInstance(share);
            Object onToggle = composer.rememberedValue();
            if (toggleChanged || onToggle == empty) {
                onToggle = new SelectionRelay(share, selectionState, (byte) 1);
                composer.updateRememberedValue(onToggle);
            }
            final Modifier toggleModifier = ModifierHelpers.paddingSymmetric(Closeables.toggleable(toggleBase, tatCompatible, hasShareUrl, role, (Function1) onToggle, 8), 0.0F, 12.0F, 1);
            final MeasurePolicy togglePolicy = RowPolicies.policyOf(rowArrangement, rowAlignment, composer, 48);
            final int toggleHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap toggleLocals = composer.getCurrentCompositionLocalMap();
            final Modifier toggleMaterialized = ModifierMaterializer.materialize(composer, toggleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, togglePolicy);
            NodeUpdater.set(setLocals, composer, toggleLocals);
            t31.u(toggleHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, toggleMaterialized);
            final String stringResource2 = CommonHelpers.stringResource(R.string.class_table_share_tat_compatible, composer);
            final TextStyle compatibleStyle = ((ThemeValues) composer.consume(themeLocal2)).typography.label;
            // The label fades to 38% alpha while the toggle is disabled.
            final long compatibleColor = InlineColor.withAlpha(hasShareUrl ? 1.0F : 0.38F, ((ThemeValues) composer.consume(themeLocal2)).colors.onSurface);
            BasicText.text(stringResource2, new WeightModifier(1.0F, true), compatibleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, compatibleStyle, composer, 0, 0, 131064);
            SwitchKt.switchToggle(((SelectionState) selectionState.getValue()).tatCompatible, null, null, hasShareUrl, null, composer, 48, 108);
            // Closes the toggle row, and the next call closes the outer column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
