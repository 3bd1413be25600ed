package unnamed;

public final class ComposableContentInvoker implements Lambda2 {
   public final ColorSpec2 content;
   public final ColorSpec2 modifier;
   public final PaddingValuesImpl scope;
   public final byte mode;

     /**
      * The int argument is ignored; this constructor always selects mode 1.
      */
     public ComposableContentInvoker(ColorSpec2 content, ColorSpec2 modifier, PaddingValuesImpl scope, int n) {
      this.mode = 1;
      this.content = content;
      this.modifier = modifier;
      this.scope = scope;
   }

    public ComposableContentInvoker(ColorSpec2 content, ColorSpec2 modifier, PaddingValuesImpl scope) {
        this.mode = 0;
        this.content = content;
        this.modifier = modifier;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      PaddingValuesImpl scope = this.scope;
      ColorSpec2 modifier = this.modifier;
      ColorSpec2 content = this.content;
      UiComposer composer = (UiComposer)composerArg;
      Integer changed = (Integer)changedArg;
      switch (mode) {
         case 1:
            // Fails on a null changed value before rendering with updated change bits.
            changed.getClass();
            ContentComposables.render(content, modifier, scope, composer, ChangedBits.update(1));
            return unit;
         default:
            int flags = changed;
            // Renders only when the composer allows it, given bit 0 and whether the low two bits
            // differ from 2. Otherwise the group is skipped.
            if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
               ContentComposables.render(content, modifier, scope, composer, 0);
            } else {
               composer.skipGroup();
            }

            return unit;
      }

   }
}
