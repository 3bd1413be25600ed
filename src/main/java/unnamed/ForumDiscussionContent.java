/*
 * Supplies three composable bodies behind one Function3, chosen by the kind each constructor
 * fixes: content for a forum discussion, a row of subscription toggles with its callbacks, and one
 * settings section picked by a page enum. Each constructor packs its arguments into the same
 * shared fields in its own layout, and invoke reads them back with the matching casts. invoke
 * takes the scope or page value, the Composer and the Integer change flags, may skip the body when
 * nothing changed, and otherwise builds or reuses remembered callbacks before calling the section
 * composables.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;
import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForumDiscussionContent implements Function3 {
    /**
     * Selects both the field layout a constructor filled and the branch invoke runs; the Object
     * fields hold different types per kind, so each may be read only with the casts of its kind's
     * branch.
     */
    public final byte kind;
    public final Object arg0;
    /**
     * Kinds 0 and 1 hand this state to their callbacks, while kind 2 reads it as the Boolean shown
     * by AboutSection.
     */
    public final MutableState onLoad;
    public final Object forum;
    public final Object context;
    public final Object discussion;
    public final Object list;
    public final Object state;
    public final Object owner;
    public final Object callback;
    public final Object title;
    public final Object subject;

    /**
     * Kind 0 layout: arg0 the list, context the ChatScreenState, discussion and subject the
     * discussion and forum, list the ForumState, callback the DownloadController, title the
     * string, state and owner the second and third states, forum the coroutine scope.
     */
    public ForumDiscussionContent(CoroutineScope coroutineScope3, ChatScreenState chatScreenState, ForumState forumState, DownloadController downloadController, MutableState mutableState3, MutableState mutableState32, MutableState mutableState33, String str, List list, MoodleDiscussion moodleDiscussion, MoodleForum moodleForum) {
        this.kind = (byte) 0;
        this.arg0 = list;
        this.onLoad = mutableState3;
        this.context = chatScreenState;
        this.discussion = moodleDiscussion;
        this.list = forumState;
        this.callback = downloadController;
        this.title = str;
        this.state = mutableState32;
        this.forum = coroutineScope3;
        this.subject = moodleForum;
        this.owner = mutableState33;
    }

    /**
     * Kind 1 layout: arg0 the Context, forum the coroutine scope, context the SupplierBackedSpec,
     * discussion the FormState, list the FilterPredicate, then state, owner, callback, title and
     * subject take the other five states in parameter order.
     */
    public ForumDiscussionContent(Context context, MutableState mutableState3, CoroutineScope coroutineScope3, SupplierBackedSpec supplierBackedSpec, FormState formState, FilterPredicate filterPredicate, MutableState mutableState32, MutableState mutableState33, MutableState mutableState34, MutableState mutableState35, MutableState mutableState36) {
        this.kind = (byte) 1;
        this.arg0 = context;
        this.onLoad = mutableState3;
        this.forum = coroutineScope3;
        this.context = supplierBackedSpec;
        this.discussion = formState;
        this.list = filterPredicate;
        this.state = mutableState32;
        this.owner = mutableState33;
        this.callback = mutableState34;
        this.title = mutableState35;
        this.subject = mutableState36;
    }

    /**
     * Kind 2 layout: arg0 the view model, state the AccountState, owner the Owner, context and
     * list the two Function1 values, discussion the DetailState, callback the UiStateHolder, forum
     * the ConditionalContent, title and subject the two strings.
     */
    public ForumDiscussionContent(Owner owner, Function1 function1, Function1 function12, AccountState accountState, ConditionalContent conditionalContent, MutableState mutableState3, DetailState detailState, CourseSyncViewModel courseSyncViewModel, UiStateHolder uiStateHolder, String str, String str2) {
        this.kind = (byte) 2;
        this.arg0 = courseSyncViewModel;
        this.state = accountState;
        this.owner = owner;
        this.context = function1;
        this.discussion = detailState;
        this.list = function12;
        this.title = str;
        this.callback = uiStateHolder;
        this.forum = conditionalContent;
        this.subject = str2;
        this.onLoad = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The fields are copied to locals once; each branch then casts only those its kind filled.
        byte b = this.kind;
        MutableState mutableState3 = this.onLoad;
        Object obj4 = this.subject;
        Object obj5 = this.forum;
        Object obj6 = this.callback;
        Object obj7 = this.title;
        Object obj8 = this.list;
        Object obj9 = this.discussion;
        Object obj10 = this.context;
        Object obj11 = this.owner;
        Object obj12 = this.state;
        Object obj13 = this.arg0;
        switch (b) {
            case 0: {
                List list = (List) obj13;
                ChatScreenState chatScreenState = (ChatScreenState) obj10;
                MoodleDiscussion moodleDiscussion = (MoodleDiscussion) obj9;
                ForumState forumState = (ForumState) obj8;
                DownloadController downloadController = (DownloadController) obj6;
                String str = (String) obj7;
                MutableState mutableState32 = (MutableState) obj12;
                CoroutineScope coroutineScope3 = (CoroutineScope) obj5;
                MoodleForum moodleForum = (MoodleForum) obj4;
                MutableState mutableState33 = (MutableState) obj11;
                rp0 scope = (rp0) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() throws NullPointerException on a null scope before anything runs.
                scope.getClass();
                // With flags 16 the first argument is false and the composer may skip the body; 0
                // or 17 makes it true, so the body runs.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    kn3 fillModifier = m19.c;
                    e37 contentPadding = new e37(16.0f, 8.0f, 16.0f, 112.0f);
                    // The | operators do not short-circuit, so every changed call runs and keeps
                    // its slot on each pass; a change in any of these ten inputs rebuilds the
                    // content lambda.
                    boolean changed = composer.changedInstance(list) | composer.changed(mutableState3) | composer.changedInstance(chatScreenState) | composer.changedInstance(moodleDiscussion) | composer.changedInstance(forumState) | composer.changed(downloadController) | composer.changed(str)
                            | composer.changed(mutableState32) | composer.changedInstance(coroutineScope3) | composer.changedInstance(moodleForum);
                    Object N = composer.rememberedValue();
                    // Composer.Empty is what N() returns when nothing is cached yet. The first pass always
                    // builds and stores a value, and later passes reuse it.
                    if (changed || N == Composer.Companion.getEmpty()) {
                        ForumScreenContinuation forumScreenContinuation = new ForumScreenContinuation(coroutineScope3, chatScreenState, forumState, downloadController, mutableState3, mutableState32, mutableState33, str, list, moodleDiscussion, moodleForum);
                        composer.updateRememberedValue(forumScreenContinuation);
                        N = forumScreenContinuation;
                    }
                    // The remembered lambda is passed as the Function1 argument, with the other
                    // optional slots null or false.
                    nn3.a(fillModifier, null, contentPadding, null, null, null, false, null, null, (Function1) N, composer, 6, 0, 1018);
                } else {
                    // When skipped, the composer keeps the previous output of this group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) obj13;
                CoroutineScope coroutineScope32 = (CoroutineScope) obj5;
                SupplierBackedSpec supplierBackedSpec = (SupplierBackedSpec) obj10;
                FormState formState = (FormState) obj9;
                FilterPredicate filterPredicate = (FilterPredicate) obj8;
                MutableState mutableState34 = (MutableState) obj12;
                MutableState mutableState35 = (MutableState) obj11;
                MutableState mutableState36 = (MutableState) obj6;
                MutableState mutableState37 = (MutableState) obj7;
                MutableState mutableState38 = (MutableState) obj4;
                uw1 scope = (uw1) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Both flags are read during composition, so a change to either state
                    // recomposes this body.
                    boolean booleanValue = ((Boolean) mutableState34.getValue()).booleanValue();
                    boolean booleanValue2 = ((Boolean) mutableState35.getValue()).booleanValue();
                    // True only if both text states are non-blank: "a" and " " give false.
                    boolean z = !StringsKt.isBlank((String) mutableState36.getValue()) && !StringsKt.isBlank((String) mutableState37.getValue());
                    boolean h = composer2.changedInstance(context);
                    // Each rememberedValue and updateRememberedValue pair takes the next slot in
                    // order, so these five blocks must run in the same order on every pass, or a
                    // cached callback of another type would reach the casts below.
                    Object N = composer2.rememberedValue();
                    if (h || N == Composer.Companion.getEmpty()) {
                        // StartupTask kind 13 over the Context is rebuilt only when a different
                        // Context instance arrives.
                        N = new StartupTask(context, (byte) 13);
                        composer2.updateRememberedValue(N);
                    }
                    boolean f = composer2.changed(mutableState3);
                    Object N2 = composer2.rememberedValue();
                    if (f || N2 == Composer.Companion.getEmpty()) {
                        // StateLambda code 29 wraps the first state; its key is that state object,
                        // not its value.
                        N2 = new StateLambda(mutableState3, (byte) 29);
                        composer2.updateRememberedValue(N2);
                    }
                    // Both NavigationAction2 callbacks share keys and captured values and differ
                    // only in their leading kind, 1 here and 2 below.
                    boolean h2 = composer2.changedInstance(coroutineScope32) | composer2.changed(supplierBackedSpec) | composer2.changed(4);
                    Object N3 = composer2.rememberedValue();
                    if (h2 || N3 == Composer.Companion.getEmpty()) {
                        N3 = new NavigationAction2((byte) 1, coroutineScope32, supplierBackedSpec, mutableState38);
                        composer2.updateRememberedValue(N3);
                    }
                    boolean h3 = composer2.changedInstance(filterPredicate) | composer2.changedInstance(formState) | composer2.changedInstance(coroutineScope32) | composer2.changed(supplierBackedSpec) | composer2.changed(4);
                    Object N4 = composer2.rememberedValue();
                    if (h3 || N4 == Composer.Companion.getEmpty()) {
                        // The text states go in as state objects, so the callback is not rebuilt
                        // when only their strings change.
                        N4 = new ActionLambda3(filterPredicate, formState, mutableState36, mutableState37, coroutineScope32, mutableState38, supplierBackedSpec);
                        composer2.updateRememberedValue(N4);
                    }
                    boolean h4 = composer2.changedInstance(coroutineScope32) | composer2.changed(supplierBackedSpec) | composer2.changed(4);
                    Object N5 = composer2.rememberedValue();
                    if (h4 || N5 == Composer.Companion.getEmpty()) {
                        N5 = new NavigationAction2((byte) 2, coroutineScope32, supplierBackedSpec, mutableState38);
                        composer2.updateRememberedValue(N5);
                    }
                    // Flags 0 report no argument as known-unchanged, leaving the row to compare
                    // its inputs itself.
                    UiHelpersKt.SubscriptionToggleRow(booleanValue, booleanValue2, z, (Function0) N, (Function0) N2, (Function0) N3, (Function0) N4, (Function0) N5, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                CourseSyncViewModel courseSyncViewModel = (CourseSyncViewModel) obj13;
                // The list state feeds the appearance and language sections.
                CourseListState courseListState = courseSyncViewModel.listState;
                AccountState accountState = (AccountState) obj12;
                Owner owner = (Owner) obj11;
                Function1 function1 = (Function1) obj10;
                DetailState detailState = (DetailState) obj9;
                Function1 function12 = (Function1) obj8;
                String str2 = (String) obj7;
                UiStateHolder uiStateHolder = (UiStateHolder) obj6;
                ConditionalContent conditionalContent = (ConditionalContent) obj5;
                String str3 = (String) obj4;
                // Here the first argument is the page enum rather than a scope.
                PageKind pageKind = (PageKind) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                pageKind.getClass();
                // If the caller left the page's bits (mask 6) empty, the ordinal is compared here
                // and 4 or 2 recorded; e.g. an unchanged ordinal with incoming flags 16 gives 18.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(pageKind.ordinal()) ? 4 : 2;
                }
                // Flags 18 make the first argument false so the composer may skip; 20, or the
                // force value 1, makes it run.
                if (composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    switch (pageKind.ordinal()) {
                        case 0:
                            // Each page has its own replace group key, so switching pages drops
                            // the old section's slots instead of matching them against the new
                            // one.
                            composer3.startReplaceGroup(1009927602);
                            AppHelpers.AccountSection(courseSyncViewModel, accountState, owner, composer3, 456);
                            composer3.endReplaceGroup();
                            break;
                        case 1:
                            composer3.startReplaceGroup(1009930413);
                            CommonHelpers.AppearanceSection(courseListState, function1, composer3, 8);
                            composer3.endReplaceGroup();
                            break;
                        case 2:
                            composer3.startReplaceGroup(1009933148);
                            CommonHelpers.NotificationsSection(function1, composer3, 0);
                            composer3.endReplaceGroup();
                            break;
                        case 3:
                            composer3.startReplaceGroup(1009935103);
                            CommonHelpers.PagesSection(detailState, function12, composer3, 0);
                            composer3.endReplaceGroup();
                            break;
                        case 4:
                            composer3.startReplaceGroup(1009937279);
                            CommonHelpers.TigerSyncSection(detailState, function1, composer3, 0);
                            composer3.endReplaceGroup();
                            break;
                        case 5:
                            composer3.startReplaceGroup(1009939447);
                            // The language string is read from the list state's value at draw
                            // time.
                            CommonHelpers.LanguageLabel((String) courseListState.language.getValue(), function1, composer3, 0);
                            composer3.endReplaceGroup();
                            break;
                        case 6:
                            composer3.startReplaceGroup(1009942256);
                            CommonHelpers.SectionWithIcon(courseSyncViewModel, detailState, function1, function12, composer3, 8);
                            composer3.endReplaceGroup();
                            break;
                        case 7: {
                            composer3.startReplaceGroup(1009944964);
                            // The Boolean is read from the stored state here, so a change to it
                            // recomposes this body only while page 7 shows.
                            boolean booleanValue = ((Boolean) mutableState3.getValue()).booleanValue();
                            boolean h5 = composer3.changedInstance(uiStateHolder);
                            Object N6 = composer3.rememberedValue();
                            if (h5 || N6 == Composer.Companion.getEmpty()) {
                                // A bound reference to the holder's checkManually, kept until the
                                // holder instance changes; the show reference below follows the
                                // same rule for the conditional content.
                                N6 = new DispatchFunction(0, uiStateHolder, UiStateHolder.class, "checkManually", "checkManually()V", 0, (byte) 6);
                                composer3.updateRememberedValue(N6);
                            }
                            Function0 checkManually = (Function0) (jw4) N6;
                            boolean h6 = composer3.changedInstance(conditionalContent);
                            Object N7 = composer3.rememberedValue();
                            if (h6 || N7 == Composer.Companion.getEmpty()) {
                                N7 = new DispatchFunction(0, conditionalContent, ConditionalContent.class, "show", "show()V", 0, (byte) 7);
                                composer3.updateRememberedValue(N7);
                            }
                            SizeModifiers.AboutSection(detailState, str2, booleanValue, checkManually, (Function0) (jw4) N7, str3, function1, composer3, 48);
                            composer3.endReplaceGroup();
                            break;
                        }
                        case 8:
                            composer3.startReplaceGroup(1009951267);
                            Launcher.LogoutSection(courseSyncViewModel, function1, composer3, 8);
                            composer3.endReplaceGroup();
                            break;
                        default:
                            // An ordinal past 8 throws what unexpectedState returns, so a new
                            // PageKind constant needs its own case and group here.
                            throw FloatHasher.unexpectedState(1009926791, composer3, false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
