package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Container binding 159 (ServiceProvider): its users are not in this commit. */
public final class ContactsSyncer {
    public final CampusDirectoryApi campusDirectoryApi;
    public final CoroutineScope ioScope;

    public ContactsSyncer(CampusDirectoryApi campusDirectoryApi, CoroutineScope ioScope) {
        this.campusDirectoryApi = campusDirectoryApi;
        this.ioScope = ioScope;
    }
}
