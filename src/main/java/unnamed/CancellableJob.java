package unnamed;

import kotlinx.coroutines.JobSupport;

/** kotlinx.coroutines.JobSupport (the real Job implementation) under another name, for the classes that extend it. */
public class CancellableJob extends JobSupport {
    public CancellableJob(boolean active) {
        super(active);
    }
}
