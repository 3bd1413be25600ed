/*
 * Packs many small composable bodies into one two-argument function object, and the byte tag fixed
 * at construction picks which body invoke runs. Each body takes the Composer and the Integer
 * change mask it is handed and asks the composer whether it must run. If so, it emits its content:
 * one icon, one string resource as text, a settings row, or a small info box. If not, it skips to
 * the end of its group. Several bodies read colors or typography from the theme supplied through
 * LocalStyles.theme. Every path returns UnitValue.INSTANCE, so callers get no data back, only the
 * emitted UI.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.node.ComposeUiNode;
import org.landevia.app.tigerduck.fdroid.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;

/**
 * One instance stands for one content slot, and the slot is chosen only by the tag passed to the
 * constructor.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Tags 0 through 28 each have a body. Any other byte,
     * negative values included, reaches default, which draws nothing.
     */
    public final byte tag;

    /**
     * Stores the tag without a range check. An out-of-range value shows up only later, as an empty
     * default branch.
     */
    public ComposeScreenLambda(byte b10) {
        this.tag = b10;
    }

    /**
     * Expects a Composer first and a boxed Integer change mask second. Other argument types fail
     * with ClassCastException at the casts in the chosen branch. The tag is final, so one instance
     * renders the same branch on every call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b10 = this.tag;
        // Only branches 14 and 18 use this base modifier, to build size and padding modifiers on
        // top of it.
        Modifier.Companion modifier3 = Modifier.Companion;
        // The single return value shared by every branch, whether it emitted UI or skipped.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b10) {
            // Sync error icon, tinted with the theme's error color and given no description.
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // This skip test repeats in every branch. When the mask's low two bits equal 2,
                // the first argument is false and the composer may decline to run the body. For
                // example, mask 2 gives 2 & 3 == 2, so skipping is allowed, while masks 0 and 1
                // pass true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The tint is read from LocalStyles.theme on each run of this branch, so it
                    // follows the theme currently provided.
                    IconKt.Icon(ErrorHandlerKt.getSyncIcon(), null, null, ((ThemeValues) composer.consume(LocalStyles.theme)).colorScheme.error, composer, 48, 4);
                    return unitValue;
                }
                // Reached only when the composer declined to run the body. No UI is emitted for
                // this slot on this pass, but the group is still closed properly.
                composer.skipToGroupEnd();
                return unitValue;
            // Text of the class_table_import string. Apart from the string and the composer, every
            // argument is a zero, null or false default, and the trailing number is the same as in
            // the other plain-text branches.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    BasicText.Text(
                        CommonHelpers.stringResource(R.string.class_table_import, composer2),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer2,
                        0,
                        0,
                        262142
                    );
                    return unitValue;
                }
                composer2.skipToGroupEnd();
                return unitValue;
            // QR-scanner icon with no description and default tint. Branch 10 shows the same icon
            // with a description string.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    IconKt.Icon(
                        ComposeHelpers3.getQrCodeScannerIcon(),
                        null,
                        null,
                        0L,
                        composer3,
                        48,
                        12
                    );
                    return unitValue;
                }
                composer3.skipToGroupEnd();
                return unitValue;
            // Text of the rename title. Branch 23 reuses the same string as the description of an
            // edit icon.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    BasicText.Text(
                        CommonHelpers.stringResource(R.string.class_table_rename_title, composer4),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer4,
                        0,
                        0,
                        262142
                    );
                    return unitValue;
                }
                composer4.skipToGroupEnd();
                return unitValue;
            // Edit icon with a null description and default tint. Branch 23 shows the same icon
            // with the rename string and a themed tint.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    IconKt.Icon(
                        Deadlines.getEditIcon(),
                        null,
                        null,
                        0L,
                        composer5,
                        48,
                        12
                    );
                    return unitValue;
                }
                composer5.skipToGroupEnd();
                return unitValue;
            // Text of the delete-user string, drawn in the theme's error color, which goes in the
            // third argument slot.
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // The trailing number here is 262138, not the 262142 used by the branches that
                    // leave the color slot at 0L.
                    BasicText.Text(
                        CommonHelpers.stringResource(R.string.class_table_delete_user, composer6),
                        null,
                        ((ThemeValues) composer6.consume(LocalStyles.theme)).colorScheme.error,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer6,
                        0,
                        0,
                        262138
                    );
                    return unitValue;
                }
                composer6.skipToGroupEnd();
                return unitValue;
            // Delete icon tinted with the error color, the same theme color branch 5 uses for its
            // text.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    IconKt.Icon(AppUiHelpers.getDeleteIcon(), null, null, ((ThemeValues) composer7.consume(LocalStyles.theme)).colorScheme.error, composer7, 48, 4);
                    return unitValue;
                }
                composer7.skipToGroupEnd();
                return unitValue;
            // Text of the export-screenshot string, with all other arguments at their defaults.
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    BasicText.Text(
                        CommonHelpers.stringResource(R.string.class_table_export_screenshot, composer8),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer8,
                        0,
                        0,
                        262142
                    );
                    return unitValue;
                }
                composer8.skipToGroupEnd();
                return unitValue;
            // Icon whose vector comes from the call below, drawn with default tint and no
            // description.
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    IconKt.Icon(
                        com.google.crypto.tink.shaded.protobuf.n.G(),
                        null,
                        null,
                        0L,
                        composer9,
                        48,
                        12
                    );
                    return unitValue;
                }
                composer9.skipToGroupEnd();
                return unitValue;
            // Text of the class_table_export_ics string, with all other arguments at their
            // defaults.
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    BasicText.Text(
                        CommonHelpers.stringResource(R.string.class_table_export_ics, composer10),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer10,
                        0,
                        0,
                        262142
                    );
                    return unitValue;
                }
                composer10.skipToGroupEnd();
                return unitValue;
            // QR-scanner icon that, unlike branch 2, passes the import string as its description.
            // Its sixth argument is 0 instead of 48.
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    IconKt.Icon(
                        ComposeHelpers3.getQrCodeScannerIcon(),
                        CommonHelpers.stringResource(R.string.class_table_import, composer11),
                        null,
                        0L,
                        composer11,
                        0,
                        12
                    );
                    return unitValue;
                }
                composer11.skipToGroupEnd();
                return unitValue;
            // Same import text as branch 1, so tags 1 and 11 produce identical output.
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    BasicText.Text(
                        CommonHelpers.stringResource(R.string.class_table_import, composer12),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer12,
                        0,
                        0,
                        262142
                    );
                    return unitValue;
                }
                composer12.skipToGroupEnd();
                return unitValue;
            // Close icon with default tint and no description.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    IconKt.Icon(Closeables.getCloseIcon(), null, null, 0L, composer13, 48, 12);
                    return unitValue;
                }
                composer13.skipToGroupEnd();
                return unitValue;
            // Text of the class_table_list_section_other string, with default styling.
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    BasicText.Text(
                        CommonHelpers.stringResource(R.string.class_table_list_section_other, composer14),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer14,
                        0,
                        0,
                        262142
                    );
                    return unitValue;
                }
                composer14.skipToGroupEnd();
                return unitValue;
            // Hands the composer and a 24-unit size modifier to the helper call below. No icon or
            // text is built in this file for this tag.
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    com.google.crypto.tink.shaded.protobuf.n.l(composer15, SizeKt.size(modifier3, 24.0f));
                    return unitValue;
                }
                composer15.skipToGroupEnd();
                return unitValue;
            // Right-pointing keyboard arrow icon with default tint and no description.
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    IconKt.Icon(
                        ArrowIcons.getKeyboardArrowRight(),
                        null,
                        null,
                        0L,
                        composer16,
                        48,
                        12
                    );
                    return unitValue;
                }
                composer16.skipToGroupEnd();
                return unitValue;
            // Text of the sync-conflict title, with default styling.
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    BasicText.Text(
                        CommonHelpers.stringResource(R.string.sync_conflict_title, composer17),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer17,
                        0,
                        0,
                        262142
                    );
                    return unitValue;
                }
                composer17.skipToGroupEnd();
                return unitValue;
            // Settings row whose title and subtitle come from the two sync_essential strings. The
            // booleans and the last number are fixed values, not taken from the inputs.
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    boolean z11 = true;
                    boolean z12 = false;
                    int i10 = 28032;
                    String stringResource = CommonHelpers.stringResource(R.string.sync_essential_toggle, composer18);
                    String stringResource2 = CommonHelpers.stringResource(R.string.sync_essential_footer, composer18);
                    // On first composition the slot still holds Composer.Companion.getEmpty(). The
                    // callback is created only then and stored, so later recompositions hand the
                    // same instance to SettingsItemWithSubtitle.
                    Object remembered = composer18.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new PreferenceLambda((byte) 19);
                        composer18.updateRememberedValue(remembered);
                    }
                    // The remembered slot value is cast to Function1 here. It is the same
                    // PreferenceLambda stored on first composition, so the row receives a stable
                    // callback.
                    ComposeHelpers6.SettingsItemWithSubtitle(stringResource, stringResource2, z11, z12, (Function1) remembered, composer18, i10);
                    return unitValue;
                }
                composer18.skipToGroupEnd();
                return unitValue;
            // Builds a layout node directly. It holds an info icon and a small note text, measured
            // by a box policy inside a padding of 16 and 12, and both are drawn with one fixed
            // color value.
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    Modifier modifier38 = PaddingKt.padding(modifier3, 16.0f, 12.0f);
                    Alignment.Horizontal keyTemplateRef = PageFinder.HORIZONTAL_CENTER;
                    // The measure policy, built from the shape helper and horizontal centering, is
                    // created before the node so it can be written into the node below.
                    MeasurePolicy boxMeasurePolicy2 = BoxKt.measurePolicy(new ButtonShape(8.0f, true, new CoroutineErrors((byte) 15)), keyTemplateRef, composer19, 54);
                    // The long composite key hash is folded to an int with Long.hashCode, then
                    // boxed below so it can be stored on the node.
                    int currentCompositeKeyHash = Long.hashCode(composer19.getCompositeKeyHashCode());
                    CompositionLocalMap compositeLocalMap = composer19.getCurrentCompositionLocalMap();
                    // The padding modifier is materialized against this composer before it is
                    // stored on the node.
                    Modifier modifier39 = BundleFactory.materializeModifier(composer19, modifier38);
                    // Must be matched by the endNode after the text. The icon and text emitted in
                    // between belong to this node.
                    composer19.startReusableNode();
                    // On insertion a new UI node is created from ComposeUiNode's constructor. On
                    // later passes the existing node is reused instead.
                    if (composer19.getInserting()) {
                        composer19.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer19.useNode();
                    }
                    // Each call pairs a PageFinder setter with the value for the current node, in
                    // this order: measure policy, composition locals, key hash, then the modifier.
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MEASURE_POLICY, composer19, boxMeasurePolicy2);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_LOCAL_MAP, composer19, compositeLocalMap);
                    Integer hashCode = currentCompositeKeyHash;
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_COMPOSITE_KEY_HASH, composer19, hashCode);
                    ComposeHelpers2.applyDefaultEffect(composer19);
                    ComposeHelpers2.updateIfChanged(PageFinder.SET_MODIFIER, composer19, modifier39);
                    // The 20-unit icon and the note text share the color value -117647744172032L,
                    // so change both together to keep them matched.
                    IconKt.Icon(
                        ContactIcons.getInfoIcon(),
                        null,
                        SizeKt.size(modifier3, 20.0f),
                        -117647744172032L,
                        composer19,
                        3504,
                        0
                    );
                    // The note text uses the theme's small body typography, read from
                    // LocalStyles.theme, and the shared fixed color.
                    BasicText.Text(
                        CommonHelpers.stringResource(R.string.settings_sync_disabled_note, composer19),
                        null,
                        -117647744172032L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ((ThemeValues) composer19.consume(LocalStyles.theme)).typography.bodySmall,
                        composer19,
                        384,
                        0,
                        131066
                    );
                    // Closes the node opened by startReusableNode. Leaving it out would unbalance
                    // the composer's node nesting.
                    composer19.endNode();
                    return unitValue;
                }
                composer19.skipToGroupEnd();
                return unitValue;
            // Text of the club search prompt string, with default styling.
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    BasicText.Text(
                        CommonHelpers.stringResource(R.string.class_table_club_search_prompt, composer20),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer20,
                        0,
                        0,
                        262142
                    );
                    return unitValue;
                }
                composer20.skipToGroupEnd();
                return unitValue;
            // Text of the color picker hex code string, with default styling.
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    BasicText.Text(
                        CommonHelpers.stringResource(R.string.color_picker_hex_code, composer21),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer21,
                        0,
                        0,
                        262142
                    );
                    return unitValue;
                }
                composer21.skipToGroupEnd();
                return unitValue;
            // Check icon tinted with the theme's primary color and given no description.
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    IconKt.Icon(
                        PaddingKt.getCheckIcon(),
                        null,
                        null,
                        ((ThemeValues) composer22.consume(LocalStyles.theme)).colorScheme.primary,
                        composer22,
                        48,
                        4
                    );
                    return unitValue;
                }
                composer22.skipToGroupEnd();
                return unitValue;
            // Blocked icon tinted with the theme's onSurface color at alpha 0.38. withAlpha takes
            // the alpha first and the base color second.
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    IconKt.Icon(
                        ByteUtils.getBlockedIcon(),
                        null,
                        null,
                        InlineColor.withAlpha(0.38f, ((ThemeValues) composer23.consume(LocalStyles.theme)).colorScheme.onSurface),
                        composer23,
                        48,
                        4
                    );
                    return unitValue;
                }
                composer23.skipToGroupEnd();
                return unitValue;
            // Edit icon whose description is the rename title, tinted with onSurfaceVariant. It
            // passes 0 as the sixth argument, as the other described icons do.
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    IconKt.Icon(
                        Deadlines.getEditIcon(),
                        CommonHelpers.stringResource(R.string.class_table_rename_title, composer24),
                        null,
                        ((ThemeValues) composer24.consume(LocalStyles.theme)).colorScheme.onSurfaceVariant,
                        composer24,
                        0,
                        4
                    );
                    return unitValue;
                }
                composer24.skipToGroupEnd();
                return unitValue;
            // Syllabus icon, drawn from a document-shaped vector built on first use and tinted
            // with the theme's primary color.
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (
                    composer25
                        .shouldExecute((intValue25 & 3) != 2, intValue25 & 1)
                ) {
                    // Built once and cached for later calls
                    ImageVector colorScheme3 = BundleFactory.descriptionIcon;
                    // The cache is a static field of BundleFactory, so all instances and tags
                    // share one vector rather than one per composer.
                    if (colorScheme3 == null) {
                        String str = "Filled.Description";
                        // Named Filled.Description and given four 24.0f dimensions, so every path
                        // coordinate below lies on a 24-unit grid.
                        ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder(str, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        long j19 = -72057594037927936L;
                        // One solid brush, made from a fixed color value, fills the whole shape.
                        Brush solidColorBrush = ColorValues.solid(j19);
                        // The outline starts from the points given to startPath. The relative
                        // curve then ends 1.99 left and 2 below its start, rounding one top corner
                        // before the line down to (4, 20).
                        PathBuilder pathBuilder = HashMix.startPath(14.0f, 2.0f, 6.0f, 2.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.lineTo(4.0f, 20.0f);
                        // Rounds the bottom-left corner, ending 1.99 right and 2 down, and a line
                        // then runs along the bottom to (18, 22).
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        pathBuilder.lineTo(18.0f, 22.0f);
                        // After the bottom-right curve the edge rises to (20, 8). The relative
                        // step of -6, -6 then cuts the top-right corner diagonally to (14, 2),
                        // closing the outline.
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(20.0f, 8.0f);
                        pathBuilder.lineToRelative(-6.0f, -6.0f);
                        pathBuilder.close();
                        // First inner bar, traced from (16, 18) to (8, 18), up 2, right 8 and down
                        // 2: a rectangle 8 wide spanning y 16 to 18.
                        pathBuilder.moveTo(16.0f, 18.0f);
                        pathBuilder.lineTo(8.0f, 18.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        // Second bar of the same shape, 4 units higher, spanning y 12 to 14.
                        pathBuilder.moveTo(16.0f, 14.0f);
                        pathBuilder.lineTo(8.0f, 14.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        // Corner piece, traced from (13, 9) up to (13, 3.5) and then through the
                        // points (18.5, 9) and (13, 9) handed to linesTo.
                        pathBuilder.moveTo(13.0f, 9.0f);
                        pathBuilder.lineTo(13.0f, 3.5f);
                        PathSegments.linesTo(pathBuilder, 18.5f, 9.0f, 13.0f, 9.0f);
                        // Adds all collected nodes with the solid brush. The built vector goes
                        // into the static field, so later runs skip this whole block.
                        ImageVectorBuilder.addPath(imageVectorBuilder4, pathBuilder.nodes, 0, solidColorBrush, 14336);
                        colorScheme3 = imageVectorBuilder4.build();
                        BundleFactory.descriptionIcon = colorScheme3;
                    }
                    // Uses the course_detail_syllabus string as the icon's description.
                    IconKt.Icon(
                        colorScheme3,
                        CommonHelpers.stringResource(R.string.course_detail_syllabus, composer25),
                        null,
                        ((ThemeValues) composer25.consume(LocalStyles.theme)).colorScheme.primary,
                        composer25,
                        0,
                        4
                    );
                    return unitValue;
                }
                composer25.skipToGroupEnd();
                return unitValue;
            // Open-in-new icon tinted with the primary color. Its description is the
            // a11y_course_detail_open_moodle string.
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    IconKt.Icon(
                        AppUtils3.getOpenInNewIcon(),
                        CommonHelpers.stringResource(R.string.a11y_course_detail_open_moodle, composer26),
                        null,
                        ((ThemeValues) composer26.consume(LocalStyles.theme)).colorScheme.primary,
                        composer26,
                        0,
                        4
                    );
                    return unitValue;
                }
                composer26.skipToGroupEnd();
                return unitValue;
            // Text of the class-table course name string, with default styling.
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    BasicText.Text(
                        CommonHelpers.stringResource(R.string.class_table_course_name, composer27),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer27,
                        0,
                        0,
                        262142
                    );
                    return unitValue;
                }
                composer27.skipToGroupEnd();
                return unitValue;
            // Text of the search action string, with default styling.
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    BasicText.Text(
                        CommonHelpers.stringResource(R.string.action_search, composer28),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer28,
                        0,
                        0,
                        262142
                    );
                    return unitValue;
                }
                composer28.skipToGroupEnd();
                return unitValue;
            // Search icon with default tint and no description.
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (composer29.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    IconKt.Icon(
                        ComposeUiUtils.getSearchIcon(),
                        null,
                        null,
                        0L,
                        composer29,
                        48,
                        12
                    );
                    return unitValue;
                }
                composer29.skipToGroupEnd();
                return unitValue;
            // Any tag outside 0 to 28 lands here. It emits nothing either way and only calls
            // skipToGroupEnd when the composer declines to run the body.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                if (!
                    composer30.shouldExecute((intValue30 & 3) != 2, intValue30 & 1)) {
                    composer30.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
