package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The "schoolMail" route's screen (the route kind of MoodleScreenLambda 0 split out): the inbox
 * view model of the back-stack entry, made by the activity's injecting factory, shown by
 * SchoolMailInboxScreen; a message opens "schoolMail/message/{folder}/{uid}", a draft of the
 * Drafts folder the composer in mode DRAFT, the button "schoolMail/compose?mode=NEW".
 */
public final class SchoolMailRouteScreen implements Function3 {
    public final NavHostController nav;

    public SchoolMailRouteScreen(NavHostController nav) {
        this.nav = nav;
    }

    @Override
    public Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        MailViewModel viewModel = viewModel(MailViewModel.class, composer);
        if (viewModel == null) return Unit.INSTANCE;

        // Both callbacks depend only on nav, so they are remembered with it as the key.
        boolean navChanged = composer.changedInstance(nav);
        Object remembered = composer.rememberedValue();
        if (navChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new Callbacks(nav);
            composer.updateRememberedValue(remembered);
        }
        Callbacks callbacks = (Callbacks) remembered;
        // Bit 16 of the defaults: the modifier is left at its default.
        SchoolMailInboxScreenKt.SchoolMailInboxScreen(viewModel, callbacks.onOpenMessage, callbacks.onOpenDraft, callbacks.onCompose, null, composer, 0, 16);
        return Unit.INSTANCE;
    }

    /**
     * The view model of [type] for the composition's back-stack entry, made by the activity's
     * injecting factory; null, with an error logged, when no store owner is provided.
     */
    static <T> T viewModel(Class<T> type, Composer composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
            Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return null;
        }
        Store3 factory = ViewModelLookup.getHiltViewModel(AppUtils2.getStoreOrDefault(owner), composer);
        CreationParams extras = AppUtils2.getFactoryOrDefault(owner);
        return type.cast(ViewModelLookup.resolveViewModel(JvmClasses.of(type), owner, factory, extras, composer));
    }

    /** The inbox's navigation callbacks on [nav]. */
    static final class Callbacks {
        final Function2<String, Long, Unit> onOpenMessage;
        final Function2<String, Long, Unit> onOpenDraft;
        final Function0<Unit> onCompose;

        Callbacks(NavHostController nav) {
            this.onOpenMessage = (folder, uid) -> {
                nav.navigate(SchoolMailInboxScreenKt.schoolMailMessageRoute(folder, uid));
                return Unit.INSTANCE;
            };
            this.onOpenDraft = (folder, uid) -> {
                nav.navigate(SchoolMailInboxScreenKt.schoolMailDraftRoute(folder, uid));
                return Unit.INSTANCE;
            };
            this.onCompose = () -> {
                nav.navigate("schoolMail/compose?mode=NEW");
                return Unit.INSTANCE;
            };
        }
    }
}
