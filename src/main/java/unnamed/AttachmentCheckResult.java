package unnamed;

/**
 * What checking a mail's attachments before sending finds. RiskyAttachments is the finding that
 * names the files a recipient's mail system may refuse or flag.
 */
public interface AttachmentCheckResult {
}
