/*
 * Immutable value holder bundling an application context, thread and interop settings and camera
 * flags with a backend config and a memory estimator that it creates itself. Equality, hashing and
 * the text form are written out by hand, and the text form also prints two fixed null entries,
 * imageSources and platformApiCompat, that are not stored as fields.
 */
package unnamed;

import android.content.Context;
import androidx.camera.camera2.pipe.CameraPipe.CameraInteropConfig;
import androidx.camera.camera2.pipe.CameraPipe.ThreadConfig;

public final class CameraConfig2 {
   public final Context appContext;
   public final ThreadConfig threadConfig;
   public final ProtoWriter cameraBackendConfig;
   public final CameraInteropConfig cameraInteropConfig;
   public final CameraFlags flags;
   public final MemoryEstimator memoryEstimator;

   public CameraConfig2(Context appContext, ThreadConfig threadConfig, CameraInteropConfig cameraInteropConfig, CameraFlags flags) {
      super();
      this.appContext = appContext;
      this.threadConfig = threadConfig;
      // Each constructor call makes a fresh ProtoWriter, and equals compares this field by
      // reference, so two distinct instances never compare equal even when built from the same
      // arguments.
      this.cameraBackendConfig = new ProtoWriter((byte)22);
      this.cameraInteropConfig = cameraInteropConfig;
      this.flags = flags;
      this.memoryEstimator = new MemoryEstimator();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CameraConfig2)) {
         return false;
      } else {
         CameraConfig2 other = (CameraConfig2)o;
         if (!this.appContext.equals(other.appContext)) {
            return false;
         } else if (!this.threadConfig.equals(other.threadConfig)) {
            return false;
         } else if (this.cameraBackendConfig != other.cameraBackendConfig) {
            return false;
         } else if (!this.cameraInteropConfig.equals(other.cameraInteropConfig)) {
            return false;
         } else if (!this.flags.equals(other.flags)) {
            return false;
         } else {
            return this.memoryEstimator.equals(other.memoryEstimator);
         }
      }
   }

   @Override
   public int hashCode() {
      // The flags object is not hashed; its slot adds the constant 1237 instead. Each 961 (31 ×
      // 31) steps over an extra zero-valued slot, matching the null imageSources and
      // platformApiCompat entries in toString.
      return ((((this.appContext.hashCode() * 31 + this.threadConfig.hashCode()) * 31 + this.cameraBackendConfig.hashCode()) * 31 + this.cameraInteropConfig.hashCode()) * 961 + 1237) * 961 + this.memoryEstimator.hashCode();
   }

   @Override
   public String toString() {
      return "Config(appContext=" + this.appContext + ", threadConfig=" + this.threadConfig + ", cameraBackendConfig=" + this.cameraBackendConfig + ", cameraInteropConfig=" + this.cameraInteropConfig + ", imageSources=" + null + ", flags=" + this.flags + ", platformApiCompat=" + null + ", memoryEstimator=" + this.memoryEstimator + ")";
   }
}
