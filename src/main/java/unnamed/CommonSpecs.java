/*
 * Builds two lookup tables of alignment specs, one with the enabled flag set and one without, each
 * keyed by the nine AnimationDefaults positions. specFor serves specs from these tables. backdrop
 * emits one Compose layout node that uses DEFAULT_TIMING as its measure policy. drawLayer places a
 * measured child at the alignment found in its parent data, or at a fallback alignment.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;

public abstract class CommonSpecs {

    /**
     * Both tables are built once, when the class initializes, and specFor reads from them on every
     * call.
     */
    public static final SpecMap ENABLED_SPECS = createSpecs(true);
    public static final SpecMap DISABLED_SPECS = createSpecs(false);
    public static final TimingSpec DEFAULT_TIMING = TimingSpec.INSTANCE;

    /**
     * Maps each of the nine positions (top, center and bottom rows; start, center and end columns)
     * to a SpecImpl that carries the key and the flag. The capacity of 9 matches the number of
     * entries.
     */
    public static final SpecMap createSpecs(boolean enabled) {
        SpecMap map = new SpecMap(9);
        StateKey key = AnimationDefaults.TOP_START;
        map.set(key, new SpecImpl(key, enabled));
        key = AnimationDefaults.TOP_CENTER;
        map.set(key, new SpecImpl(key, enabled));
        key = AnimationDefaults.TOP_END;
        map.set(key, new SpecImpl(key, enabled));
        key = AnimationDefaults.CENTER_START;
        map.set(key, new SpecImpl(key, enabled));
        key = AnimationDefaults.CENTER;
        map.set(key, new SpecImpl(key, enabled));
        key = AnimationDefaults.CENTER_END;
        map.set(key, new SpecImpl(key, enabled));
        key = AnimationDefaults.BOTTOM_START;
        map.set(key, new SpecImpl(key, enabled));
        key = AnimationDefaults.BOTTOM_CENTER;
        map.set(key, new SpecImpl(key, enabled));
        key = AnimationDefaults.BOTTOM_END;
        map.set(key, new SpecImpl(key, enabled));
        return map;
    }

    /**
     * A key outside the nine positions misses the table, so each call returns a new SpecImpl for
     * it and never a shared one.
     */
    public static final SpecEntry specFor(StateKey key, boolean enabled) {
        SpecEntry spec = (SpecEntry) (enabled ? ENABLED_SPECS : DISABLED_SPECS).get(key);
        return spec == null ? new SpecImpl(key, enabled) : spec;
    }

    public static final void backdrop(ModifierChain modifier, Composer scope, int changed) {
        scope.startRestartGroup(-211209833);
        // Sets bit value 4 when the modifier changed and 2 when it did not, then ORs in the
        // caller's bits. For example, an unchanged modifier with changed=0 gives dirty=2, and
        // (2&3)==2 passes false, which lets the composer skip the body.
        int dirty = (scope.changed(modifier) ? 4 : 2) | changed;
        if (scope.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int keyHash = Long.hashCode(scope.getCompositeKeyHashCode());
            ModifierChain materialized = ComposedModifierKt.materializeModifier(scope, modifier);
            CompositionLocalMap locals = scope.getCurrentCompositionLocalMap();
            ComposeInternals.COMPANION.getClass();
            scope.startReusableNode();
            // A new node is created only while the composer is inserting; on later passes the
            // existing node is reused and only its properties are updated.
            if (scope.getInserting()) {
                scope.createNode(ChildLayoutHolder.FACTORY);
            } else {
                scope.useNode();
            }
            // The node's properties are set in this order: measure policy, locals, reconcile,
            // modifier, then key hash.
            NodeUpdater.set(AnimationDefaults.SET_MEASURE_POLICY, scope, CommonSpecs.DEFAULT_TIMING);
            NodeUpdater.set(AnimationDefaults.SET_LOCAL_MAP, scope, locals);
            NodeUpdater.reconcile(scope);
            NodeUpdater.set(AnimationDefaults.SET_MODIFIER, scope, materialized);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(AnimationDefaults.SET_COMPOSITE_KEY_HASH, scope, keyHashValue);
            scope.endNode();
        } else {
            scope.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to update. Otherwise a
        // BackdropUpdate holding the same modifier and caller flags is registered.
        ScopeUpdateScope update = scope.endRestartGroup();
        if (update != null) {
            update.updateScope(new BackdropUpdate(modifier, changed, 0));
        }
    }

    public static final void drawLayer(
        PlacementContext context,
        MeasuredResult placeable,
        DeferredValue measurable,
        DirectionMode direction,
        int width,
        int height,
        StateKey fallback
    ) {
        // Only a SpecHolder in the parent data can supply an alignment.
        Object data = measurable.parentData();
        SpecHolder holder;
        if (data instanceof SpecHolder) {
            holder = (SpecHolder) data;
        } else {
            holder = null;
        }
        // The alignment gets both sizes packed into longs. For example, width 100 and height 50
        // give 0x0000006400000032. Masking with 0xffffffffL keeps a negative height from
        // sign-extending into the width half.
        StateKey alignment;
        // Falls back when the parent data is not a SpecHolder or its alignment is null.
        if (holder == null || (alignment = holder.alignment) == null) {
            alignment = fallback;
        }
        // Sizes are packed as (width << 32) | height.
        PlacementContext.place(context, placeable, alignment.align((long) placeable.width << 32 | placeable.height & 0xffffffffL, (long) width << 32 | height & 0xffffffffL, direction));
    }
}
