/*
 * Compose functions for the app's top-level screens, and the callback objects those screens
 * remember. ShowAppContent shows a loading screen or the main scaffold with its permission
 * warning, and adds a reset dialog while the host flags a reset. HomeScreen resolves five view
 * models from the current ViewModelStoreOwner and starts the home, class-table and calendar
 * refreshes, both at start and again when the user returns to the app. It also builds the bottom
 * bar, start-route handling, back handler and share sheet from remembered callbacks. Tab routes go
 * through openRoute to setCurrentRoute, which records the last back-stack transition in a
 * RouteHolder that several callbacks share.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import org.landevia.app.tigerduck.data.model.AppFeature;
import org.landevia.app.tigerduck.data.sharing.ShareCodes;
import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.content.ContextCompat;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.compose.runtime.CompositionLocal;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.activity.compose.BackHandlerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * Static members only. All screen state lives in slots remembered by the Composer, so each value
 * below is either recreated or reused according to the keys checked beside it.
 */
public abstract class MainScreenKt {
    /**
     * Top-level content of the app: a loading screen while the host loads, otherwise the main
     * scaffold. In either case, the reset dialog follows if the host asks for one.
     */
    public static final void ShowAppContent(SessionHost host, TodoSync todoSync, String currentRoute, Function0 onOpenMainMenu, Composer composer, int changed) {
        // The group opened here is closed by endRestartGroup at the end, on every path through
        // this method.
        composer.startRestartGroup(-1481713290);
        int dirty = changed | (composer.changedInstance(host) ? 4 : 2) | (composer.changed(todoSync) ? 32 : 16) | (composer.changed(currentRoute) ? 256 : 128) | (composer.changedInstance(onOpenMainMenu) ? 2048 : 1024);
        // 1171 keeps the force bit (1) and each slot's unchanged bit (2, 16, 128, 1024). The body
        // is skipped only when the result is 1170, meaning all four arguments are unchanged and
        // nothing forces a run. With 1298 from the example, 1298 & 1171 = 1042, so the body runs.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // While the host reports loading, only OnboardingScreen.AppWidgetSettingsScreen is
            // composed here. The scaffold, permission warning and placeholder wait until loading
            // ends.
            if (host.isLoading()) {
                // The loading and loaded branches use distinct group keys, so switching between
                // them replaces the content instead of reusing slots from the other branch.
                composer.startReplaceableGroup(1953444362);
                OnboardingScreen.AppWidgetSettingsScreen(null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1953496845);
                // Only the scaffold's last lambda slot is filled: a cached composable lambda under
                // a fixed key, with ScaffoldBody carrying all four arguments into it.
                UiKit.scaffold(null, null, null, null, null, 0, 0L, 0L, null, ComposableLambdas.rememberCachedLambda(-986331076, true, new MainScaffoldContent.ScaffoldBody(host, todoSync, currentRoute, onOpenMainMenu), composer), composer, 0, 511);
                // The permission warning follows the scaffold and reads the host's
                // permissionState.
                PermissionWarningKt.PermissionWarning(host.permissionState, composer, 8);
                DeviceFlags.placeholder(null, composer, 0);
                composer.endReplaceGroup();
            }
            // Checked on every execution, loading or not. When the State built from
            // host.resetRequired holds true, the reset confirmation is composed after whatever the
            // branch above produced.
            if ((Boolean) androidx.glance.appwidget.protobuf.o.<State>t(host.resetRequired, composer, 0).getValue()) {
                composer.startReplaceableGroup(1954196949);
                String stringResource = CommonHelpers.stringResource(R.string.app_reset_required_title, composer);
                String stringResource2 = CommonHelpers.stringResource(R.string.app_reset_required_message, composer);
                String stringResource3 = CommonHelpers.stringResource(R.string.app_reset_required_action, composer);
                // The dismiss action takes no inputs, so it is created on the first composition of
                // this group and reused afterwards.
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedValue == empty) {
                    rememberedValue = new EmptyDismissAction();
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onDismiss = (Function0) rememberedValue;
                // hostChanged is 1 when host's slot says changed (dirty & 14 equals 4) or the
                // composer sees a different host instance. Example: with host's bits at 2 and the
                // same instance it is 0, so the old ApplySettingsAction is kept, still bound to
                // that same host.
                int hostChanged = (dirty & 14) != 4 && !composer.changedInstance(host) ? 0 : 1;
                Object rememberedValue2 = composer.rememberedValue();
                if (hostChanged != 0 || rememberedValue2 == empty) {
                    rememberedValue2 = new ApplySettingsAction(host);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // The title, message and action texts come from the three strings above.
                // Confirming runs ApplySettingsAction, which calls host.applySettings();
                // dismissing runs the remembered dismiss action.
                Launcher.showConfirm(onDismiss, null, stringResource, stringResource2, stringResource3, (Function0) rememberedValue2, null, null, null, false, false, null, false, null, composer, 6, 384, 12226);
                composer.endReplaceGroup();
            } else {
                // An empty group under its own key, so the no-dialog case still occupies one
                // group, as the dialog branch does.
                composer.startReplaceableGroup(1954563276);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed and no run is forced, so the composer keeps what this group composed
            // last time.
            composer.skipToGroupEnd();
        }
        // When the runtime returns a restart scope, AppContentRestart is registered so this call
        // can be recomposed on its own. It receives the caller's changed flags, not dirty.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AppContentRestart(host, todoSync, currentRoute, onOpenMainMenu, changed));
        }
    }

