/*
 * Builds two shared defaults once at class load: a SpecBuilder over dispatcher kind 7 and a new
 * SpecRegistry.
 */
package unnamed;

public abstract class DefaultSpecs{
   public static final SpecBuilder defaultSpec;
   public static final SpecRegistry defaultProvider;

   static{
      LambdaDispatcher2 dispatcher = new LambdaDispatcher2((byte)7);
      defaultSpec = new SpecBuilder(dispatcher, (byte)0);
      defaultProvider = new SpecRegistry();
   }

}
