package unnamed;

import kotlin.coroutines.Continuation;
import org.landevia.app.tigerduck.shared.LibraryService;

/**
 * The library service's retryStoredPassword as a one-argument function taking the continuation:
 * signs in to the library again with the stored library password (true when it went through or
 * nothing is stored).
 */
public final class LibraryRetryCall implements UnaryFunction {
    public final LibraryService service;

    public LibraryRetryCall(LibraryService service) {
        this.service = service;
    }

    @Override
    public Object invoke(Object continuation) {
        return service.retryStoredPassword((Continuation) continuation);
    }
}
