package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import java.util.Locale;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;

import org.landevia.app.tigerduck.fdroid.R;
import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

public final class BrowserActions {

   public final InAppBrowserActivity activity;

   /** Back while a sheet is open closes it (the page's back-press handling asks this first). */
   public final void handleBack() {
      this.activity.pageState.closeSheet();
   }

   public BrowserActions(InAppBrowserActivity activity) {
      this.activity = activity;
   }

   public final void cancelDownload(long id) {
      InAppBrowserActivity activity = this.activity;
      JobRegistry helper = activity.downloads;
      // A missing helper is reported through st4.U with "downloads" and ends in a throw, so
      // nothing below runs.
      if(helper == null) {
         st4.U("downloads");
         throw null;
      } else {
         Job job = null;
         JobRegistry hosts = helper;
         Object lock = hosts.jobs;
         // Only the lookup holds the map's lock; the job is cancelled after the lock is released.
         synchronized(lock) {
            Job entry = (Job)hosts.jobs.get(id);
            if(entry != null) {
               job = entry;
            }
         }

         if(job != null) {
            job.cancel(null);
         }

         // The entry is updated for this id even when no job was found.
         hosts.updateEntry(id, new CancelRunningDownload());
      }
   }

   public final void loadUrl(String url) {
      InAppBrowserActivity activity = this.activity;
      ThemeRefreshMode renderMode = InAppBrowserActivity.THEME_REFRESH_MODE;
      activity.copyToClipboard(url, url);
   }

   public final void reload() {
      ThemeRefreshMode renderMode = InAppBrowserActivity.THEME_REFRESH_MODE;
      InAppBrowserActivity activity = this.activity;
      SelectionController sheet = activity.getDialogSheet();
      Icon2 state = sheet.state;
      Job job = sheet.refreshJob;
      // A running refresh is cancelled before the check, even when there is no find result to
      // clear.
      if(job != null) {
         job.cancel(null);
      }

      if(state.getFindResult() == null) {
         return;
      }

      state.setFindResult(null);
      wn2.E(sheet.scope, null, null, new FindClearTask(sheet), 3);
   }

   public final void navigateHistory(boolean forward) {
      ThemeRefreshMode renderMode = InAppBrowserActivity.THEME_REFRESH_MODE;
      InAppBrowserActivity activity = this.activity;
      SelectionController sheet = activity.getDialogSheet();
      Icon2 state = sheet.state;
      FindResult info = state.getFindResult();
      if(info != null) {
         FindResult labeled = info;
         // Only finished results with at least one match are stepped, which also keeps count above
         // zero for the modulo.
         if(!info.done || info.total <= 0) {
            labeled = null;
         }

         if(labeled != null) {
            int target = labeled.current - 1;
            int delta = forward?1:-1;
            int count = labeled.total;
            // current is 1-based and adding count keeps the sum non-negative. With 5 matches,
            // forward from 5 gives (4+1+5)%5 = 0, shown as 1; back from 1 gives (0-1+5)%5 = 4,
            // shown as 5.
            int newIndex = (target + delta + count) % count;
            int labelText = newIndex + 1;
            state.setFindResult(FindResult.copy(labeled, null, labelText, 0, false, null, 29));
            wn2.E(sheet.scope, null, null, new FindSelectTask(sheet, newIndex), 3);
         }
      }
   }

   public final void retryLoad() {
      InAppBrowserActivity activity = this.activity;
      Icon2 pageState = activity.pageState;
      PageLoads loads = activity.pageLoads;
      if(loads == null) {
         st4.U("loads");
         throw null;
      } else {
         // A pending URL is tried first, after resolve; the page's current URL is the fallback,
         // and with neither the call does nothing.
         String target = loads.failure;
         if(target != null) {
            target = loads.formatUrl(target);
         } else {
            target = null;
         }

         String url = target;
         if(url == null) {
            url = pageState.currentUrl();
            if(url == null) {
               return;
            }
         }

         // The old load error is cleared before the new load starts.
         pageState.errorPage.setValue(null);
         activity.load(url);
      }
   }

   public final void setTextZoom(int zoomPercent) {
      InAppBrowserActivity activity = this.activity;
      Icon2 state = activity.pageState;
      // While riskProfile is set, nothing changes: not the state, the WebView or the stored value.
      if(activity.riskProfile == null) {
         // The state and the WebView get the raw argument; only the stored value passes through
         // RangesKt.coerceIn with 50 and 200.
         state.textZoom.setIntValue(zoomPercent);
         WebView webView = activity.webView;
         WebView view = webView;
         if(webView == null) {
            view = null;
         }

         if(view != null) {
            WebSettings settings = view.getSettings();
            if(settings != null) {
               settings.setTextZoom(zoomPercent);
            }
         }

         String origin = state.getHost();
         if(origin != null) {
            // Locale.ROOT keeps the key independent of the device locale, so one host maps to one
            // key whatever its letter case.
            String originKey = origin.toLowerCase(Locale.ROOT);
            BrowserSettingsCleaner settings = activity.getSettings();
            String key = "zoom/".concat(originKey);
            int desired = RangesKt.coerceIn(zoomPercent, 50, 200);
            SharedPreferences.Editor ed = settings.prefs.edit();
            // The default zoom is not stored.
            if(desired == 100) {
               ed.remove(key);
            } else {
               ed.putInt(key, desired);
            }

            ed.apply();
         }
      }
   }

