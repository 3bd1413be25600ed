/*
 * Composable content lambda whose constructor chooses one of three bodies and stores that body's
 * captures in shared untyped fields. Variant 0 lays out a lazily scrolled list whose content
 * builder is remembered and rebuilt when any capture changes. Variant 1 forwards its captures to a
 * course detail composable. Variant 2 draws three account rows, each with sign-in and sign-out
 * actions sharing one button width. invoke casts the fields back according to the variant, so a
 * field's meaning holds only together with the variant set by the constructor that filled it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.shared.Course;
import org.landevia.app.tigerduck.shared.timeline.ClassSlot;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;

public final class ScreenContentLambda5 implements Function2 {
    // Selects which of the captured bodies invoke runs.
    public final byte variant;
    /**
     * Field meanings differ by variant; for example, extra is a ScreenState in variant 0, the
     * first text in variant 1 and the mail loading state in variant 2.
     */
    public final Object handler;
    public final Object subject;
    public final Object listener;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object extra;

    /**
     * Fills the variant 0 captures: the back and navigate callbacks, the view model, seven states
     * and the screen state.
     */
    public ScreenContentLambda5(CalendarSyncViewModel viewModel, Function0 handler, Function1 listener, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, ScreenState screenState) {
        this.variant = 0;
        this.handler = handler;
        this.subject = viewModel;
        this.listener = listener;
        this.extra = screenState;
        this.first = firstState;
        this.second = secondState;
        this.third = thirdState;
        this.fourth = fourthState;
        this.fifth = fifthState;
        this.sixth = sixthState;
        this.seventh = seventhState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose's sentinel for a remembered slot that has not been filled yet; it is compared by
        // identity to tell a first composition from a cached value.
        Object empty = Composer.Companion.getEmpty();
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0: {
                Function0 onBack = (Function0) this.handler;
                CalendarSyncViewModel viewModel = (CalendarSyncViewModel) this.subject;
                Function1 onNavigate = (Function1) this.listener;
                ScreenState screenState = (ScreenState) this.extra;
                MutableState firstState = (MutableState) this.first;
                MutableState secondState = (MutableState) this.second;
                MutableState thirdState = (MutableState) this.third;
                MutableState fourthState = (MutableState) this.fourth;
                MutableState fifthState = (MutableState) this.fifth;
                MutableState sixthState = (MutableState) this.sixth;
                MutableState seventhState = (MutableState) this.seventh;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Runs the body unless the changed bits say the arguments are unchanged and the
                // composer allows skipping; otherwise skipToGroupEnd reuses the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The scroll position is remembered in composition, so it survives
                    // recomposition of this lambda.
                    ListScrollState listState = ListScrollStates.remember(0, composer, 0, 3);
                    Modifier listModifier = ScrollModifiers.attachListState(ModifierDefaults.base, listState, null, null, composer, 6, 6);
                    ContentPadding contentPadding = Paddings.create(0.0f, 32.0f, 7);
                    // Combines the checks with | rather than || so every changed call runs on each
                    // pass and each capture's stored comparison value stays in step; a change to
                    // any one capture rebuilds the content builder.
                    boolean capturesChanged = composer.changedInstance(screenState) | composer.changed(firstState) | composer.changed(onBack) | composer.changed(secondState) | composer.changed(thirdState) | composer.changed(fourthState) | composer.changedInstance(viewModel) | composer.changed(fifthState) | composer.changed(sixthState) | composer.changed(seventhState) | composer.changed(onNavigate);
                    Object content = composer.rememberedValue();
                    if (capturesChanged || content == empty) {
                        // The builder captures every state and callback, so reusing an old one
                        // after a change would keep reading the old objects.
                        content = new ForumScreenContinuation(viewModel, onBack, onNavigate, firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState, screenState);
                        composer.updateRememberedValue(content);
                    }
                    // The list receives the remembered scroll state both through its modifier and
                    // as its state argument.
                    LazyColumns.render(listModifier, listState, contentPadding, null, null, null, false, null, null, (Function1) content, composer, 384, 0, 1016);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Variant 1 reads the fields in the order the third constructor stored them:
                // subject is the course, extra, first and second are the three texts, and handler,
                // fourth and fifth are the three actions.
                Course course = (Course) this.subject;
                String firstText = (String) this.extra;
                String secondText = (String) this.first;
                String thirdText = (String) this.second;
                List items = (List) this.third;
                Function0 firstAction = (Function0) this.handler;
                Function0 secondAction = (Function0) this.fourth;
                Function0 thirdAction = (Function0) this.fifth;
                Function1 callback = (Function1) this.listener;
                ClassSlot slot = (ClassSlot) this.sixth;
                List slots = (List) this.seventh;
                Composer composer = (Composer) obj;
                // There is no skip check here; the composer and a fixed changed value from
                // ChangedBits.update(1) go straight to the detail composable.
                CoroutineLauncher.courseDetailContent(course, firstText, secondText, thirdText, items, firstAction, secondAction, thirdAction, callback, slot, slots, composer, ChangedBits.update(1));
                return unit;
            }
            default: {
                // In variant 2, first and second are the first row's signed-in and loading flags
                // and third is its menu flag; fourth and fifth are the library row's flags, sixth
                // and seventh are the mail signed-in and restricted flags, and extra is the mail
                // loading flag.
                CourseSyncViewModel viewModel = (CourseSyncViewModel) this.handler;
                SettingsStore settingsStore = (SettingsStore) this.subject;
                MailAccountManager accountManager = (MailAccountManager) this.listener;
                ReadableState landeviaSignedIn = (MutableState) this.first;
                ReadableState landeviaLoading = (MutableState) this.second;
                MutableState landeviaMenuState = (MutableState) this.third;
                ReadableState librarySignedIn = (MutableState) this.fourth;
                ReadableState libraryLoading = (MutableState) this.fifth;
                ReadableState mailSignedIn = (MutableState) this.sixth;
                ReadableState mailRestricted = (MutableState) this.seventh;
                ReadableState mailLoading = (MutableState) this.extra;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Both labels are measured so that one width fits either button text,
                    // whichever state a row is in.
                    String signInLabel = CommonHelpers.stringResource(R.string.action_sign_in, composer);
                    String signOutLabel = CommonHelpers.stringResource(R.string.action_sign_out, composer);
                    TextStyle labelStyle = ((ThemeValues) composer.consume(LocalStyles.theme)).typography.label;
                    TextMeasureHelper measurer = AppUtilsKt.rememberSettingsState(composer);
                    Density density = (Density) composer.consume(FontLocals.localDensity);
                    boolean labelsChanged = composer.changed(signInLabel) | composer.changed(signOutLabel) | composer.changed(labelStyle);
                    // Remembered values are matched by call order, so each rememberedValue and
                    // updateRememberedValue pair in this body must keep its position; inserting or
                    // reordering one would hand a slot the wrong cached object.
                    Object labelWidth = composer.rememberedValue();
                    // The width is remeasured only when a label or the label style changes; size
                    // >> 32 keeps the upper 32 bits of the packed measured size, which hold the
                    // width.
                    if (labelsChanged || labelWidth == empty) {
                        // Widest of the two button labels, in pixels.
                        labelWidth = Math.max((int) (TextMeasureHelper.measureDefault(measurer, signInLabel, labelStyle, 0, 0, 0L, 2044).size >> 32),
                                (int) (TextMeasureHelper.measureDefault(measurer, signOutLabel, labelStyle, 0, 0, 0L, 2044).size >> 32));
                        composer.updateRememberedValue(labelWidth);
                    }
                    // Converts the pixel width to dp and adds 48, so a 120 px label at density 2
                    // gives 60 + 48 = 108; the same value goes to all three rows, so their action
                    // widths are equal.
                    float actionWidth = density.toDpValue(((Number) labelWidth).intValue()) + 48.0f + 0.0f;
                    String landeviaTitle = CommonHelpers.stringResource(R.string.settings_account_landevia_system, composer);
                    // The signed-in state is read twice: once as the row's active flag and once to
                    // decide whether to look up an account name.
                    boolean landeviaActive = (Boolean) landeviaSignedIn.getValue();
                    boolean showLandeviaAccount = (Boolean) landeviaSignedIn.getValue();
                    String landeviaAccount;
                    if (showLandeviaAccount) {
                        // A stored student_id wins; without one, the session's user id is shown.
                        String studentId = viewModel.studentPrefs.prefs().getString("student_id", null);
                        landeviaAccount = studentId == null ? viewModel.sessionStore.session.userId() : studentId;
                    } else {
                        landeviaAccount = null;
                    }
                    boolean landeviaBusy = (Boolean) landeviaLoading.getValue();
                    boolean settingsChanged = composer.changed(settingsStore);
                    Object landeviaSignIn = composer.rememberedValue();
                    // The sign-in action is rebuilt only when settingsStore changes, so an
                    // unchanged store keeps the same Function0 instance and the row gets a stable
                    // argument.
                    if (settingsChanged || landeviaSignIn == empty) {
                        landeviaSignIn = new SettingsActionLambda(settingsStore, (byte) 1);
                        composer.updateRememberedValue(landeviaSignIn);
                    }
                    Function0 onLandeviaSignIn = (Function0) landeviaSignIn;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object landeviaSignOut = composer.rememberedValue();
                    // changedInstance compares the view model by identity, so a new view model
                    // instance rebuilds the sign-out action.
                    if (viewModelChanged || landeviaSignOut == empty) {
                        landeviaSignOut = new ViewModelActionLambda(viewModel, (byte) 2);
                        composer.updateRememberedValue(landeviaSignOut);
                    }
                    Function0 onLandeviaSignOut = (Function0) landeviaSignOut;
                    boolean landeviaMenuOpen = (Boolean) landeviaMenuState.getValue();
                    Object landeviaMenuDismiss = composer.rememberedValue();
                    // There is no key check: the dismiss action is created once and kept, so it
                    // holds on to the menu state object captured at first composition even if a
                    // different one is passed later.
                    if (landeviaMenuDismiss == empty) {
                        landeviaMenuDismiss = new DeleteAllAction(landeviaMenuState, (byte) 0);
                        composer.updateRememberedValue(landeviaMenuDismiss);
                    }
                    // Only the LANDEVIA row receives a menu state and dismiss action; the library and
                    // mail rows pass false and null.
                    AppUtils.DisplayTextRow(landeviaTitle, landeviaActive, landeviaAccount, landeviaBusy, onLandeviaSignIn, onLandeviaSignOut, actionWidth, landeviaMenuOpen, (Function0) landeviaMenuDismiss, composer, 100663296, 0);
                    ShareCodec.horizontalDivider(0.0f, 0, 7, 0L, composer, null);
                    String libraryTitle = CommonHelpers.stringResource(R.string.settings_account_library_system, composer);
                    boolean libraryActive = (Boolean) librarySignedIn.getValue();
                    String libraryAccount;
                    // For the library account text, the stored QR path is used only when QR
                    // content exists and the fake-signed-in flag is true; it takes
                    // library_username, else student_id, and if that still yields nothing, the
                    // client's library username is used.
                    if ((Boolean) librarySignedIn.getValue()) {
                        PreferenceStore store = viewModel.libraryStore.store;
                        String username;
                        if (store.prefs().getString("library_qr_content", null) != null
                                && store.prefs().getBoolean("library_qr_fake_signed_in", false)) {
                            username = store.prefs().getString("library_username", null);
                            if (username == null) {
                                username = store.prefs().getString("student_id", null);
                            }
                        } else {
                            username = null;
                        }
                        libraryAccount = username == null ? viewModel.libraryClient.getLibraryUsername() : username;
                    } else {
                        libraryAccount = null;
                    }
                    boolean libraryBusy = (Boolean) libraryLoading.getValue();
                    boolean settingsChanged2 = composer.changed(settingsStore);
                    Object librarySignIn = composer.rememberedValue();
                    if (settingsChanged2 || librarySignIn == empty) {
                        librarySignIn = new SettingsActionLambda(settingsStore, (byte) 2);
                        composer.updateRememberedValue(librarySignIn);
                    }
                    Function0 onLibrarySignIn = (Function0) librarySignIn;
                    boolean viewModelChanged2 = composer.changedInstance(viewModel);
                    Object librarySignOut = composer.rememberedValue();
                    if (viewModelChanged2 || librarySignOut == empty) {
                        librarySignOut = new ViewModelActionLambda(viewModel, (byte) 3);
                        composer.updateRememberedValue(librarySignOut);
                    }
                    AppUtils.DisplayTextRow(libraryTitle, libraryActive, libraryAccount, libraryBusy, onLibrarySignIn, (Function0) librarySignOut, actionWidth, false, null, composer, 0, 384);
                    ShareCodec.horizontalDivider(0.0f, 0, 7, 0L, composer, null);
                    String mailTitle = CommonHelpers.stringResource(R.string.school_mail_account_title, composer);
                    // The mail row is active only when signed in and not restricted, yet the
                    // address is still shown for a restricted signed-in account, because
                    // mailAccount checks only the signed-in flag.
                    boolean mailActive = (Boolean) mailSignedIn.getValue() && !(Boolean) mailRestricted.getValue();
                    String mailAccount = ((Boolean) mailSignedIn.getValue()).booleanValue() ? accountManager.address() : null;
                    boolean mailBusy = (Boolean) mailLoading.getValue();
                    // Sign-in depends on both the account manager and the settings store, so a
                    // change to either rebuilds it; sign-out below depends only on the manager.
                    boolean mailSignInChanged = composer.changedInstance(accountManager) | composer.changed(settingsStore);
                    Object mailSignIn = composer.rememberedValue();
                    if (mailSignInChanged || mailSignIn == empty) {
                        mailSignIn = new FeatureTaskRunner(accountManager, settingsStore, (byte) 17);
                        composer.updateRememberedValue(mailSignIn);
                    }
                    Function0 onMailSignIn = (Function0) mailSignIn;
                    boolean accountChanged = composer.changedInstance(accountManager);
                    Object mailSignOut = composer.rememberedValue();
                    if (accountChanged || mailSignOut == empty) {
                        mailSignOut = new CourseLoader3(accountManager, (byte) 14);
                        composer.updateRememberedValue(mailSignOut);
                    }
                    AppUtils.DisplayTextRow(mailTitle, mailActive, mailAccount, mailBusy, onMailSignIn, (Function0) mailSignOut, actionWidth, false, null, composer, 0, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Fills the variant 2 captures; eighthState lands in extra and is read as the mail loading
     * flag.
     */
    public ScreenContentLambda5(CourseSyncViewModel viewModel, SettingsStore settingsStore, MailAccountManager accountManager, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState) {
        this.variant = 2;
        this.handler = viewModel;
        this.subject = settingsStore;
        this.listener = accountManager;
        this.first = firstState;
        this.second = secondState;
        this.third = thirdState;
        this.fourth = fourthState;
        this.fifth = fifthState;
        this.sixth = sixthState;
        this.seventh = seventhState;
        this.extra = eighthState;
    }

    /**
     * Fills the variant 1 captures and sets every field, with the course in subject and the three
     * texts in extra, first and second.
     */
    public ScreenContentLambda5(Course course, String firstText, String secondText, String thirdText, List items, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 callback, ClassSlot slot, List slots, int flags) {
        this.variant = 1;
        this.subject = course;
        this.extra = firstText;
        this.first = secondText;
        this.second = thirdText;
        this.third = items;
        this.handler = firstAction;
        this.fourth = secondAction;
        this.fifth = thirdAction;
        this.listener = callback;
        this.sixth = slot;
        this.seventh = slots;
    }
}
