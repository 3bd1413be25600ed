package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The account a repository's cached downloads belong to: the school account signed in now
 * (null when none is), read from the database each time it is asked.
 */
public final class AccountCacheScope implements Function1<Object, Object> {
    public final DatabaseHelper database;

    public AccountCacheScope(DatabaseHelper database) {
        this.database = database;
    }

    @Override
    public Object invoke(Object key) {
        return database.currentAccountId();
    }
}
