/*
 * Decides whether a mail is muted by three checks in order: the quiet-hours window in quietHours,
 * the preset filters in presets, then the custom rules in rules. The first check that holds
 * returns true, and the later checks are skipped. The fields are final, and copy builds a changed
 * instance. equals, hashCode and toString all cover the same three fields.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class MailMuteSettings {
   public final RequestCopier quietHours;
   public final Set presets;
   public final List rules;

   public MailMuteSettings(RequestCopier quietHours, Set presets, List rules) {
      this.quietHours = quietHours;
      this.presets = presets;
      this.rules = rules;
   }

   // Each set bit in mask takes that value from source instead of the argument.
   public static MailMuteSettings copy(MailMuteSettings source, RequestCopier quietHours, LinkedHashSet presets, ArrayList rules, int mask) {
      RequestCopier newQuietHours = quietHours;
      if ((mask & 1) != 0) {
         newQuietHours = source.quietHours;
      }

      Set newPresets = presets;
      if ((mask & 2) != 0) {
         newPresets = source.presets;
      }

      List newRules = rules;
      if ((mask & 4) != 0) {
         newRules = source.rules;
      }

      // Each chosen value must be non-null, because getClass throws NullPointerException on null;
      // this includes a null argument whose mask bit was clear.
      source.getClass();
      newQuietHours.getClass();
      newPresets.getClass();
      newRules.getClass();
      return new MailMuteSettings(newQuietHours, newPresets, newRules);
   }

   /**
    * Returns true if now falls in quiet hours, or if the mail matches an enabled preset or any
    * custom rule.
    */
   public final boolean isMutedAt(MailSummary mail, Instant now) {
      RequestCopier hours = this.quietHours;
      Set days = hours.days;
      int end = hours.endMinute;
      int start = hours.startMinute;
      boolean inQuietHours;
      // Quiet hours that are disabled, or a zero-length window where start equals end, never mute.
      if (hours.enabled && start != end) {
         ZonedDateTime time = now.atZone(PeriodTimesHolder.zone);
         // These are minutes since midnight in the zone held by PeriodTimesHolder, from 0 to 1439;
         // for example, 21:45 gives 21*60+45 = 1305.
         int minuteOfDay = time.getHour() * 60 + time.getMinute();
         DayOfWeek day = time.getDayOfWeek();
         // Same-day window with an exclusive end: start 540 and end 1020 mute from 09:00 up to
         // 16:59 on the listed days.
         if (start < end) {
            if (days.contains(day) && start <= minuteOfDay && minuteOfDay < end) {
               inQuietHours = true;
            } else {
               inQuietHours = false;
            }
         } else if (minuteOfDay >= start) {
            inQuietHours = days.contains(day);
         } else if (minuteOfDay < end && days.contains(day.minus(1L))) {
            // Quiet hours past midnight belong to the day on which they started.
            inQuietHours = true;
         } else {
            inQuietHours = false;
         }
      } else {
         inQuietHours = false;
      }

      if (inQuietHours) {
         return true;
      } else {
         Iterable presetList = (Iterable)this.presets;
         // An empty preset collection goes straight to the custom rules.
         if (!(presetList instanceof Collection) || !((Collection)presetList).isEmpty()) {
            Iterator presetIterator = presetList.iterator();

            while(presetIterator.hasNext()) {
               MailFilterPreset preset = (MailFilterPreset)presetIterator.next();
               preset.getClass();
               // Ordinal 0 needs FIRST_RULE alone. Ordinal 1 needs SECOND_RULE plus at least one
               // of SECOND_EXTRA_RULES. Any other ordinal goes to noWhenBranchMatched, and the
               // method returns false without reaching the custom rules.
               int ordinal = preset.ordinal();
               boolean presetMatches;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     PlatformLogger.noWhenBranchMatched();
                     return false;
                  }

                  presetMatches = false;
                  if (MailFilterPreset.SECOND_RULE.matches(mail)) {
                     ArrayList extraRules = MailFilterPreset.SECOND_EXTRA_RULES;
                     if (extraRules == null || !extraRules.isEmpty()) {
                        Iterator extraIterator = extraRules.iterator();

                        while(extraIterator.hasNext()) {
                           if (((MailMuteRule)extraIterator.next()).matches(mail)) {
                              presetMatches = true;
                              break;
                           }
                        }
                     }
                  }
               } else {
                  presetMatches = MailFilterPreset.FIRST_RULE.matches(mail);
               }

               if (presetMatches) {
                  return true;
               }
            }
         }

         Iterable ruleList = (Iterable)this.rules;
         if (!(ruleList instanceof Collection) || !((Collection)ruleList).isEmpty()) {
            Iterator ruleIterator = ruleList.iterator();

            while(true) {
               if (ruleIterator.hasNext()) {
                  // A single matching rule mutes the mail; list order only changes how soon the
                  // loop stops.
                  if (((MailMuteRule)ruleIterator.next()).matches(mail)) {
                     return true;
                  }
                  continue;
               }

               return false;
            }
         }

         return false;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MailMuteSettings)) {
         return false;
      } else {
         MailMuteSettings that = (MailMuteSettings)other;
         if (!java.util.Objects.equals(this.quietHours, that.quietHours)) {
            return false;
         } else if (!java.util.Objects.equals(this.presets, that.presets)) {
            return false;
         } else {
            return java.util.Objects.equals(this.rules, that.rules);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the same three fields that equals compares.
      return this.rules.hashCode() + FloatHasher.combineHash(this.presets, this.quietHours.hashCode() * 31, 31);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("MailMuteSettings(quietHours=");
      builder.append(this.quietHours);
      builder.append(", presets=");
      builder.append(this.presets);
      builder.append(", rules=");
      return HashMix.appendAndClose(builder, this.rules, ")");
   }
}
