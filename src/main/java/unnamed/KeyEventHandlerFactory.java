/*
 * Composable modifier factory for key handling. Each call reads three remembered slots in a fixed
 * order: a key-press registry, an integer holder and a function reference. It then returns an
 * onKeyEvent modifier that sends key events to a KeyEventProcessor's process method. The registry
 * and holder live across recompositions, while the processor is rebuilt from the captured fields
 * on every call.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class KeyEventHandlerFactory implements Function3 {
    public final TextFieldValue $keyMap;
    public final KeyViewModel $viewModel;
    public final Function1 $onKey;
    public final boolean $enabled;
    public final boolean $locked;
    public final ResponseSource $repository;
    public final KeyDispatcher $dispatcher;
    public final ScopeHolder $scope;
    public final int $flags;

    public KeyEventHandlerFactory(ResponseSource responseSource, KeyViewModel keyViewModel, TextFieldValue textFieldValue, boolean enabled, boolean locked, KeyDispatcher keyDispatcher, ScopeHolder scopeHolder, Function1 onKey, int flags) {
        this.$repository = responseSource;
        this.$viewModel = keyViewModel;
        this.$keyMap = textFieldValue;
        this.$enabled = enabled;
        this.$locked = locked;
        this.$dispatcher = keyDispatcher;
        this.$scope = scopeHolder;
        this.$onKey = onKey;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The group key marks these three remembered reads as one replaceable group, and the reads
        // must stay in this order because the composer finds each slot by its position.
        composer.startReplaceGroup(851809892);
        Object rememberedValue = composer.rememberedValue();
        Object sentinel = Composer.Companion.getEmpty();
        // Only the first composition creates and stores the registry; later passes reuse the
        // stored one.
        if (rememberedValue == sentinel) {
            rememberedValue = new KeyPressRegistry();
            composer.updateRememberedValue(rememberedValue);
        }
        KeyPressRegistry keyPressRegistry = (KeyPressRegistry) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        // Same pattern for the integer holder, which is stored in the slot after the registry.
        if (rememberedValue2 == sentinel) {
            rememberedValue2 = new IntegerHolder();
            composer.updateRememberedValue(rememberedValue2);
        }
        // A new processor is built on each pass, but it receives the remembered registry and
        // holder, so their state carries over to the new processor.
        final KeyEventProcessor keyEventProcessor = new KeyEventProcessor(this.$repository, this.$viewModel, this.$keyMap, this.$enabled, this.$locked, keyPressRegistry, this.$dispatcher, this.$scope, (IntegerHolder) rememberedValue2, this.$onKey, this.$flags);
        boolean changedInstance = composer.changedInstance(keyEventProcessor);
        Object rememberedValue3 = composer.rememberedValue();
        // A new handler reference is stored when the composer reports a changed processor instance
        // or the slot is still empty. Otherwise the stored reference is reused.
        if (changedInstance || rememberedValue3 == sentinel) {
            // A one-argument function reference bound to this processor's process method, which
            // takes a KeyEvent and returns a boolean.
            rememberedValue3 = new FunctionRef(1, keyEventProcessor, KeyEventProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 12);
            composer.updateRememberedValue(rememberedValue3);
        }
        // Wraps the stored reference as the key callback of the returned modifier.
        Modifier keyModifier = ModifierFactory.onKeyEvent(DimensionUnits.INSTANCE, (Function1) ((FunctionHandle) rememberedValue3));
        composer.endReplaceGroup();
        return keyModifier;
    }
}
