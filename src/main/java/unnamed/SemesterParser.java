/*
 * Parses a JSON array of SemesterInfo with the shared Gson instance and keeps only the entries
 * whose semester is non-null and non-blank, preserving their order.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.landevia.app.tigerduck.network.model.SemesterInfo;

public abstract class SemesterParser {
    public static ArrayList parseSemesters(String json) {
        Object parsed;
        Type type = new SemesterListTypeToken().getType();
        try {
            parsed = (List) SemesterCatalog.gson.gson.fromJson(json, type);
        } catch (Throwable e) {
            parsed = new FailureResult(e);
        }

        // A thrown parse error, or a null result from Gson, gives an empty list instead of an
        // exception.
        Iterable list = (List) (parsed instanceof FailureResult ? null : parsed);
        if (list == null) {
            list = java.util.Collections.emptyList();
        }

        ArrayList result = new ArrayList();
        for (Object element : list) {
            String semester = ((SemesterInfo) element).getSemester();
            if (semester != null && !StringOps.isBlank(semester)) {
                result.add(element);
            }
        }
        return result;
    }
}
