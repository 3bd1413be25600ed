/*
 * Supplies the content lambdas for settings-screen slots from a single Function3 class. The kind
 * value, fixed at construction, picks one of 30 bodies in invoke. Every body casts obj to the
 * scope holder its slot uses, obj2 to the Composer and obj3 to an Integer of changed flags. It
 * then asks shouldExecute whether to draw, and calls skipToGroupEnd when the answer is no. The
 * bodies draw spacers, section headers, button labels, secondary description text, an action
 * button or a divider, using string resources and values consumed from the composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.ui.res.StringResources_androidKt;

public final class SettingsScreenRenderer implements Function3 {
    /**
     * Set once in the constructor. Values 0 to 28 each have their own case; any other value runs
     * the default body.
     */
    public final int kind;

    public SettingsScreenRenderer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch returns this Unit, because a Function3 must return an Object.
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        int i = this.kind;
        // z is always false, so the form cond ? true : z used by most cases equals cond. Cases 17
        // to 26 pass cond directly and get the same result.
        boolean z = false;
        // kind selects the slot content; each slot only draws when the composer asks it to run
        switch (i) {
            // This slot draws nothing of its own. It only reads the flags and skips the group when
            // it is told not to run.
            case 0:
                ComposeBoxHolder composeBoxHolder = (ComposeBoxHolder) obj;
                Composer composeScope = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass on the holder throws NullPointerException for a null scope; the holder
                // is not used otherwise.
                composeBoxHolder.getClass();
                // shouldExecute gets true unless bit 4 is set and bit 0 is clear: flags 16 give
                // false, while flags 17 and 0 give true. Bit 0 is also passed alone as the second
                // argument.
                if (!composeScope.shouldExecute((intValue & 17) != 16 ? true : z, intValue & 1)) {
                    composeScope.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposeModifierHolder composeModifierHolder = (ComposeModifierHolder) obj;
                Composer composeScope2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                composeModifierHolder.getClass();
                if (composeScope2.shouldExecute((intValue2 & 17) != 16 ? true : z, intValue2 & 1)) {
                    // A spacer with padding(24). Cases 2, 5, 6, 7 and 10 repeat this body
                    // unchanged.
                    ComposeRowHelper.addSpacer(composeScope2, PaddingFactory.padding(modifierCompanion, 24.0f));
                } else {
                    composeScope2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ComposeModifierHolder composeModifierHolder2 = (ComposeModifierHolder) obj;
                Composer composeScope3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                composeModifierHolder2.getClass();
                if (composeScope3.shouldExecute((intValue3 & 17) != 16 ? true : z, intValue3 & 1)) {
                    // The same 24 padded spacer as case 1, on a ComposeModifierHolder scope.
                    ComposeRowHelper.addSpacer(composeScope3, PaddingFactory.padding(modifierCompanion, 24.0f));
                } else {
                    composeScope3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ComposeModifierHolder composeModifierHolder3 = (ComposeModifierHolder) obj;
                Composer composeScope4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                composeModifierHolder3.getClass();
                if (composeScope4.shouldExecute((intValue4 & 17) != 16 ? true : z, intValue4 & 1)) {
                    // Description text: the string settings_analytics_description, the
                    // paragraphStyle from the spacing value, the primary color passed through
                    // colorWithAlpha with 0.6, and padding 24 and 8 from paddingHV.
                    String stringResource = StringResources_androidKt.stringResource(R.string.settings_analytics_description, composeScope4, 0);
                    TextStyle paragraphStyle = ((ContentSpacing) composeScope4.consume(SpacingProvider.INSTANCE)).paragraphStyle;
                    long j = ColorConstants.colorWithAlpha(0.6f, ((ColorScheme2) composeScope4.consume(ColorSchemeFactory.INSTANCE)).primaryColor);
                    // Only the string, modifier, color, style and composer vary here. The trailing
                    // ints are passed as they are and must stay aligned with renderText's
                    // parameter list, or arguments land in the wrong slots.
                    ButtonHelper.renderText(stringResource, ModifierFactory.paddingHV(modifierCompanion, 24.0f, 8.0f), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, paragraphStyle, composeScope4, 48, 0, 131064);
                } else {
                    composeScope4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ComposeModifierHolder composeModifierHolder4 = (ComposeModifierHolder) obj;
                Composer composeScope5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                composeModifierHolder4.getClass();
                if (composeScope5.shouldExecute((intValue5 & 17) != 16 ? true : z, intValue5 & 1)) {
                    // A smaller spacer, padded by 8 instead of 24. Case 9 repeats this body.
                    ComposeRowHelper.addSpacer(composeScope5, PaddingFactory.padding(modifierCompanion, 8.0f));
                } else {
                    composeScope5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ComposeModifierHolder composeModifierHolder5 = (ComposeModifierHolder) obj;
                Composer composeScope6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                composeModifierHolder5.getClass();
                if (composeScope6.shouldExecute((intValue6 & 17) != 16 ? true : z, intValue6 & 1)) {
                    // The same 24 padded spacer as case 1.
                    ComposeRowHelper.addSpacer(composeScope6, PaddingFactory.padding(modifierCompanion, 24.0f));
                } else {
                    composeScope6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ComposeModifierHolder composeModifierHolder6 = (ComposeModifierHolder) obj;
                Composer composeScope7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                composeModifierHolder6.getClass();
                if (composeScope7.shouldExecute((intValue7 & 17) != 16 ? true : z, intValue7 & 1)) {
                    // The same 24 padded spacer as case 1.
                    ComposeRowHelper.addSpacer(composeScope7, PaddingFactory.padding(modifierCompanion, 24.0f));
                } else {
                    composeScope7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ComposeModifierHolder composeModifierHolder7 = (ComposeModifierHolder) obj;
                Composer composeScope8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                composeModifierHolder7.getClass();
                if (composeScope8.shouldExecute((intValue8 & 17) != 16 ? true : z, intValue8 & 1)) {
                    // The same 24 padded spacer as case 1.
                    ComposeRowHelper.addSpacer(composeScope8, PaddingFactory.padding(modifierCompanion, 24.0f));
                } else {
                    composeScope8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ComposeModifierHolder composeModifierHolder8 = (ComposeModifierHolder) obj;
                Composer composeScope9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                composeModifierHolder8.getClass();
                if (composeScope9.shouldExecute((intValue9 & 17) != 16 ? true : z, intValue9 & 1)) {
                    // Same layout as case 3, with settings_font_size_summary as the text; both
                    // cases read paragraphStyle and the primary color from the composer on each
                    // run.
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.settings_font_size_summary, composeScope9, 0);
                    TextStyle paragraphStyle2 = ((ContentSpacing) composeScope9.consume(SpacingProvider.INSTANCE)).paragraphStyle;
                    long j2 = ColorConstants.colorWithAlpha(0.6f, ((ColorScheme2) composeScope9.consume(ColorSchemeFactory.INSTANCE)).primaryColor);
                    ButtonHelper.renderText(stringResource2, ModifierFactory.paddingHV(modifierCompanion, 24.0f, 8.0f), j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, paragraphStyle2, composeScope9, 48, 0, 131064);
                } else {
                    composeScope9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ComposeModifierHolder composeModifierHolder9 = (ComposeModifierHolder) obj;
                Composer composeScope10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                composeModifierHolder9.getClass();
                if (composeScope10.shouldExecute((intValue10 & 17) != 16 ? true : z, intValue10 & 1)) {
                    // The same 8 padded spacer as case 4.
                    ComposeRowHelper.addSpacer(composeScope10, PaddingFactory.padding(modifierCompanion, 8.0f));
                } else {
                    composeScope10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ComposeModifierHolder composeModifierHolder10 = (ComposeModifierHolder) obj;
                Composer composeScope11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                composeModifierHolder10.getClass();
                if (composeScope11.shouldExecute((intValue11 & 17) != 16 ? true : z, intValue11 & 1)) {
                    // The same 24 padded spacer as case 1.
                    ComposeRowHelper.addSpacer(composeScope11, PaddingFactory.padding(modifierCompanion, 24.0f));
                } else {
                    composeScope11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ComposeScopeHolder composeScopeHolder = (ComposeScopeHolder) obj;
                Composer composeScope12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                composeScopeHolder.getClass();
                // Draws nothing, like case 0, but takes a ComposeScopeHolder as its scope.
                if (!composeScope12.shouldExecute((intValue12 & 17) != 16 ? true : z, intValue12 & 1)) {
                    composeScope12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ComposeScopeHolder composeScopeHolder2 = (ComposeScopeHolder) obj;
                Composer composeScope13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                composeScopeHolder2.getClass();
                if (composeScope13.shouldExecute((intValue13 & 17) != 16 ? true : z, intValue13 & 1)) {
                    // A plain label with default styling: only the text and the composer are real
                    // arguments, and the rest are zeros and nulls. Cases 13, 14, 15, 27 and the
                    // default body differ from this one only in the string resource.
                    ButtonHelper.renderText(StringResources_androidKt.stringResource(R.string.action_go_to_settings, composeScope13, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composeScope13, 0, 0, 262142);
                } else {
                    composeScope13.skipToGroupEnd();
                }
                return unit;
            case 13:
                ComposeScopeHolder composeScopeHolder3 = (ComposeScopeHolder) obj;
                Composer composeScope14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                composeScopeHolder3.getClass();
                if (composeScope14.shouldExecute((intValue14 & 17) != 16 ? true : z, intValue14 & 1)) {
                    // Label from bulletin_push_reopen_settings, built like case 12.
                    ButtonHelper.renderText(StringResources_androidKt.stringResource(R.string.bulletin_push_reopen_settings, composeScope14, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composeScope14, 0, 0, 262142);
                } else {
                    composeScope14.skipToGroupEnd();
                }
                return unit;
            case 14:
                ComposeScopeHolder composeScopeHolder4 = (ComposeScopeHolder) obj;
                Composer composeScope15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                composeScopeHolder4.getClass();
                if (composeScope15.shouldExecute((intValue15 & 17) != 16 ? true : z, intValue15 & 1)) {
                    // Label from action_sign_out, built like case 12.
                    ButtonHelper.renderText(StringResources_androidKt.stringResource(R.string.action_sign_out, composeScope15, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composeScope15, 0, 0, 262142);
                } else {
                    composeScope15.skipToGroupEnd();
                }
                return unit;
            case 15:
                ComposeScopeHolder composeScopeHolder5 = (ComposeScopeHolder) obj;
                Composer composeScope16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                composeScopeHolder5.getClass();
                if (composeScope16.shouldExecute((intValue16 & 17) != 16 ? true : z, intValue16 & 1)) {
                    // Label from action_sign_in, built like case 12.
                    ButtonHelper.renderText(StringResources_androidKt.stringResource(R.string.action_sign_in, composeScope16, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composeScope16, 0, 0, 262142);
                } else {
                    composeScope16.skipToGroupEnd();
                }
                return unit;
            case 16:
                ComposeModifierHolder composeModifierHolder11 = (ComposeModifierHolder) obj;
                Composer composeScope17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                composeModifierHolder11.getClass();
                if (composeScope17.shouldExecute((intValue17 & 17) != 16 ? true : z, intValue17 & 1)) {
                    // ActionButton labelled with feature_settings, with null for both optional
                    // arguments and 0 and 6 as the trailing ints.
                    ComposeUtilKt.ActionButton(StringResources_androidKt.stringResource(R.string.feature_settings, composeScope17, 0), null, null, composeScope17, 0, 6);
                } else {
                    composeScope17.skipToGroupEnd();
                }
                return unit;
            case 17:
                ComposeModifierHolder composeModifierHolder12 = (ComposeModifierHolder) obj;
                Composer composeScope18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                composeModifierHolder12.getClass();
                if (composeScope18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    // Section header: SettingsSectionHeader.header takes its two ints first, then
                    // the composer, a null, and the title string last. Cases 18 to 26 differ from
                    // this one only in the title.
                    SettingsSectionHeader.header(0, 2, composeScope18, null, StringResources_androidKt.stringResource(R.string.settings_section_account, composeScope18, 0));
                } else {
                    composeScope18.skipToGroupEnd();
                }
                return unit;
            case 18:
                ComposeModifierHolder composeModifierHolder13 = (ComposeModifierHolder) obj;
                Composer composeScope19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                composeModifierHolder13.getClass();
                if (composeScope19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    // Header titled settings_section_custom.
                    SettingsSectionHeader.header(0, 2, composeScope19, null, StringResources_androidKt.stringResource(R.string.settings_section_custom, composeScope19, 0));
                } else {
                    composeScope19.skipToGroupEnd();
                }
                return unit;
            case 19:
                ComposeModifierHolder composeModifierHolder14 = (ComposeModifierHolder) obj;
                Composer composeScope20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                composeModifierHolder14.getClass();
                if (composeScope20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    // Header titled settings_section_display.
                    SettingsSectionHeader.header(0, 2, composeScope20, null, StringResources_androidKt.stringResource(R.string.settings_section_display, composeScope20, 0));
                } else {
                    composeScope20.skipToGroupEnd();
                }
                return unit;
            case 20:
                ComposeModifierHolder composeModifierHolder15 = (ComposeModifierHolder) obj;
                Composer composeScope21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                composeModifierHolder15.getClass();
                if (composeScope21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    // Header titled settings_section_abbreviation.
                    SettingsSectionHeader.header(0, 2, composeScope21, null, StringResources_androidKt.stringResource(R.string.settings_section_abbreviation, composeScope21, 0));
                } else {
                    composeScope21.skipToGroupEnd();
                }
                return unit;
            case 21:
                ComposeModifierHolder composeModifierHolder16 = (ComposeModifierHolder) obj;
                Composer composeScope22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                composeModifierHolder16.getClass();
                if (composeScope22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    // Header titled cloud_sync_title.
                    SettingsSectionHeader.header(0, 2, composeScope22, null, StringResources_androidKt.stringResource(R.string.cloud_sync_title, composeScope22, 0));
                } else {
                    composeScope22.skipToGroupEnd();
                }
                return unit;
            case 22:
                ComposeModifierHolder composeModifierHolder17 = (ComposeModifierHolder) obj;
                Composer composeScope23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                composeModifierHolder17.getClass();
                if (composeScope23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    // Header titled settings_section_notifications.
                    SettingsSectionHeader.header(0, 2, composeScope23, null, StringResources_androidKt.stringResource(R.string.settings_section_notifications, composeScope23, 0));
                } else {
                    composeScope23.skipToGroupEnd();
                }
                return unit;
            case 23:
                ComposeModifierHolder composeModifierHolder18 = (ComposeModifierHolder) obj;
                Composer composeScope24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                composeModifierHolder18.getClass();
                if (composeScope24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    // Header titled settings_section_other_settings.
                    SettingsSectionHeader.header(0, 2, composeScope24, null, StringResources_androidKt.stringResource(R.string.settings_section_other_settings, composeScope24, 0));
                } else {
                    composeScope24.skipToGroupEnd();
                }
                return unit;
            case 24:
                ComposeModifierHolder composeModifierHolder19 = (ComposeModifierHolder) obj;
                Composer composeScope25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                composeModifierHolder19.getClass();
                if (composeScope25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    // Header titled feature_category_language.
                    SettingsSectionHeader.header(0, 2, composeScope25, null, StringResources_androidKt.stringResource(R.string.feature_category_language, composeScope25, 0));
                } else {
                    composeScope25.skipToGroupEnd();
                }
                return unit;
            case 25:
                ComposeModifierHolder composeModifierHolder20 = (ComposeModifierHolder) obj;
                Composer composeScope26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                composeModifierHolder20.getClass();
                if (composeScope26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    // Header titled settings_section_about.
                    SettingsSectionHeader.header(0, 2, composeScope26, null, StringResources_androidKt.stringResource(R.string.settings_section_about, composeScope26, 0));
                } else {
                    composeScope26.skipToGroupEnd();
                }
                return unit;
            case 26:
                ComposeModifierHolder composeModifierHolder21 = (ComposeModifierHolder) obj;
                Composer composeScope27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                composeModifierHolder21.getClass();
                if (composeScope27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    // Header titled source_code_picker_section_repositories.
                    SettingsSectionHeader.header(0, 2, composeScope27, null, StringResources_androidKt.stringResource(R.string.source_code_picker_section_repositories, composeScope27, 0));
                } else {
                    composeScope27.skipToGroupEnd();
                }
                return unit;
            case 27:
                ComposeScopeHolder composeScopeHolder6 = (ComposeScopeHolder) obj;
                Composer composeScope28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                composeScopeHolder6.getClass();
                if (composeScope28.shouldExecute((intValue28 & 17) != 16 ? true : z, intValue28 & 1)) {
                    // Label from action_done, built like case 12.
                    ButtonHelper.renderText(StringResources_androidKt.stringResource(R.string.action_done, composeScope28, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composeScope28, 0, 0, 262142);
                } else {
                    composeScope28.skipToGroupEnd();
                }
                return unit;
            case 28:
                ComposeScopeHolder composeScopeHolder7 = (ComposeScopeHolder) obj;
                Composer composeScope29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                composeScopeHolder7.getClass();
                if (composeScope29.shouldExecute((intValue29 & 17) != 16 ? true : z, intValue29 & 1)) {
                    // Three children are emitted in this order: a divider with StyledGroup
                    // defaults, then a spacer with an 8 margin, then the
                    // bulletin_rule_delete_action label. Reordering these calls changes the order
                    // in which they appear in the group.
                    DividerHelper.divider(StyledGroup.defaults(), null, null, 0L, composeScope29, 48, 12);
                    ComposeRowHelper.addSpacer(composeScope29, PaddingFactory.margin(modifierCompanion, 8.0f));
                    ButtonHelper.renderText(StringResources_androidKt.stringResource(R.string.bulletin_rule_delete_action, composeScope29, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composeScope29, 0, 0, 262142);
                } else {
                    composeScope29.skipToGroupEnd();
                }
                return unit;
            // Kind 29 and any value outside 0 to 28 run this body.
            default:
                ComposeScopeHolder composeScopeHolder8 = (ComposeScopeHolder) obj;
                Composer composeScope30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                composeScopeHolder8.getClass();
                if (composeScope30.shouldExecute((intValue30 & 17) != 16 ? true : z, intValue30 & 1)) {
                    // Label from settings_acknowledged, built like case 12.
                    ButtonHelper.renderText(StringResources_androidKt.stringResource(R.string.settings_acknowledged, composeScope30, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composeScope30, 0, 0, 262142);
                } else {
                    composeScope30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
