package unnamed;

import android.content.Context;

import java.util.List;

import org.landevia.app.tigerduck.network.model.moodle.MoodleDiscussion;
import org.landevia.app.tigerduck.network.model.moodle.MoodleForum;

/**
 * One class serves three call sites, chosen by kind 0, 1 or 2. Each constructor stores different
 * values in the same eleven fields, so the casts in each branch of invoke must match the
 * constructor that set kind.
 */
public final class ForumDiscussionContent implements b04 {
    public final byte kind;
    public final Object arg0;
    public final kj6 onLoad;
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
     * Sets kind 0. These arguments are later passed on, in this same order, to the
     * ForumScreenContinuation constructor.
     */
    public ForumDiscussionContent(t72 coroutineScope3, ChatScreenState chatScreenState, ForumState forumState, DownloadController downloadController, kj6 mutableState3, kj6 mutableState32, kj6 mutableState33, String str, List list, MoodleDiscussion moodleDiscussion, MoodleForum moodleForum) {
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
     * Sets kind 1. Here the fields hold a Context, form and filter objects, and six kj6 states.
     */
    public ForumDiscussionContent(Context context, kj6 mutableState3, t72 coroutineScope3, SupplierBackedSpec supplierBackedSpec, FormState formState, FilterPredicate filterPredicate, kj6 mutableState32, kj6 mutableState33, kj6 mutableState34, kj6 mutableState35, kj6 mutableState36) {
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
     * Sets kind 2. Any kind other than 0 or 1 reaches the default branch of invoke.
     */
    public ForumDiscussionContent(Owner owner, lz3 function1, lz3 function12, AccountState accountState, ConditionalContent conditionalContent, kj6 mutableState3, DetailState detailState, CourseSyncViewModel courseSyncViewModel, UiStateHolder uiStateHolder, String str, String str2) {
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
        byte b = this.kind;
        kj6 mutableState3 = this.onLoad;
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
                kj6 mutableState32 = (kj6) obj12;
                t72 coroutineScope3 = (t72) obj5;
                MoodleForum moodleForum = (MoodleForum) obj4;
                kj6 mutableState33 = (kj6) obj11;
                rp0 scope = (rp0) obj;
                o14 composer = (o14) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // The body runs only when Q returns true. Otherwise T() is called and nothing is
                // cached.
                if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
                    kn3 fillModifier = m19.c;
                    e37 contentPadding = new e37(16.0f, 8.0f, 16.0f, 112.0f);
                    // The cached continuation is rebuilt when any of these inputs report a change.
                    // mutableState33 is not part of this check.
                    boolean changed = composer.h(list) | composer.f(mutableState3) | composer.h(chatScreenState) | composer.h(moodleDiscussion) | composer.h(forumState) | composer.f(downloadController) | composer.f(str)
                            | composer.f(mutableState32) | composer.h(coroutineScope3) | composer.h(moodleForum);
                    Object N = composer.N();
                    // p12.a is what N() returns when nothing is cached yet. The first pass always
                    // builds and stores a value, and later passes reuse it.
                    if (changed || N == p12.a) {
                        ForumScreenContinuation forumScreenContinuation = new ForumScreenContinuation(coroutineScope3, chatScreenState, forumState, downloadController, mutableState3, mutableState32, mutableState33, str, list, moodleDiscussion, moodleForum);
                        composer.k0(forumScreenContinuation);
                        N = forumScreenContinuation;
                    }
                    nn3.a(fillModifier, null, contentPadding, null, null, null, false, null, null, (lz3) N, composer, 6, 0, 1018);
                } else {
                    composer.T();
                }
                return r9a.a;
            }
            case 1: {
                Context context = (Context) obj13;
                t72 coroutineScope32 = (t72) obj5;
                SupplierBackedSpec supplierBackedSpec = (SupplierBackedSpec) obj10;
                FormState formState = (FormState) obj9;
                FilterPredicate filterPredicate = (FilterPredicate) obj8;
                kj6 mutableState34 = (kj6) obj12;
                kj6 mutableState35 = (kj6) obj11;
                kj6 mutableState36 = (kj6) obj6;
                kj6 mutableState37 = (kj6) obj7;
                kj6 mutableState38 = (kj6) obj4;
                uw1 scope = (uw1) obj;
                o14 composer2 = (o14) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer2.Q(intValue2 & 1, (intValue2 & 17) != 16)) {
                    boolean booleanValue = ((Boolean) mutableState34.getValue()).booleanValue();
                    boolean booleanValue2 = ((Boolean) mutableState35.getValue()).booleanValue();
                    // z is true only when E0 is false for both the mutableState36 and
                    // mutableState37 strings.
                    boolean z = !dc9.E0((String) mutableState36.getValue()) && !dc9.E0((String) mutableState37.getValue());
                    boolean h = composer2.h(context);
                    Object N = composer2.N();
                    if (h || N == p12.a) {
                        // Cached per context and rebuilt only when h reports the context changed.
                        N = new StartupTask(context, (byte) 13);
                        composer2.k0(N);
                    }
                    boolean f = composer2.f(mutableState3);
                    Object N2 = composer2.N();
                    if (f || N2 == p12.a) {
                        N2 = new StateLambda(mutableState3, (byte) 29);
                        composer2.k0(N2);
                    }
                    // The key includes the constant d(4). N3 and N5 differ only in the kind byte,
                    // 1 or 2, given to NavigationAction2.
                    boolean h2 = composer2.h(coroutineScope32) | composer2.f(supplierBackedSpec) | composer2.d(4);
                    Object N3 = composer2.N();
                    if (h2 || N3 == p12.a) {
                        N3 = new NavigationAction2((byte) 1, coroutineScope32, supplierBackedSpec, mutableState38);
                        composer2.k0(N3);
                    }
                    // N4 also captures mutableState36, 37 and 38, but only the objects checked
                    // here trigger a rebuild.
                    boolean h3 = composer2.h(filterPredicate) | composer2.h(formState) | composer2.h(coroutineScope32) | composer2.f(supplierBackedSpec) | composer2.d(4);
                    Object N4 = composer2.N();
                    if (h3 || N4 == p12.a) {
                        N4 = new ActionLambda3(filterPredicate, formState, mutableState36, mutableState37, coroutineScope32, mutableState38, supplierBackedSpec);
                        composer2.k0(N4);
                    }
                    boolean h4 = composer2.h(coroutineScope32) | composer2.f(supplierBackedSpec) | composer2.d(4);
                    Object N5 = composer2.N();
                    if (h4 || N5 == p12.a) {
                        N5 = new NavigationAction2((byte) 2, coroutineScope32, supplierBackedSpec, mutableState38);
                        composer2.k0(N5);
                    }
                    // The five lambdas must stay in this order to match the parameters of
                    // SubscriptionToggleRow.
                    UiHelpersKt.SubscriptionToggleRow(booleanValue, booleanValue2, z, (jz3) N, (jz3) N2, (jz3) N3, (jz3) N4, (jz3) N5, composer2, 0);
                } else {
                    composer2.T();
                }
                return r9a.a;
            }
            default: {
                CourseSyncViewModel courseSyncViewModel = (CourseSyncViewModel) obj13;
                CourseListState courseListState = courseSyncViewModel.listState;
                AccountState accountState = (AccountState) obj12;
                Owner owner = (Owner) obj11;
                lz3 function1 = (lz3) obj10;
                DetailState detailState = (DetailState) obj9;
                lz3 function12 = (lz3) obj8;
                String str2 = (String) obj7;
                UiStateHolder uiStateHolder = (UiStateHolder) obj6;
                ConditionalContent conditionalContent = (ConditionalContent) obj5;
                String str3 = (String) obj4;
                PageKind pageKind = (PageKind) obj;
                o14 composer3 = (o14) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                pageKind.getClass();
                // When neither bit of 6 is set, the flags are completed from d(ordinal): 4 if it
                // reports a change, 2 if not.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.d(pageKind.ordinal()) ? 4 : 2;
                }
                if (composer3.Q(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // Each page opens a group with its own a0 key and closes it with p(false).
                    // Every added page needs a new key and a balanced pair.
                    switch (pageKind.ordinal()) {
                        case 0:
                            composer3.a0(1009927602);
                            AppHelpers.AccountSection(courseSyncViewModel, accountState, owner, composer3, 456);
                            composer3.p(false);
                            break;
                        case 1:
                            composer3.a0(1009930413);
                            CommonHelpers.AppearanceSection(courseListState, function1, composer3, 8);
                            composer3.p(false);
                            break;
                        case 2:
                            composer3.a0(1009933148);
                            CommonHelpers.NotificationsSection(function1, composer3, 0);
                            composer3.p(false);
                            break;
                        case 3:
                            composer3.a0(1009935103);
                            CommonHelpers.PagesSection(detailState, function12, composer3, 0);
                            composer3.p(false);
                            break;
                        case 4:
                            composer3.a0(1009937279);
                            CommonHelpers.TigerSyncSection(detailState, function1, composer3, 0);
                            composer3.p(false);
                            break;
                        case 5:
                            composer3.a0(1009939447);
                            CommonHelpers.LanguageLabel((String) courseListState.language.getValue(), function1, composer3, 0);
                            composer3.p(false);
                            break;
                        case 6:
                            composer3.a0(1009942256);
                            CommonHelpers.SectionWithIcon(courseSyncViewModel, detailState, function1, function12, composer3, 8);
                            composer3.p(false);
                            break;
                        case 7: {
                            composer3.a0(1009944964);
                            boolean booleanValue = ((Boolean) mutableState3.getValue()).booleanValue();
                            boolean h5 = composer3.h(uiStateHolder);
                            Object N6 = composer3.N();
                            if (h5 || N6 == p12.a) {
                                // A bound call to checkManually on this uiStateHolder. It is
                                // cached until h5 reports a different holder.
                                N6 = new DispatchFunction(0, uiStateHolder, UiStateHolder.class, "checkManually", "checkManually()V", 0, (byte) 6);
                                composer3.k0(N6);
                            }
                            jz3 checkManually = (jz3) (jw4) N6;
                            boolean h6 = composer3.h(conditionalContent);
                            Object N7 = composer3.N();
                            if (h6 || N7 == p12.a) {
                                // A bound call to show on this conditionalContent, cached in the
                                // same way as N6.
                                N7 = new DispatchFunction(0, conditionalContent, ConditionalContent.class, "show", "show()V", 0, (byte) 7);
                                composer3.k0(N7);
                            }
                            SizeModifiers.AboutSection(detailState, str2, booleanValue, checkManually, (jz3) (jw4) N7, str3, function1, composer3, 48);
                            composer3.p(false);
                            break;
                        }
                        case 8:
                            composer3.a0(1009951267);
                            Launcher.LogoutSection(courseSyncViewModel, function1, composer3, 8);
                            composer3.p(false);
                            break;
                        default:
                            // Only ordinals 0 to 8 are handled. Any other page throws instead of
                            // drawing nothing.
                            throw FloatHasher.unexpectedState(1009926791, composer3, false);
                    }
                } else {
                    composer3.T();
                }
                return r9a.a;
            }
        }
    }
}
