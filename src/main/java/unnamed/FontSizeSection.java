package unnamed;

import org.landevia.app.tigerduck.fdroid.R;

    /**
     * Three composable bodies, chosen by constructor: mode 0 is the preview, mode 1 the settings
     * row, and mode 2 the scaled content.
     */
    public final class FontSizeSection implements TwoArgFunction {
        public final float size;
        public final byte mode;
        public final Object content;

        /**
         * The int parameter is ignored; the mode is fixed by which constructor runs.
         */
        public FontSizeSection(float f, ColorSpec2 spec, int i) {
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
            UiComposer composer;
            byte b = this.mode;
            UnitValue unit = UnitValue.INSTANCE;
            switch (b) {
                case 0:
                    float f = this.size;
                    ColorSpec2 spec = (ColorSpec2) this.content;
                    composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    FontSizePreview.Render(f, spec, composer, ChangedBits.updateChangedFlags(385));
                    break;
                case 1:
                    composer = (UiComposer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // Composes the row unless the changed flags and the composer allow skipping
                    // it.
                    if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                        float f2 = this.size;
                        // The title comes from string resources, and the value text is the size
                        // formatted by formatScale.
                        AppUtils.ToggleRow(0, 4, (NoArgFunction) this.content, composer, CommonHelpers.stringResource(R.string.settings_font_size_title, composer), ActionLauncher.formatScale(f2), false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                default:
                    float f3 = this.size;
                    ValueHolder2 holder = (ValueHolder2) this.content;
                    composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    // Passes fixed changed flags 1 and ignores the incoming flags apart from the
                    // null check.
                    ScaledContent.Render(holder, f3, composer, ChangedBits.updateChangedFlags(1));
                    break;
            }
            return unit;
        }
    }
