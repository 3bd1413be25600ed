package unnamed;

public final class DefaultsHolder3 {
   public static final SharedLambda defaults = new SharedLambda((byte) 27);
}
