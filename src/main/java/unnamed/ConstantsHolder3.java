package unnamed;

public interface ConstantsHolder3 {
  /**
   * Shared alias of the single Constants instance for implementers of this interface.
   */
  public static final Constants DEFAULT = Constants.INSTANCE;
}
