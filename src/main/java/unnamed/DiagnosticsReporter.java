/*
 * Writes a diagnostic row for each work record. Each record's id and generation are used to look
 * up its system id, the names and tags stored under its id, its worker class and its state.
 */
package unnamed;

import java.util.List;

public abstract class DiagnosticsReporter {
    public static final int DEFAULT_FLAGS;

    static {
        // Runs once when the class loads, along with registering the log tag.
        DEFAULT_FLAGS = 0;
        Logs.init("DiagnosticsWrkr");
    }

    public static final void printDiagnostics(WorkNameQueries workNames, SetRefreshLauncher tags, DataHolder systemIds, List list) {
        for (WorkRecord request : (List<WorkRecord>) list) {
            WorkGenerationId info = WorkIds.generationIdOf(request);
            String workName = request.id;
            String workSpecId = info.workSpecId;
            int generation = info.generation;
            // Looks up the system id by work spec id and generation; with no matching record, the
            // system id column is null.
            SystemIdRecord systemIdRecord = (SystemIdRecord) TigerDuckUiUtils.performTransaction(systemIds.source, true, false, new SystemIdQuery(workSpecId, generation, (byte) 0));
            Integer systemId = systemIdRecord != null ? Integer.valueOf(systemIdRecord.systemId) : null;
            // Names and tags stored under the record id are each joined with commas into one
            // column.
            String names = ListUtils.joinToString((List) TigerDuckUiUtils.performTransaction(workNames.database, true, false, new WorkIdQuery(workName, (byte) 1)), ",", null, null, null, 62);
            String tagList = ListUtils.joinToString((List) TigerDuckUiUtils.performTransaction(tags.database, true, false, new WorkIdQuery(workName, (byte) 14)), ",", null, null, null, 62);
            String workerClassName = request.workerClassName;
            String state = request.state.name();

            // One row per record: a leading newline, then id, worker class, system id, state,
            // names and tags, separated by tabs.
            TextBuilders.write(TextBuilders.start("\n", workName, "\t ", workerClassName, "\t ").append(systemId).append("\t ").append(state).append("\t "), names, "\t ", tagList, "\t");
        }
    }
}
