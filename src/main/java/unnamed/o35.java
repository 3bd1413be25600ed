package unnamed;

/** Compose's Row/Column weight modifier (LayoutWeightElement), under its scrambled name: see {@link WeightModifier}. */
public final class o35 extends WeightModifier {
    public o35(float weight, boolean fill) {
        super(weight, fill);
    }
}
