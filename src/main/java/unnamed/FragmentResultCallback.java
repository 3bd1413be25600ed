/*
 * Receives results for one of three request kinds tied to a FragmentCoordinator: kind 0 for
 * permissions, kind 1 for activity results and any other kind for intent-sender results. Each
 * result takes the oldest entry from the coordinator's pendingRequests queue, so results are
 * matched to requests first in, first out. If no entry is waiting it logs a warning; otherwise it
 * dispatches pending fragment-store changes and logs a warning that names the entry's fragmentWho.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

public final class FragmentResultCallback implements ResultListener {
    public final int kind;
    public final FragmentCoordinator fm;

    public FragmentResultCallback(FragmentCoordinator fm, int kind) {
        this.kind = kind;
        this.fm = fm;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0: {
                // Permission names and grant codes are built in keySet and values order; true
                // becomes 0 and false becomes -1, so one granted and one denied entry give [0,
                // -1].
                Map permissions = (Map) result;
                String[] permArray = (String[]) permissions.keySet().toArray(new String[0]);
                ArrayList valuesList = new ArrayList(permissions.values());
                int[] grantResults = new int[valuesList.size()];
                for (int i = 0; i < valuesList.size(); i++) {
                    grantResults[i] = ((Boolean) valuesList.get(i)).booleanValue() ? 0 : -1;
                }
                FragmentCoordinator fm = this.fm;
                // pollFirst removes the request even though the result is only logged, so each
                // result consumes at most one pending entry.
                PendingRequest pendingRequest = (PendingRequest) fm.pendingRequests.pollFirst();
                if (pendingRequest == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                } else {
                    String who = pendingRequest.fragmentWho;
                    fm.mFragmentStore.dispatchPendingChanges();
                    Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
                }
                return;
            }
            case 1: {
                ActivityResultData activityResult = (ActivityResultData) result;
                FragmentCoordinator fm = this.fm;
                // All three kinds share one queue, so whichever result arrives first takes the
                // oldest request, whatever its kind.
                PendingRequest pendingRequest = (PendingRequest) fm.pendingRequests.pollFirst();
                if (pendingRequest == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                } else {
                    String who = pendingRequest.fragmentWho;
                    fm.mFragmentStore.dispatchPendingChanges();
                    Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
                }
                return;
            }
            default: {
                ActivityResultData activityResult = (ActivityResultData) result;
                FragmentCoordinator fm = this.fm;
                PendingRequest pendingRequest = (PendingRequest) fm.pendingRequests.pollFirst();
                if (pendingRequest == null) {
                    Log.w("FragmentManager", "No IntentSenders were started for " + this);
                } else {
                    String who = pendingRequest.fragmentWho;
                    fm.mFragmentStore.dispatchPendingChanges();
                    Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
                }
                return;
            }
        }
    }
}
