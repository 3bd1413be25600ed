package unnamed;

public abstract class Defaults2 {

  /**
   * Built once when the class initialises, from a DefaultSpecLambda factory.
   */
  public static final ColorSpec DEFAULT_CONFIG;

  static {
    DefaultSpecLambda factory = new DefaultSpecLambda((byte) 8);
    DEFAULT_CONFIG = new ColorSpec(factory, (byte) 1);
  }
}
