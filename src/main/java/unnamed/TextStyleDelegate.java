/*
 * Builds slide-in and slide-out transition specs from a direction code and reports a current size.
 * create and exit map each code to an offset lambda variant and a SlideOffset kind, using the
 * stored layout direction to resolve codes 4 and 5. currentSize prefers an attached animated size
 * and falls back to the measured one.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public final class TextStyleDelegate implements TextStyleProvider {
    /**
     * Stays null until set from outside; while null, currentSize reads measuredSize, which starts
     * as FloatCompare(0L).
     */
    public StateDelegate animatedSize;
    public final w5a transition;
    public rl0 alignment;
    public LayoutDirection layoutDirection;
    public final b67 measuredSize;
    public final dj6 targetSizes;

    /**
     * alignment and layoutDirection are mutable fields, so later changes affect specs and
     * positions computed afterwards.
     */
    public TextStyleDelegate(w5a transition, rl0 alignment, LayoutDirection layoutDirection) {
        this.transition = transition;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
        this.measuredSize = ComposeHelpers2.stateOf(new FloatCompare(0L));
        long[] emptyKeys = EmptyArrays.LONGS;
        this.targetSizes = new dj6();
    }

    @Override
    public final ComponentConfig apply(ComponentConfig r, SizeSpec d) {
        // Mutates the given config in place and returns that same object, not a copy.
        r.sizeSpec = d;
        return r;
    }

    // Directions 4 and 5 resolve to left or right depending on the layout direction
    @Override
    public final EnterState create(int i, FiniteSpec spec, Function1 offset) {
        // Codes 0, 4 under Ltr and 5 under Rtl use offset variant 0, while 1, 4 under Rtl and 5
        // under Ltr use variant 1; both groups use SlideOffset kind 2. Codes 2 and 3 use variants
        // 2 and 3 with kind 3. Any other code, or 4 and 5 when layoutDirection is null, gives
        // EnterState.NONE.
        if (i != 0) {
            LayoutDirection ltr = LayoutDirection.Ltr;
            if (i != 4 || layoutDirection != ltr) {
                LayoutDirection rtl = LayoutDirection.Rtl;
                if (i != 5 || layoutDirection != rtl) {
                    if (i != 1 && (i != 4 || layoutDirection != rtl) && (i != 5 || layoutDirection != ltr)) {
                        if (i == 2) {
                            OffsetLambda lambda = new OffsetLambda(offset, this, (byte) 2);
                            EasingSpec easing = Easings.DEFAULT;
                            SlideOffset slide = new SlideOffset(lambda, (byte) 3);
                            return new EnterState(new TransitionSpec(null, new SlideSpec(slide, spec), null, null, null, null, 125));
                        }
                        if (i == 3) {
                            OffsetLambda lambda = new OffsetLambda(offset, this, (byte) 3);
                            EasingSpec easing = Easings.DEFAULT;
                            SlideOffset slide = new SlideOffset(lambda, (byte) 3);
                            return new EnterState(new TransitionSpec(null, new SlideSpec(slide, spec), null, null, null, null, 125));
                        }
                        return EnterState.NONE;
                    }
                    OffsetLambda lambda = new OffsetLambda(offset, this, (byte) 1);
                    EasingSpec easing = Easings.DEFAULT;
                    SlideOffset slide = new SlideOffset(lambda, (byte) 2);
                    return new EnterState(new TransitionSpec(null, new SlideSpec(slide, spec), null, null, null, null, 125));
                }
            }
        }
        OffsetLambda lambda = new OffsetLambda(offset, this, (byte) 0);
        EasingSpec easing = Easings.DEFAULT;
        SlideOffset slide = new SlideOffset(lambda, (byte) 2);
        return new EnterState(new TransitionSpec(null, new SlideSpec(slide, spec), null, null, null, null, 125));
    }

    @Override
    public final Object current() {
        return this.transition.f().c();
    }

    @Override
    public final ExitState exit(int i, FiniteSpec spec, Function1 offset) {
        // Same grouping as create, but the offset lambda takes this first and uses variants 4 to
        // 7. The first two groups get SlideOffset kind 5 and codes 2 and 3 get kind 4; unmatched
        // codes give ExitState.NONE.
        if (i != 0) {
            LayoutDirection ltr = LayoutDirection.Ltr;
            if (i != 4 || layoutDirection != ltr) {
                LayoutDirection rtl = LayoutDirection.Rtl;
                if (i != 5 || layoutDirection != rtl) {
                    if (i != 1 && (i != 4 || layoutDirection != rtl) && (i != 5 || layoutDirection != ltr)) {
                        if (i == 2) {
                            OffsetLambda lambda = new OffsetLambda(this, offset, (byte) 6);
                            EasingSpec easing = Easings.DEFAULT;
                            SlideOffset slide = new SlideOffset(lambda, (byte) 4);
                            return new ExitState(new TransitionSpec(null, new SlideSpec(slide, spec), null, null, null, null, 125));
                        }
                        if (i == 3) {
                            OffsetLambda lambda = new OffsetLambda(this, offset, (byte) 7);
                            EasingSpec easing = Easings.DEFAULT;
                            SlideOffset slide = new SlideOffset(lambda, (byte) 4);
                            return new ExitState(new TransitionSpec(null, new SlideSpec(slide, spec), null, null, null, null, 125));
                        }
                        return ExitState.NONE;
                    }
                    OffsetLambda lambda = new OffsetLambda(this, offset, (byte) 5);
                    EasingSpec easing = Easings.DEFAULT;
                    SlideOffset slide = new SlideOffset(lambda, (byte) 5);
                    return new ExitState(new TransitionSpec(null, new SlideSpec(slide, spec), null, null, null, null, 125));
                }
            }
        }
        OffsetLambda lambda = new OffsetLambda(this, offset, (byte) 4);
        EasingSpec easing = Easings.DEFAULT;
        SlideOffset slide = new SlideOffset(lambda, (byte) 5);
        return new ExitState(new TransitionSpec(null, new SlideSpec(slide, spec), null, null, null, null, 125));
    }

    @Override
    public final Object next() {
        return this.transition.f().f();
    }

    public final long toPixels(long size, long t) {
        // Always passes Ltr, not the stored layoutDirection, to the alignment.
        return this.alignment.a(size, t, LayoutDirection.Ltr);
    }

    public final long currentSize() {
        StateDelegate animated = this.animatedSize;
        // Example: with animatedSize null and measuredSize still at its initial state, this
        // returns the value held by FloatCompare(0L).
        if (animated != null) {
            return ((FloatCompare) animated.getValue()).value;
        }
        return ((FloatCompare) this.measuredSize.getValue()).value;
    }
}
