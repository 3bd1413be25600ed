/*
 * Builds a fixed option set for a camera use case. The constructor stores a size entry, the name
 * MeteringRepeating and the METERING_REPEATING type, and getUseCase returns that same type without
 * reading the options.
 */
package unnamed;

public final class MeteringRepeatingConfig implements Sized, CountKeys {
   public final MutableOptions options;

   public MeteringRepeatingConfig() {
      MutableOptions options = MutableOptions.create();
      options.put(Sized.OPTION_SIZE, Formats.INSTANCE);
      options.put(Tags.NAME, "MeteringRepeating");
      options.put(Sized.OPTION_TYPE, CameraUseCase.METERING_REPEATING);
      this.options = options;
   }

   @Override
   public final Binder2 getOptions() {
      // Returns the same mutable instance on every call, so changes made through it are seen by
      // all callers.
      return this.options;
   }

   @Override
   public final int getVersion() {
      return 34;
   }

   @Override
   public final CameraUseCase getUseCase() {
      // Must stay in step with the type stored under OPTION_TYPE in the constructor.
      return CameraUseCase.METERING_REPEATING;
   }
}
