/*
 * Builds demo notification-settings screens with Jetpack Compose. A preview hands the demo caption
 * and two settings groups to DemoPlayerKt.ChartBarItem, and a school-mail screen is assembled from
 * section labels, cards, item rows and title-subtitle rows. Each composable opens a restart group,
 * decides from the changed bits whether to skip, emits layout nodes, then closes the group and
 * registers a lambda that reruns it with its original arguments. Every startReusableNode is paired
 * with an endNode in nesting order.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;

public abstract class NotificationSettingsDemoKt {

    /**
     * Holds the demo caption in English and Traditional Chinese. The preview turns it into one
     * string with AccessorUtils.resolveName.
     */
    public static final BilingualText demoDescription = new BilingualText(
            "Demo: from Settings, Notifications, Notification switches and settings, New mail notifications: quiet hours turn on from 23:00 to 07:00, then the LANDEVIA Bulletin Board and Moodle submission receipts are muted.",
            "示範：從設定的「通知」進入「通知開關及設定」的「新郵件通知」，開啟 23:00 到 07:00 的勿擾時段，再關閉台科公告欄與 Moodle 繳交通知。");

    /**
     * isQuietHoursEnabled is the last Java argument, but its change bits sit in the 0x6 group of
     * changed.
     */
    public static final void NotificationsSettingsPreview(int changed, Composer composerObj, boolean isQuietHoursEnabled) {
        composerObj.startRestartGroup(-537360316);
        int dirty = changed;
        // The composer compares only when the caller left both 0x6 bits clear. It records 0x4 for
        // a new value and 0x2 for an equal one.
        if ((changed & 0x6) == 0) {
            dirty |= composerObj.changed(isQuietHoursEnabled) ? 0x4 : 0x2;
        }
        // Example: changed 0 with an equal value gives dirty 0x2, and 0x2 & 0x3 is 0x2, so
        // shouldExecute receives false and the body may be skipped. A new value gives 0x4, and 0x4
        // & 0x3 is 0, so it receives true.
        boolean shouldSkip = !composerObj.shouldExecute((dirty & 0x3) != 0x2, dirty & 0x1);
        if (shouldSkip) {
            composerObj.skipToGroupEnd();
        }
        else {
            String str = AccessorUtils.resolveName(NotificationSettingsDemoKt.demoDescription, composerObj);

            // stringResource reads every label from the current resources. The first group is
            // titled with the settings feature name and lists the permission page and the switches
            // page. The second group is titled with the switches page and lists five switch
            // labels.
            List<SettingsGroup> groups = gv1.Y(new SettingsGroup[]{
                    new SettingsGroup(
                            StringResources_androidKt.stringResource(R.string.feature_settings, composerObj, 0),
                            StringResources_androidKt.stringResource(R.string.settings_section_notifications, composerObj, 0),
                            gv1.Y(new String[]{
                                    StringResources_androidKt.stringResource(R.string.notification_permission_settings_nav_title, composerObj, 0),
                                    StringResources_androidKt.stringResource(R.string.settings_notification_switches, composerObj, 0)}),
                            1,
                            true),
                    new SettingsGroup(
                            StringResources_androidKt.stringResource(R.string.settings_notification_switches, composerObj, 0),
                            null,
                            gv1.Y(new String[]{
                                    StringResources_androidKt.stringResource(R.string.live_activity_channel_name, composerObj, 0),
                                    StringResources_androidKt.stringResource(R.string.settings_assignment_due_reminder, composerObj, 0),
                                    StringResources_androidKt.stringResource(R.string.settings_class_reminder, composerObj, 0),
                                    StringResources_androidKt.stringResource(R.string.bulletin_notifications_title, composerObj, 0),
                                    StringResources_androidKt.stringResource(R.string.school_mail_settings_notifications, composerObj, 0)}),
                            4,
                            false)
            });

            // The quiet-hours bits are shifted from 0x6 into 0x70, the second-parameter slot where
            // isQuietHoursEnabled is passed. For example, dirty 0x4 becomes 0x20.
            DemoPlayerKt.ChartBarItem(
                    str,
                    isQuietHoursEnabled,
                    8000,
                    BarStyles.DEFAULT,
                    groups,
                    0.85f,
                    null,
                    MoodleWidgetUtils.labelLambda,
                    composerObj,
                    ((dirty << 0x3) & 0x70) | 0xC38D80,
                    0x40
            );
        }
        // A non-null scope receives a lambda that calls this function again with the original
        // changed value and isQuietHoursEnabled.
        ScopeUpdateScope scope = composerObj.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NotificationsSettingsPreviewUpdate((byte) 10, changed, isQuietHoursEnabled));
        }
    }

    /**
     * Emits a column on the theme background holding a header row, a hint card and the quiet-hours
     * and filters sections, then three action items wired to function0.
     */
    public static final void SchoolMailNotificationSettings(Function0 function0, Composer composerObj, int changed) {
        composerObj.startRestartGroup(-976115657);
        int dirty = changed;
        if ((changed & 0x6) == 0) {
            // function0 is compared by instance, so a new lambda object counts as a change.
            dirty |= composerObj.changedInstance(function0) ? 0x4 : 0x2;
        }
        boolean shouldSkip = !composerObj.shouldExecute((dirty & 0x3) != 0x2, dirty & 0x1);
        if (shouldSkip) {
            composerObj.skipToGroupEnd();
        }
        else {
            // These three animations share function0 and differ only in their float. They are
            // created anew on each run of the body, not remembered.
            ScaledAnimation scaleOneball = new ScaledAnimation(function0, 0.16f, (byte) 5);
            ScaledAnimation scaleMoodle = new ScaledAnimation(function0, 0.42f, (byte) 5);
            ScaledAnimation scaleBulletin = new ScaledAnimation(function0, 0.62f, (byte) 5);

            // Reading LocalStyles.current through consume makes a theme change recompose this
            // screen with the new background.
            long bgColor = ((ThemeValues) composerObj.consume(LocalStyles.current)).colorScheme.background;
            Modifier mod = ColorModifiers.background(
                    m19.c,
                    bgColor,
                    RectangleShapeKt.getRectangleShape());
            Modifier paddedMod = fx2.N(mod, 10f, 8f);

            MeasurePolicy policy = RowPolicies.policyOf(
                    new w40(6f, true, new x53((byte) 15)),
                    Alignment.Companion.getStart(),
                    composerObj,
                    6);

            int hash = Long.hashCode(composerObj.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerObj.getCurrentCompositionLocalMap();
            Modifier resolved = ComposedModifierKt.materializeModifier(composerObj, paddedMod);

            composerObj.startReusableNode();
            // On first composition the composer is inserting and builds a new layout node. On
            // later runs it reuses the node already in the slot table.
            if (composerObj.getInserting()) {
                composerObj.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerObj.useNode();
            }

            // The ComposeUiNode setter keys write the measure policy, the composition locals, the
            // key hash and finally the modifier onto the open node.
            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composerObj, policy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerObj, locals);
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composerObj, hash);
            dg3.T(composerObj);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composerObj, resolved);

            MeasurePolicy rowPolicy = RowPolicies.row(
                    Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(),
                    composerObj,
                    0x30);

            int hash2 = Long.hashCode(composerObj.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerObj.getCurrentCompositionLocalMap();
            Modifier box2 = ComposedModifierKt.materializeModifier(
                    composerObj,
                    Modifier.Companion);

            composerObj.startReusableNode();
            if (composerObj.getInserting()) {
                composerObj.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerObj.useNode();
            }

            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composerObj, rowPolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerObj, locals2);
            t31.u(hash2, composerObj, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerObj);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composerObj, box2);

            // The icon and title become children of the inner row because they are emitted before
            // its endNode.
            ih4.a(
                    ShareCodec.getIconColor(),
                    null,
                    m19.j(
                            Modifier.Companion,
                            14f),
                    0L,
                    composerObj,
                    0x1B0,
                    0x8);

            String title = ComposeOutlines.localizedString(
                    Modifier.Companion,
                    6f,
                    composerObj,
                    R.string.school_mail_notification_settings_title,
                    composerObj);

            // The title is 12 sp bold, larger than the 9 sp section labels and the 10 sp row text
            // in this file.
            long titleSize = UnitHelpers.sp(12);
            SettingsWidgetsKt.Text(
                    title,
                    null,
                    titleSize,
                    FontWeight.Companion.getBold(),
                    0L,
                    false,
                    composerObj,
                    0xD80,
                    0x32);

            composerObj.endNode();

            // The hint card uses the shared MoodleWidgetUtils.hintLambda. The next two cards wrap
            // their content with rememberComposableLambda, so one ComposableLambdaImpl is kept
            // across recompositions under each fixed key.
            SettingsCard(MoodleWidgetUtils.hintLambda, composerObj, 0x6);
            SectionLabel(
                    0,
                    composerObj,
                    StringResources_androidKt.stringResource(R.string.school_mail_quiet_hours, composerObj, 0));
            // Only scaleOneball goes to the quiet-hours card; scaleMoodle and scaleBulletin both
            // go to the filters card.
            SettingsCard(
                    ComposableLambdaKt.rememberComposableLambda(
                            1670570426,
                            true,
                            new ComposeLambdaWrapper2(scaleOneball, (byte) 14),
                            composerObj, 6),
                    composerObj,
                    0x6);
            SectionLabel(
                    0,
                    composerObj,
                    StringResources_androidKt.stringResource(R.string.school_mail_filters, composerObj, 0));
            SettingsCard(
                    ComposableLambdaKt.rememberComposableLambda(
                            986340121,
                            true,
                            new OnboardingLambda(scaleMoodle, scaleBulletin, (byte) 20),
                            composerObj, 6),
                    composerObj,
                    0x6);

            // Closes the outer column, so the three ActionItem calls below are emitted after it
            // rather than inside it.
            composerObj.endNode();

            // Remembered callbacks for each row, rebuilt when function0 changes
            boolean functionChanged = (dirty & 0xE) == 4;
            // functionChanged reads function0's bits in dirty. 0x4 means a new instance and gives
            // true; 0x2 means the same instance and gives false. Bit 0x1 lies outside the 0xE
            // mask.
            Object empty = Composer.Companion.getEmpty();

            // Each callback is rebuilt only when function0 changed or the stored value is still
            // the empty marker Composer.Empty. Otherwise the stored one is reused. The six reads and writes
            // stay unconditional and in this order.
            Object quietHoursPrimary = composerObj.rememberedValue();
            if (functionChanged || quietHoursPrimary == empty) {
                quietHoursPrimary = new ScoreFunction(function0, (byte) 19);
                composerObj.updateRememberedValue(quietHoursPrimary);
            }
            // The slot holds either the ScoreFunction stored on an earlier run or the one just
            // made, so the cast to Function0 holds.
            Function0 onQuietHoursPrimary = (Function0) quietHoursPrimary;
            Object quietHoursSecondary = composerObj.rememberedValue();
            if (functionChanged || quietHoursSecondary == empty) {
                quietHoursSecondary = new ScoreFunction(function0, (byte) 20);
                composerObj.updateRememberedValue(quietHoursSecondary);
            }
            // Each pair is built from the same function0 and differs only by the byte passed to
            // ScoreFunction: 19 and 20 here, then 21 and 22, then 23 and 24.
            SettingsWidgetsKt.ActionItem("quiet hours", onQuietHoursPrimary, (Function0) quietHoursSecondary, composerObj, 0x6);

            Object bulletinPrimary = composerObj.rememberedValue();
            if (functionChanged || bulletinPrimary == empty) {
                bulletinPrimary = new ScoreFunction(function0, (byte) 21);
                composerObj.updateRememberedValue(bulletinPrimary);
            }
            Function0 onBulletinPrimary = (Function0) bulletinPrimary;
            Object bulletinSecondary = composerObj.rememberedValue();
            if (functionChanged || bulletinSecondary == empty) {
                bulletinSecondary = new ScoreFunction(function0, (byte) 22);
                composerObj.updateRememberedValue(bulletinSecondary);
            }
            SettingsWidgetsKt.ActionItem("bulletin", onBulletinPrimary, (Function0) bulletinSecondary, composerObj, 0x6);

            Object moodlePrimary = composerObj.rememberedValue();
            if (functionChanged || moodlePrimary == empty) {
                moodlePrimary = new ScoreFunction(function0, (byte) 23);
                composerObj.updateRememberedValue(moodlePrimary);
            }
            Function0 onMoodlePrimary = (Function0) moodlePrimary;
            Object moodleSecondary = composerObj.rememberedValue();
            if (functionChanged || moodleSecondary == empty) {
                moodleSecondary = new ScoreFunction(function0, (byte) 24);
                composerObj.updateRememberedValue(moodleSecondary);
            }
            SettingsWidgetsKt.ActionItem("moodle", onMoodlePrimary, (Function0) moodleSecondary, composerObj, 0x6);
        }
        // Reruns reuse function0 and the original changed bits, so the composer compares function0
        // again next time.
        ScopeUpdateScope scope2 = composerObj.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope(new SchoolMailNotificationSettingsUpdate(
                    function0,
                    changed,
                    (byte) 5));
        }
    }

    /**
     * Unlike the other composables here, this one always asks the composer whether str changed,
     * even when the caller's bits already say so, and ORs 0x4 or 0x2 into changed.
     */
    public static final void SectionLabel(int changed, Composer composerObj, String str) {
        composerObj.startRestartGroup(-2000854822);
        boolean changedFlag = composerObj.changed(str) ? true : false;
        int flags = changed | (changedFlag ? 0x4 : 0x2);

        // Example: changed 0 with an equal str gives flags 0x2, which masked with 0x3 stays 0x2,
        // so the heading may be skipped. A different str gives 0x4 and shouldExecute receives
        // true.
        if (composerObj.shouldExecute((flags & 0x3) != 0x2, flags & 0x1)) {
            // The heading is 9 sp semibold in the theme's primary color. flags & 0xE carries str's
            // bits on to Text's first parameter.
            SettingsWidgetsKt.Text(
                    str,
                    fx2.Q(
                            Modifier.Companion,
                            4.0f,
                            2.0f,
                            0.0f,
                            0.0f,
                            12),
                    UnitHelpers.sp(9),
                    FontWeight.Companion.getSemiBold(),
                    ((ThemeValues) composerObj.consume(LocalStyles.current)).colorScheme.primary,
                    false,
                    composerObj,
                    flags & 0xE | 0xDB0,
                    32);
        } else {
            composerObj.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerObj.endRestartGroup();
        if (scope == null) return;

        ComposableAction action = new ComposableAction(str, changed, (byte) 5);
        scope.updateScope(action);
    }

    /**
     * Wraps spec in a full-width card with rounded corners and the theme surface color. No
     * argument is compared here, so skipping depends only on the caller's bits.
     */
    public static final void SettingsCard(ComposableLambdaImpl spec, Composer composerObj, int changed) {
        composerObj.startRestartGroup(271130147);
        // Example: changed 0x2 gives 0x2 & 0x3 equal to 0x2, so the card may skip. Changed 0 gives
        // 0, and shouldExecute receives true.
        if (composerObj.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
            long surfaceColor = ((ThemeValues) composerObj.consume(LocalStyles.current)).colorScheme.surfaceColor;
            // clip precedes background in the chain, so the rectangular background is cut to the
            // rounded shape.
            Modifier mod = ColorModifiers.background(
                    ClipKt.clip(
                            SizeKt.fillMaxWidth(
                                    Modifier.Companion,
                                    1.0f),
                            DimenFactory.rounded(10.0f)),
                    surfaceColor,
                    RectangleShapeKt.getRectangleShape());
            Modifier paddedMod = fx2.O(mod, 8.0f, 0.0f, 2);

            MeasurePolicy policy = RowPolicies.policyOf(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(),
                    composerObj,
                    0);

            int hash = Long.hashCode(composerObj.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerObj.getCurrentCompositionLocalMap();
            Modifier resolved = ComposedModifierKt.materializeModifier(composerObj, paddedMod);

            composerObj.startReusableNode();
            if (composerObj.getInserting()) {
                composerObj.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerObj.useNode();
            }

            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composerObj, policy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerObj, locals);
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composerObj, hash);
            dg3.T(composerObj);
            dg3.X(ComposeUiNode.Companion.getSetModifier(), composerObj, resolved);

            // spec runs while this node is open, so whatever it emits becomes this node's
            // children, with ColumnScopeInstance as receiver.
            spec.invoke(ColumnScopeInstance.INSTANCE, composerObj, 0x36);

            composerObj.endNode();
        } else {
            composerObj.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerObj.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsCardUpdate(spec, changed, (byte) 21));
        }
    }

    /**
     * Change bits use three groups: title in 0x6, function0 in 0x30 and str in 0x180. Bit 4 of
     * switchFlags marks str as defaulted.
     */
    public static final void SettingsItemRow(String title, Function0 function0, String str, Composer composerObj, int changed, int switchFlags) {
        composerObj.startRestartGroup(1044042766);
        // title is always compared; function0 and str are compared only when the caller left their
        // groups clear.
        int f = (composerObj.changed(title) ? 0x4 : 0x2) | changed;
        if ((changed & 0x30) == 0) {
            f |= composerObj.changedInstance(function0) ? 0x20 : 0x10;
        }
        // For a defaulted str, both 0x180 bits are set without calling changed(str), and str
        // becomes null before use.
        if ((switchFlags & 4) != 0) {
            f |= 0x180;
        } else if ((changed & 0x180) == 0) {
            f |= composerObj.changed(str) ? 0x100 : 0x80;
        }

        // 0x93 keeps bit 0x1 and the low bit of each group, which read 0x92 only when all three
        // arguments are unchanged. Example: 0x2 | 0x10 | 0x80 is 0x92, so the row may skip. A new
        // title gives 0x94, which masks to 0x90, so the row runs. A defaulted str's 0x180 includes
        // 0x80 and counts as unchanged.
        if (composerObj.shouldExecute((f & 0x93) != 0x92, f & 0x1)) {
            Modifier rowMod;
            if ((switchFlags & 4) != 0) {
                str = null;
            }

            Modifier paddedMod = fx2.O(
                    Modifier.Companion,
                    0.0f, 4.0f, 1);

            MeasurePolicy rowPolicy = RowPolicies.row(
                    Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(),
                    composerObj,
                    0x30);

            int hash1 = Long.hashCode(composerObj.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composerObj.getCurrentCompositionLocalMap();
            Modifier resolved1 = ComposedModifierKt.materializeModifier(composerObj, paddedMod);

            composerObj.startReusableNode();
            if (composerObj.getInserting()) {
                composerObj.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerObj.useNode();
            }

            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composerObj, rowPolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerObj, locals1);
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composerObj, hash1);
            dg3.T(composerObj);

            // The row node's materialized modifier and the SetModifier key go to applyWeight,
            // whose result is the title's modifier.
            SettingsWidgetsKt.Text(
                    title,
                    ComposeOutlines.applyWeight(
                            composerObj,
                            resolved1,
                            ComposeUiNode.Companion.getSetModifier(),
                            1.0f,
                            true),
                    UnitHelpers.sp(10),
                    null,
                    0L,
                    false,
                    composerObj,
                    f & 0xE | 0x180,
                    0x38);

            // Distinct replace-group keys keep the two branches' slots apart when str switches
            // between null and a value.
            if (str != null) {
                composerObj.startReplaceGroup(408260387);
                // (f >> 3) & 0x70 moves str's bits into the second-parameter slot, so a changed
                // str's 0x100 becomes 0x20.
                rowMod = SettingsWidgetsKt.labeledModifier(
                        (f >> 3) & 0x70 | 0x6,
                        composerObj,
                        Modifier.Companion,
                        str);
                composerObj.endReplaceGroup();
            }
            else {
                composerObj.startReplaceGroup(408261114);
                composerObj.endReplaceGroup();
                rowMod = Modifier.Companion;
            }

            // (f >> 3) & 0xE moves function0's bits into the first slot, so 0x20 becomes 0x4.
            SettingsWidgetsKt.SettingsButtonRow(
                    function0,
                    rowMod,
                    composerObj,
                    (f >> 3) & 0xE,
                    0);

            composerObj.endNode();
        } else {
            composerObj.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerObj.endRestartGroup();
        if (scope != null) {
            // switchFlags travels with the rerun, so str is again treated as defaulted. If the
            // body ran with bit 4 set, str here is already null.
            scope.updateScope(new SettingsItemRowUpdate(
                    (byte) 1,
                    changed,
                    switchFlags,
                    function0,
                    str,
                    title));
        }
    }

    /**
     * Draws a weighted title and a subtitle in the theme's content color, both at 10 sp. Only str
     * is compared by the composer; subtitle's bits come only from changed.
     */
    public static final void SettingsTitleSubtitle(String str, String subtitle, Composer composerObj, int changed) {
        composerObj.startRestartGroup(-1150752231);
        boolean changedFlag = composerObj.changed(str) ? true : false;
        int flags = changed | (changedFlag ? 0x4 : 0x2);

        // Example: changed 0 with an equal str gives flags 0x2, and 0x2 & 0x13 is 0x2, not 0x12,
        // so shouldExecute receives true. It receives false only when the caller sets 0x10 and str
        // is unchanged.
        if (composerObj.shouldExecute((flags & 0x13) != 0x12, flags & 0x1)) {
            Modifier paddedMod = fx2.O(
                    Modifier.Companion,
                    0.0f, 3.0f, 1);

            MeasurePolicy rowPolicy = RowPolicies.row(
                    Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(),
                    composerObj,
                    0x30);

            int hash1 = Long.hashCode(composerObj.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composerObj.getCurrentCompositionLocalMap();
            Modifier resolved1 = ComposedModifierKt.materializeModifier(composerObj, paddedMod);

            composerObj.startReusableNode();
            if (composerObj.getInserting()) {
                composerObj.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerObj.useNode();
            }

            dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composerObj, rowPolicy);
            dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerObj, locals1);
            dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composerObj, hash1);
            dg3.T(composerObj);

            SettingsWidgetsKt.Text(
                    str,
                    ComposeOutlines.applyWeight(
                            composerObj,
                            resolved1,
                            ComposeUiNode.Companion.getSetModifier(),
                            1.0f,
                            true),
                    UnitHelpers.sp(10),
                    null,
                    0L,
                    false,
                    composerObj,
                    flags & 0xE | 0x180,
                    0x38);

            long contentColor = ((ThemeValues) composerObj.consume(LocalStyles.current))
                    .colorScheme.contentColor;

            SettingsWidgetsKt.Text(
                    subtitle,
                    null,
                    UnitHelpers.sp(10),
                    null,
                    contentColor,
                    false,
                    composerObj,
                    0x186,
                    0x2A);

            composerObj.endNode();
        } else {
            composerObj.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composerObj.endRestartGroup();
        if (scope == null) return;

        SettingsTitleSubtitleUpdate update =
                new SettingsTitleSubtitleUpdate((byte) 3, changed, str, subtitle);
        scope.updateScope(update);
    }
}
