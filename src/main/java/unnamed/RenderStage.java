/*
 * Stage whose apply step only forwards the target and source to fx2.s; DEFAULT uses constructor
 * arguments 0, 0, 3.
 */
package unnamed;

public final class RenderStage extends Stage {
    public static final RenderStage DEFAULT = new RenderStage(0, 0, 3);

    @Override
    public final void apply(StageHost host, StageBuffer buffer, StageTarget target, StageSource source, StageOptions options) {
        fx2.s(target, source);
    }

    public RenderStage(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