    /**
     * Main tabbed screen: resolves the view models, starts the refresh and lifecycle effects, and
     * builds the bottom bar, start-route handling, back handler and share sheet. If no
     * ViewModelStoreOwner is present, the body stops early and composes nothing further.
     */
    public static final void HomeScreen(NavHostController shell, SessionHost host, TodoSync todoSync, String currentRoute, Function0 onOpenMainMenu, Composer composer, int changed) {
        composer.startRestartGroup(-2068008185);
        // Bits of "changed" tell which parameters are already known to be stable or changed.
        int i;
        // A slot the caller already filled is kept as given. Only when the shell's bits (6) are
        // zero does the composer compare the shell by identity, giving 4 for a new instance or 2
        // for the same one.
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(shell) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ((changed & 64) == 0 ? composer.changed(host) : composer.changedInstance(host)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= ((changed & 512) == 0 ? composer.changed(todoSync) : composer.changedInstance(todoSync)) ? 256 : 128;
        }
        // currentRoute is compared by equality: 2048 if changed, 1024 if the same.
        if ((changed & 3072) == 0) {
            i |= composer.changed(currentRoute) ? 2048 : 1024;
        }
        // onOpenMainMenu fills 16384/8192 by identity, unless the caller already set something in
        // the 24576 slot.
        int dirty = (changed & 24576) == 0 ? i | (composer.changedInstance(onOpenMainMenu) ? 16384 : 8192) : i;
        // 9363 = 1+2+16+128+1024+8192, the force bit plus every argument's unchanged bit. The body
        // is skipped only when the masked value is 9362, meaning all five arguments are unchanged
        // and nothing forces a run.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // The shell's progress bar is drawn first, above the screens. renderContent uses only
            // host.reloading and passes 0 as its own flags, so the shell and host bits handed over
            // here go no further.
            ShellContentKt.renderContent(shell, host, composer, dirty & 14 | 64 | dirty & 112);
            // Each view model comes from the ViewModelStoreOwner composition local, resolved by
            // class against that owner's store and default factory. The local is read again before
            // each of the five lookups.
            CompositionLocal ownerKey = ViewModelOwnerLocals.local;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(ownerKey);
            // Without an owner nothing can be resolved: the error is logged and the method returns
            // at once, composing none of the screen below. The same holds for the four later
            // lookups.
            if (owner == null) {
                Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            Store3 hiltViewModel = ViewModelLookup.getHiltViewModel(AppUtils2.getStoreOrDefault(owner), composer);
            CreationParams factoryOrDefault = AppUtils2.getFactoryOrDefault(owner);
            HomeViewModel homeViewModel = (HomeViewModel) ViewModelLookup.resolveViewModel(JvmClasses.of(HomeViewModel.class), owner, hiltViewModel, factoryOrDefault, composer);
            ViewModelStoreOwner owner2 = (ViewModelStoreOwner) composer.consume(ownerKey);
            if (owner2 == null) {
                Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            Store3 hiltViewModel2 = ViewModelLookup.getHiltViewModel(AppUtils2.getStoreOrDefault(owner2), composer);
            CreationParams factoryOrDefault2 = AppUtils2.getFactoryOrDefault(owner2);
            ClassTableViewModel classTableViewModel = (ClassTableViewModel) ViewModelLookup.resolveViewModel(JvmClasses.of(ClassTableViewModel.class), owner2, hiltViewModel2, factoryOrDefault2, composer);
            ViewModelStoreOwner owner3 = (ViewModelStoreOwner) composer.consume(ownerKey);
            if (owner3 == null) {
                Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            Store3 hiltViewModel3 = ViewModelLookup.getHiltViewModel(AppUtils2.getStoreOrDefault(owner3), composer);
            CreationParams factoryOrDefault3 = AppUtils2.getFactoryOrDefault(owner3);
            CalendarSyncViewModel calendarSyncViewModel = (CalendarSyncViewModel) ViewModelLookup.resolveViewModel(JvmClasses.of(CalendarSyncViewModel.class), owner3, hiltViewModel3, factoryOrDefault3, composer);
            ViewModelStoreOwner owner4 = (ViewModelStoreOwner) composer.consume(ownerKey);
            if (owner4 == null) {
                Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            Store3 hiltViewModel4 = ViewModelLookup.getHiltViewModel(AppUtils2.getStoreOrDefault(owner4), composer);
            CreationParams factoryOrDefault4 = AppUtils2.getFactoryOrDefault(owner4);
            ActionController actionController = (ActionController) ViewModelLookup.resolveViewModel(JvmClasses.of(ActionController.class), owner4, hiltViewModel4, factoryOrDefault4, composer);
            // Whether sharing is available is read here. The same State is later aliased as
            // shareAvailable for the share checks and the share sheet.
            State shareAvailableState = androidx.glance.appwidget.protobuf.o.t(classTableViewModel.shareAvailable, composer, 0);
            // The page-entered action is rebuilt only when a different class-table view model
            // instance arrives.
            boolean changedInstance = composer.changedInstance(classTableViewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new ClassTableEnteredAction(classTableViewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            // dirty >> 9 & 14 moves currentRoute's slot (1024/2048) down to RouteEffect's first
            // slot (2/4). With the route changed, 2048 >> 9 = 4, so RouteEffect treats the route
            // as changed without comparing again. The action slot arrives as 0, so RouteEffect
            // checks it itself.
            RouteEffect(currentRoute, (Function0) rememberedValue, composer, dirty >> 9 & 14);
            // StartupRefresh captures the home, class-table and calendar-sync view models. It is
            // rebuilt when any of the three is a new instance.
            boolean changedInstance2 = composer.changedInstance(homeViewModel) | composer.changedInstance(classTableViewModel) | composer.changedInstance(calendarSyncViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new StartupRefresh(homeViewModel, classTableViewModel, calendarSyncViewModel);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The effect's key is the constant Unit value, unlike the route- and destination-keyed
            // effects further down.
            Effects.rememberCompositionEffect((Function2) rememberedValue2, composer, UnitValue.INSTANCE);
            // The lifecycle owner and the activity come from composition locals. Both go into
            // AccountLoadEffect: the owner's lifecycle is watched, and the activity is asked
            // whether a stop is a configuration change.
            LifecycleOwner lifecycleSource = (LifecycleOwner) composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Activity activity = (Activity) composer.consume(LocalActivityHolder.instance);
            // The saved flag behind AccountLoadListener. With no inputs, no key ever resets it;
            // SavedFlagFactory supplies its first value.
            Object[] noInputs = new Object[0];
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new SavedFlagFactory();
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState savedState = (MutableState) CommonHelpers.rememberSaveableList(noInputs, (Function0) rememberedValue3, composer, 48);
            // AccountLoadEffect is rebuilt if any captured object changes. The saved flag is
            // compared by equality, the rest by identity.
            boolean changedInstance3 = composer.changedInstance(activity) | composer.changed(savedState) | composer.changedInstance(homeViewModel) | composer.changedInstance(classTableViewModel) | composer.changedInstance(calendarSyncViewModel) | composer.changedInstance(lifecycleSource);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue4 == empty) {
                rememberedValue4 = new AccountLoadEffect(lifecycleSource, activity, homeViewModel, classTableViewModel, calendarSyncViewModel, savedState);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The effect is keyed on the lifecycle owner alone, although the effect object itself
            // is rebuilt on the wider key set above.
            Effects.disposableEffect(lifecycleSource, (Function1) rememberedValue4, composer);
            // The host's feature list decides the tabs, the set of tab routes and the start route
            // below.
            List features = host.getFeatures();
            // The destination route is read from the shell's current back-stack entry flow, so it
            // follows navigation. It stays null until there is an entry with a destination.
            NavBackStackEntry currentEntry = (NavBackStackEntry) CommonHelpers.rememberSideEffectState(shell.getCurrentBackStackEntryFlow(), composer).getValue();
            NavDestination arguments;
            String currentDest;
            if (currentEntry != null && (arguments = currentEntry.getDestination()) != null) {
                currentDest = arguments.getRoute();
            } else {
                currentDest = null;
            }
            boolean changed2 = composer.changed(currentDest) | ((dirty & 896) == 256 || (dirty & 512) != 0 && composer.changedInstance(todoSync));
            Object rememberedValue5 = composer.rememberedValue();
            if (changed2 || rememberedValue5 == empty) {
                rememberedValue5 = new ScreenViewEffect(currentDest, todoSync);
                composer.updateRememberedValue(rememberedValue5);
            }
            Effects.rememberCompositionEffect((Function2) rememberedValue5, composer, currentDest);
            // The settings and tab-editor pages highlight the More tab; any other destination,
            // including null, selects itself. Example: tabEditor gives more, while calendar stays
            // calendar.
            String selectedTab = !Intrinsics.areEqual(currentDest, "settings") && !Intrinsics.areEqual(currentDest, "tabEditor") ? currentDest : "more";
            // The Context for the exit toast, the time-zone receiver and the bottom bar is read
            // from the localHaptic composition local and cast to Context.
            Context context = (Context) composer.consume(CompositionLocals.localHaptic);
            // The exit toast text goes to the back handler. The time-zone hint text on the next
            // line goes to the bottom bar.
            String stringResource = CommonHelpers.stringResource(R.string.app_exit_confirm_toast, composer);
            String stringResource2 = CommonHelpers.stringResource(R.string.app_non_taipei_timezone_hint, composer);
            // The tabs are the host's features with MORE appended last: [HOME, CALENDAR] becomes
            // [HOME, CALENDAR, MORE].
            ArrayList plus = ListUtils.plus(features, CollectionUtils.listOf(AppFeature.MORE));
            // plus is a new list on every execution, but composer.changed compares by equality.
            // The route set is therefore recomputed only when the tab list's contents change.
            boolean changed3 = composer.changed(plus);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed3 || rememberedValue6 == empty) {
                // The capacity equals the list's size, since plus is a collection.
                int capacity = CollectionsKt.collectionSizeOrDefault(plus, 10);
                ArrayList routes = new ArrayList<>(capacity);
                int size = plus.size();
                int index = 0;
                while (index < size) {
                    Object feature = plus.get(index);
                    index++;
                    routes.add(routeOf((AppFeature) feature));
                }
                // As a set, the routes lose any duplicates; openRoute uses this set to tell tab
                // routes from other routes. For the tabs above, the set is home, calendar and
                // more.
                rememberedValue6 = ListUtils.toSet(routes);
                composer.updateRememberedValue(rememberedValue6);
            }
            Set set = (Set) rememberedValue6;
            // One RouteHolder per screen, remembered with no key. setCurrentRoute writes the last
            // tab transition into it, and the tab-open lambda, RouteOpener and TimetableAction all
            // share this one instance.
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new RouteHolder();
                composer.updateRememberedValue(rememberedValue7);
            }
            RouteHolder routeHolder = (RouteHolder) rememberedValue7;
            // switcherVisible starts false. The bottom bar receives it, and the start-route
            // callbacks reset it through a StateResetAction.
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = ComposeHelpers2.createState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue8);
            }
            MutableState switcherVisible = (MutableState) rememberedValue8;
            State tableOptionsState = androidx.glance.appwidget.protobuf.o.t(classTableViewModel.tableOptions, composer, 0);
            // The own table's label is the saved student id, or the not-signed-in string when the
            // id is null or blank. Example: an id made only of spaces is blank, so the label
            // becomes the not-signed-in string.
            String savedStudentId = classTableViewModel.savedStudentId();
            if (savedStudentId == null || StringOps.isBlank(savedStudentId)) {
                savedStudentId = null;
            }
            if (savedStudentId == null) {
                // This branch composes the string lookup in a group of its own, while the other
                // branch opens an empty group under a sibling key, so either path leaves one
                // group.
                savedStudentId = GeneralUtils.writeSection(composer, 1214123700, R.string.common_not_signed_in, composer, false);
            } else {
                composer.startReplaceableGroup(1214121561);
                composer.endReplaceGroup();
            }
            String stringResource3 = CommonHelpers.stringResource(R.string.a11y_class_table_switch, composer);
            // str6 is the start route as of the first composition: the first feature's route, or
            // home when there are no features. It is remembered without a key, so later feature
            // changes never update it.
            Object rememberedValue9 = composer.rememberedValue();
            String str = "home";
            if (rememberedValue9 == empty) {
                AppFeature firstFeature = (AppFeature) ListUtils.firstOrNull(features);
                if (firstFeature != null) {
                    rememberedValue9 = routeOf(firstFeature);
                } else {
                    rememberedValue9 = "home";
                }
                composer.updateRememberedValue(rememberedValue9);
            }
            String str6 = (String) rememberedValue9;
            // str is the same start route, recomputed on every execution. Example: features that
            // begin with CALENDAR at first and later with HOME give str6 calendar but str home;
            // both count as start routes for the back handler.
            AppFeature firstFeature = (AppFeature) ListUtils.firstOrNull(features);
            if (firstFeature != null) {
                str = routeOf(firstFeature);
            }
            // One TimelineState per screen, remembered without a key. The gated tab action, the
            // start-route effect, the bottom bar and TimetableAction all receive this instance.
            Object rememberedValue10 = composer.rememberedValue();
            if (rememberedValue10 == empty) {
                rememberedValue10 = new TimelineState();
                composer.updateRememberedValue(rememberedValue10);
            }
            TimelineState timelineState = (TimelineState) rememberedValue10;
            // function1 opens a tab. StatefulLambda kind 3 captures the class-table view model,
            // shell, current start route and route holder, and is rebuilt when any of them
            // changes. It reaches the bottom bar as openTab.
            boolean changedInstance4 = composer.changedInstance(classTableViewModel) | composer.changedInstance(shell) | composer.changed(str) | composer.changedInstance(routeHolder);
            Object rememberedValue11 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue11 == empty) {
                rememberedValue11 = new StatefulLambda(classTableViewModel, shell, str, routeHolder, (byte) 3);
                composer.updateRememberedValue(rememberedValue11);
            }
            Function1 function1 = (Function1) rememberedValue11;
            // function12 wraps function1 with the TimelineState gate. The bottom bar uses it as
            // selectTab, and OpenClassTableAction calls it.
            boolean changed4 = composer.changed(function1);
            Object rememberedValue12 = composer.rememberedValue();
            if (changed4 || rememberedValue12 == empty) {
                rememberedValue12 = new GatedRouteAction(timelineState, function1);
                composer.updateRememberedValue(rememberedValue12);
            }
            Function1 function12 = (Function1) rememberedValue12;
            // The import view model is looked up like the other four, with the same early return
            // when no owner is present.
            ViewModelStoreOwner owner5 = (ViewModelStoreOwner) composer.consume(ViewModelOwnerLocals.local);
            if (owner5 == null) {
                Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            Store3 hiltViewModel5 = ViewModelLookup.getHiltViewModel(AppUtils2.getStoreOrDefault(owner5), composer);
            CreationParams factoryOrDefault5 = AppUtils2.getFactoryOrDefault(owner5);
            ImportViewModel importViewModel = (ImportViewModel) ViewModelLookup.resolveViewModel(JvmClasses.of(ImportViewModel.class), owner5, hiltViewModel5, factoryOrDefault5, composer);
            Object rememberedValue13 = composer.rememberedValue();
            // shareAction stays null unless the share checks further down pass.
            Function0 shareAction = null;
            // pendingLink holds the share link builder the status sheet shows, starting null.
            // OpenShareLinkAction fills it, and the StateResetAction objects built on it (kinds 9
            // and 11) go to the sheet's dismiss and to the start-route callbacks.
            if (rememberedValue13 == empty) {
                rememberedValue13 = ComposeHelpers2.createState(null);
                composer.updateRememberedValue(rememberedValue13);
            }
            MutableState pendingLink = (MutableState) rememberedValue13;
            // These are the five callbacks StartRouteEffect receives: clear the class-table
            // selection, the StateResetAction on switcherVisible, close the import flow for a
            // link, close the action controller for a link, and the StateResetAction on
            // pendingLink. The bundle is rebuilt when any of the three view models changes by
            // equality.
            boolean changedInstance5 = composer.changed(classTableViewModel) | composer.changed(importViewModel) | composer.changed(actionController);
            Object rememberedValue14 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue14 == empty) {
                BoundAction clearSelection = new BoundAction(0, classTableViewModel, ClassTableViewModel.class, "clearSelection", "clearSelection()V", 0, (byte) 17);
                StateResetAction hideSwitcher = new StateResetAction(switcherVisible, (byte) 10);
                BoundAction closeImport = new BoundAction(0, importViewModel, ImportViewModel.class, "closeForLink", "closeForLink()V", 0, (byte) 18);
                BoundAction closeAction = new BoundAction(0, actionController, ActionController.class, "closeForLink", "closeForLink()V", 0, (byte) 19);
                StateResetAction clearLink = new StateResetAction(pendingLink, (byte) 11);
                rememberedValue14 = new ComposeCallbacks(clearSelection, hideSwitcher, closeImport, closeAction, clearLink);
                composer.updateRememberedValue(rememberedValue14);
            }
            ComposeCallbacks composeCallbacks = (ComposeCallbacks) rememberedValue14;
            // StartRouteEffect is rebuilt when currentRoute's slot says changed (the 7168 mask
            // equals 2048), when onOpenMainMenu's slot says changed (the 57344 mask equals 16384),
            // or when the shell, callbacks, route set, start route or route holder differ.
            boolean z6 = (dirty & 7168) == 2048 | composer.changedInstance(shell) | composer.changedInstance(composeCallbacks) | composer.changedInstance(set) | composer.changed(str) | composer.changedInstance(routeHolder)
                    | (dirty & 57344) == 16384;
            Object rememberedValue15 = composer.rememberedValue();
            if (z6 || rememberedValue15 == empty) {
                // StartRouteEffect gets its own RouteOpener. Any route it opens therefore follows
                // openRoute's rule, tab switch or plain navigation, using this screen's tab set,
                // start route and route holder.
                rememberedValue15 = new StartRouteEffect(currentRoute, shell, timelineState, composeCallbacks, onOpenMainMenu, new RouteOpener(shell, set, str, routeHolder));
                composer.updateRememberedValue(rememberedValue15);
            }
            // Keyed on currentRoute, the route the caller passes in, as opposed to the destination
            // read from the back stack.
            Effects.rememberCompositionEffect((Function2) rememberedValue15, composer, currentRoute);
            // Holds a long, starting at 0 and remembered without a key. The exit action gets this
            // same holder even when the action itself is rebuilt.
            Object rememberedValue16 = composer.rememberedValue();
            if (rememberedValue16 == empty) {
                rememberedValue16 = new TimestampHolder2(0L);
                composer.updateRememberedValue(rememberedValue16);
            }
            TimestampHolder2 timestampHolder2 = (TimestampHolder2) rememberedValue16;
            boolean atStartRoute;
            // The back handler is active only at a start route, whether the live one or the one
            // from the first composition. Example: with start route home and destination calendar
            // the value is false, so a back press is left to other handlers; destination home
            // gives true.
            if (!Intrinsics.areEqual(currentDest, str) && !Intrinsics.areEqual(currentDest, str6)) {
                atStartRoute = false;
            } else {
                atStartRoute = true;
            }
            // The exit action is rebuilt on a new context or toast text, but always gets the same
            // remembered holder.
            boolean changedInstance6 = composer.changedInstance(context) | composer.changed(stringResource);
            Object rememberedValue17 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue17 == empty) {
                rememberedValue17 = new ExitOnSecondBackPress(context, stringResource, timestampHolder2);
                composer.updateRememberedValue(rememberedValue17);
            }
            BackHandlerKt.BackHandler(atStartRoute, (Function0) rememberedValue17, composer, 0, 0);
            // hintShown starts false. TimezoneHintEffect sets it, and the bottom bar reads it.
            Object rememberedValue18 = composer.rememberedValue();
            if (rememberedValue18 == empty) {
                rememberedValue18 = ComposeHelpers2.createState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue18);
            }
            MutableState hintShown = (MutableState) rememberedValue18;
            // The time-zone watch is rebuilt only on a new context, and the effect is keyed on the
            // context alone.
            boolean changedInstance7 = composer.changedInstance(context);
            Object rememberedValue19 = composer.rememberedValue();
            if (changedInstance7 || rememberedValue19 == empty) {
                rememberedValue19 = new TimezoneHintEffect(context, hintShown);
                composer.updateRememberedValue(rememberedValue19);
            }
            Effects.disposableEffect(context, (Function1) rememberedValue19, composer);
            // The bottom bar goes into the scaffold's third slot as a cached lambda under a fixed
            // key. BottomBarContent receives the tab list, selection, hint and switcher state
            // computed above.
            androidx.compose.runtime.internal.ComposableLambda rememberCachedLambda = ComposableLambdas.rememberCachedLambda(986222220, true,
                    new BottomBarContent(stringResource2, hintShown, plus, currentDest, context, classTableViewModel, stringResource3, selectedTab, function12, switcherVisible, savedStudentId, shell, function1, actionController, tableOptionsState, timelineState), composer);
            // TimetableAction fills the scaffold's last slot, the same slot ShowAppContent uses
            // for its body. A new TimetableAction is created on each execution and wrapped by
            // rememberCachedLambda under a fixed key.
            TimetableAction fab = new TimetableAction(shell, str6, set, routeHolder, host, homeViewModel, classTableViewModel, str, actionController, calendarSyncViewModel, shareAvailableState, savedStudentId, timelineState);
            State shareAvailable = shareAvailableState;
            UiKit.scaffold(null, null, rememberCachedLambda, null, null, 0, 0L, 0L, null, ComposableLambdas.rememberCachedLambda(-1193819946, true, fab, composer), composer, 805306752, 507);
            // The class table's pending-sync list, primary courses, data-syncer value and cache
            // entry count are read as States. They feed the share checks and the import screen.
            State pendingSync = androidx.glance.appwidget.protobuf.o.t(classTableViewModel.pendingSync, composer, 0);
            State primaryCourses = androidx.glance.appwidget.protobuf.o.t(classTableViewModel.primaryCourses, composer, 0);
            State dataSyncer = androidx.glance.appwidget.protobuf.o.t(classTableViewModel.dataSyncer, composer, 0);
            State entries = androidx.glance.appwidget.protobuf.o.t(CacheRevisions.of(classTableViewModel.dataCache), composer, 0);
            // The own table is shareable only if the saved id is non-null, sharing is available,
            // pendingSync is not empty and the upper-cased id passes ShareCodes.isValid. Any
            // failed check sets shareStudentId to null.
            String shareStudentId = classTableViewModel.savedStudentId();
            if (shareStudentId != null && (Boolean) shareAvailable.getValue() && !((List) pendingSync.getValue()).isEmpty()) {
                ShareCodes shareCodes = ShareCodeDefaults.shareCodes;
                // Upper-casing with Locale.ROOT means ids that differ only in letter case get the
                // same answer, whatever the device locale. The id kept afterwards is the original
                // string, not the upper-cased one.
                String upperCaseId = shareStudentId.toUpperCase(Locale.ROOT);
                if (!ShareCodes.isValid(upperCaseId)) {
                    shareStudentId = null;
                }
            } else {
                shareStudentId = null;
            }
            // The import screen's return action, rebuilt when the shell or the gated select action
            // changes.
            boolean changed5 = composer.changedInstance(shell) | composer.changed(function12);
            Object rememberedValue20 = composer.rememberedValue();
            if (changed5 || rememberedValue20 == empty) {
                rememberedValue20 = new OpenClassTableAction(shell, function12);
                composer.updateRememberedValue(rememberedValue20);
            }
            Function0 onOpenShare = (Function0) rememberedValue20;
            // Each branch opens a group under its own key, so the share action's remembered slot
            // exists only while a shareable id is present.
            if (shareStudentId == null) {
                composer.startReplaceableGroup(-990303064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-990303063);
                // The share-link action is rebuilt when the id, the pendingSync State or the
                // controller changes. pendingLink is the same remembered state in every case.
                boolean changed6 = composer.changed(shareStudentId) | composer.changed(pendingSync) | composer.changedInstance(actionController);
                Object rememberedValue21 = composer.rememberedValue();
                if (changed6 || rememberedValue21 == empty) {
                    rememberedValue21 = new OpenShareLinkAction(shareStudentId, actionController, pendingSync, pendingLink);
                    composer.updateRememberedValue(rememberedValue21);
                }
                shareAction = (Function0) rememberedValue21;
                composer.endReplaceGroup();
            }
            // The BoundAction that calls refreshShareTerms is rebuilt only for a new class-table
            // view model instance.
            boolean changedInstance8 = composer.changedInstance(classTableViewModel);
            Object rememberedValue22 = composer.rememberedValue();
            if (changedInstance8 || rememberedValue22 == empty) {
                BoundAction refreshShareTerms = new BoundAction(0, classTableViewModel, ClassTableViewModel.class, "refreshShareTerms", "refreshShareTerms()V", 0, (byte) 15);
                composer.updateRememberedValue(refreshShareTerms);
                rememberedValue22 = refreshShareTerms;
            }
            Function0 onRefreshShareTerms = (Function0) rememberedValue22;
            // The import screen gets the courses, synced courses and entry count as one Triple. It
            // also gets the return action, the share action (null when the checks above failed)
            // and the term refresh.
            List courses = (List) primaryCourses.getValue();
            List syncedCourses = (List) dataSyncer.getValue();
            Integer entryCount = ((Number) entries.getValue()).intValue();
            ClassTableImportKt.ImportScreen(actionController, (Function0) onOpenShare, (Function0) shareAction, (Function0) onRefreshShareTerms, new kotlin.Triple(courses, syncedCourses, entryCount), composer, 8);
            // The share sheet's inputs: the pending link (null until OpenShareLinkAction sets it),
            // whether the action controller has a pending share, and whether sharing is available.
            State pendingShare = androidx.glance.appwidget.protobuf.o.t(actionController.pendingShare, composer, 0);
            TatUrlBuilder tatUrlBuilder = (TatUrlBuilder) pendingLink.getValue();
            boolean hasPendingShare = pendingShare.getValue() != null;
            boolean booleanValue = (Boolean) shareAvailable.getValue();
            // DisplayLabelAction calls the static ClassTableViewModel.displayLabel and captures
            // nothing. It is still rebuilt for a new class-table instance.
            boolean changedInstance9 = composer.changedInstance(classTableViewModel);
            Object rememberedValue23 = composer.rememberedValue();
            if (changedInstance9 || rememberedValue23 == empty) {
                rememberedValue23 = new DisplayLabelAction();
                composer.updateRememberedValue(rememberedValue23);
            }
            Function1 displayLabel = (Function1) rememberedValue23;
            // The sheet's dismiss action is StateResetAction kind 9 on pendingLink, remembered
            // with no key.
            Object rememberedValue24 = composer.rememberedValue();
            if (rememberedValue24 == empty) {
                rememberedValue24 = new StateResetAction(pendingLink, (byte) 9);
                composer.updateRememberedValue(rememberedValue24);
            }
            Function0 dismissLink = (Function0) rememberedValue24;
            // The sheet's start action calls ActionController.start (BoundAction kind 16) and
            // follows the controller instance.
            boolean changedInstance10 = composer.changedInstance(actionController);
            Object rememberedValue25 = composer.rememberedValue();
            if (changedInstance10 || rememberedValue25 == empty) {
                rememberedValue25 = new BoundAction(0, actionController, ActionController.class, "start", "start()V", 0, (byte) 16);
                composer.updateRememberedValue(rememberedValue25);
            }
            // renderStatus ignores the flags passed here. It forwards to ShareStatusSheet with
            // displayLabel moved ahead of the two booleans.
            ShareDialogs.renderStatus(tatUrlBuilder, hasPendingShare, booleanValue, displayLabel, dismissLink, (Function0) rememberedValue25, composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        // Same restart pattern as ShowAppContent: HomeScreen is re-run with the caller's changed
        // flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HomeScreenRestart(shell, host, todoSync, currentRoute, onOpenMainMenu, changed));
        }
    }

