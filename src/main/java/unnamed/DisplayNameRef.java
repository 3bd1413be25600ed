package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The mail settings' bound display-name setter (moved out of ReceiverDispatcher, its kind 21; the
 * mail settings page builds it on the MuteSettingsViewModel).
 */
public final class DisplayNameRef extends FunctionReferenceImpl implements Function1 {

    public DisplayNameRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
                String filterText = (String) obj;
                filterText.getClass();
                MuteSettingsViewModel muteSettingsViewModel = (MuteSettingsViewModel) this.receiver;
                muteSettingsViewModel.getClass();
                // The query is cut to at most 64 characters, and that same text is both saved and
                // shown.
                String limited = StringOps.take(64, filterText);
                muteSettingsViewModel.settingsStore.saveQuery(limited);
                MutableState2 muteState = muteSettingsViewModel.mutableState;
                Object muteValue;
                while (!muteState.compareAndSet(muteValue = muteState.getValue(), MuteSettingsState.copy((MuteSettingsState) muteValue, false, limited, null, 29))) {
                }
                return UnitValue.INSTANCE;
    }
}
