/*
 * Value type for a mail mute rule. matches gathers candidate strings from a MailSummary according
 * to field, compares each with the trimmed rule value according to op, and returns true on the
 * first hit. copy builds a changed rule, keeping the old field wherever a mask bit is set. equals,
 * hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

 public final class MailMuteRule {
   public final String id;
   public final Level2 field;
   public final Kind op;
   public final String value;

    public MailMuteRule(final String id, final Level2 field, final Kind op, final String value) {
      super();
      this.id = id;
      this.field = field;
      this.op = op;
      this.value = value;
   }

   /**
    * Each set mask bit keeps that field of rule and ignores the argument: bit 1 id, 2 field, 4 op,
    * 8 value. Example: mask 13 (1 + 4 + 8) keeps id, op and value and takes only the new field.
    */
   public static MailMuteRule copy(final MailMuteRule rule, String id, Level2 field, Kind op, String value, int mask) {
      if ((mask & 1) != 0) {
         id = rule.id;
      }
      if ((mask & 2) != 0) {
         field = rule.field;
      }
      if ((mask & 4) != 0) {
         op = rule.op;
      }
      if ((mask & 8) != 0) {
         value = rule.value;
      }
      return new MailMuteRule(id, field, op, value);

   }

    public final boolean matches(final MailSummary summary) {
        MailAddress from = summary.from;
        String needle = StringOps.trim(this.value).toString();
        // A value that is empty after trimming never matches, so a rule whose value is only spaces
        // always returns false.
        if (needle.length() != 0) {
            // Recipients are the to list followed by cc; they are only read when field has ordinal
            // 1.
            ArrayList recipients = ListUtils.plus(summary.to, summary.cc);
            int fieldOrdinal = this.field.ordinal();
            Kind op = this.op;
            List candidates;
            // Field ordinal 0 reads the sender, 1 the recipients and 2 the subject; any other
            // ordinal reaches PlatformLogger.unreachable and returns false.
            if (fieldOrdinal != 0) {
                if (fieldOrdinal != 1) {
                    if (fieldOrdinal != 2) {
                        PlatformLogger.unreachable();
                        return false;
                    }
                    // The subject is the only candidate; op matters only in the comparison below.
                    candidates = CollectionUtils.singletonList(summary.subject);
                } else {
                    // For recipients, op ordinal 1 collects only addresses, while op 0 also adds
                    // display names and leaves out null parts.
                    int opOrdinal = op.ordinal();
                    if (opOrdinal != 0) {
                        if (opOrdinal != 1) {
                            PlatformLogger.unreachable();
                            return false;
                        }
                        ArrayList addresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recipients, 10));
                        candidates = addresses;
                        int size = recipients.size();
                        int i = 0;
                        while (i < size) {
                            Object o = recipients.get(i);
                            i++;
                            addresses.add(((MailAddress) o).address);
                        }
                    } else {
                        candidates = new ArrayList<>();
                        int size = recipients.size();
                        int i = 0;
                        while (i < size) {
                            String[] parts = new String[2];
                            Object o = recipients.get(i);
                            i++;
                            MailAddress recipient = (MailAddress) o;
                            parts[0] = recipient.name;
                            parts[1] = recipient.address;
                            CollectionsKt.addAll(candidates, ArrayOps.filterNotNull(parts));
                        }
                    }
                }
            } else {
                // The sender is split the same way by op; a null from gives an empty list, so
                // nothing matches.
                int opOrdinal = op.ordinal();
                String address = null;
                if (opOrdinal != 0) {
                    if (opOrdinal != 1) {
                        PlatformLogger.unreachable();
                        return false;
                    }
                    candidates = CollectionUtils.listOfNotNull(from != null ? from.address : address);
                } else {
                    String name;
                    if (from != null) {
                        name = from.name;
                        address = from.address;
                    } else {
                        name = null;
                    }
                    candidates = ArrayOps.filterNotNull(new String[]{name, address});
                }
            }
            if (!candidates.isEmpty()) {
                for (String candidate : (List<String>) candidates) {
                    int opOrdinal = op.ordinal();
                    boolean matched;
                    if (opOrdinal != 0) {
                        if (opOrdinal != 1) {
                            PlatformLogger.unreachable();
                            return false;
                        }
                        matched = StringUtils.equalsText(StringOps.trim(candidate).toString(), needle, true);
                    } else {
                        matched = StringOps.containsText(candidate, needle, true);
                    }
                    if (matched) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MailMuteRule)) {
         return false;
      } else {
         MailMuteRule rule = (MailMuteRule)other;
         if (!this.id.equals(rule.id)) {
            return false;
         } else if (this.field != rule.field) {
            return false;
         } else if (this.op != rule.op) {
            return false;
         } else if (!java.util.Objects.equals(this.value, rule.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the four hashes as ((id * 31 + field) * 31 + op) * 31 + value.
      int result = this.id.hashCode() * 31;
      result = (this.field.hashCode() + result) * 31;
      result = (this.op.hashCode() + result) * 31;
      return this.value.hashCode() + result;
   }

   @Override
   public String toString() {
      return "MailMuteRule(id=" + this.id + ", field=" + this.field + ", op=" + this.op + ", value=" + this.value + ")";
   }
}