   public final void shareText(String text) {
      Intent sendIntent = (new Intent("android.intent.action.SEND")).setType("text/plain").putExtra("android.intent.extra.TEXT", text);
      InAppBrowserActivity activity = this.activity;
      String subject = (String)activity.pageState.title.getValue();
      if(subject != null) {
         sendIntent.putExtra("android.intent.extra.SUBJECT", subject);
      }

      // Any failure to show the chooser is swallowed, and sharing then does nothing.
      try {
         activity.startActivity(Intent.createChooser(sendIntent, null));
      } catch (Throwable ignored) {
      }

   }

   public final void startDownload(TaskRecord request) {
      String uriString = request.mimeType;
      String fileName = request.fileName;
      Uri uri = request.uri;
      // Without a uri there is nothing to open and no message is shown.
      if(uri != null) {
         // Flag 1 grants the receiving app read access to the uri.
         Intent viewIntent = (new Intent("android.intent.action.VIEW")).setDataAndType(uri, uriString).addFlags(1);
         InAppBrowserActivity activity = this.activity;
         // The short toast is shown only when no app could open the file.
         if(!(Boolean) new ViewIntentLauncher(activity, viewIntent).invoke()) {
            Toast.makeText(activity, R.string.browser_download_no_app, 0).show();
         }

      }
   }

   public final void resetState() {
      ThemeRefreshMode renderMode = InAppBrowserActivity.THEME_REFRESH_MODE;
      InAppBrowserActivity activity = this.activity;
      SelectionController sheet = activity.getDialogSheet();
      Job job = sheet.refreshJob;
      if(job != null) {
         job.cancel(null);
      }

      sheet.state.setFindResult(new FindResult("", 0, 0, true, sheet.mode));
   }

   /**
    * The find bar's text changed: the search starts over for the new text after a short pause
    * (while typing on). The same text again changes nothing; an empty text finds nothing.
    */
   public final void setFindQuery(String text) {
      SelectionController sheet = this.activity.getDialogSheet();
      FindResult entry = sheet.state.getFindResult();
      if(entry != null && !entry.query.equals(text)) {
         sheet.state.setFindResult(FindResult.copy(entry, text, 0, 0, text.length() == 0, null, 16));
         sheet.restart(250L);
      }
   }

   /** Starts find-in-page (the menu's Find): an empty search. */
   public final void openMenu() {
      resetState();
   }

   /**
    * Turns the desktop site on or off for the page and reloads it with the matching user agent.
    * The choice is kept for the page's host ("desktop/<host>", only while on), which the web view
    * client reads when a page of that host starts; a risk-profile session keeps none, as with zoom.
    */
   public final void setDesktopMode(boolean desktop) {
      if (this.activity.webView == null) {
         return;
      }
      this.activity.pageState.desktopMode.setValue(desktop);
      String host = this.activity.pageState.getHost();
      if (host != null && this.activity.riskProfile == null) {
         String key = "desktop/".concat(host.toLowerCase(Locale.ROOT));
         SharedPreferences.Editor ed = this.activity.getSettings().prefs.edit();
         if (desktop) {
            ed.putBoolean(key, true);
         } else {
            ed.remove(key);
         }
         ed.apply();
      }
      this.activity.configureUserAgent(desktop);
      this.activity.webView.reload();
   }

   /**
    * Sets the page appearance, stores it under "appearance" and applies it to the page: the page
    * theme task (InAppBrowserTask kind 0) resolves the appearance over the system's night mode.
    */
   public final void setAppearance(AppearanceMode mode) {
      InAppBrowserActivity activity = this.activity;
      activity.themeState.setValue(mode);
      activity.getSettings().prefs.edit().putString("appearance", mode.key).apply();
      boolean systemDark = (activity.getResources().getConfiguration().uiMode & 48) == 32;
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity),
            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
            new InAppBrowserTask(activity, systemDark, null, (byte) 0));
   }

   /** Answers a page dialog: confirmed (with the prompt's text) or dismissed. */
   public final void answerDialog(PageDialog dialog, boolean confirmed, String value) {
      this.activity.disposables.complete(dialog, confirmed, value);
   }
}
