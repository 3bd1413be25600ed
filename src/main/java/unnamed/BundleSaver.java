/*
 * Gives each key its own remembered saveable state inside Compose. The first time a key composes,
 * updateSlot builds a ValueHolder from that key's entry in the saved map. It then exposes the
 * holder through two composition locals around the content and registers a cleanup callback as an
 * effect. keyValidator decides whether a key can be stored, and an unsupported key fails
 * composition. dispose drops a key's saved entry only when registry holds nothing for that key.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Provides a saveable state holder per key; keys must be of a type that a Bundle can store.
 */
public final class BundleSaver implements SlotUpdater {

    public static final Counter CONVERTER;

    public BundleHolder holder;

    /**
     * Saved state per key; it is read when a key's holder is first created and removed by dispose.
     */
    public final Map values;

    public final RegistryMap registry;

    /**
     * Returns a Boolean for whether a key can be saved, and is also handed to each MapReader.
     */
    public final ClosureDispatch keyValidator;

    static {
        BundleSerializer bundleSerializer = new BundleSerializer((byte) 2);
        Thunk deferredIterator = new Thunk((byte) 18);
        CONVERTER = new Counter(bundleSerializer, deferredIterator);
    }

    public BundleSaver(Map saved) {
        this.values = saved;
        long[] emptyStateList = LongDefaults.EMPTY;
        this.registry = new RegistryMap();
        this.keyValidator = new ClosureDispatch(this, (byte) 21);
    }

    @Override
    public final void updateSlot(Object key, ListItemRenderer content, Composer c, int i) {
        c.startRestartGroup(533563200);
        int dirty = i;
        // The low bits of i carry the key's changed state; when the caller left them at 0, the
        // composer is asked and 4 (changed) or 2 (unchanged) is recorded; content uses 32/16 and
        // this uses 256/128 the same way.
        if ((i & 6) == 0) {
            dirty = i | (c.changed(key) ? 4 : 2);
        }
        if ((i & 0x30) == 0) {
            dirty |= c.changed(content) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= c.changed(this) ? 256 : 128;
        }
        // 0x93 is 1+2+16+128; a result of 146 means all three inputs are unchanged and bit 0 is
        // clear, which lets the body be skipped.
        boolean hasSkip = c.shouldExecute((dirty & 0x93) != 146, dirty & 1);
        if (hasSkip) {
            // The group is keyed by key, so the value remembered inside belongs to that key.
            c.startReusableGroup(207, key);
            Object cached = c.rememberedValue();
            // The holder is created only when nothing is remembered yet, seeded from the saved
            // entry for the key (null if absent).
            if (cached == Composer.Companion.getEmpty()) {
                boolean keyOk = ((Boolean) this.keyValidator.invoke(key));
                if (!keyOk) {
                    String reason = "Type of the key ";
                    String tail = " is not supported. On Android you can only use types which can be stored inside the Bundle.";
                    // An unsupported key fails here and returns before any state is remembered.
                    Failures.fail(reason, key, tail);
                    return;
                }
                Map inner = (Map) this.values.get(key);
                RegistryLocal local = SaveableLocals.REGISTRY;
                MapReader reader = new MapReader(inner, this.keyValidator);
                ValueHolder state = new ValueHolder(reader);
                c.updateRememberedValue(state);
                cached = state;
            }
            LocalBinding[] values = new LocalBinding[2];
            values[0] = SaveableLocals.REGISTRY.provide((ValueHolder) cached);
            values[1] = HolderLocals.HOLDER.provide((ValueHolder) cached);
            // dirty & 0x70 passes on only the content's changed bits.
            BorderRenderer.provideAll(values, content, c, dirty & 0x70);
            boolean dirtyInputs = false;
            dirtyInputs |= c.changed(this);
            dirtyInputs |= c.changed(key);
            dirtyInputs |= c.changed((ValueHolder) cached);
            Object dispose = c.rememberedValue();
            // The cleanup callback is rebuilt when this saver, the key or the holder changed, or
            // on the first run.
            if (dirtyInputs || dispose == Composer.Companion.getEmpty()) {
                dispose = new TextActionsLambda(this, key, (ValueHolder) cached, (byte) 2);
                c.updateRememberedValue(dispose);
            }
            EffectCallback cleanup = (EffectCallback) dispose;
            ComposeHelper.rememberEffectKey(UnitValue.INSTANCE, cleanup, c);
            c.endReusableGroup();
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // The scope replays the call with the original i, this key and content when
            // recomposition restarts it.
            scope.updateScope(new ComposableLambdaHolder((byte) 0, i, this, key, content));
        }
    }

    @Override
    public final void dispose(Object key) {
        // The saved entry is kept while registry still has something for the key.
        Object contextItemState = this.registry.get(key);
        if (contextItemState == null) {
            this.values.remove(key);
        }
    }
}
