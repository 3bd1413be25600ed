/*
 * Keeps a local SQLite cache of mail summaries per folder, stored as Gson JSON. It serves them
 * only to the user recorded in the owner table. Reads compare the caller's userId with getOwnerId.
 * Summary reads and deletions also compare the caller's uidValidity with the value stored for that
 * folder, and any mismatch yields an empty result or a no-op. Write methods take a predicate that
 * is invoked once, after the empty-input check and before any table access, and all work is
 * skipped when it returns false.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.landevia.app.tigerduck.data.model.mail.MailSummaryDto;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * close, clearAll and the folder and mail methods hold the instance lock. getDatabase, getOwnerId,
 * queryUidValidity and parseSummary do not, so they run unlocked when called from outside those
 * methods.
 */
public final class MailSearchCache implements Closeable {
    public final Context context;
    public final Gson gson;
    public final SQLiteHelper dbHelper;

    public MailSearchCache(Context context) {
        this.context = context;
        this.gson = new Gson();
        // Opens mail_search.db at schema version 2 through SQLiteHelper. The queries below read
        // the tables mail, folders and owner.
        this.dbHelper = new SQLiteHelper(context, "mail_search.db", null, 2);
    }

    @Override
    public final synchronized void close() {
        this.dbHelper.close();
    }

    /**
     * Deletes from all three tables in one transaction, so a failure leaves them untouched. VACUUM
     * runs only after endTransaction, because SQLite refuses VACUUM inside an open transaction,
     * and it shrinks the file after the bulk delete.
     */
    public final synchronized void clearAll() {
        getDatabase().beginTransaction();
        try {
            getDatabase().delete("mail", null, null);
            getDatabase().delete("folders", null, null);
            getDatabase().delete("owner", null, null);
            getDatabase().setTransactionSuccessful();
        } finally {
            getDatabase().endTransaction();
        }
        getDatabase().execSQL("VACUUM");
    }

    public final SQLiteDatabase getDatabase() {
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        return writableDatabase;
    }

