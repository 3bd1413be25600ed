/*
 * Immutable value holding a capture frame rate and a temporal layer count, with value equality,
 * hashing and a readable form.
 */
package unnamed;

public final class FrameRateLayerInfo implements Metadata {
   public final float captureFrameRate;
   public final short svcTemporalLayerCount;

   public FrameRateLayerInfo(int svcTemporalLayerCount, float captureFrameRate) {
      super();
      this.captureFrameRate = captureFrameRate;
      // The count is narrowed to a short, so values outside the short range wrap.
      this.svcTemporalLayerCount = (short)svcTemporalLayerCount;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      // Requires the exact same class, not just a compatible type.
      if (other == null || FrameRateLayerInfo.class != other.getClass()) {
         return false;
      }

      FrameRateLayerInfo info = (FrameRateLayerInfo)other;
      // Floats are compared with ==, so 0.0 and -0.0 match, while a NaN rate matches only through
      // the identity check above.
      return this.captureFrameRate == info.captureFrameRate && this.svcTemporalLayerCount == info.svcTemporalLayerCount;
   }

   @Override
   public int hashCode() {
      // 527 is 17 * 31. For example, a count of 2 gives (hash of the rate + 527) * 31 + 2.
      return (Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31 + this.svcTemporalLayerCount;
   }

   @Override
   public String toString() {
      return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + (int)this.svcTemporalLayerCount;
   }
}
