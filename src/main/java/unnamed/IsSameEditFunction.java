package unnamed;

/**
 * Two-argument wrapper around isSameEdit. Both arguments must be EditFloorHolder2, or the casts
 * throw ClassCastException.
 */
public final class IsSameEditFunction extends FunctionReferenceBase implements Action2 {
   public static final IsSameEditFunction INSTANCE = new IsSameEditFunction(2, EditFloorHolder2.class, "isSameEdit", "isSameEdit(Lorg/landevia/app/tigerduck/data/CourseDelete;)Z", 0);

   public IsSameEditFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      EditFloorHolder2 edit = (EditFloorHolder2) first;
      EditFloorHolder2 other = (EditFloorHolder2) second;
      return edit.isSameEdit(other);
   }
}
