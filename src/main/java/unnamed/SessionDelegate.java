/*
 * A ConnectivityMonitorBase subclass that calls source.impl.sync() right after the base
 * constructor, leaves onAttach empty, and passes setRect straight to the base class.
 */
package unnamed;

public class SessionDelegate extends ConnectivityMonitorBase {
   public SessionDelegate(InsetsSource source) {
      super(source);
      source.impl.sync();
   }

   @Override
   public void onAttach(InsetsSource source) {
   }

   @Override
   public void setRect(int type, RectList rects) {
      super.setRect(type, rects);
   }

   public SessionDelegate() {
   }
}