    /**
     * Reads only the first row of owner and returns null when the table is empty. The cursor is
     * closed on both the normal path and the failure path.
     */
    public final String getOwnerId() {
        Cursor rawQuery = getDatabase().rawQuery("SELECT id FROM owner", null);
        String str;
        try {
            str = rawQuery.moveToFirst() ? rawQuery.getString(0) : null;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                Closeables.closeFinally(rawQuery, throwable);
            }
        }
        Closeables.closeFinally(rawQuery, null);
        return str;
    }

    public final synchronized Long getFolderUidValidity(String userId, String folderName) {
        String folderKey = folderName;

        // Intrinsics.areEqual is null-safe, so a null userId matches when no owner row exists.
        boolean state = Intrinsics.areEqual(getOwnerId(), userId);
        if (state) {
            return queryUidValidity(folderKey);
        }
        return null;
    }

    /**
     * Returns every cached uid of the folder in cursor order, deduplicated by the LinkedHashSet.
     * An unknown folder gives an empty set, not null.
     */
    public final synchronized Set<Long> getUids(String userId, String folderName) throws IOException {

        boolean isOwner = Intrinsics.areEqual(getOwnerId(), userId);
        if (!isOwner) {
            // A different owner gets SetsKt.emptySet() instead of reading the table.
            return SetsKt.emptySet();
        }
        Cursor cursor = getDatabase().rawQuery("SELECT uid FROM mail WHERE folder = ?", new String[]{folderName});
        Set<Long> uids;
        try {
            java.util.LinkedHashSet<Long> uidSet = new java.util.LinkedHashSet<>();
            while (cursor.moveToNext()) {
                uidSet.add(cursor.getLong(0));
            }

            uids = uidSet;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                Closeables.closeFinally(cursor, throwable);
            }
        }
        cursor.close();
        return uids;
    }

    /**
     * Loads the cached summaries of the given UIDs in a folder, keyed by UID.
     */
    public final synchronized Map<Long, MailSummary> fetchSummaries(
            String userId,
            String folderName,
            long uidValidity,
            Collection<Long> uids) {

        // Empty input returns before any database access, including the owner lookup.
        if (uids.isEmpty()) {
            return java.util.Collections.emptyMap();
        }

        boolean ownerIsValid = Intrinsics.areEqual(getOwnerId(), userId);
        if (!ownerIsValid) {
            return java.util.Collections.emptyMap();
        }

        // Only serve entries cached for the same owner and UID validity
        Long storedUidValidity = queryUidValidity(folderName);
        // The stored Long is unboxed, so the values compare numerically. A folder with no row also
        // yields an empty map.
        if (storedUidValidity == null || storedUidValidity != uidValidity) {
            return java.util.Collections.emptyMap();
        }

        MapAccumulator mutableMap = new MapAccumulator();

        // Batch processing
        List<List<Long>> batches = CollectionsKt.chunked(uids, 500);

        for (List<Long> batch : batches) {
            // One "?" per uid; the uids go in as bound arguments after the folder.
            String uidsString = CollectionUtils.joinToString(batch, ",", null, null,
                    (Function1) uid -> "?", 30);

            String queryString = "SELECT summary FROM mail WHERE folder = ? AND uid IN (" + uidsString + ")";

            // Build query parameters and fetch the raw summary data
            String[] firstParam = new String[]{folderName};
            // Arguments follow placeholder order, folder first and then each uid as a decimal
            // string. Folder INBOX with batch [7, 9] binds as INBOX, 7, 9 against uid IN (?,?).
            ArrayList uidValList = new ArrayList(CollectionsKt.collectionSizeOrDefault(batch, 10));
            for (Long l : batch) {
                uidValList.add(String.valueOf(l.longValue()));
            }

            Object[] ownerArray = Arrays.copyOf(firstParam, firstParam.length + uidValList.size());
            int count = firstParam.length;
            for (int i = 0; i < uidValList.size(); i++) {
                ownerArray[count] = uidValList.get(i);
                count++;
            }

            // Arrays.copyOf keeps firstParam's runtime type String[], so this cast succeeds.
            String[] dynamicArray = (String[]) ((Object[]) ownerArray);
            android.database.sqlite.SQLiteDatabase db = getDatabase();
            Cursor cursor = db.rawQuery(queryString, dynamicArray);

            try {
                // Iterate over all rows and decode them
                while (cursor.moveToNext()) {
                    String summaryJson = cursor.getString(0);
                    MailSummary summaryObj = parseSummary(summaryJson);
                    // Rows whose JSON fails to decode are skipped instead of failing the whole
                    // fetch.
                    if (summaryObj == null) continue;

                    // Put the decoded summary into the map by UID
                    mutableMap.put(summaryObj.uid, summaryObj);
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    Closeables.closeFinally(cursor, throwable);
                }
            }
            cursor.close();
        }

        Map<Long, MailSummary> summaries = mutableMap.toMap();

        return summaries;
    }

    /**
     * Any exception from Gson or PathBuilderFactory.toSummary is captured as a Result failure and
     * turned into null. JSON that decodes to null also gives null.
     */
    public final MailSummary parseSummary(String stringData) {
        Object summaryObj;
        try {
            MailSummaryDto mailSummary = (MailSummaryDto) gson.fromJson(stringData, MailSummaryDto.class);

            summaryObj = mailSummary != null ? PathBuilderFactory.toSummary(mailSummary) : null;
        } catch (Throwable sourceObject) {
            summaryObj = ResultKt.createFailure(sourceObject);
        }
        return (MailSummary) (summaryObj instanceof Result.Failure ? null : summaryObj);
    }

    /**
     * Does no owner check, so callers compare getOwnerId first. It returns the first matching
     * row's value, or null for an unknown folder.
     */
    public final Long queryUidValidity(String folderName) {
        Long resultObj;
        Cursor cursorObj = getDatabase().rawQuery("SELECT uid_validity FROM folders WHERE name = ?", new String[]{folderName});

        try {
            resultObj = cursorObj.moveToFirst() ? cursorObj.getLong(0) : null;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                Closeables.closeFinally(cursorObj, throwable);
            }
        }

        Closeables.closeFinally(cursorObj, null);
        return resultObj;
    }

    public final synchronized void updateSummaries(String userId, String folderName, long uidValidity, Map<Long, SummaryChange> dataMap, Function0 predicate) {
        // An empty map returns without invoking the predicate.
        if (dataMap.isEmpty() || !(Boolean) predicate.invoke()) {
            return;
        }

        // 取得UID對應的郵件摘要
        Collection<Long> dataKeys = dataMap.keySet();
        // fetchSummaries is also synchronized, and Java monitors are reentrant, so this nested
        // call does not block. It applies the owner and uidValidity checks, so uids that are
        // missing or were cached under another owner or validity are left untouched.
        Map<Long, MailSummary> summaries = fetchSummaries(userId, folderName, uidValidity, dataKeys);

        // All deletes and rewrites commit together, or none of them do if an exception escapes the
        // loop.
        getDatabase().beginTransaction();
        try {
            for (MailSummary summary : summaries.values()) {
                // 取得該UID的變更
                long key = summary.uid;
                SummaryChange changes = dataMap.get(key);
                if (changes == null) continue;

                // 更新summary快取
                if (changes.equals(summary.flags))
                    continue;

                // A deleted change removes the row instead of storing updated flags.
                if ((changes.deleted)) {
                    String[] strArray = new String[]{folderName, String.valueOf(summary.uid)};
                    getDatabase().delete("mail", "folder = ? AND uid = ?", strArray);
                    continue;
                }
                SQLiteDatabase database = getDatabase();
                ContentValues contentValues = new ContentValues();
                // Rewrites the whole summary: MailSummary.withFlags merges the change, the result
                // is converted back to the DTO, and the same Gson instance serializes it.
                contentValues.put("summary", gson.toJson(PathBuilderFactory.toDto(MailSummary.withFlags(summary, changes))));
                String[] local = new String[]{folderName, String.valueOf(summary.uid)};
                database.update("mail", contentValues, "folder = ? AND uid = ?", local);
            }
            getDatabase().setTransactionSuccessful();
        } finally {
            getDatabase().endTransaction();
        }
    }

    public final synchronized void deleteMails(String userId, String folderName, long uidValidity, Collection<Long> uids, Function0 predicate) {
        String[] strArray;
        // Applies the same guards as updateSummaries, but inline and in this order: non-empty
        // uids, the predicate, the owner, then a stored uidValidity equal to the caller's.
        if (!uids.isEmpty() && (Boolean) predicate.invoke()) {

            boolean isOwner = Intrinsics.areEqual(getOwnerId(), userId);
            if (isOwner) {
                Long validity = queryUidValidity(folderName);
                if (validity != null && validity == uidValidity) {
                    // Deletes each uid with its own statement inside one transaction. A uid with
                    // no row deletes nothing.
                    getDatabase().beginTransaction();
                    try {
                        Iterator<Long> iterator = uids.iterator();
                        while (iterator.hasNext()) {
                            long element = iterator.next().longValue();
                            strArray = new String[]{folderName, String.valueOf(element)};
                            getDatabase().delete("mail", "folder = ? AND uid = ?", strArray);
                        }
                        getDatabase().setTransactionSuccessful();
                    } finally {
                        getDatabase().endTransaction();
                    }
                }
            }
        }
    }
}
