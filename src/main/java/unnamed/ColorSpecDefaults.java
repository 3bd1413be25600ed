package unnamed;

public abstract class ColorSpecDefaults {
  /**
   * One shared instance, created when the class loads and reused wherever this default is read.
   */
  public static final ColorSpec defaultColorSpec = new ColorSpec(
    new InitialValueSupplier((byte) 5),
    (byte) 0
  );
}
