/*
 * Static helpers that fill in default arguments and delegate to MailRepository. Each one casts the
 * MailFetchDefaults receiver to MailRepository.
 */
package unnamed;

import org.landevia.app.tigerduck.mail.MailRepository;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

public interface MailFetchDefaults {

    static Object fetchMailPage(
            final MailFetchDefaults repository,
            final String mailboxPath,
            final Integer sinceUid,
            final Function0 api,
            final SuspendLambda2 continuation,
            final int changed) {
        // Bits of changed choose defaults: 4 raises limit from 20 to 50, 8 clears includeDeleted,
        // and 16 replaces api with a supplier of TRUE. For example, changed 20 gives limit 50,
        // includeDeleted true and the TRUE supplier.
        int limit = 20;
        if ((changed & 4) != 0) {
            limit = 50;
        }
        boolean includeDeleted = (changed & 8) == 0;
        Function0 apiSupplier = api;
        if ((changed & 16) != 0) {
            apiSupplier = () -> Boolean.TRUE;
        }
        MailRepository mailRepo = (MailRepository) repository;
        return mailRepo.fetchMessagePage(mailboxPath, sinceUid, limit, includeDeleted, apiSupplier, continuation);
    }

    static Object fetchMailDefault(
            final MailFetchDefaults repository,
            final Continuation continuation) {
        Function0 apiSupplier = () -> Boolean.TRUE;
        return ((MailRepository) repository).loadFolderMap(apiSupplier, continuation);
    }

    static Object fetchMailByUid(
            final MailFetchDefaults repository,
            final String mailboxPath,
            final long uid,
            final SuspendLambda2 continuation) {
        Function0 apiSupplier = () -> Boolean.TRUE;
        // The third argument is always null, and the api supplier always returns TRUE.
        return ((MailRepository) repository).deleteMessage(mailboxPath, uid, null, apiSupplier, continuation);
    }
}
