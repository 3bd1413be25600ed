/*
 * Marker carrying a type byte and a fragmentationEnabled flag, with two shared type-0 instances
 * whose flag is true and false. For type 0, toString prints the flag negated as expected, so
 * FRAGMENTED prints expected=false; other types use the default toString. Type 3 takes its flag
 * from the quirk registry, and the Context constructor sets type 5 and leaves the flag false.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

public final class IncorrectFragmentation implements Marker {

  public static final IncorrectFragmentation FRAGMENTED =
      new IncorrectFragmentation((byte) 0, /* fragmentationEnabled= */ true);
  public static final IncorrectFragmentation NOT_FRAGMENTED =
      new IncorrectFragmentation((byte) 0, /* fragmentationEnabled= */ false);

  public final byte type;
  public boolean fragmentationEnabled;

  public IncorrectFragmentation(Context context, Looper looper) {
    this.type = 5;
    new VisualPresetLookup(context.getApplicationContext());

    new LooperExecutor(new Handler(looper, null));

    Looper mainLooper = Looper.getMainLooper();
    new LooperExecutor(new Handler(mainLooper, null));
  }

  public IncorrectFragmentation(byte type, boolean fragmentationEnabled) {
    this.type = type;
    this.fragmentationEnabled = fragmentationEnabled;
  }

  public IncorrectFragmentation(byte type) {
    this.type = type;
    switch (type) {
      // The flag is true exactly when the quirk registry holds an entry for SurfaceOrderQuirk.
      case 3 -> this.fragmentationEnabled =
          QuirkRegistry.quirks.get(SurfaceOrderQuirk.class) != null;
      default -> {
      }
    }
  }

  public final void setFragmentationEnabled(boolean fragmentationEnabled) {
    if (this.fragmentationEnabled == fragmentationEnabled) {
      return;
    }
    this.fragmentationEnabled = fragmentationEnabled;
  }

  @Override
  public final String toString() {
    return switch (type) {
      case 0 -> TextFormat.appendAndClose(
          "}", new StringBuilder("IncorrectFragmentation{expected="), !fragmentationEnabled);
      default -> super.toString();
    };
  }
}
