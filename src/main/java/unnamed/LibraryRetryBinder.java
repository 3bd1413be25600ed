package unnamed;

import org.landevia.app.tigerduck.shared.LibraryService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Retries the library sign-in with the stored library password on the stored-password schedule
 * after the library refused it (the app starts run at launch).
 */
public final class LibraryRetryBinder {

    public final LibraryService service;
    public final UnaryFunction retryFunction;

    public LibraryRetryBinder(LibraryService libraryService) {
        // A null service throws here. retryFunction is bound to retryStoredPassword on this same
        // service.
        libraryService.getClass();
        CurrentTimeMillisFunction3 retryDefaults = CurrentTimeMillisFunction3.INSTANCE;
        this.retryFunction = new LibraryRetryCall(libraryService);
        this.service = libraryService;
    }

    /**
     * Runs until the retry succeeds or nothing is left to retry: waits until the stored password
     * may be tried again, then tries it, backing off by the stored-password schedule.
     */
    public final Object run(Continuation<? super Unit> continuation) {
        LibraryService libraryService = this.service;
        return new PasswordRetryScheduler(() -> libraryService.getStoredPasswordRefusals(), () -> libraryService.storedPasswordRetryAt(),
                CurrentTimeMillisFunction3.INSTANCE, this.retryFunction).run(continuation);
    }
}
