/*
 * Builds the serializers module once, when the class initializes, with RegisteredModel registered
 * to a DispatchLambda2 initializer.
 */
package unnamed;

public abstract class SerializersHolder {
   public static final ModuleSpec serializersModule;

   static {
      ModuleBuilder builder = new ModuleBuilder(1);
      DispatchLambda2 initializer = new DispatchLambda2(0);
      builder.register(ClassRefs.of(RegisteredModel.class), initializer);
      serializersModule = builder.build();
   }
}
