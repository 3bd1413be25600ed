/*
 * Dispatches one Compose lambda body chosen by a fixed byte variant. invoke casts its three
 * arguments to the types the chosen branch expects, reads the composer's boxed change flags, and
 * either emits that branch's UI or skips the group. Most branches show one string resource as a
 * section title, summary or text label. Others delegate to screen-level composables with a
 * boolean, emit a modifier-only call, or remember click wrappers around a callback. The variant is
 * final, so each instance always runs the same branch, and the third argument must be the boxed
 * flags int supplied by the composer.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import java.util.Objects;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposeSectionRenderer implements Function3 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own case; any other byte,
     * negative ones included, falls to the default branch.
     */
    public final byte variant;

    public ComposeSectionRenderer(byte b) {
        this.variant = b;
    }

    /**
     * The arguments are the Function3 triple: branch argument, Composer, boxed flags int. A wrong
     * type for the chosen variant throws ClassCastException at the first cast. Every branch
     * returns Unit.INSTANCE, whether it emitted UI or skipped.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte b = this.variant;
        Modifier modifierCompanion = Modifier.Companion;
        Unit unitValue = Unit.INSTANCE;
        switch (b) {
            case 0:
                ReservationType section = (ReservationType) first;
                Composer composer = (Composer) second;
                int flags0 = ((Integer) third).intValue();
                // The values 2 and 4 in the flags record whether the argument is known unchanged
                // (2) or changed (4). When neither is set (mask 6 gives 0), the composer is asked;
                // for example, flags 0 with a section that differs from last time becomes 4.
                if ((flags0 & 6) == 0) {
                    flags0 |= composer.changed(section) ? 4 : 2;
                }
                // The first argument is false only when the bits under mask 19 read exactly 18:
                // value 16 set, argument marked unchanged (2), low bit clear. Flags 4 gives 4, not
                // 18, so the body runs; flags 18 lets the composer skip it. The low bit is passed
                // on separately.
                if (composer.shouldExecute((flags0 & 19) != 18, flags0 & 1)) {
                    // The modifier chain starts from the companion and is made full width, and
                    // section.color is then applied with v50.X0. The finished chain goes to hp0.a
                    // with flags 0.
                    hp0.a(zda.x(m19.e(SizeKt.fillMaxWidth(fx2.O(modifierCompanion, 0.0f, y52.g, 1), 1.0f), y52.f), section.color, v50.X0), composer, 0);
                    return unitValue;
                }
                // When shouldExecute declines, skipToGroupEnd keeps this group's previously
                // emitted content rather than leaving the group empty.
                composer.skipToGroupEnd();
                return unitValue;
            case 1:
                boolean showRunningHint = ((Boolean) first).booleanValue();
                Composer composer2 = (Composer) second;
                int flags1 = ((Integer) third).intValue();
                if ((flags1 & 6) == 0) {
                    flags1 |= composer2.changed(showRunningHint) ? 4 : 2;
                }
                if (composer2.shouldExecute((flags1 & 19) != 18, flags1 & 1)) {
                    // Only the argument's flag bits (mask 14) are forwarded, so the callee learns
                    // whether showRunningHint changed without getting the caller's other bits.
                    MessageRenderer.demoSwitch(flags1 & 14, composer2, showRunningHint);
                    return unitValue;
                }
                composer2.skipToGroupEnd();
                return unitValue;
            case 2:
                y35 section2 = (y35) first;
                Composer composer3 = (Composer) second;
                int flags2 = ((Integer) third).intValue();
                Objects.requireNonNull(section2);
                // Here the argument is only null-checked and never compared, so mask 17 tests just
                // value 16 and the low bit. Flags 16 passes false; flags 17 or 0 passes true.
                if (composer3.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    // Cases 2, 4 and 13 to 16 use this same SectionTitle call shape with different
                    // resources. Cases 2 and 13 show the same string.
                    AppUtilities.SectionTitle(StringResources_androidKt.stringResource(R.string.settings_font_size_preview_section, composer3, 0), null, composer3, 0, 2);
                    return unitValue;
                }
                composer3.skipToGroupEnd();
                return unitValue;
            case 3:
                y35 section3 = (y35) first;
                Composer composer4 = (Composer) second;
                int flags3 = ((Integer) third).intValue();
                Objects.requireNonNull(section3);
                if (composer4.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    String footer = StringResources_androidKt.stringResource(R.string.settings_font_size_preview_footer, composer4, 0);
                    // Style and color are both read from the ThemeValues provided through cv5.a at
                    // this point in composition. The color is the result of passing 0.6f and
                    // onSurface to mv1.b.
                    ht9 textStyle = ((ThemeValues) composer4.consume(cv5.a)).typography.labelSmall;
                    long footerColor = mv1.b(0.6f, ((ThemeValues) composer4.consume(cv5.a)).colorScheme.onSurface);
                    // Only the text, the modifier, the color and the style are given values; the
                    // rest of the bs9.b arguments stay at null or zero, with 48 and 131064 as the
                    // trailing ints.
                    bs9.b(footer, fx2.N(modifierCompanion, 24.0f, 8.0f), footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer4, 48, 0, 131064);
                    return unitValue;
                }
                composer4.skipToGroupEnd();
                return unitValue;
            case 4:
                y35 section4 = (y35) first;
                Composer composer5 = (Composer) second;
                int flags4 = ((Integer) third).intValue();
                Objects.requireNonNull(section4);
                if (composer5.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    AppUtilities.SectionTitle(StringResources_androidKt.stringResource(R.string.settings_font_size_picker_section, composer5, 0), null, composer5, 0, 2);
                    return unitValue;
                }
                composer5.skipToGroupEnd();
                return unitValue;
            case 5:
                c68 other = (c68) first;
                Composer composer6 = (Composer) second;
                int flags5 = ((Integer) third).intValue();
                Objects.requireNonNull(other);
                if (composer6.shouldExecute((flags5 & 17) != 16, flags5 & 1)) {
                    // This label passes 1 in the fourteenth position and ends with 0, 24576,
                    // 245758. Cases 6 to 9, 19, 22, 23, 25 and 26 pass 0 there and end with 0, 0,
                    // 262142.
                    bs9.b(StringResources_androidKt.stringResource(R.string.class_table_rename_revert, composer6, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer6, 0, 24576, 245758);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                c68 animation = (c68) first;
                Composer composer7 = (Composer) second;
                int flags6 = ((Integer) third).intValue();
                Objects.requireNonNull(animation);
                if (composer7.shouldExecute((flags6 & 17) != 16, flags6 & 1)) {
                    bs9.b(StringResources_androidKt.stringResource(R.string.course_search_reset_filters, composer7, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                c68 animation2 = (c68) first;
                Composer composer8 = (Composer) second;
                int flags7 = ((Integer) third).intValue();
                Objects.requireNonNull(animation2);
                if (composer8.shouldExecute((flags7 & 17) != 16, flags7 & 1)) {
                    bs9.b(StringResources_androidKt.stringResource(R.string.course_search_clear_periods, composer8, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                c68 animation3 = (c68) first;
                Composer composer9 = (Composer) second;
                int flags8 = ((Integer) third).intValue();
                Objects.requireNonNull(animation3);
                if (composer9.shouldExecute((flags8 & 17) != 16, flags8 & 1)) {
                    bs9.b(StringResources_androidKt.stringResource(R.string.course_search_select_free_periods, composer9, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                c68 animation4 = (c68) first;
                Composer composer10 = (Composer) second;
                int flags9 = ((Integer) third).intValue();
                Objects.requireNonNull(animation4);
                if (composer10.shouldExecute((flags9 & 17) != 16, flags9 & 1)) {
                    bs9.b(StringResources_androidKt.stringResource(R.string.action_retry, composer10, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                uw1 animation5 = (uw1) first;
                Composer composer11 = (Composer) second;
                int flags10 = ((Integer) third).intValue();
                Objects.requireNonNull(animation5);
                if (composer11.shouldExecute((flags10 & 17) != 16, flags10 & 1)) {
                    // SectionHeader is emitted exactly three times, with null first arguments and
                    // flags 6, whatever animation5 holds.
                    for (int index = 0; index < 3; index++) {
                        SectionHeaders.SectionHeader(null, null, composer11, 6, 2);
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return unitValue;
            case 11:
                // This branch casts the first two arguments and unboxes the third, then returns
                // Unit without calling the composer, so this variant emits nothing.
                ll6 bar2 = (ll6) first;
                Composer composer12 = (Composer) second;
                ((Integer) third).intValue();
                return unitValue;
            case 12:
                // Cases 1, 12, 27 and the default branch share one shape: a boolean argument, a
                // change check, then a single delegated call that receives flags & 14, the
                // composer and the boolean.
                boolean _interact = ((Boolean) first).booleanValue();
                Composer composer13 = (Composer) second;
                int flags12 = ((Integer) third).intValue();
                if ((flags12 & 6) == 0) {
                    flags12 |= composer13.changed(_interact) ? 4 : 2;
                }
                if (composer13.shouldExecute((flags12 & 19) != 18, flags12 & 1)) {
                    AppearanceSettingsPreviewKt.AppearanceSection(flags12 & 14, composer13, _interact);
                    return unitValue;
                }
                composer13.skipToGroupEnd();
                return unitValue;
            case 13:
                y35 section5 = (y35) first;
                Composer composer14 = (Composer) second;
                int flags13 = ((Integer) third).intValue();
                Objects.requireNonNull(section5);
                if (composer14.shouldExecute((flags13 & 17) != 16, flags13 & 1)) {
                    AppUtilities.SectionTitle(StringResources_androidKt.stringResource(R.string.settings_font_size_preview_section, composer14, 0), null, composer14, 0, 2);
                    return unitValue;
                }
                composer14.skipToGroupEnd();
                return unitValue;
            case 14:
                y35 section6 = (y35) first;
                Composer composer15 = (Composer) second;
                int flags14 = ((Integer) third).intValue();
                Objects.requireNonNull(section6);
                if (composer15.shouldExecute((flags14 & 17) != 16, flags14 & 1)) {
                    AppUtilities.SectionTitle(StringResources_androidKt.stringResource(R.string.settings_display_size_app_section, composer15, 0), null, composer15, 0, 2);
                    return unitValue;
                }
                composer15.skipToGroupEnd();
                return unitValue;
            case 15:
                y35 section7 = (y35) first;
                Composer composer16 = (Composer) second;
                int flags15 = ((Integer) third).intValue();
                Objects.requireNonNull(section7);
                if (composer16.shouldExecute((flags15 & 17) != 16, flags15 & 1)) {
                    AppUtilities.SectionTitle(StringResources_androidKt.stringResource(R.string.settings_display_size_widget_section, composer16, 0), null, composer16, 0, 2);
                    return unitValue;
                }
                composer16.skipToGroupEnd();
                return unitValue;
            case 16:
                y35 section8 = (y35) first;
                Composer composer17 = (Composer) second;
                int flags16 = ((Integer) third).intValue();
                Objects.requireNonNull(section8);
                if (composer17.shouldExecute((flags16 & 17) != 16, flags16 & 1)) {
                    AppUtilities.SectionTitle(StringResources_androidKt.stringResource(R.string.feature_class_table, composer17, 0), null, composer17, 0, 2);
                    return unitValue;
                }
                composer17.skipToGroupEnd();
                return unitValue;
            case 17:
                y35 section9 = (y35) first;
                Composer composer18 = (Composer) second;
                int flags17 = ((Integer) third).intValue();
                Objects.requireNonNull(section9);
                if (composer18.shouldExecute((flags17 & 17) != 16, flags17 & 1)) {
                    // In this call the resource string comes last, after flag 0 and the composer,
                    // unlike the SectionTitle branches, where it comes first.
                    ParallelRunner.summaryText(0, composer18, StringResources_androidKt.stringResource(R.string.settings_font_size_summary, composer18, 0));
                    return unitValue;
                }
                composer18.skipToGroupEnd();
                return unitValue;
            case 18:
                y35 section10 = (y35) first;
                Composer composer19 = (Composer) second;
                int flags18 = ((Integer) third).intValue();
                Objects.requireNonNull(section10);
                if (composer19.shouldExecute((flags18 & 17) != 16, flags18 & 1)) {
                    // The call gets the composer and a modifier built from the companion and
                    // 16.0f. section10 is only null-checked and feeds nothing into the output.
                    com.google.crypto.tink.shaded.protobuf.n.l(composer19, m19.e(modifierCompanion, 16.0f));
                    return unitValue;
                }
                composer19.skipToGroupEnd();
                return unitValue;
            case 19:
                c68 animation6 = (c68) first;
                Composer composer20 = (Composer) second;
                int flags19 = ((Integer) third).intValue();
                Objects.requireNonNull(animation6);
                if (composer20.shouldExecute((flags19 & 17) != 16, flags19 & 1)) {
                    bs9.b(StringResources_androidKt.stringResource(R.string.onboarding_sign_in_button, composer20, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unitValue;
            case 20:
                kr other2 = (kr) first;
                Composer composer21 = (Composer) second;
                int flags20 = ((Integer) third).intValue();
                Objects.requireNonNull(other2);
                if (composer21.shouldExecute((flags20 & 17) != 16, flags20 & 1)) {
                    // sm7.d gets a full-width modifier, zeros for its other values and flags 6.
                    // other2 is used only for the null check.
                    sm7.d(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0L, 0L, 0, 0.0f, composer21, 6);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unitValue;
            case 21:
                y35 summaryCard = (y35) first;
                Composer composer22 = (Composer) second;
                int flags21 = ((Integer) third).intValue();
                Objects.requireNonNull(summaryCard);
                if (composer22.shouldExecute((flags21 & 17) != 16, flags21 & 1)) {
                    // fx2.Q receives 16, 20, 16 and 0 with a trailing 8, and the resulting
                    // modifier is handed to Awaiter.sharedSpecD with flags 0.
                    Awaiter.sharedSpecD(fx2.Q(modifierCompanion, 16.0f, 20.0f, 16.0f, 0.0f, 8), composer22, 0);
                    return unitValue;
                }
                composer22.skipToGroupEnd();
                return unitValue;
            case 22:
                c68 animation7 = (c68) first;
                Composer composer23 = (Composer) second;
                int flags22 = ((Integer) third).intValue();
                Objects.requireNonNull(animation7);
                if (composer23.shouldExecute((flags22 & 17) != 16, flags22 & 1)) {
                    // Cases 9 and 22 emit the same action_retry label through identical calls.
                    bs9.b(StringResources_androidKt.stringResource(R.string.action_retry, composer23, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unitValue;
            case 23:
                c68 animation8 = (c68) first;
                Composer composer24 = (Composer) second;
                int flags23 = ((Integer) third).intValue();
                Objects.requireNonNull(animation8);
                if (composer24.shouldExecute((flags23 & 17) != 16, flags23 & 1)) {
                    bs9.b(StringResources_androidKt.stringResource(R.string.file_viewer_open_elsewhere, composer24, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unitValue;
            case 24:
                c68 animation9 = (c68) first;
                Composer composer25 = (Composer) second;
                int flags24 = ((Integer) third).intValue();
                Objects.requireNonNull(animation9);
                if (composer25.shouldExecute((flags24 & 17) != 16, flags24 & 1)) {
                    // This is the only text case with a non-null sixth argument, lw3.Z. It is
                    // paired with 1572864 as the first trailing int and 262078 as the last.
                    bs9.b(StringResources_androidKt.stringResource(R.string.action_done, composer25, 0), null, 0L, 0L, null, lw3.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 1572864, 0, 262078);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unitValue;
            case 25:
                c68 animation10 = (c68) first;
                Composer composer26 = (Composer) second;
                int flags25 = ((Integer) third).intValue();
                Objects.requireNonNull(animation10);
                if (composer26.shouldExecute((flags25 & 17) != 16, flags25 & 1)) {
                    bs9.b(StringResources_androidKt.stringResource(R.string.sync_conflict_use_server, composer26, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unitValue;
            case 26:
                c68 animation11 = (c68) first;
                Composer composer27 = (Composer) second;
                int flags26 = ((Integer) third).intValue();
                Objects.requireNonNull(animation11);
                if (composer27.shouldExecute((flags26 & 17) != 16, flags26 & 1)) {
                    bs9.b(StringResources_androidKt.stringResource(R.string.sync_conflict_use_local, composer27, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unitValue;
            case 27:
                boolean traversal = ((Boolean) first).booleanValue();
                Composer composer28 = (Composer) second;
                int flags27 = ((Integer) third).intValue();
                if ((flags27 & 6) == 0) {
                    flags27 |= composer28.changed(traversal) ? 4 : 2;
                }
                if (composer28.shouldExecute((flags27 & 19) != 18, flags27 & 1)) {
                    PortalLinks.InformationSystemEntry(flags27 & 14, composer28, traversal);
                    return unitValue;
                }
                composer28.skipToGroupEnd();
                return unitValue;
            case 28:
                Function0 callback = (Function0) first;
                Composer composer29 = (Composer) second;
                int flags28 = ((Integer) third).intValue();
                Objects.requireNonNull(callback);
                // changedInstance compares the callback by instance. The result lands in the same
                // 2/4 bits that the boolean branches use.
                if ((flags28 & 6) == 0) {
                    flags28 |= composer29.changedInstance(callback) ? 4 : 2;
                }
                if (composer29.shouldExecute((flags28 & 19) != 18, flags28 & 1)) {
                    // Two rows are emitted in order, and each reads its own remembered slot. The
                    // rememberedValue calls must stay in this sequence, or they stop lining up
                    // with the slots stored by earlier compositions.
                    String contentDescription = eoa.a(PortalLinks.searchHint, composer29);
                    // The value is 1 only when the flags under mask 14 read exactly 4 (changed). A
                    // 2 or 6 allows reuse; for example, flags & 14 equal to 6 gives 0.
                    int callbackChanged = (flags28 & 14) == 4 ? 1 : 0;
                    Object remembered = composer29.rememberedValue();
                    // Composer.Empty marks a slot that has never been written, so the first
                    // composition always builds both wrappers.
                    Object callbackRecord = Composer.Companion.getEmpty();
                    // The wrapper is rebuilt and stored only when the callback changed or the slot
                    // still holds the marker Composer.Empty. Otherwise the previous wrapper is reused.
                    if (callbackChanged != 0 || remembered == callbackRecord) {
                        remembered = new ColorCurveFunction(callback, (byte) 7);
                        composer29.updateRememberedValue(remembered);
                    }
                    PortalLinkRow.show(0, (Function0) remembered, composer29, null, contentDescription);
                    String contentDescription2 = eoa.a(PortalLinks.signedInNote, composer29);
                    // The same test written inverted; it gives the same 0 or 1 as callbackChanged.
                    int callbackChanged2 = (flags28 & 14) != 4 ? 0 : 1;
                    Object remembered2 = composer29.rememberedValue();
                    if (callbackChanged2 != 0 || remembered2 == callbackRecord) {
                        // The second wrapper uses variant 8, so it differs from the first row's
                        // variant 7 while wrapping the same callback.
                        remembered2 = new ColorCurveFunction(callback, (byte) 8);
                        composer29.updateRememberedValue(remembered2);
                    }
                    PortalLinkRow.show(0, (Function0) remembered2, composer29, null, contentDescription2);
                    return unitValue;
                }
                composer29.skipToGroupEnd();
                return unitValue;
            default:
                // Any variant outside 0 to 28 lands here and calls showLibraryPassCard with the
                // boolean.
                boolean entry = ((Boolean) first).booleanValue();
                Composer composer30 = (Composer) second;
                int flagsDefault = ((Integer) third).intValue();
                if ((flagsDefault & 6) == 0) {
                    flagsDefault |= composer30.changed(entry) ? 4 : 2;
                }
                if (composer30.shouldExecute((flagsDefault & 19) != 18, flagsDefault & 1)) {
                    LibraryPassScreens.showLibraryPassCard(flagsDefault & 14, composer30, entry);
                    return unitValue;
                }
                composer30.skipToGroupEnd();
                return unitValue;
        }
    }
}
