/*
 * Reads an ASN.1 sequence of parameters into fields and writes them back out. The constructor
 * takes three required integers in order, then an optional integer seed, then an optional
 * two-element sequence holding an object identifier and an integer. It rejects any other shape
 * with IllegalArgumentException. toAsn1Primitive writes the fields back in that same order and
 * leaves out the optional ones that are null.
 */
package unnamed;

import java.util.Enumeration;
import androidx.compose.runtime.SlotTable;

public final class DsaParameters extends Asn1Object {
   public final AsnInteger generator;
   /**
    * Null when the input had no trailing hash entry or when that entry turned into a null
    * primitive.
    */
   public final HashAlgorithmId hashAlgorithm;
   public final AsnInteger prime;
   public final AsnInteger seed;
   public final AsnInteger subprime;

   public DsaParameters(SlotTable seq) {
      // Accepts 3 to 5 elements: the three integers plus at most a seed and a hash entry.
      if (seq.size() >= 3 && seq.size() <= 5) {
         Enumeration e = seq.getObjects();
         this.prime = AsnInteger.getInteger(e.nextElement());
         this.subprime = AsnInteger.getInteger(e.nextElement());
         this.generator = AsnInteger.getInteger(e.nextElement());
         // A fourth element must be a ContentProvider, or the cast throws ClassCastException.
         ContentProvider next = e.hasMoreElements() ? (ContentProvider)e.nextElement() : null;
         // If the fourth element is not an AsnInteger, the seed stays null and the same element is
         // read as the hash entry below.
         if (next != null && next instanceof AsnInteger) {
            this.seed = AsnInteger.getInteger(next);
            if (e.hasMoreElements()) {
               next = (ContentProvider)e.nextElement();
            } else {
               next = null;
            }
         } else {
            this.seed = null;
         }

         if (next != null) {
            ConstValue primitive = next.toAsn1Primitive();
            if (primitive != null) {
               SlotTable seqParams = SlotTable.getInstance(primitive);
               this.hashAlgorithm = new HashAlgorithmId();
               // The hash entry must hold exactly two elements, for example an identifier followed
               // by an integer. Any other count throws, reporting the inner size.
               if (seqParams.size() == 2) {
                  this.hashAlgorithm.identifier = ObjectIdentifier.getInstance(seqParams.getObjectAt(0));
                  this.hashAlgorithm.number = AsnInteger.getInteger(seqParams.getObjectAt(1));
               } else {
                  StringBuilder msg = new StringBuilder();
                  msg.append("Bad sequence size: ");
                  msg.append(seqParams.size());
                  throw new IllegalArgumentException(msg.toString());
               }
            } else {
               this.hashAlgorithm = null;
            }
         } else {
            this.hashAlgorithm = null;
         }

         // Rejects elements left over after the optional pair. For example, five elements whose
         // fourth is not an integer leave one unread, and the outer size 5 is reported.
         if (e.hasMoreElements()) {
            StringBuilder msg = new StringBuilder();
            msg.append("Bad sequence size: ");
            msg.append(seq.size());
            throw new IllegalArgumentException(msg.toString());
         }
      } else {
         StringBuilder msg = new StringBuilder();
         msg.append("Bad sequence size: ");
         msg.append(seq.size());
         throw new IllegalArgumentException(msg.toString());
      }
   }

   @Override
   public final ConstValue toAsn1Primitive() {
      // Capacity 5 matches the largest sequence the constructor accepts.
      Header v = new Header(5);
      v.add(this.prime);
      v.add(this.subprime);
      v.add(this.generator);
      AsnInteger seedVal = this.seed;
      if (seedVal != null) {
         v.add(seedVal);
      }

      HashAlgorithmId hashAlogVal = this.hashAlgorithm;
      if (hashAlogVal != null) {
         v.add(hashAlogVal);
      }

      DerSequence sequence = new DerSequence(v, (byte)0);
      sequence.cachedLength = -1;
      return sequence;
   }
}
