/*
 * Single-argument lambda whose behaviour is chosen by kind, with one target, one flag and one
 * extra value shared across cases. The cases build checklist list items, register a listener or
 * lifecycle observer and return a handle built from what was registered, emit settings entries
 * into a value sink, or place a measured child with a layer. Both constructors fill the same four
 * fields and differ only in argument order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class MultiCaseLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object extra;

    public MultiCaseLambda(Object obj, boolean z, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.extra;
        Object obj3 = this.target;
        boolean z = this.flag;
        switch (i) {
            // Adds four list items in a fixed order: the background wrapping the dismiss action, a
            // fade-out animation, the tab content built from the set and flag, then a slide-in
            // animation.
            case 0: {
                ChecklistPage checklistPage = (ChecklistPage) obj3;
                Set set = (Set) obj2;
                LazyScope lazyScope = (LazyScope) obj;
                DismissAction dismissAction = new DismissAction(z, checklistPage, 1);
                LazyScope.item$default(lazyScope, null, new Background(dismissAction, true, -1296119738), 3);
                LazyScope.item$default(lazyScope, null, LibraryComposeUtilsKt.fadeOutAnimation, 3);
                TabContentLambda tabContentLambda = new TabContentLambda(set, z, checklistPage);
                LazyScope.item$default(lazyScope, null, new Background(tabContentLambda, true, -1144556530), 3);
                LazyScope.item$default(lazyScope, null, LibraryComposeUtilsKt.slideInAnimation, 3);
                return unit;
            }
            // Kind 1 (the course title's onTextLayout) is CourseTitleFit now.
            case 2: {
                // Adds the new entry to the host's listener list and returns a handle built from
                // the host and that same entry.
                ListenerHost listenerHost = (ListenerHost) obj3;
                List list = (List) obj2;
                ListenerEntry listenerEntry = new ListenerEntry(z, list, listenerHost);
                listenerHost.registry.listeners.add(listenerEntry);
                return new RemoveListenerHandle(4, listenerHost, listenerEntry);
            }
            // The observer is added before the state check; with the flag set and the state
            // already STARTED or later, the disposer runs at once instead of waiting. The returned
            // handle carries the observer, runner and disposer.
            case 3: {
                LifecycleObserver lifecycleObserver = (LifecycleObserver) obj3;
                Disposer disposer = (Disposer) obj2;
                LifecycleRunner lifecycleRunner = new LifecycleRunner(z, disposer);
                lifecycleObserver.addObserver(lifecycleRunner);
                if (z && lifecycleObserver.state.compareTo(Lifecycle.State.STARTED) >= 0) {
                    disposer.dispose();
                }
                return new LifecycleHandle(lifecycleObserver, lifecycleRunner, disposer, 2);
            }
            case 4: {
                LocalViewModel localViewModel = (LocalViewModel) obj3;
                ScopeOwner scopeOwner = (ScopeOwner) obj2;
                ValueSink valueSink = (ValueSink) obj;
                // The flag picks the enabled or the disabled pair of ids, each given its own
                // ViewModelAction: selectors 2 and 3 when enabled, 4 and 5 when disabled.
                if (z) {
                    ViewModelAction viewModelAction = new ViewModelAction(localViewModel, scopeOwner, 2);
                    SettingKey[] settingKeyArr = SettingsKeys.keys;
                    valueSink.emit(SettingIds.ENABLED_ICON, new ActionWrapper(null, viewModelAction));
                    ViewModelAction viewModelAction2 = new ViewModelAction(localViewModel, scopeOwner, 3);
                    valueSink.emit(SettingIds.ENABLED_LABEL, new ActionWrapper(null, viewModelAction2));
                } else {
                    ViewModelAction viewModelAction = new ViewModelAction(localViewModel, scopeOwner, 4);
                    SettingKey[] settingKeyArr2 = SettingsKeys.keys;
                    valueSink.emit(SettingIds.DISABLED_ICON, new ActionWrapper(null, viewModelAction));
                    ViewModelAction viewModelAction3 = new ViewModelAction(localViewModel, scopeOwner, 5);
                    valueSink.emit(SettingIds.DISABLED_LABEL, new ActionWrapper(null, viewModelAction3));
                }
                return unit;
            }
            // Places the measured child at the origin with a layer value equal to the state's
            // current float, plus 5 when the flag is set, so 1.0 becomes 6.0.
            case 5: {
                StateHolder stateHolder = (StateHolder) obj3;
                MeasuredResult measuredResult = (MeasuredResult) obj2;
                ((PlacementScope) obj).placeWithLayer(measuredResult, 0, 0, ((Number) stateHolder.getValue()).floatValue() + (z ? 5.0f : 0.0f));
                return unit;
            }
            case 6: {
                String str = (String) obj3;
                SettingsEntry settingsEntry = (SettingsEntry) obj2;
                ValueSink valueSink3 = (ValueSink) obj;
                // The flag only decides whether a spacer comes before the header action and header
                // text.
                if (z) {
                    SettingsKeys.addSpacer(valueSink3, 0);
                }
                SettingsAction settingsAction = new SettingsAction(21, settingsEntry);
                SettingKey[] settingKeyArr3 = SettingsKeys.keys;
                valueSink3.emit(SettingIds.HEADER, new ActionWrapper(null, settingsAction));
                SettingsKeys.addHeader(valueSink3, str);
                return unit;
            }
            default: {
                String str = (String) obj3;
                String str2 = (String) obj2;
                ValueSink valueSink4 = (ValueSink) obj;
                SettingsKeys.addSpacer(valueSink4, 0);
                // A true flag shows the target string and a false one the extra string, in both
                // cases after a spacer.
                SettingsKeys.addSummary(valueSink4, !z ? str2 : str);
                return unit;
            }
        }
    }

    public MultiCaseLambda(boolean z, Object obj, Object obj2, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
        this.extra = obj2;
    }
}
