/*
 * Compose content lambda for font-size settings, where the constructor overload fixes both the
 * mode and the type stored in content, and invoke casts content back to that type. Mode 0 renders
 * a preview from the size and a composable spec. Mode 1 shows a settings row titled by the
 * font-size string, with the formatted scale as its value and the stored action as its click. Mode
 * 2 renders scaled content from a value holder. Every mode returns UnitValue.INSTANCE.
 */
package unnamed;

import org.landevia.app.tigerduck.fdroid.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

    public final class FontSizeSection implements TwoArgFunction {
        public final float size;
        public final byte mode;
        /**
         * Holds a ComposableLambdaImpl for mode 0, a NoArgFunction for mode 1 and a ValueHolder2
         * for mode 2.
         */
        public final Object content;

        /**
         * The int argument is ignored here and in the ValueHolder2 overload.
         */
        public FontSizeSection(float f, ComposableLambdaImpl spec, int i) {
            this.mode = (byte) 0;
            this.size = f;
            this.content = spec;
        }

        public FontSizeSection(float f, NoArgFunction function0) {
            this.mode = (byte) 1;
            this.size = f;
            this.content = function0;
        }

        public FontSizeSection(ValueHolder2 holder, float f, int i) {
            this.mode = (byte) 2;
            this.content = holder;
            this.size = f;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer;
            byte b = this.mode;
            UnitValue unit = UnitValue.INSTANCE;
            switch (b) {
                case 0:
                    float f = this.size;
                    ComposableLambdaImpl spec = (ComposableLambdaImpl) this.content;
                    composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The caller's mask is only null-checked, and the preview gets the fixed flags
                    // 385 instead.
                    FontSizePreview.Render(f, spec, composer, ChangedBits.updateChangedFlags(385));
                    break;
                case 1:
                    composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // Only mode 1 checks the incoming mask: low bits equal to 2 let the composer
                    // skip the row.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        float f2 = this.size;
                        // ActionLauncher.formatScale turns size into the row's value text.
                        AppUtils.ToggleRow(0, 4, (NoArgFunction) this.content, composer, CommonHelpers.stringResource(R.string.settings_font_size_title, composer), ActionLauncher.formatScale(f2), false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                default:
                    float f3 = this.size;
                    ValueHolder2 holder = (ValueHolder2) this.content;
                    composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ScaledContent.Render(holder, f3, composer, ChangedBits.updateChangedFlags(1));
                    break;
            }
            return unit;
        }
    }
