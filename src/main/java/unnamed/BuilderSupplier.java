/*
 * Supplies one of three values for a TextMenuState and a BoundsCalculator, chosen by the kind
 * code. Kinds 0 and 1 run a builder through the state's readObserver under a named scope. The
 * builder's output is caught in a Ref.ObjectRef through a LambdaAdapter and then cast. Kind 1 uses
 * a new instance of this class with kind 2 as its builder, so the position computation runs under
 * the observer. Any other kind computes the rectangle directly from the current coordinates.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class BuilderSupplier implements Function0 {
   public final byte kind;
   public final TextMenuState owner;
   public final BoundsCalculator screenRect;

   public BuilderSupplier(TextMenuState owner, BoundsCalculator screenRect, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.screenRect = screenRect;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Object none = null;
      BoundsCalculator screen = this.screenRect;
      TextMenuState state = this.owner;
      switch (kind) {
         case 0:
            // The result is built while the observer records the state it reads.
            ScopeCallback dataScope = state.dataScope;
            LambdaDispatch dataBuilder = new LambdaDispatch(screen, (byte)6);
            Ref.ObjectRef dataHolder = new Ref.ObjectRef();
            state.readObserver.observeReads("dataBuilder", dataScope, new LambdaAdapter(dataHolder, dataBuilder, (byte)14));
            Object data = dataHolder.element;
            // An empty holder means the builder stored no result, so throwUninitializedProperty is
            // called and the method never returns a value here.
            if (data == null) {
               UiHelpersKt.throwUninitializedProperty("result");
               throw null;
            }

            return (rm9)data;
         case 1:
            ScopeCallback positionScope = state.positionScope;
            BuilderSupplier positioner = new BuilderSupplier(state, screen, (byte)2);
            Ref.ObjectRef positionHolder = new Ref.ObjectRef();
            state.readObserver.observeReads("positioner", positionScope, new LambdaAdapter(positionHolder, positioner, (byte)14));
            Object position = positionHolder.element;
            if (position == null) {
               UiHelpersKt.throwUninitializedProperty("result");
               throw null;
            }

            return (Rect2)position;
         default:
            Object coordinates = state.coordinatesProvider.invoke();
            // Coordinates that are not attached count as absent, which gives Rect2.ZERO.
            LayoutScope layout = (LayoutScope)(((LayoutScope)coordinates).isAttached() ? coordinates : none);
            // For attached coordinates, the result is the calculator's bounds for the layout,
            // shifted by the layout's position for offset 0L.
            return layout == null ? Rect2.ZERO : screen.boundsOf(layout).translate(layout.positionOf(0L));
      }
   }
}
