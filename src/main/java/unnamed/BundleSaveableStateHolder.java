/*
 * Provides saveable state per content key for composable content. registerContent checks each key
 * with the type checker, builds a SaveableValue from the saved map entry for that key, and
 * provides it to the content under two composition locals. It then remembers a side-effect lambda
 * tied to this holder, the key and the value. savedValues is shared with removeUnusedKey, which
 * drops a key's stored map only when keyRegistry has no entry for it.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextPainter;

/**
 * @see SaveableHolder 
 */
public final class BundleSaveableStateHolder implements SaveableHolder {
    public static final SaverHolder saver = new SaverHolder(12, new SwitchFunction(29), new KeyMapper(6));
    /**
     * Map from content key to that key's saved map; registerContent reads entries from it and
     * removeUnusedKey deletes them.
     */
    public final Map savedValues;
    public final KeyRegistry keyRegistry;
    public final ClockOverrideListener typeChecker;
    public SaveRegistry registry;


    public BundleSaveableStateHolder(Map values) {
        this.savedValues = values;
        long[] emptyLongs = LongArrays.EMPTY;
        this.keyRegistry = new KeyRegistry();
        // Checker built with a reference to this holder; registerContent calls check(key) and
        // treats the result as a Boolean telling whether the key type is supported.
        this.typeChecker = new ClockOverrideListener(26, this);
    }

    /**
     * Checks that the key can be saved and provides a saveable value for the content under that key.
     */
    @Override
    public final void registerContent(Object key, Background content, Composer composer, int i) {
        composer.startRestartGroup(533563200);
        // Compose change flags use a group of bits for each parameter; when the caller leaves a
        // group as zero, the state is computed here from changedInstance.
        int dirty;
        if ((i & 6) == 0) {
            // Key group: 4 when the key instance changed, 2 when it did not.
            dirty = (composer.changedInstance(key) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(this) ? 256 : 128;
        }
        // The body runs unless the masked bits equal 0x92; for example, key unchanged (2), content
        // unchanged (16) and this unchanged (128) sum to 0x92 with bit 0 clear, so composition is
        // skipped.
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
            // A reusable group keyed by the key gives each key its own remembered slots, so
            // switching keys does not reuse another key's SaveableValue.
            composer.startReusableGroup(207, key);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty marker means this key has no value yet, so the SaveableValue is created
            // only on the first composition under the key.
            if (rememberedValue == empty) {
                ClockOverrideListener clockOverrideListener = this.typeChecker;
                if (!(Boolean) clockOverrideListener.check(key)) {
                    // Keys that the checker rejects stop registration with an
                    // IllegalArgumentException instead of creating a value.
                    Preconditions.throwIllegalArgumentWithPairMessage("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                // Gets the map saved earlier for this key; the result is null when nothing was
                // saved.
                Map map = (Map) (this.savedValues).get(key);
                ThemeProvider themeProvider = SaverProviders.SAVER;
                SaveableEntry saveableEntry = new SaveableEntry(map, clockOverrideListener);
                SaveableValue saveableValue = new SaveableValue(saveableEntry);
                composer.updateRememberedValue(saveableValue);
                rememberedValue = saveableValue;
            }
            ProvidedValue[] providedValueArr = new ProvidedValue[2];
            SaveableValue valueToRegister = (SaveableValue) rememberedValue;
            providedValueArr[0] = SaverProviders.SAVER.provide(valueToRegister);
            providedValueArr[1] =  LocalProviders.SAVER.provide(valueToRegister);
            // Both locals carry the same SaveableValue, so the content sees one instance whichever
            // local it reads.
            DurationKt.provideAll(providedValueArr, content, composer, (dirty & 0x70) | 8);
            Object rememberedValue2;
            boolean h =
                    composer.changedInstance(this)|composer.changedInstance(key)|composer.changedInstance((Object) valueToRegister);
            rememberedValue2 = composer.rememberedValue();
            // The lambda is rebuilt when the holder, the key or the value instance has changed, or
            // when none was remembered yet.
            if (h || rememberedValue2 == empty) {
                rememberedValue2 =
                        new StateMachineLambda(this, key, valueToRegister, 22);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 keyProvider = (Function1) rememberedValue2;
            TextPainter.sideEffect(Unit.INSTANCE, keyProvider, composer);
            composer.endReusableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // When recomposition is needed, the restart scope re-runs registerContent with the
            // same key, content and flags.
            scopeUpdate.updateScope(new ComposableLambda(this, key, content, i, 17));
        }
    }

    /**
     * Removes the saved value of the key when no registry is held for it.
     */
    @Override
    public final void removeUnusedKey(Object key) {
        if (this.keyRegistry.get(key) == null) {
            this.savedValues.remove(key);
        }
    }
}