    /**
     * Runs the given action on route changes through ClassTableRouteEffect, keyed on currentRoute.
     * The effect holds the action through the MutableState from rememberMutableState, not
     * directly.
     */
    public static final void RouteEffect(String currentRoute, Function0 action, Composer composer, int changed) {
        composer.startRestartGroup(-1056378626);
        int dirty;
        // Route slot: 4 if changed, 2 if not, compared by equality. Action slot: 32 or 16,
        // compared by identity. Each is computed only when the caller left it unset.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(currentRoute) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(action) ? 32 : 16;
        }
        boolean routeChanged = true;
        // 19 = 1+2+16, so the body is skipped only when route and action are unchanged and nothing
        // forces a run (masked value 18). Example: HomeScreen passes a changed route as 4 and the
        // same action adds 16; 20 & 19 = 16, so the body runs.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            MutableState rememberMutableState = ComposeHelpers2.rememberMutableState(action, composer);
            // routeChanged is always true, so this term is true exactly when the route's slot
            // reads 4. When the route is unchanged and the State object is the same, the
            // remembered ClassTableRouteEffect is reused.
            boolean changed2 = ((dirty & 14) != 4 ? false : routeChanged) | composer.changed(rememberMutableState);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                // The effect captures the route and the MutableState, not the action itself.
                rememberedValue = new ClassTableRouteEffect(currentRoute, rememberMutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            Effects.rememberCompositionEffect((Function2) rememberedValue, composer, currentRoute);
        } else {
            composer.skipToGroupEnd();
        }
        // Restart with the caller's changed flags, as the screens above do.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RouteEffectRestart(currentRoute, action, changed));
        }
    }

    /**
     * Tab switch: navigates the shell to route with TabNavOptions built from the start route and
     * the target route. It then records which back-stack entry was left and which one arrived.
     */
    public static final void setCurrentRoute(NavHostController shell, String route, String appDest, RouteHolder lastRouteHolder) {
        NavHostController controller = shell;
        // Entry ids are read before and after navigate. A null on either side means the back stack
        // had no current entry.
        NavBackStackEntry before = controller.getCurrentBackStackEntry();
        Pair2 pair = null;
        String fromId;
        if (before != null) {
            fromId = before.getId();
        } else {
            fromId = null;
        }
        shell.navigate(route, new TabNavOptions(appDest, route));
        NavBackStackEntry after = controller.getCurrentBackStackEntry();
        String toId;
        if (after != null) {
            toId = after.getId();
        } else {
            toId = null;
        }
        // The holder gets a pair only when both ids exist, otherwise null. Example: leaving entry
        // e1 for entry e2 stores the pair (e1, e2); navigating from an empty stack stores null.
        lastRouteHolder.route = fromId != null && toId != null ? new Pair2(fromId, toId) : pair;
    }

    /**
     * Opens route unless it is already the current destination. Tab routes go through
     * setCurrentRoute, which updates the route holder; any other route is navigated to directly,
     * and failures are logged instead of thrown.
     */
    public static final void openRoute(NavHostController shell, String route, Set setOfFeatureRoutes, String appDest, RouteHolder lastRouteHolder) {
        NavBackStackEntry currentEntry = shell.getCurrentBackStackEntry();
        NavDestination arguments;
        String currentDest;
        if (currentEntry != null && (arguments = currentEntry.getDestination()) != null) {
            currentDest = arguments.getRoute();
        } else {
            currentDest = null;
        }
        // An equal current route makes the whole call a no-op, so opening the screen already shown
        // changes nothing.
        if (!Intrinsics.areEqual(currentDest, route)) {
            if (setOfFeatureRoutes.contains(route)) {
                setCurrentRoute(shell, route, appDest, lastRouteHolder);
                return;
            }
            Object result;
            // Any Throwable from navigate, such as an unknown route, is caught and kept as a
            // FailureResult.
            try {
                // A school-mail compose route that carries &held= gets StartRouteNavOptions kind
                // 19; every other non-tab route gets kind 20. Example:
                // schoolMail/compose?x=1&held=1 takes kind 19, while schoolMail/compose?x=1 takes
                // kind 20.
                if (StringUtils.startsWith(route, "schoolMail/compose?", false) && StringOps.contains(route, "&held=", false)) {
                    shell.navigate(route, new StartRouteNavOptions((byte) 19));
                } else {
                    shell.navigate(route, new StartRouteNavOptions((byte) 20));
                }
                result = UnitValue.INSTANCE;
            } catch (Throwable th) {
                result = new FailureResult(th);
            }
            Throwable exceptionOrNull = SuccessResult2.exceptionOrNull(result);
            if (exceptionOrNull != null) {
                // Only the exception's simple class name is logged, under the StartRoute tag, not
                // its message; nothing else happens.
                Log.w("StartRoute", "not opened: ".concat(exceptionOrNull.getClass().getSimpleName()));
            }
        }
    }

    /**
     * Pops the back stack once, and only if entry is still the current top entry. The comparison
     * is by entry id, so an entry that was already replaced or popped leaves the stack untouched.
     */
    public static final void clearIfCurrent(NavHostController shell, NavBackStackEntry entry) {
        NavBackStackEntry currentEntry = shell.getCurrentBackStackEntry();
        // With an empty stack, null is compared with the entry's id, which does not match, so
        // nothing is popped.
        if (Intrinsics.areEqual(currentEntry != null ? currentEntry.getId() : null, entry.getId())) {
            shell.popBackStack();
        }
    }

    /**
     * Maps a feature to its route string. These strings are the tab routes that openRoute, the
     * bottom bar and the start-route checks work with.
     */
    public static final String routeOf(AppFeature appFeature) {
        switch (appFeature) {
            case HOME:
                return "home";
            case CLASS_TABLE:
                return "classTable";
            case CALENDAR:
                return "calendar";
            case ANNOUNCEMENTS:
                return "announcements";
            case SCHOOL_MAIL:
                return "schoolMail";
            case LIBRARY:
                return "library";
            case SCORE:
                return "score";
            case INFORMATION_SYSTEM:
                return "informationSystem";
            case EMPTY_CLASSROOM:
                return "emptyClassroom";
            case MORE:
                return "more";
            case SETTINGS:
                return "settings";
            // Any feature without its own case routes to placeholder/ followed by its id.
            default:
                return TextJoin.concat("placeholder/", appFeature.getId());
        }
    }

    /**
     * The main screen's one-time start-up effect (MultiCaseSuspendLambda kind 1 split out): each
     * of the three view models starts its refresh unless one is already under way. Each refresh is
     * guarded by its own flag, set before launching; nothing here clears the flags. Only home
     * records the sync time. Each refresh fetches only when its view model's throttle says a fetch
     * is due (isFetchDue), else it shows what its cache holds.
     */
    public static final class StartupRefresh implements Function2 {
        public final HomeViewModel home;
        public final ClassTableViewModel classTable;
        public final CalendarSyncViewModel calendar;

        public StartupRefresh(HomeViewModel home, ClassTableViewModel classTable, CalendarSyncViewModel calendar) {
            this.home = home;
            this.classTable = classTable;
            this.calendar = calendar;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            if (!home.pendingFlag) {
                boolean enabled = home.isFetchDue();
                home.pendingFlag = true;
                // lastSyncMillis is taken just before startupRefresh is called, so it marks when
                // this refresh began, whether or not the refresh fetches.
                home.lastSyncMillis = System.currentTimeMillis();
                home.syncJob = home.startupRefresh(enabled);
            }
            if (!classTable.hasPendingSync) {
                boolean enabled = classTable.isFetchDue();
                classTable.hasPendingSync = true;
                classTable.syncJob = classTable.startupRefresh(enabled);
            }
            if (!calendar.isRefreshing) {
                boolean enabled = calendar.isFetchDue();
                calendar.isRefreshing = true;
                calendar.loadingState = calendar.startupRefresh(enabled);
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The main screen's bound no-argument references (DispatchFunction2 kinds 15-19 split out, with
     * the same arguments): each calls the method it names on its receiver, as the name and
     * descriptor say.
     */
    public static final class BoundAction extends FunctionReferenceImpl implements Function0 {
        /**
         * kind picks which method invoke calls. It has to match the receiver's type, because the
         * receiver is cast according to kind.
         */
        public final byte kind;

        public BoundAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
            super(arity, receiver, owner, name, signature, flags);
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            // Kinds 15 to 18 each have a case. Kind 19, and any other value, falls to the default
            // and calls ActionController.closeForLink.
            switch (kind) {
                case 15:
                    ((ClassTableViewModel) this.receiver).refreshShareTerms();
                    break;
                case 16:
                    ((ActionController) this.receiver).start();
                    break;
                case 17:
                    ((ClassTableViewModel) this.receiver).clearSelection();
                    break;
                case 18:
                    ((ImportViewModel) this.receiver).closeForLink();
                    break;
                default:
                    ((ActionController) this.receiver).closeForLink();
                    break;
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The device time-zone watch behind the main screen's time-zone hint (the disposable effect
     * keyed on the context): hintShown is true while the device clock is not on Taipei time (its
     * offset now differs from Asia/Taipei's), set at once and again on each time-zone change
     * broadcast. The receiver is unregistered when the effect leaves.
     */
    public static final class TimezoneHintEffect implements Function1 {
        public final Context context;
        public final MutableState hintShown;

        public TimezoneHintEffect(Context context, MutableState hintShown) {
            this.context = context;
            this.hintShown = hintShown;
        }

        /**
         * Writes into hintShown; it runs when the effect starts and again from the receiver.
         */
        void update() {
            long now = System.currentTimeMillis();
            // Both offsets are taken at the same current instant, so daylight-saving time on the
            // device side counts. Example: a device on UTC+9 differs from Taipei's UTC+8 and shows
            // the hint; any zone at UTC+8 at that moment does not.
            boolean offTaipei = TimeZone.getDefault().getOffset(now) != TimeZone.getTimeZone("Asia/Taipei").getOffset(now);
            hintShown.setValue(offTaipei);
        }

        @Override
        public Object invoke(Object scope) {
            // update runs once before registering, so the hint is correct even if no time-zone
            // broadcast ever arrives.
            update();
            final BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context received, Intent intent) {
                    update();
                }
            };
            // Registered, not exported, for ACTION_TIMEZONE_CHANGED only; each delivery recomputes
            // the hint.
            ContextCompat.registerReceiver(context, receiver, new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED);
            return new DisposableEffectResult() {
                @Override
                public void dispose() {
                    // Unregisters the receiver instance created in this invoke call, on the same
                    // context it was registered with.
                    context.unregisterReceiver(receiver);
                }
            };
        }
    }

    /** What RouteEffect runs when the class-table route is entered: ClassTableViewModel.onPageEntered. */
    public static final class ClassTableEnteredAction implements Function0, NoArgFunction {
        public final ClassTableViewModel classTable;

        public ClassTableEnteredAction(ClassTableViewModel classTable) {
            this.classTable = classTable;
        }

        @Override
        public Object invoke() {
            classTable.onPageEntered();
            return UnitValue.INSTANCE;
        }
    }

    /** Opens a route on the main screen's shell (openRoute with the shell's tab routes, start route and route holder). */
    public static final class RouteOpener implements Function1 {
        public final NavHostController shell;
        public final Set tabRoutes;
        public final String startRoute;
        public final RouteHolder routeHolder;

        public RouteOpener(NavHostController shell, Set tabRoutes, String startRoute, RouteHolder routeHolder) {
            this.shell = shell;
            this.tabRoutes = tabRoutes;
            this.startRoute = startRoute;
            this.routeHolder = routeHolder;
        }

        @Override
        public Object invoke(Object route) {
            openRoute(shell, (String) route, tabRoutes, startRoute, routeHolder);
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Where the class-table import returns to: the class table, where an imported table shows, is
     * selected as the tab (through the navigation gate, as the tab bar selects), unless it is the
     * current route already.
     */
    public static final class OpenClassTableAction implements Function0 {
        public final NavHostController shell;
        public final Function1 selectTab;

        public OpenClassTableAction(NavHostController shell, Function1 selectTab) {
            this.shell = shell;
            this.selectTab = selectTab;
        }

        @Override
        public Object invoke() {
            NavBackStackEntry entry = shell.getCurrentBackStackEntry();
            // If there is no entry, or its destination has no route, the result is null. Null
            // differs from classTable, so the tab is selected in that case too.
            String current = entry != null ? entry.getDestination().getRoute() : null;
            if (!"classTable".equals(current)) {
                selectTab.invoke("classTable");
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Opens the share-link sheet of the own class table: the link builder for the student id and
     * the terms the own table can share (ClassTableViewModel.pendingSync) becomes the pending link,
     * which the share status dialog shows.
     */
    public static final class OpenShareLinkAction implements Function0 {
        public final String studentId;
        public final ActionController actionController;
        public final State shareGroups;
        public final MutableState pendingLink;

        public OpenShareLinkAction(String studentId, ActionController actionController, State shareGroups, MutableState pendingLink) {
            this.studentId = studentId;
            this.actionController = actionController;
            this.shareGroups = shareGroups;
            this.pendingLink = pendingLink;
        }

        @Override
        public Object invoke() {
            // The groups are read when the action runs, not when it was built, so the link
            // reflects pendingSync as it is at click time.
            pendingLink.setValue(new TatUrlBuilder(studentId, (List) shareGroups.getValue()));
            return UnitValue.INSTANCE;
        }
    }

    /**
     * The scaffold's bottom bar (MainBottomBar), with what the main screen hands it: the tabs
     * (features plus MORE) selected through the navigation gate, the time-zone hint and the class
     * table's switcher. The current destination, context, shell, direct select, action controller
     * and gate come along as the call passes them.
     */
    public static final class BottomBarContent implements Function2 {
        public final String timezoneHint;
        public final MutableState hintShown;
        public final List features;
        public final String currentDest;
        public final Context context;
        public final ClassTableViewModel classTable;
        public final String switchDescription;
        public final String selectedTab;
        public final Function1 selectTab;
        public final MutableState switcherVisible;
        public final String ownTableLabel;
        public final NavHostController shell;
        public final Function1 openTab;
        public final ActionController actionController;
        public final State tableOptions;
        public final TimelineState gate;

        public BottomBarContent(String timezoneHint, MutableState hintShown, List features, String currentDest, Context context, ClassTableViewModel classTable, String switchDescription, String selectedTab, Function1 selectTab, MutableState switcherVisible, String ownTableLabel, NavHostController shell, Function1 openTab, ActionController actionController, State tableOptions, TimelineState gate) {
            this.timezoneHint = timezoneHint;
            this.hintShown = hintShown;
            this.features = features;
            this.currentDest = currentDest;
            this.context = context;
            this.classTable = classTable;
            this.switchDescription = switchDescription;
            this.selectedTab = selectedTab;
            this.selectTab = selectTab;
            this.switcherVisible = switcherVisible;
            this.ownTableLabel = ownTableLabel;
            this.shell = shell;
            this.openTab = openTab;
            this.actionController = actionController;
            this.tableOptions = tableOptions;
            this.gate = gate;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            // Mask 3: the bar is skipped only when the changed value has its unchanged bit (2) and
            // no force bit.
            if (c.shouldExecute((((Number) changed).intValue() & 3) != 2, ((Number) changed).intValue() & 1)) {
                // FeatureRoute and ShowTableAction are created anew on each execution. The table
                // switcher's choice goes straight to ClassTableViewModel.showTable, without
                // passing the gate.
                MainBottomBarKt.MainBottomBar(features, new FeatureRoute(), selectedTab, selectTab, timezoneHint,
                        (Boolean) hintShown.getValue(), switcherVisible, ownTableLabel, switchDescription,
                        (List) tableOptions.getValue(), new ShowTableAction(classTable), c, 0, 0);
            } else {
                c.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }

    /** A feature's route ({@link #routeOf}). */
    public static final class FeatureRoute implements Function1 {
        @Override
        public Object invoke(Object feature) {
            return routeOf((AppFeature) feature);
        }
    }

    /** The table switcher's choice: ClassTableViewModel.showTable (null for the own table). */
    public static final class ShowTableAction implements Function1 {
        public final ClassTableViewModel classTable;

        public ShowTableAction(ClassTableViewModel classTable) {
            this.classTable = classTable;
        }

        @Override
        public Object invoke(Object personId) {
            classTable.showTable((String) personId);
            return UnitValue.INSTANCE;
        }
    }

    /** ClassTableViewModel.displayLabel as a one-argument action: the label a term code is shown under. */
    public static final class DisplayLabelAction implements Function1 {
        @Override
        public Object invoke(Object term) {
            return ClassTableViewModel.displayLabel((String) term);
        }
    }

    /** The main screen's empty slot after the permission warning: ScreenPlaceholder. */
    static final class DeviceFlags {
        static void placeholder(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
            ScreenPlaceholderKt.ScreenPlaceholder(modifier, composer, changed);
        }
    }

    /**
     * The shell's own content above its screens (the home screen's first call, and ContentLambda
     * kind 0's restart): the settings-reload progress bar of the host (ShellProgress).
     */
    static final class ShellContentKt {
        static void renderContent(NavHostController shell, SessionHost host, Composer composer, int changed) {
            ShellProgressKt.ShellProgress(host.reloading, composer, 0);
        }
    }

    /**
     * The share sheet (ShareStatusSheet): the share panel of the builder, its terms named by
     * displayLabel.
     */
    static final class ShareDialogs {
        static void renderStatus(TatUrlBuilder link, boolean hasPendingShare, boolean shareAvailable, Function1 displayLabel,
                Function0 dismissLink, Function0 start, Composer composer, int changed) {
            ShareStatusSheetKt.ShareStatusSheet(link, displayLabel, hasPendingShare, shareAvailable, dismissLink, start, composer, 0);
        }
    }

    /**
     * The restart lambda of HomeScreen (ComposeBlock's HomeScreen kind split out): composes it
     * again with the same arguments.
     */
    public static final class HomeScreenRestart implements Function2<Composer, Integer, kotlin.Unit> {
        public final NavHostController shell;
        public final SessionHost host;
        public final TodoSync todoSync;
        public final String currentRoute;
        public final Function0 onOpenMainMenu;
        public final int changed;

        public HomeScreenRestart(NavHostController shell, SessionHost host, TodoSync todoSync, String currentRoute, Function0 onOpenMainMenu,
                int changed) {
            this.shell = shell;
            this.host = host;
            this.todoSync = todoSync;
            this.currentRoute = currentRoute;
            this.onOpenMainMenu = onOpenMainMenu;
            this.changed = changed;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer ignored) {
            // changed | 1 sets the force bit, so the restarted HomeScreen never takes the skip
            // branch: the value masked with 9363 then includes 1 and cannot equal 9362.
            HomeScreen(this.shell, this.host, this.todoSync, this.currentRoute, this.onOpenMainMenu, composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The main screen's lifecycle effect (DispatchLambda4 kind 2 moved out): while the screen is
     * composed, an {@link AccountLoadListener} watches the lifecycle owner; leaving the composition
     * removes that same listener.
     */
    public static final class AccountLoadEffect implements Function1 {
        public final LifecycleOwner serviceRegistry;
        public final Activity activity;
        public final HomeViewModel homeViewModel;
        public final ClassTableViewModel classTableViewModel;
        public final CalendarSyncViewModel calendarSyncViewModel;
        public final MutableState savedState;

        public AccountLoadEffect(LifecycleOwner serviceRegistry, Activity activity, HomeViewModel homeViewModel, ClassTableViewModel classTableViewModel,
                CalendarSyncViewModel calendarSyncViewModel, MutableState savedState) {
            this.serviceRegistry = serviceRegistry;
            this.activity = activity;
            this.homeViewModel = homeViewModel;
            this.classTableViewModel = classTableViewModel;
            this.calendarSyncViewModel = calendarSyncViewModel;
            this.savedState = savedState;
        }

        @Override
        public Object invoke(Object scope) {
            final LifecycleOwner serviceRegistry = this.serviceRegistry;
            // A new listener is built each time the effect runs. It shares HomeScreen's saved
            // flag, so the left-app state survives the listener being replaced.
            final AccountLoadListener accountLoadListener = new AccountLoadListener(activity, homeViewModel, classTableViewModel, calendarSyncViewModel, savedState);
            serviceRegistry.getLifecycle().addObserver(accountLoadListener);
            // The disposer keeps both the registry and this exact listener instance,
            // tying disposal to this registration.
            return new DisposableEffectResult() {
                @Override
                public void dispose() {
                    serviceRegistry.getLifecycle().removeObserver(accountLoadListener);
                }
            };
        }
    }

    /**
     * Reloads the main screen's data when the user comes back to the app: leaving the app (a stop
     * that is no configuration change) sets the saved flag; the next start clears it and each of
     * the three view models refreshes, fetching when its throttle says a fetch is due (the same
     * refresh the start-up effect runs). The flag is saveable, so a screen recreated after a
     * rotation does not count as a return.
     */
    public static final class AccountLoadListener implements androidx.lifecycle.LifecycleEventObserver {
        public final Activity activity;
        public final HomeViewModel home;
        public final ClassTableViewModel classTable;
        public final CalendarSyncViewModel calendar;
        public final MutableState leftApp;

        public AccountLoadListener(Activity activity, HomeViewModel home, ClassTableViewModel classTable, CalendarSyncViewModel calendar, MutableState leftApp) {
            this.activity = activity;
            this.home = home;
            this.classTable = classTable;
            this.calendar = calendar;
            this.leftApp = leftApp;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_STOP) {
                // A null activity counts as leaving the app. With an activity present, a stop
                // caused by a configuration change leaves the flag alone.
                if (activity == null || !activity.isChangingConfigurations()) {
                    leftApp.setValue(Boolean.TRUE);
                }
            } else if (event == Lifecycle.Event.ON_START && Boolean.TRUE.equals(leftApp.getValue())) {
                // The flag is cleared before refreshing, so a second start without another stop in
                // between does nothing.
                leftApp.setValue(Boolean.FALSE);
                // Each refresh here is called only when due, and then with true. The pending flags
                // and lastSyncMillis that StartupRefresh uses are neither read nor written.
                if (home.isFetchDue()) {
                    home.syncJob = home.startupRefresh(true);
                }
                if (classTable.isFetchDue()) {
                    classTable.syncJob = classTable.startupRefresh(true);
                }
                if (calendar.isFetchDue()) {
                    calendar.loadingState = calendar.startupRefresh(true);
                }
            }
        }
    }

    /**
     * The reset dialog's action (SettingsSyncAction kind 1 moved out): the host resets the app
     * (CourseListState.applySettings).
     */
    public static final class ApplySettingsAction implements Function0 {
        public final SessionHost owner;

        public ApplySettingsAction(SessionHost owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            final SessionHost owner = this.owner;
            owner.applySettings();
            return UnitValue.INSTANCE;
        }
    }
}
