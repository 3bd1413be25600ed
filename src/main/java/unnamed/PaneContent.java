package unnamed;

import java.util.Map;

public final class PaneContent implements c04 {

    public final ht9 seed;
    public final Map colorScheme;
    public final long overrides;
    public final KeyWrapper2 theme;
    public final kj6 shouldContinue;

    public PaneContent(ht9 coroutineScope, Map palette, long isDark, KeyWrapper2 combinedMap, kj6 getLastMotionX) {
        this.seed = coroutineScope;
        this.colorScheme = palette;
        this.overrides = isDark;
        this.theme = combinedMap;
        this.shouldContinue = getLastMotionX;
    }

    @Override // unnamed.c04
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        es text = (es) obj;
        r26 modifier = (r26) obj2;
        o14 composer = (o14) obj3;
        int changed = (Integer) obj4;
        text.getClass();
        modifier.getClass();
        // If the low bits under mask 6 give no answer for text, 4 is set when text changed and 2
        // when it did not. Mask 48 does the same for modifier, using 32 and 16.
        if ((changed & 6) == 0) {
            i = changed | (composer.f(text) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.f(modifier) ? 32 : 16;
        }
        // The body runs only if composer.Q agrees, and it is not asked to when the bits under mask
        // 147 equal 146.
        if (composer.Q(1 & i, (i & 147) != 146)) {
            composer.a0(1944089038);
            composer.p(false);
            // A non-empty result over the whole text length adds the gp8.b modifier.
            boolean z = !text.a(text.q.length()).isEmpty();
            ga0 empty = p12.a;
            if (z) {
                composer.a0(137512009);
                Object rememberedValue = composer.N();
                // The lambda is built only while the slot still holds the empty marker, so later
                // passes reuse the same instance.
                if (rememberedValue == empty) {
                    rememberedValue = new ComposeLambdas((byte) 28);
                    composer.k0(rememberedValue);
                }
                modifier = gp8.b(modifier, true, (lz3) rememberedValue);
                composer.p(false);
            } else {
                composer.a0(137598096);
                composer.p(false);
            }
            r26 modifierKtx = (r26) this.theme.key.invoke(modifier);
            boolean z2 = composer.f(null) | composer.e(this.overrides) | composer.f(null);
            Object rememberedValue2 = composer.N();
            // Rebuilt whenever overrides changes, so the stored setter never keeps a stale value.
            if (z2 || rememberedValue2 == empty) {
                rememberedValue2 = new StateSetterLambda(this.shouldContinue, this.overrides);
                composer.k0(rememberedValue2);
            }
            gl3.o(0, 0, 0, 0, 0, 65528, 0L, 0L, 0L, 0L, text, (lz3) rememberedValue2, composer, modifierKtx, this.seed, this.colorScheme, false);
        } else {
            composer.T();
        }
        return r9a.a;
    }
}
