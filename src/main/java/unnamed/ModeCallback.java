/*
 * Two-argument callback that takes a GroupComposer and an Integer change mask. It renders body
 * when the composer says it should run, otherwise skips the current group, and returns UnitValue.
 */
package unnamed;

public final class ModeCallback implements TwoArgFunction {
    public final byte mode;
    public final ComposableBlock body;

    public ModeCallback(ComposableBlock body, byte mode) {
        this.mode = mode;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue;
        final byte i = this.mode;
        unitValue = UnitValue.INSTANCE;
        final var body = this.body;
        final var composer = (GroupComposer) obj;
        final int changed = (Integer) obj2;
        // Mode 0 and every other mode run the same steps.
        switch (i) {
            case 0:
                // Passes the mask's low bit and whether its two low bits differ from 2. A mask of
                // 2 gives (0, false); a mask of 3 gives (1, true).
                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {
                    body.render(0, composer);
                } else {
                    composer.skipCurrentGroup();
                }
                return unitValue;
            default:
                if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {
                    body.render(0, composer);
                } else {
                    composer.skipCurrentGroup();
                }
                return unitValue;
        }
    }
}
