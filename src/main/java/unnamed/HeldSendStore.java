package unnamed;

import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import com.google.gson.Gson;
import org.landevia.app.tigerduck.data.model.mail.HeldAttachmentDto;
import org.landevia.app.tigerduck.data.model.mail.HeldSendDto;
import kotlin.jvm.functions.Function0;

/**
 * Stores held outgoing mails, one directory per record holding {@code record.json} and any
 * attachment copies.
 */
public final class HeldSendStore {

    private static final String RECORD_FILE = "record.json";

    public final LinkedHashSet<String> protectedIds = new LinkedHashSet<>();

    public final LinkedHashMap entries = new LinkedHashMap();
    public final File baseDir;
    public final Gson gson;
    public final Function0 idProvider;

    public HeldSendStore(File baseDir) {
        this.baseDir = baseDir;
        this.gson = new Gson();
        this.idProvider = () -> UUID.randomUUID().toString();
    }

    /**
     * Turns a stored record into a {@link Held}. Attachments without a file name or content type
     * are skipped; one that has neither a local copy nor an original message part is dropped and
     * its file name listed.
     */
    public final Held toHeld(String id, HeldSendDto dto) {
        File dir = new File(baseDir, id);
        ArrayList<String> dropped = new ArrayList<>();
        List<HeldAttachmentDto> stored = dto.getAttachments();
        List attachments = CollectionUtils.toList(stored == null ? NoElements.LIST : stored);
        ArrayList<StoredAttachment> result = new ArrayList<>();
        for (Object item : attachments) {
            HeldAttachmentDto attachment = (HeldAttachmentDto) item;
            String fileName = attachment.getFileName();
            StoredAttachment kept = null;
            if (fileName != null) {
                String contentType = attachment.getContentType();
                if (contentType != null) {
                    String name = attachment.getCopy();
                    File copyFile = null;
                    if (name != null) {
                        // A copy name must stay inside the record's directory.
                        if (StringIndexer.contains(name, '/') || name.equals("..") || name.equals(".")) name = null;
                        if (name != null) {
                            copyFile = new File(dir, name);
                            if (!copyFile.isFile()) copyFile = null;
                        }
                    }
                    OriginalRef original = null;
                    if (attachment.getFolder() != null && attachment.getPartId() != null && attachment.getUid() >= 0L) {
                        original = new OriginalPartRef(attachment.getFolder(), attachment.getPartId(), attachment.getUid());
                    }
                    if (copyFile != null || original != null) {
                        String attachmentId = attachment.getId();
                        if (attachmentId == null) {
                            attachmentId = UUID.randomUUID().toString();
                        }
                        kept = new StoredAttachment(attachmentId, fileName, contentType,
                                attachment.getSizeBytes(), copyFile, original);
                    } else {
                        dropped.add(fileName);
                    }
                }
            }
            if (kept != null) result.add(kept);
        }
        String owner = dto.getOwner();
        long sendingSince = dto.getSendingSinceMillis();
        Long sendingSinceMillis = sendingSince > 0L ? Long.valueOf(sendingSince) : null;
        String mode = dto.getMode();
        String sourceFolder = dto.getSourceFolder();
        List<String> to = dto.getTo();
        List<String> cc = dto.getCc();
        List<String> bcc = dto.getBcc();
        String subject = dto.getSubject();
        String body = dto.getBody();
        HeldFields message = new HeldFields(
                mode == null ? "" : mode,
                sourceFolder == null ? "" : sourceFolder,
                dto.getSourceUid(),
                dto.getSourceLoaded(),
                dto.getInReplyTo(),
                dto.getReferences(),
                CollectionUtils.toList(to == null ? NoElements.LIST : to),
                CollectionUtils.toList(cc == null ? NoElements.LIST : cc),
                CollectionUtils.toList(bcc == null ? NoElements.LIST : bcc),
                subject == null ? "" : subject,
                body == null ? "" : body);
        return new Held(id, owner == null ? "" : owner, dto.getSavedAtMillis(), sendingSinceMillis,
                message, result, dropped);
    }

    /** Forgets the id and removes its directory unless a record file is still present. */
    public final synchronized void destroy(String id) {
        protectedIds.remove(id);
        File dir = new File(baseDir, id);
        if (!new File(dir, RECORD_FILE).isFile()) FilesKt.deleteRecursively(dir);
    }

    /** Removes the record file of {@code id}, leaving its directory in place. */
    public final synchronized void deleteRecord(String id) {
        File dir = new File(baseDir, id);
        File file = new File(dir, RECORD_FILE);
        file.delete();
    }

    /**
     * Writes the record to a temporary file first and renames it over {@code record.json},
     * deleting the old file if the first rename fails.
     */
    public final void writeRecord(File dir, HeldSendDto dto) throws IOException {
        File dest = new File(dir, RECORD_FILE);
        File tmp = new File(dir, RECORD_FILE + ".tmp");
        FilesKt.writeText(tmp, gson.toJson(dto), Charsets.UTF_8);
        if (!tmp.renameTo(dest)) {
            dest.delete();
            if (!tmp.renameTo(dest)) {
                throw new IOException("record not written");
            }
        }
    }

    /** Strict decode: accepts only version 1 records with a non-blank owner; anything else is null. */
    public final HeldSendDto readRecord(File dir) {
        File file = new File(dir, RECORD_FILE);
        if (!file.isFile()) return null;
        HeldSendDto dto;
        try {
            dto = gson.fromJson(FilesKt.readText(file, Charsets.UTF_8), HeldSendDto.class);
        } catch (Exception e) {
            return null;
        }
        if (dto == null || dto.getVersion() != 1 || dto.getOwner() == null
                || StringIndexer.isBlank(dto.getOwner())) {
            return null;
        }
        return dto;
    }

    /** The held mail {@code id}, or null when it has no readable record. */
    public final synchronized Held get(String id) {
        HeldSendDto dto = readRecord(new File(baseDir, id));
        return dto == null ? null : toHeld(id, dto);
    }
}
