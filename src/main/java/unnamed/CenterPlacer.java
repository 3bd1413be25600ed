package unnamed;

/**
 * Layout placement step. invoke receives a LayoutPlacer and places the stored placeable either at
 * the stored offset or centred in a box of the stored size.
 */
public final class CenterPlacer implements SingleArgFunction {
   public final byte kind;
   public final int horizontal;
   public final ClampedPosition placeable;
   public final int vertical;

   /**
    * Always kind 1, so horizontal and vertical act as the box width and height, not as an offset.
    */
   public CenterPlacer(int horizontal, ClampedPosition placeable, int vertical) {
      this.kind = 1;
      this.horizontal = horizontal;
      this.placeable = placeable;
      this.vertical = vertical;
   }

   /**
    * The argument order differs from the other constructor; kind is taken as given.
    */
   public CenterPlacer(ClampedPosition placeable, int horizontal, int vertical, byte kind) {
      this.kind = kind;
      this.placeable = placeable;
      this.horizontal = horizontal;
      this.vertical = vertical;
   }

   // Kind 1 centres the placeable in the given width and height; the others place it at that offset.
   @Override
   public final Object invoke(Object scope) {
      LayoutPlacer placer = (LayoutPlacer)scope;
      switch(this.kind) {
      case 0:
         LayoutPlacer.place(placer, this.placeable, this.horizontal, this.vertical);
         return UnitValue.INSTANCE;
      case 1:
         int width = this.horizontal;
         ClampedPosition target = this.placeable;
         // Example: box width 100 and placeable width 40 give x = (100 - 40) / 2 = 30; a placeable
         // larger than the box gives a negative offset.
         LayoutPlacer.place(placer, target, MathUtils.round((float)(width - target.width) / 2.0F), MathUtils.round((float)(this.vertical - target.height) / 2.0F));
         return UnitValue.INSTANCE;
      default:
         LayoutPlacer.place(placer, this.placeable, this.horizontal, this.vertical);
         return UnitValue.INSTANCE;
      }
   }
}
