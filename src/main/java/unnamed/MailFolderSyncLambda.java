/*
 * Runs against a mail client and reports back both through its return value and through holders
 * shared with the caller. It reads the folder's current uidValidity and checks it and the cache
 * generation against the expected values. It then stores a new UID set in the folder cache and,
 * when the session matches, removes one message from the index. folderState, changeFlag and
 * doneFlag are mutable holders owned by the caller, so their values stay visible after the call,
 * even when it throws.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Ref;

import org.landevia.app.tigerduck.mail.MailError;
import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Validates a mail folder against the cached sync state, records the result in the folder cache
 * and drops the message from the search index of the active session.
 */
public final class MailFolderSyncLambda implements UnaryFunction {
    public final String folderName;
    public final Ref.LongRef folderState;
    public final Long expectedUid;
    public final BooleanHolder changeFlag;
    public final MailRepository folderHolder;
    public final int expectedVersion;
    public final BooleanHolder doneFlag;
    public final BinaryFunction matcher;
    public final long timestamp;
    public final CredentialsSnapshot signInHolder;

    public MailFolderSyncLambda(String folderName,
                                Ref.LongRef folderState,
                                Long expectedUid,
                                BooleanHolder changeFlag,
                                MailRepository folderHolder,
                                int expectedVersion,
                                BooleanHolder doneFlag,
                                BinaryFunction matcher,
                                long timestamp,
                                CredentialsSnapshot signInHolder) {
        this.folderName = folderName;
        this.folderState = folderState;
        this.expectedUid = expectedUid;
        this.changeFlag = changeFlag;
        this.folderHolder = folderHolder;
        this.expectedVersion = expectedVersion;
        this.doneFlag = doneFlag;
        this.matcher = matcher;
        this.timestamp = timestamp;
        this.signInHolder = signInHolder;
    }

    @Override
    public final Object invoke(Object mailClient) {
        try {
            String folderName1 = this.folderName;
            Ref.LongRef folderState1 = this.folderState;
            Long expectedUid1 = this.expectedUid;
            BooleanHolder changeFlag1 = this.changeFlag;
            MailRepository repository = this.folderHolder;
            int expectedVersion1 = this.expectedVersion;
            BooleanHolder doneFlag1 = this.doneFlag;
            BinaryFunction matcher1 = this.matcher;
            long timestamp1 = this.timestamp;
            CredentialsSnapshot signInHolder1 = this.signInHolder;

            MailClient mailClient1 = (MailClient) mailClient;
            long currentFolderVersion = ((ImapMailClient) mailClient1).getFolderStatus(folderName1).uidValidity;
            // Written before any check, so the caller learns the server's value even when
            // FolderChanged is thrown next.
            folderState1.element = currentFolderVersion;

            // A null expectedUid skips this check. Example: expected 7 with server 9 sets
            // changeFlag and throws before the cache is read or written.
            if (expectedUid1 != null && expectedUid1.longValue() != currentFolderVersion) {
                changeFlag1.value = true;
                throw new MailError.FolderChanged();
            }

            // A generation other than expectedVersion throws Abandoned; changeFlag keeps its value
            // and nothing is stored.
            if (repository.folderCache.generation != expectedVersion1) {
                throw new MailError.Abandoned();
            }

            Set messageUids = repository.folderCache.uidsFor(folderName1, currentFolderVersion);
            // Set only after both checks pass and before matcher runs, so it is already true even
            // if matcher or store throws.
            doneFlag1.value = true;

            boolean match = (Boolean) matcher1.invoke(mailClient1, messageUids);
            // A match stores an empty set; otherwise timestamp is added to the cached UIDs, so {3,
            // 4} with timestamp 5 stores {3, 4, 5}. The write is tagged with expectedVersion.
            repository.folderCache.store(folderName1, currentFolderVersion, match ? SetsKt.emptySet() : SetsKt.plus(messageUids, Long.valueOf(timestamp1)), expectedVersion1);

            SignIn signIn = signInHolder1.signIn;
            CredentialsSnapshot currentSession = repository.currentSession();

            // A session belonging to a different sign-in is treated as absent. The index is left
            // alone, and null is returned.
            if (currentSession == null || !Intrinsics.areEqual(currentSession.signIn, signIn)) {
                currentSession = null;
            }

            if (currentSession != null) {
                // Removes the single UID timestamp from the index under the session's normalized
                // student id, the folder name and the uidValidity, with FolderSyncCallback built
                // from the repository and the session.
                repository.indexStore.deleteMails(currentSession.credentials.normalizedStudentId(), folderName1, currentFolderVersion, CollectionsKt.listOf(Long.valueOf(timestamp1)), new FolderSyncCallback(repository, currentSession, (byte)0));
                return UnitValue.INSTANCE;
            }

            return null;
        } catch (Throwable thrown) {
            // Every failure, including the MailError cases above, is rethrown as the same object
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
