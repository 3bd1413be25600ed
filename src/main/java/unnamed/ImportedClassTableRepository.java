package unnamed;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.landevia.app.tigerduck.shared.Course;

/**
 * The class tables imported from other people (through share codes). The people of each signed-in
 * owner are kept in one JSON file under files/imported_class_tables/; the in-memory state
 * (people + the id of the person whose table is shown, null for the owner's own table) is a
 * StateFlow of ImportedClassTables. Callers hold {@link #lock} while they switch the shown table.
 */
public final class ImportedClassTableRepository {
    private static final String DIR = "imported_class_tables";
    private static final String DEFAULT_OWNER = "default";
    private static final int FILE_VERSION = 1;
    private static final TypeToken<?> COURSES = TypeToken.getParameterized(List.class, Course.class);

    public final Context context;
    /** The app preferences with the signed-in user; the owner is that user's student id. */
    public final Preferences3 session;
    public final IoContext ioContext;
    public final Object lock = new Object();
    /** The imported tables; {@link #tables} is the same flow. */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new ImportedClassTables());
    public final MutableStateFlow tables = stateFlow;
    /** The student id whose file the state came from (null until first loaded). */
    public String owner;
    /** The key the current people list is stored under (the owner's file name). */
    public String storeKey;
    private boolean loaded;
    private final Gson gson;

    public ImportedClassTableRepository(Context context, Preferences3 session, IoContext ioContext) {
        this.context = context;
        this.session = session;
        this.ioContext = ioContext;
        // Term's course list is a raw List, which Gson would read back as plain maps: read it as Courses.
        this.gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                return type.getType() == List.class ? (TypeAdapter<T>) gson.getAdapter(COURSES) : null;
            }
        }).create();
    }

    /** Loads the file of the signed-in owner once; later calls keep the in-memory state. */
    public final void ensureLoaded() {
        synchronized (lock) {
            if (!loaded) {
                restoreFromFile();
            }
        }
    }

    /** Same as {@link #ensureLoaded()}: makes sure the state reflects the stored file. */
    public final void prepare() {
        ensureLoaded();
    }

    /** Returns the current tables, loading them from the file first if needed. */
    public final ImportedClassTables load() {
        ensureLoaded();
        return (ImportedClassTables) stateFlow.getValue();
    }

    /**
     * Form of {@link #load()} for hand-written coroutine bodies that pass their continuation
     * (typed Object so Kotlin callers may pass it explicitly); completes at once.
     */
    public final Object load(Object completion) {
        return load();
    }

    /** Reads the owner's file again and replaces the in-memory state with it. */
    public final void restoreFromFile() {
        synchronized (lock) {
            if (owner == null) {
                owner = currentStudentId();
                storeKey = owner;
            }
            ImportedClassTables current = (ImportedClassTables) stateFlow.getValue();
            ImportedClassTables stored = read(owner);
            // The shown person survives a reload while that person is still imported.
            String shown = current.shownPersonId != null && indexOf(stored.people, current.shownPersonId) >= 0
                    ? current.shownPersonId : stored.shownPersonId;
            stateFlow.setValue(new ImportedClassTables(stored.people, shown));
            loaded = true;
        }
    }

    /** Switches to the tables of another signed-in student. */
    public final void onOwnerChanged(String studentId) {
        synchronized (lock) {
            if (studentId != null && studentId.equals(owner) && loaded) {
                return;
            }
            owner = studentId;
            storeKey = studentId;
            stateFlow.setValue(read(studentId));
            loaded = true;
        }
    }

    /** Writes the people list under the owner key; true when the file was written. */
    public final boolean saveImportedTables(String ownerKey, List people) {
        String shown = ((ImportedClassTables) stateFlow.getValue()).shownPersonId;
        return write(ownerKey, new ImportedClassTables(people, shown));
    }

    /** Same as {@link #saveImportedTables(String, List)} under a store key. */
    public final boolean save(String key, List people) {
        return saveImportedTables(key, people);
    }

    /** Shows the table of personId when that person is imported, else the owner's own table. */
    public final void selectIfPresent(String personId) {
        synchronized (lock) {
            ImportedClassTables current = (ImportedClassTables) stateFlow.getValue();
            String shown = personId != null && indexOf(current.people, personId) >= 0 ? personId : null;
            setShown(current, shown);
        }
    }

    /** Shows the table of personId (a pending selection that was found imported). */
    public final void updateOwner(String personId) {
        selectIfPresent(personId);
    }

    /** Rotates the shown table: own table, then each imported person in order, then own again. */
    public final void selectNextRotation() {
        synchronized (lock) {
            ImportedClassTables current = (ImportedClassTables) stateFlow.getValue();
            List people = current.people;
            String next;
            if (people.isEmpty()) {
                next = null;
            } else if (current.shownPersonId == null) {
                next = ((ImportedPerson) people.get(0)).id;
            } else {
                int index = indexOf(people, current.shownPersonId);
                next = index >= 0 && index + 1 < people.size() ? ((ImportedPerson) people.get(index + 1)).id : null;
            }
            setShown(current, next);
        }
    }

    /** Removes every imported table of the owner, on disk and in memory. */
    public final void clearImported() {
        synchronized (lock) {
            File file = fileOf(owner);
            if (file.exists() && !file.delete()) {
                write(owner, new ImportedClassTables());
            }
            stateFlow.setValue(new ImportedClassTables());
        }
    }

    private void setShown(ImportedClassTables current, String shown) {
        stateFlow.setValue(new ImportedClassTables(current.people, shown));
        write(owner, new ImportedClassTables(current.people, shown));
    }

    private String currentStudentId() {
        try {
            return session.user.getStudentId();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int indexOf(List people, String personId) {
        for (int i = 0; i < people.size(); i++) {
            if (((ImportedPerson) people.get(i)).id.equals(personId)) {
                return i;
            }
        }
        return -1;
    }

    private File fileOf(String ownerKey) {
        String name = ownerKey == null || ownerKey.isEmpty() ? DEFAULT_OWNER : ownerKey.replaceAll("[^A-Za-z0-9_-]", "_");
        return new File(new File(context.getFilesDir(), DIR), name + ".json");
    }

    private ImportedClassTables read(String ownerKey) {
        File file = fileOf(ownerKey);
        if (!file.exists()) {
            return new ImportedClassTables();
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            JsonObject root = JsonParser.parseString(text).getAsJsonObject();
            // The file of the data model's ImportedClassTablesFileDto: version, owner, people.
            ArrayList people = new ArrayList();
            JsonElement list = root.get("people");
            if (list != null && list.isJsonArray()) {
                for (JsonElement element : list.getAsJsonArray()) {
                    ImportedPerson person = personFrom(element.getAsJsonObject());
                    if (person != null) {
                        people.add(person);
                    }
                }
            }
            JsonElement shown = root.get("shownPersonId");
            return new ImportedClassTables(people, shown == null || shown.isJsonNull() ? null : shown.getAsString());
        } catch (IOException | RuntimeException e) {
            // An unreadable file counts as no imported tables.
            return new ImportedClassTables();
        }
    }

    /** One person in the file layout of ImportedPersonDto (times as epoch milliseconds). */
    private JsonObject personJson(ImportedPerson person) {
        JsonObject json = new JsonObject();
        json.addProperty("id", person.id);
        json.addProperty("studentId", person.studentId);
        json.addProperty("nickname", person.nickname);
        json.addProperty("importedAtMillis", person.importedAt == null ? 0L : person.importedAt.toEpochMilli());
        json.addProperty("sharedAtMillis", person.sharedAt == null ? null : person.sharedAt.toEpochMilli());
        json.add("terms", person.terms == null ? new JsonArray() : gson.toJsonTree(person.terms));
        json.add("placement", person.placement == null ? null : gson.toJsonTree(person.placement));
        return json;
    }

    /** Reads one person; an entry without id or nickname is skipped. */
    private ImportedPerson personFrom(JsonObject json) {
        String id = stringOf(json.get("id"));
        String nickname = stringOf(json.get("nickname"));
        if (id == null || nickname == null) {
            return null;
        }
        JsonElement importedAt = json.get("importedAtMillis");
        JsonElement sharedAt = json.get("sharedAtMillis");
        JsonElement terms = json.get("terms");
        JsonElement placement = json.get("placement");
        List termList = terms == null || terms.isJsonNull() ? null
                : gson.fromJson(terms, new TypeToken<List<Term>>() {}.getType());
        return new ImportedPerson(id, stringOf(json.get("studentId")), nickname,
                Instant.ofEpochMilli(importedAt == null || importedAt.isJsonNull() ? 0L : importedAt.getAsLong()),
                sharedAt == null || sharedAt.isJsonNull() ? null : Instant.ofEpochMilli(sharedAt.getAsLong()),
                termList == null ? new ArrayList() : termList,
                placement == null || placement.isJsonNull() ? ReminderSetting.ROTATION : gson.fromJson(placement, ReminderSetting.class));
    }

    private static String stringOf(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private boolean write(String ownerKey, ImportedClassTables value) {
        File file = fileOf(ownerKey);
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        JsonObject root = new JsonObject();
        root.addProperty("version", FILE_VERSION);
        root.addProperty("owner", ownerKey);
        JsonArray people = new JsonArray();
        for (Object person : value.people) {
            people.add(personJson((ImportedPerson) person));
        }
        root.add("people", people);
        root.addProperty("shownPersonId", value.shownPersonId);
        File tmp = new File(dir, file.getName() + ".tmp");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            gson.toJson(root, out);
        } catch (IOException e) {
            tmp.delete();
            return false;
        }
        return tmp.renameTo(file) || (file.delete() && tmp.renameTo(file));
    }
}
