/*
 * Update callback whose behaviour is chosen by type. Type 0 applies settings and HTML to a WebView
 * on each call. Type 1 hands the item state, text zoom, background colour and Integer argument to
 * an ItemUpdater. Both return unit.
 */
package unnamed;

import android.webkit.WebView;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewUpdater implements Function1 {
   public final int textZoom;
   public final int backgroundColor;
   public final Object content;
   public final Object stateHolder;
   public final byte type;

   public WebViewUpdater(ItemUpdater updater, ItemState state, int textZoom, int backgroundColor) {
      this.type = 1;
      this.content = updater;
      this.stateHolder = state;
      this.textZoom = textZoom;
      this.backgroundColor = backgroundColor;
   }

   public WebViewUpdater(int textZoom, int backgroundColor, String html, MutableState hostsState) {
      this.type = 0;
      this.textZoom = textZoom;
      this.backgroundColor = backgroundColor;
      this.content = html;
      this.stateHolder = hostsState;
   }

   @Override
   public final Object invoke(Object arg) {
      byte type = this.type;
      Object holder = this.stateHolder;
      UnitValue unit = UnitValue.INSTANCE;
      int background = this.backgroundColor;
      int zoom = this.textZoom;
      Object content = this.content;
      switch(type) {
      case 0:
         String html = (String)content;
         MutableState state = (MutableState)holder;
         WebView view = (WebView)arg;
         view.getClass();
         // Network loads are blocked while the hosts set is empty and allowed once it holds any
         // entry.
         view.getSettings().setBlockNetworkLoads(((Set)state.getValue()).isEmpty());
         view.getSettings().setTextZoom(zoom);
         view.setBackgroundColor(background);
         // The view's tag remembers the last HTML loaded, so repeated updates with the same HTML
         // refresh the settings without reloading the page.
         if (!Intrinsics.areEqual(view.getTag(), html)) {
            view.setTag(html);
            // The HTML is loaded with no base URL, as text/html in utf-8.
            view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
         }
         break;
      default:
         ItemUpdater updater = (ItemUpdater)content;
         ItemState itemState = (ItemState)holder;
         Integer value = (Integer)arg;
         updater.handle(itemState, zoom, background, value);
      }

      return unit;
   }
}
