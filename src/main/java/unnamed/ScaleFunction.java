/*
 * Two-argument function that returns a Float scale from ContactIcons.computeScale for a
 * LayoutTarget and a Float over the stored WindowType array, passing false for mode 0 and true for
 * any other mode.
 */
package unnamed;

    public final class ScaleFunction implements TwoArgFunction {
        public final WindowType[] window;
        public final byte mode;

        public ScaleFunction(WindowType[] windows, byte b) {
            this.mode = b;
            this.window = windows;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            float scale;
            switch (this.mode) {
                case 0:
                    scale = ContactIcons.computeScale((LayoutTarget) obj, false, this.window, ((Float) obj2).floatValue());
                    break;
                default:
                    scale = ContactIcons.computeScale((LayoutTarget) obj, true, this.window, ((Float) obj2).floatValue());
                    break;
            }
            return Float.valueOf(scale);
        }
    }
