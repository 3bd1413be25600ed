package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose updateChangedFlags, which turns a caller's changed bits into those a restarted group passes on. */
public final class ChangedBits {
   public static int updateChangedFlags(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int update(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int bitsFor(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int Z(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int updateChanged(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int encode(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int updateFlags(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int forSlot(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int toChangedFlags(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int changedFlags(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int adjustFlags(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int normalize(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int forChanged(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int changedBits(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int normalizeChanged(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int force(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int mergeChanged(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }
   public static int forceFlags(int flags) {
      return RecomposeScopeImplKt.updateChangedFlags(flags);
   }

   private ChangedBits() {
   }
}
