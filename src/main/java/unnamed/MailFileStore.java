package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Files of cached INBOX messages (bodies fetched for notifications and offline reading), one file
 * per UID under {@code directory}, kept for one UIDVALIDITY at a time.
 */
public final class MailFileStore {
    public final File directory;
    /** Names of the cached message files ("UIDVALIDITY-UID"). */
    public final Set entries = new LinkedHashSet();

    public MailFileStore(File directory) {
        directory.getClass();
        this.directory = directory;
    }

    public final File directory() {
        return directory;
    }

    /**
     * Writes one message body. Nothing is written, and false comes back, once the sign-in that
     * fetched it is no longer current or the file cannot be written.
     */
    public final synchronized boolean saveMessage(long uid, long uidValidity, MailBody body, Function0 stillCurrent) {
        if (!(Boolean) stillCurrent.invoke()) {
            return false;
        }
        File dir = new File(directory, "inbox");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        // Files of another UIDVALIDITY belong to a mailbox that no longer exists.
        String prefix = uidValidity + "-";
        File[] old = dir.listFiles();
        if (old != null) {
            for (File f : old) {
                if (!f.getName().startsWith(prefix)) {
                    f.delete();
                    entries.remove(f.getName());
                }
            }
        }
        String name = prefix + uid;
        File tmp = new File(dir, name + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            writeNullable(out, body.html);
            writeNullable(out, body.plain);
        } catch (IOException e) {
            tmp.delete();
            return false;
        }
        File target = new File(dir, name);
        if (!tmp.renameTo(target)) {
            tmp.delete();
            return false;
        }
        entries.add(name);
        return true;
    }

    /** Reads every cached message back, keyed by file name ("UIDVALIDITY-UID"). */
    public final synchronized Map load() {
        Map result = new LinkedHashMap();
        File[] files = new File(directory, "inbox").listFiles();
        if (files == null) {
            return result;
        }
        List<File> sorted = new ArrayList<>();
        Collections.addAll(sorted, files);
        sorted.sort((a, b) -> a.getName().compareTo(b.getName()));
        for (File f : sorted) {
            if (f.getName().endsWith(".tmp")) {
                continue;
            }
            try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
                String html = readNullable(in);
                String plain = readNullable(in);
                result.put(f.getName(), new MailBody(html, plain, new ArrayList(), new LinkedHashMap()));
                entries.add(f.getName());
            } catch (IOException e) {
                f.delete();
            }
        }
        return result;
    }

    /** Bytes taken by every file under the store's directory. */
    public final synchronized long storageUsage() {
        return sizeOf(directory);
    }

    /** Deletes the cached INBOX messages. */
    public final synchronized void clearInbox() {
        deleteTree(new File(directory, "inbox"));
        entries.clear();
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long total = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    private static void writeNullable(DataOutputStream out, String value) throws IOException {
        out.writeBoolean(value != null);
        if (value != null) {
            byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            out.writeInt(bytes.length);
            out.write(bytes);
        }
    }

    private static String readNullable(DataInputStream in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
