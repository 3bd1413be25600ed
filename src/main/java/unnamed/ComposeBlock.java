/*
 * Packs the arguments of one composable call into a Function2 so the call can run later with a
 * composer. A constructor fixes the kind and fills five object slots and one int. invoke then
 * picks the call by kind and reads the composer from its first argument. Most kinds pass intArg,
 * with bit 0 set, through updateChangedFlags as the changed flags. Kinds 5 and 11 instead pass
 * intArg as an ordinary argument, and kind 8 emits its layout node inline rather than calling a
 * composable.
 */
package unnamed;

import android.text.format.DateFormat;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function3;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.network.model.BulletinSummary;
import org.landevia.app.tigerduck.network.model.TaxonomyResponse;
import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentSubmission;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleFile;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;
import org.landevia.app.tigerduck.shared.Course;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;

/**
 * One two-argument lambda class covering twelve composable call sites. invoke casts the stored
 * slots back for the current kind, calls the target with the composer from its first argument, and
 * always returns Unit.INSTANCE.
 */
public final class ComposeBlock implements Function2 {
    // kind selects the composable this block calls; the other fields hold its captured arguments
    public final byte kind;
    /**
     * For most kinds this holds the changed flags of the recorded call; kinds 5 and 11 use it as a
     * plain int argument, and kind 8 hands it to LaunchBlock.
     */
    public final int intArg;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * General constructor for callers that supply the kind themselves; the slots are stored
     * exactly as given.
     */
    public ComposeBlock(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, byte b2) {
        this.kind = b2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.intArg = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        int i = this.intArg;
        // Any kind without its own case falls to default; the typed constructors reach default
        // only with kind 11. Kind 0 (the bulletin detail column's restart) is BulletinContentRestart.
        switch (this.kind) {
            // Kind 1 passes the slots in the order first, third, fourth, second, fifth, which
            // matches how its typed constructor stored them.
            case 1:
                NavHostController shareSheetHelper = (NavHostController) this.first;
                SessionHost sessionHost = (SessionHost) this.third;
                TodoSync todoSync = (TodoSync) this.fourth;
                String str3 = (String) this.second;
                Function0 action = (Function0) this.fifth;
                Composer composer2 = (Composer) obj;
                MainScreenKt.HomeScreen(shareSheetHelper, sessionHost, todoSync, str3, action, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            // Kind 2 passes the five slots in their natural order.
            case 2:
                AlertDialogHolder dialogHolder = (AlertDialogHolder) this.first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                Holder holder = (Holder) this.third;
                Modifier modifier = (Modifier) this.fourth;
                ComposableLambdaImpl extraContent = (ComposableLambdaImpl) this.fifth;
                Composer composer3 = (Composer) obj;
                ff3.h(dialogHolder, content, holder, modifier, extraContent, composer3, RecomposeScopeImplKt.updateChangedFlags(1 | i));
                break;
            // Kind 3 also passes the slots in order, starting with the icon.
            case 3:
                ImageVector icon = (ImageVector) this.first;
                String str4 = (String) this.second;
                String str5 = (String) this.third;
                Modifier modifier2 = (Modifier) this.fourth;
                ComposableLambdaImpl trailingContent = (ComposableLambdaImpl) this.fifth;
                Composer composer4 = (Composer) obj;
                ModifierClickable.iconItem(icon, str4, str5, modifier2, trailingContent, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 4:
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.first;
                Composer composer5 = (Composer) obj;
                // Unlike the other cases, bit 0 is set after RecomposeScopeImplKt.updateChangedFlags rather than before it. The four
                // captured values go to lambda.i untyped.
                int changed = RecomposeScopeImplKt.updateChangedFlags(i) | 1;
                lambda.i(this.second, this.third, this.fourth, this.fifth, composer5, changed);
                break;
            // Kind 5 uses the fixed flags 196609 instead of intArg; here intArg is the third
            // argument to gv1.c.
            case 5:
                Course course = (Course) this.first;
                Course course2 = (Course) this.third;
                String str6 = (String) this.second;
                Function1 onChange = (Function1) this.fourth;
                Function0 onAction = (Function0) this.fifth;
                Composer composer6 = (Composer) obj;
                gv1.c(course, course2, this.intArg, str6, onChange, onAction, composer6, RecomposeScopeImplKt.updateChangedFlags(196609));
                break;
            // Kind 6 passes the slots in order.
            case 6:
                x5a state = (x5a) this.first;
                Modifier modifier3 = (Modifier) this.second;
                Function3 callback = (Function3) this.third;
                Function1 onChange2 = (Function1) this.fourth;
                ComposableLambdaImpl content2 = (ComposableLambdaImpl) this.fifth;
                Composer composer7 = (Composer) obj;
                SettingsLinkKt.settingsLink(state, modifier3, callback, onChange2, content2, composer7, RecomposeScopeImplKt.updateChangedFlags(1 | i));
                break;
            // Kind 7 passes the string from second ahead of the binding from first, mirroring its
            // typed constructor.
            case 7:
                String str7 = (String) this.second;
                Binding binding = (Binding) this.first;
                QuirkRegistryHolder quirkRegistryHolder = (QuirkRegistryHolder) this.third;
                fw2 density = (fw2) this.fourth;
                Function1 onChange3 = (Function1) this.fifth;
                Composer composer8 = (Composer) obj;
                ComposeUiUtils.labeledField(str7, binding, quirkRegistryHolder, density, onChange3, composer8, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            // Kind 8 draws the submission panel itself: one layout node holding a status row,
            // followed by a file list and an online-text block when each is present.
            case 8:
                MoodleAssignmentSubmission submission = (MoodleAssignmentSubmission) this.first;
                ChatScreenState chatScreenState = (ChatScreenState) this.fourth;
                DownloadController downloadController = (DownloadController) this.fifth;
                String str8 = (String) this.second;
                String str9 = (String) this.third;
                Composer composer9 = (Composer) obj;
                // When the low two bits of the changed int equal 2, nothing has changed and the
                // composer may skip the body; skipToGroupEnd then keeps the stored slots aligned.
                int intValue = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    sw1 measurePolicy = rw1.a(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer9, 0);
                    int hashCode = Long.hashCode(composer9.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer9.getCurrentCompositionLocalMap();
                    Modifier baseModifier = Modifier.Companion;
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer9, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    // Nodes are emitted in this order: start a reusable node, create it when
                    // inserting or reuse the existing one, set the measure policy, composition
                    // locals, key hash and modifier, then emit children until endNode.
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer9.useNode();
                    }
                    dg3.X(ComposeUiNode.Companion.getSetMeasurePolicy(), composer9, measurePolicy);
                    dg3.X(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer9, localMap);
                    dg3.X(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer9, Integer.valueOf(hashCode));
                    dg3.T(composer9);
                    dg3.X(ComposeUiNode.Companion.getSetModifier(), composer9, modifier4);
                    // The label is the submitted-at text for a submitted entry and the draft text
                    // otherwise.
                    String t0 = StringResources_androidKt.stringResource(submission.isSubmitted() ? R.string.assignment_detail_submitted_at : R.string.assignment_detail_draft, composer9, 0);
                    Number modified = submission.getModified();
                    String modifiedText;
                    if (modified != null) {
                        Locale locale = Locale.getDefault();
                        // Builds a locale-specific pattern for month, day, weekday, hour and
                        // minute, formatted in DisplayTimeZone.ZONE rather than the device zone; a
                        // modified value of 1700000000 becomes 1700000000000 ms for Date.
                        String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "MMMdEEEHHmm");
                        java.text.DateFormat format = new SimpleDateFormat(bestDateTimePattern, locale);
                        format.setTimeZone(DisplayTimeZone.ZONE);
                        // the modification time is given in seconds
                        modifiedText = format.format(new Date(modified.longValue() * 1000L));
                    } else {
                        // With no modified time, the label row gets null as its second text.
                        modifiedText = null;
                    }
                    MoodleWidgetUtils.labelRow(t0, modifiedText, fx2.N(baseModifier, 16.0f, 12.0f), composer9, 384, 0);
                    // Each optional section sits in its own replace group, with a distinct key for
                    // each branch, so gaining or losing files or text does not confuse the
                    // composer's stored slots.
                    if (!submission.getFiles().isEmpty()) {
                        composer9.startReplaceGroup(334492190);
                        c.g(0.0f, 0, 3, ErrorViews.dividerColor(composer9), composer9, null);
                        List<MoodleFile> files = submission.getFiles();
                        // intArg goes to LaunchBlock here, and the two strings from second and
                        // third follow the files.
                        MoodleWidgetUtils.fileList(chatScreenState, downloadController, files, new LaunchBlock(i), str8, str9, composer9, 8);
                        composer9.endReplaceGroup();
                    } else {
                        composer9.startReplaceGroup(334696883);
                        composer9.endReplaceGroup();
                    }
                    String onlineText = submission.getOnlineText();
                    // The divider is drawn whenever online text exists, but the rich text only
                    // when ErrorViews.plainText returns non-null.
                    if (onlineText != null) {
                        composer9.startReplaceGroup(334741523);
                        c.g(0.0f, 0, 3, ErrorViews.dividerColor(composer9), composer9, null);
                        String text = ErrorViews.plainText(onlineText, composer9);
                        if (text != null) {
                            composer9.startReplaceGroup(-161767235);
                            ErrorViews.richText(text, str8, fx2.N(SizeKt.fillMaxWidth(baseModifier, 1.0f), 16.0f, 12.0f), false, composer9, 384, 8);
                            composer9.endReplaceGroup();
                        } else {
                            composer9.startReplaceGroup(-161767236);
                            composer9.endReplaceGroup();
                        }
                        composer9.endReplaceGroup();
                    } else {
                        composer9.startReplaceGroup(334741522);
                        composer9.endReplaceGroup();
                    }
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 9:
                ChatScreenState chatScreenState2 = (ChatScreenState) this.first;
                MoodleForum forum = (MoodleForum) this.third;
                MoodleDiscussion discussion = (MoodleDiscussion) this.fourth;
                DownloadController downloadController2 = (DownloadController) this.fifth;
                String str10 = (String) this.second;
                Composer composer10 = (Composer) obj;
                // Kind 9 reads the forum from third and the discussion from fourth and passes the
                // string from second last, matching its typed constructor.
                ColorPalette2.discussionView(chatScreenState2, forum, discussion, downloadController2, str10, composer10, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 10:
                ComposableLambdaImpl content3 = (ComposableLambdaImpl) this.first;
                String str11 = (String) this.second;
                String str12 = (String) this.third;
                ComposableLambdaImpl content4 = (ComposableLambdaImpl) this.fourth;
                ComposableLambdaImpl content5 = (ComposableLambdaImpl) this.fifth;
                Composer composer11 = (Composer) obj;
                ff3.F(content3, str11, str12, content4, content5, composer11, RecomposeScopeImplKt.updateChangedFlags(1 | i));
                break;
            // Builds the date range section, passing intArg as a plain argument and the fixed
            // flags 196609.
            default:
                ArrayList arrayList = (ArrayList) this.first;
                LocalDate localDate = (LocalDate) this.second;
                LocalDate localDate2 = (LocalDate) this.third;
                Function1 onSelect = (Function1) this.fourth;
                Modifier modifier5 = (Modifier) this.fifth;
                Composer composer12 = (Composer) obj;
                DateRangeSectionHolder.dateRangeSection(arrayList, localDate, localDate2, this.intArg, onSelect, modifier5, composer12, RecomposeScopeImplKt.updateChangedFlags(196609));
                break;
        }
        return unitValue;
    }

    /**
     * Each typed constructor stores every argument in the slot its case reads from, so parameter
     * order and slot order differ; for this kind, intArg is the changed flags.
     */
    public ComposeBlock(NavHostController shareSheetHelper, SessionHost sessionHost, TodoSync todoSync, String str, Function0 action, int i) {
        this.kind = 1;
        this.first = shareSheetHelper;
        this.third = sessionHost;
        this.fourth = todoSync;
        this.second = str;
        this.fifth = action;
        this.intArg = i;
    }

    public ComposeBlock(String str, Binding binding, QuirkRegistryHolder quirkRegistryHolder, fw2 density, Function1 onChange, int i) {
        this.kind = 7;
        this.second = str;
        this.first = binding;
        this.third = quirkRegistryHolder;
        this.fourth = density;
        this.fifth = onChange;
        this.intArg = i;
    }

    /**
     * Kind 11 keeps i as the section's int argument; the changed flags come from the constant used
     * in invoke.
     */
    public ComposeBlock(ArrayList arrayList, LocalDate localDate, LocalDate localDate2, int i, Function1 onSelect, Modifier modifier, int i2) {
        this.kind = 11;
        this.first = arrayList;
        this.second = localDate;
        this.third = localDate2;
        this.intArg = i;
        this.fourth = onSelect;
        this.fifth = modifier;
    }

    public ComposeBlock(ChatScreenState chatScreenState, MoodleForum moodleForum, MoodleDiscussion moodleDiscussion, DownloadController downloadController, String str, int i) {
        this.kind = 9;
        this.first = chatScreenState;
        this.third = moodleForum;
        this.fourth = moodleDiscussion;
        this.fifth = downloadController;
        this.second = str;
        this.intArg = i;
    }

    /**
     * Kind 5 stores i as the third argument to gv1.c, the same way kind 11 does.
     */
    public ComposeBlock(Course course, Course course2, int i, String str, Function1 onChange, Function0 onAction, int i2) {
        this.kind = 5;
        this.first = course;
        this.third = course2;
        this.intArg = i;
        this.second = str;
        this.fourth = onChange;
        this.fifth = onAction;
    }

    /**
     * Kind 8 stores the submission first and puts the screen state and download controller in
     * fourth and fifth; i reaches LaunchBlock.
     */
    public ComposeBlock(MoodleAssignmentSubmission submission, ChatScreenState chatScreenState, DownloadController downloadController, int i, String str, String str2) {
        this.kind = 8;
        this.first = submission;
        this.fourth = chatScreenState;
        this.fifth = downloadController;
        this.intArg = i;
        this.second = str;
        this.third = str2;
    }
}
