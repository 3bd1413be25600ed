package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;

/**
 * Starts one download of the in-app browser (DownloadStartListener, at once or once the user
 * confirmed it): it goes into the registry's list as RUNNING and its job runs. [argument] is the
 * session generation the screen had when the page asked for the download.
 */
public final class DownloadStarter implements Function1 {
    public final InAppBrowserActivity receiver;
    public final int argument;

    public DownloadStarter(InAppBrowserActivity activity, int tabId) {
        this.receiver = activity;
        this.argument = tabId;
    }

    @Override
    public final Object invoke(Object target) {
                InAppBrowserActivity activity = (InAppBrowserActivity) this.receiver;
                int tabId = this.argument;
                DownloadRequest downloadRequest = (DownloadRequest) target;
                downloadRequest.getClass();
                JobRegistry registry = activity.downloads;
                // A null registry ends in an exception naming downloads, before any lock is taken.
                if (registry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloads");
                    throw null;
                }
                // Holding the jobs lock keeps id allocation, list insert and job registration
                // together when requests arrive concurrently.
                synchronized (registry.jobs) {
                    MutableState2 mutableState = (MutableState2) AppSettings.paused.state;
                    boolean isPaused = (Boolean) mutableState.getValue();
                    // A download starts only when not paused and tabId equals the selected tab.
                    // Otherwise the request is dropped silently.
                    if (!isPaused) {
                        MutableState2 selectedTabState = (MutableState2) AppSettings.selectedTab.state;
                        int currentTab = ((Number) selectedTabState.getValue()).intValue();
                        if (tabId == currentTab) {
                            long downloadId = registry.nextId.incrementAndGet();
                            MutableStateFlow stateHolder = registry.state;
                            // Retries until the list read is still current, then prepends the new
                            // RUNNING task.
                            while (true) {
                                Object stateValue = stateHolder.getValue();
                                List downloads = (List) stateValue;
                                List newDownloads = ListUtils.plus(CollectionUtils.singletonList(new TaskRecord(downloadId, downloadRequest.fileName, downloadRequest.mimeType, 0L, null, TaskStatus.RUNNING, null)), downloads);
                                if (stateHolder.compareAndSet(stateValue, newDownloads)) {
                                    break;
                                }
                            }
                            // Launched LAZY so the job is stored in jobs under its id before any
                            // of its code runs.
                            Job downloadJob = CoroutineLauncher.launch(registry.scope, null, CoroutineStart.LAZY, new BrowserDownloadJob(registry, downloadRequest, downloadId), 1);
                            registry.jobs.put(downloadId, downloadJob);
                            downloadJob.start();
                        }
                    }
                }
                return UnitValue.INSTANCE;
    }
}
