/*
 * Wraps a connection and picks the statement class from the first three letters of the SQL; close
 * passes straight to the connection.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class uf9 implements AutoCloseable {
    public final xy3 p;

    public uf9(xy3 connection) {
        this.p = connection;
    }

    @Override
    public final void close() throws IOException {
        this.p.close();
    }

    public final eg9 d(String sql) {
        xy3 connection = this.p;
        String trimmed = StringsKt.trim(sql).toString();
        // Trimmed text shorter than three characters skips the check and becomes a dg9; each
        // statement receives the untrimmed sql.
        if (trimmed.length() >= 3) {
            // Locale.ROOT keeps the upper-casing stable in every locale, so "  select 1" yields
            // "SEL".
            String upperCase = trimmed.substring(0, 3).toUpperCase(Locale.ROOT);
            // SELECT, PRAGMA and WITH statements get a statement with empty argument arrays
            if (upperCase.equals("SEL") || upperCase.equals("PRA") || upperCase.equals("WIT")) {
                cg9 statement = new cg9(connection, sql);
                statement.Y = new int[0];
                statement.Z = new long[0];
                statement.J0 = new double[0];
                statement.K0 = new String[0];
                statement.L0 = new byte[0][];
                return statement;
            }
        }
        return new dg9(connection, sql);
    }

    /**
     * Same as d.
     */
    public final eg9 g(String sql) {
        return d(sql);
    }
}
