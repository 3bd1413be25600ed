/*
 * Computes and verifies MACs over the keys held in a PrimitiveGroup. compute uses the primary key
 * and prepends its identifier to the tag. verify splits a 5-byte prefix from the tag and tries
 * each key listed under that prefix; it then tries the keys listed under the empty prefix against
 * the whole tag. For keys with the LEGACY output prefix type, MacConstants.LEGACY_SUFFIX is
 * appended to the data first. Every constructor path sets both monitors to the no-op logger.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class MultiKeyMac implements MacPrimitive {
   public final PrimitiveGroup primitiveSet;
   public final xv4 computeMonitor;
   public final xv4 verifyMonitor;

   public MultiKeyMac(PrimitiveGroup primitiveSet) {
      xv4 noOpLogger = MonitoringSupport.NO_OP_LOGGER;
      this.primitiveSet = primitiveSet;
      if (!((AnnotationSet)primitiveSet.annotations).entries.isEmpty()) {
         MonitoringFactory current = (MonitoringFactory)MonitoringRegistry.GLOBAL.factoryRef.get();
         MonitoringFactory factory = current == null ? MonitoringRegistry.DEFAULT_FACTORY : current;
         MonitoringSupport.keysetInfo(primitiveSet);
         factory.getClass();
         this.computeMonitor = noOpLogger;
         this.verifyMonitor = noOpLogger;
         return;
      }

      this.computeMonitor = noOpLogger;
      this.verifyMonitor = noOpLogger;
   }

   public void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
      // Tags of 5 bytes or fewer fail at once with "tag too short"; e.g. a 37-byte tag splits into
      // a 5-byte prefix and a 32-byte remainder.
      if (tag.length > 5) {
         byte[] prefix = Arrays.copyOf(tag, 5);
         byte[] tagWithoutPrefix = Arrays.copyOfRange(tag, 5, tag.length);

         for (KeyEntry entry : (List<KeyEntry>)this.primitiveSet.entriesFor(prefix)) {
            // Only the part after the prefix is checked, against data with the suffix added for
            // LEGACY keys.
            byte[] input = entry.outputPrefixType.equals(x07.LEGACY) ? ByteUtils.concat(data, MacConstants.LEGACY_SUFFIX) : data;

            try {
               ((MacPrimitive)entry.primitive).verify(tagWithoutPrefix, input);
               this.verifyMonitor.getClass();
               return;
            } catch (GeneralSecurityException e) {
               // A failing key is logged and the next one tried; the first success returns.
               MacConstants.LOGGER.info("tag prefix matches a key, but cannot verify: " + e);
            }
         }

         // Keys under the empty prefix see the full tag and the unmodified data; this loop runs
         // only when no prefixed key verified.
         for (KeyEntry entry : (List<KeyEntry>)this.primitiveSet.entriesFor(TigerDuckUiUtils.emptyBytes)) {
            try {
               ((MacPrimitive)entry.primitive).verify(tag, data);
               this.verifyMonitor.getClass();
               return;
            } catch (GeneralSecurityException e) {
               // try the next raw key
            }
         }

         this.verifyMonitor.getClass();
         // Reached only when every candidate key failed.
         SecurityErrors.fail("invalid MAC");
         return;
      }

      this.verifyMonitor.getClass();
      SecurityErrors.fail("tag too short");
   }

   public byte[] compute(byte[] data) throws GeneralSecurityException {
      KeyEntry entry = (KeyEntry)this.primitiveSet.primary;
      byte[] result;
      if (entry.outputPrefixType.equals(x07.LEGACY)) {
         result = ByteUtils.concat(data, MacConstants.LEGACY_SUFFIX);
      } else {
         result = data;
      }

      try {
         // The output is a copy of the identifier followed by the primitive's tag, so verify can
         // find the key from the leading bytes.
         result = ByteUtils.concat(Arrays.copyOf(entry.identifier, entry.identifier.length), ((MacPrimitive)entry.primitive).compute(result));
         int keyId = entry.keyId;
      } catch (GeneralSecurityException e) {
         this.computeMonitor.getClass();
         throw e;
      }

      this.computeMonitor.getClass();
      return result;
   }
}
