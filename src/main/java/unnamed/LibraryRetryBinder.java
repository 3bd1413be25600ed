package unnamed;

import org.landevia.app.tigerduck.shared.LibraryService;
import kotlin.coroutines.Continuation;

public final class LibraryRetryBinder {

    public final LibraryService service;
    public final UnaryFunction retryFunction;

    public LibraryRetryBinder(LibraryService libraryService) {
        // A null service throws here. retryFunction is bound to retryStoredPassword on this same
        // service.
        libraryService.getClass();
        RetryDefaults retryDefaults = RetryDefaults.DEFAULT;
        this.retryFunction = new ReceiverLambda(1, libraryService, LibraryService.class, "retryStoredPassword", "retryStoredPassword(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 26);
        this.service = libraryService;
    }
}
