package unnamed;

/**
 * A mutable holder. Nothing here keeps left below right or top below bottom.
 */
public final class CellRect {
   public CellContent entry;
   public int left;
   public int top;
   public int right;
   public int bottom;
}
