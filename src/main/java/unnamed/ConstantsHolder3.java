package unnamed;

public interface ConstantsHolder3 {
  /**
   * Shared alias of the main dispatcher marker Constants holds, for implementers of this interface.
   */
  public static final ThreadMarker DEFAULT = Constants.instance;
}
