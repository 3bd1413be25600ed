package unnamed;

    /**
     * Composable content lambda. The mode selects the default, the expanded or the boxed label
     * rendering.
     */
    public final class ContentRenderer implements TwoArgFunction {
        public final float radius;
        public final byte mode;
        public final ColorSpec2 styles;
        public final long content;

        /**
         * This constructor always selects mode 2, the boxed rendering path.
         */
        public ContentRenderer(float f, long j, ColorSpec2 styles) {
            this.mode = 2;
            this.radius = f;
            this.content = j;
            this.styles = styles;
        }

        /**
         * The int parameter is ignored.
         */
        public ContentRenderer(float f, long j, ColorSpec2 styles, int i, byte b) {
            this.mode = b;
            this.radius = f;
            this.content = j;
            this.styles = styles;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            switch (this.mode) {
                case 0:
                    ((Integer) obj2).getClass();
                    LabelContent.renderDefault(this.radius, this.content, this.styles, (UiComposer) obj, ChangedBits.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                case 1:
                    ((Integer) obj2).getClass();
                    LabelContent.renderExpanded(this.radius, this.content, this.styles, (UiComposer) obj, ChangedBits.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                default:
                    UiComposer composer = (UiComposer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // Low two bits equal to 2 mean the inputs allow skipping; otherwise the body
                    // must run.
                    if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                        // The box size comes from fixed minimums and radius, and the box is then
                        // clipped to a rounded shape.
                        Modifier3 modifier = BackgroundModifiers.clipTo(SizeModifiers.sizeIn(ModifierCompanion.INSTANCE, 40.0f, 24.0f, this.radius, 8), ShapeTokens.ROUNDED);
                        IntrinsicMeasurePolicy2 measurePolicy = ColorStyles.boxPolicy(PageFinder.TOP_START, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap locals = composer.currentLocals();
                        Modifier3 materialized = BundleFactory.materialize(composer, modifier);
                        CameraConfigDefaults.defaultValue.getClass();
                        // Paired with endNode below. A new node is created only while inserting;
                        // otherwise the existing node is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(UiNodeFactory.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are written in this order
                        // after the node is created or reused.
                        ComposeHelpers2.updateNode(PageFinder.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposeHelpers2.updateNode(PageFinder.SET_LOCALS, composer, locals);
                        ComposeHelpers2.updateNode(PageFinder.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                        ComposeHelpers2.applyDefaultEffect(composer);
                        ComposeHelpers2.updateNode(PageFinder.SET_MODIFIER, composer, materialized);
                        TextStyleSpec textStyle = ThemeTypography.styleAt(2, composer);
                        CompositionLocalRef colorLocal = ContentColorLocals.CURRENT;
                        // Content color and text style are provided to everything rendered by
                        // styles.
                        ProvidedLocal[] providedLocals = {GeneralUtils.provideColor(this.content, colorLocal), TextStyleLocals.CURRENT.provides(textStyle)};
                        ControlLauncher.provideAll(providedLocals, this.styles, composer, 0);
                        composer.endNode(true);
                    } else {
                        // Inputs are unchanged, so the previously composed group is kept.
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
            }
        }
    }
