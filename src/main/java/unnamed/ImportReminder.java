package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Container binding 145 (ServiceProvider): its users are not in this commit. */
public final class ImportReminder {
    public final GradeRules gradeRules;
    public final OfflineStore offlineStore;
    public final CoroutineScope ioScope;

    public ImportReminder(GradeRules gradeRules, OfflineStore offlineStore, CoroutineScope ioScope) {
        this.gradeRules = gradeRules;
        this.offlineStore = offlineStore;
        this.ioScope = ioScope;
    }
}
