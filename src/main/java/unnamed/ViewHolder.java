/*
 * Mutable per-item record with no behavior of its own. It groups an item's position data, its
 * adapter and views, an animator, a callback, several boolean display states and a saved Bundle,
 * all as public fields without checks.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import androidx.compose.ui.node.ViewAdapter;

public final class ViewHolder {

   public int index;
   public int count;
   public byte type;
   public int flags;
   public ViewAdapter adapter;
   public View itemView;
   public View contentView;
   public mz5 animator;
   public LaneItem viewModel;
   public ViewCallback callback;
   public boolean selected;
   public boolean expanded;
   public boolean visible;
   public boolean enabled;
   public boolean pressed;
   public Bundle savedState;
}
