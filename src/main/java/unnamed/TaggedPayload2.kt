/*
 * Wraps a one-byte tag and an untyped payload, and each method casts payload to the one type it
 * needs, so the constructor that picked the tag decides which methods can work on an instance. The
 * methods cover unrelated jobs: Reed-Solomon error correction over a GaloisField, sampling,
 * transforms, rounding and packing of 256-coefficient polynomials, pairing pointer events with
 * their last state, subscription promotion around a nested snapshot, connection planning, per-host
 * cookie lists, profile-installer results and image-reader delegation. Polynomial data is nested:
 * tag 12 holds rows of tag-10 instances, tag 10 holds SlotHolder arrays whose first is an IntArray
 * of 256 entries, tag 11 holds tag-9 children and tag 9 holds a ShortArray of 256. The polynomial
 * methods change these arrays in place, so each result depends on the calls made before it.
 */
package unnamed

import android.graphics.Region
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.zxing.common.reedsolomon.ReedSolomonException
import okhttp3.internal.ech.EchUntrustedException
import org.jsoup.helper.ValidationException
import org.landevia.app.tigerduck.shared.account.SignIn
import org.landevia.app.tigerduck.shared.account.SignInBound
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Optional
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.regex.Matcher

/**
 * The tag and the payload are set together by the constructors. Payload is a var only so that
 * runAndWatch can swap a single-channel manager for a multi-channel one.
 */
class TaggedPayload2 private constructor(@JvmField val `tag`: Byte, @JvmField var `payload`: Any?) : ImageSource, SubscriptionRegistry,
    TypeDecoder, OptionalLookup, ConstraintChecker, AccountApi, FeedbackListener, ObservableSink, UiStateProvider {

    /**
     * Tag 9 gets the 256-entry ShortArray that reduce, samplePolyEta2 and samplePolyEta3 write to.
     * Tag 20 gets a SignInBound over an empty map, tag 23 an empty Region for setRegion, and any
     * other tag an empty LongKeyMap of the kind processEvents keeps pointer state in.
     */
    constructor(byte: Byte) : this(byte, when (byte.toInt()) {
        9 -> ShortArray(256)
        20 -> SignInBound(emptyMap<Any?, Any?>())
        23 -> Region()
        else -> LongKeyMap(null)
    })

    /**
     * Tag 11 holds i tag-9 children; the else branch of transform and toBytes walk this layout,
     * one ShortArray per child.
     */
    constructor(i: Int) : this(11.toByte(), Array(i) { TaggedPayload2(9.toByte()) })

    /**
     * Tag 12 is a matrix of k rows, each a tag-10 instance with l polynomials. expandSamples fills
     * it and multiplyAccumulate reads it.
     */
    constructor(yj: DilithiumParams) : this(12.toByte(), Array(yj.k.toInt()) { TaggedPayload2(yj, yj.l.toInt()) })

    /**
     * Tag 10 is a vector of i SlotHolder polynomials built from the same parameters, the layout
     * read by the IntArray-based methods.
     */
    constructor(yj: DilithiumParams, i: Int) : this(10.toByte(), Array(i) { SlotHolder(yj) })

    /**
     * Stores any payload under a tag the caller picks; getProfileStoreInstance uses it with tag
     * 14.
     */
    constructor(o1: Any?, byte: Byte) : this(byte, o1)

    /**
     * Tag 26 holds a ShakeDigest that has already absorbed the first 32 bytes of bs followed by
     * the byte b.
     */
    constructor(bs: ByteArray, b: Byte) : this(26.toByte(), ShakeDigest(256, 0).also {
        it.update(bs, 0, 32)
        it.updateByte(b)
    })

    /**
     * Picks ModernViewCompat on API level 30 and above and LegacyViewCompat below it; the modern
     * wrapper also gets its view field set.
     */
    constructor(view: View) : this(29.toByte(), if (Build.VERSION.SDK_INT >= 30) {
        ModernViewCompat(view).also { it.view = view }
    } else {
        LegacyViewCompat(view)
    })

    /**
     * Tag 25 starts an atomic state in PENDING. awaitCreation moves it to CREATING, and
     * markCreated sets it to CREATED.
     */
    constructor(sn: Arrangement) : this(25.toByte(), ControlLauncher.newAtomic(CreationState.PENDING))

    /**
     * Arrays.copyOf makes a copy first, so later writes to the caller's array do not reach the
     * payload; null gives an empty GrowableLongArray.
     */
    constructor(ls: LongArray?) : this(28.toByte(), if (ls != null) {
        val ls1 = Arrays.copyOf(ls, ls.size)
        GrowableLongArray(ls1.size).also { it.insertAll(it.size, ls1) }
    } else {
        GrowableLongArray()
    })

    /**
     * Sets only the tag and leaves payload null until something assigns it.
     */
    constructor(byte: Byte, z: Boolean) : this(byte, null)

    /**
     * Tag 15 keeps only the UUID q as payload.
     */
    constructor(q: UUID, i: Int, bs: ByteArray, uuids: Array<UUID>) : this(15.toByte(), q)

    // Reed-Solomon decoding: corrects the received words in place and returns the number of corrected errors
    @Throws(ReedSolomonException::class)
    fun correctErrors(iss: IntArray, i: Int): Int {
        // The received words are coefficients with the highest power first, and the field supplies
        // the exp and log tables, inverse and multiply.
        val q = payload as GaloisField
        // Empty input skips everything and reaches ArgumentErrors.raise at the end.
        if (iss.size != 0) {
            val length = iss.size
            val is1: IntArray
            // Leading zeros are stripped only from the copy used for syndromes, e.g. [0,0,5,7]
            // becomes [5,7] and all zeros become [0]. Indices in iss keep their full length, so
            // error positions still map back to the caller's array.
            if (length > 1 && iss[0] == 0) {
                var i1 = 1
                while (i1 < length && iss[i1] == 0) {
                    i1++
                }
                if (i1 == length) {
                    is1 = intArrayOf(0)
                } else {
                    val i2 = length - i1
                    is1 = IntArray(i2)
                    System.arraycopy(iss, i1, is1, 0, i2)
                }
            } else {
                is1 = iss
            }
            // i is the number of syndromes, one per check word, and it also bounds how many errors
            // can be found.
            val is2 = IntArray(i)
            var noErrors = true
            for (j in 0 until i) {
                // Syndrome j evaluates the received polynomial at the field element expTable[j],
                // or expTable[j+1] when the field is base one.
                val l = (if (q.baseOne) 1 else 0) + j
                val c = q.expTable[l]
                val c1: Int
                // At 0 the value is the constant term, the last word. At 1 it is the XOR of all
                // words. Otherwise Horner's rule is used, starting from the highest coefficient.
                if (c == 0) {
                    c1 = is1[is1.size - 1]
                } else if (c == 1) {
                    var sum = 0
                    for (coefficient in is1) sum = sum xor coefficient
                    c1 = sum
                } else {
                    var result = is1[0]
                    for (i8 in 1 until is1.size) {
                        result = q.multiply(c, result) xor is1[i8]
                    }
                    c1 = result
                }
                // Syndromes are stored in reverse, so the first one ends up as the constant term
                // of the syndrome polynomial.
                is2[i - 1 - j] = c1
                if (c1 != 0) noErrors = false
            }
            // All syndromes being zero means no detectable error, and iss is returned untouched.
            if (noErrors) {
                return 0
            }
            // Runs the extended Euclidean algorithm on x^i and the syndrome polynomial until the
            // remainder's degree falls below i/2. o1 and o2 are the previous and current
            // remainders, and o3 and d are the matching multipliers.
            var o1 = GfPolynomial(q, is2)
            var o2 = q.buildMonomial(i, 1)
            val zero = q.zero
            if (o2.degree() >= o1.degree()) {
                val swap = o2
                o2 = o1
                o1 = swap
            }
            var d = q.one
            var o3 = zero
            // For example, with i = 10 the loop runs while the remainder has degree 5 or more.
            while (o2.degree() shl 1 >= i) {
                if (o2.isZero()) throw ReedSolomonException("r_{i-1} was zero")
                val b = q.inverse(o2.getCoefficient(o2.degree()))
                var o4 = zero
                // Long division: o4 builds the quotient term by term while o1 is reduced below the
                // degree of o2.
                while (o1.degree() >= o2.degree() && !o1.isZero()) {
                    val i2 = o1.degree() - o2.degree()
                    val c1 = q.multiply(o1.getCoefficient(o1.degree()), b)
                    o4 = o4.addOrSubtract(q.buildMonomial(i2, c1))
                    o1 = o1.addOrSubtract(o2.multiplyByMonomial(i2, c1))
                }
                // Adding and subtracting are the same operation in a field of characteristic two,
                // so this gives quotient times d minus o3.
                val o5 = o4.times(d).addOrSubtract(o3)
                if (o1.degree() >= o2.degree()) {
                    throw IllegalStateException("Division algorithm failed to reduce polynomial? r: " + o1
                            + ", rLast: " + o2)
                }
                val o6 = o1
                o1 = o2
                o2 = o6
                o3 = d
                d = o5
            }
            // Scaling both polynomials by the inverse of the locator's constant term makes that
            // term 1, leaving aTilde as the error locator and bTilde as the error evaluator.
            val c1 = d.getCoefficient(0)
            if (c1 == 0) throw ReedSolomonException("sigmaTilde(0) was zero")
            val b = q.inverse(c1)
            val aTilde = d.scale(b)
            val bTilde = o2.scale(b)
            val d1 = aTilde.degree()
            val errorLocations2: IntArray
            // A degree-one locator has its single root read straight from a coefficient, with no
            // search.
            if (d1 == 1) {
                errorLocations2 = intArrayOf(aTilde.getCoefficient(1))
            } else {
                errorLocations2 = IntArray(d1)
                var i2 = 0
                var i4 = 1
                // Tries every nonzero field element as a root and records the inverse of each root
                // as an error location. Finding fewer roots than the degree means more errors than
                // the code can fix.
                while (i4 < q.size && i2 < d1) {
                    if (aTilde.evaluateAt(i4) == 0) {
                        errorLocations2[i2] = q.inverse(i4)
                        i2++
                    }
                    i4++
                }
                if (i2 != d1) throw ReedSolomonException("Error locator degree does not match number of roots")
            }
            val o4 = errorLocations2.size
            val magnitudes = IntArray(o4)
            // Forney's method: each magnitude is the evaluator at the inverse location, divided by
            // the product of (1 minus the other locations times it).
            for (i2 in 0 until o4) {
                val i11 = q.inverse(errorLocations2[i2])
                var i13 = 1
                for (i4 in 0 until o4) {
                    if (i2 != i4) {
                        val i15 = q.multiply(errorLocations2[i4], i11)
                        // In these fields 1 - x equals x XOR 1. The expression sets the low bit
                        // when it is clear and clears it when it is set, which is that XOR.
                        i13 = q.multiply(i13, if ((i15 and 1) == 0) i15 or 1 else i15 and 1.inv())
                    }
                }
                val i17 = q.multiply(bTilde.evaluateAt(i11), q.inverse(i13))
                magnitudes[i2] = i17
                // A base-one field multiplies each magnitude once more by the inverse location.
                if (q.baseOne) magnitudes[i2] = q.multiply(i17, i11)
            }
            var k = 0
            while (k < errorLocations2.size) {
                val last = iss.size - 1
                val location = errorLocations2[k]
                if (location == 0) {
                    ArgumentErrors.raise()
                    return 0
                }
                // The log of a location counts from the end of the array: with 10 words, log 2
                // points to index 7. An index below zero means the location lies before the first
                // word.
                val j = last - q.logTable[location]
                if (j < 0) throw ReedSolomonException("Bad error location")
                iss[j] = iss[j] xor magnitudes[k]
                k++
            }
            // Returns how many words were corrected, after each has been XORed with its magnitude.
            return errorLocations2.size
        }
        ArgumentErrors.raise()
        return 0
    }

    // Fills every matrix entry from the seed by rejection sampling on the first digest's output
    fun expandSamples(bs: ByteArray) {
        // Rows come from the tag-12 matrix and columns from each row's SlotHolder array.
        val q = payload as Array<TaggedPayload2>
        for (i in q.indices) {
            val pp = q[i]
            // The two-byte nonce is row*256 + column. Row 2, column 3 gives 515, which is absorbed
            // after the seed as bytes 3 then 2.
            val i1 = i shl 8
            val q1 = pp.payload as Array<SlotHolder>
            for (i2 in q1.indices) {
                val v = q1[i2]
                val s = (i1 + i2).toShort()
                val q2 = (v.third as DigestPair).first as ShakeDigest
                val bs1 = ByteArray(842)
                // Resetting to the digest's own bit length before each polynomial starts every
                // squeeze from the seed and that polynomial's nonce alone.
                q2.reset(q2.bitLength)
                val bs2 = byteArrayOf(s.toByte(), (s.toInt() shr 8).toByte())
                q2.update(bs, 0, bs.size)
                q2.update(bs2, 0, 2)
                // Five 168-byte blocks are squeezed up front. rejectUniform returns how many
                // coefficients it accepted, and more blocks are drawn until all 256 are set.
                var i3 = 840
                q2.doOutput(bs1, 0, 840)
                var i4 = SlotHolder.rejectUniform(v, 0, 256, bs1, 840)
                while (i4 < 256) {
                    // Keep the incomplete trailing bytes in front of the next squeezed block
                    val i5 = i3 % 3
                    for (i6 in 0 until i5) {
                        bs1[i6] = bs1[i3 - i5 + i6]
                    }
                    // 840 and 168 are both multiples of 3, so i5 is 0 on every pass and each later
                    // block starts at index 0. The 842-byte buffer leaves room for up to two
                    // carried bytes.
                    q2.doOutput(bs1, i5, 168)
                    i3 = 168 + i5
                    i4 += SlotHolder.rejectUniform(v, i4, 256 - i4, bs1, i3)
                }
            }
        }
    }

    fun matchNext(): Boolean {
        // Tag 17 runs the compiled engine on MatchState; any other tag hands the work to a
        // java.util.regex Matcher.
        when (tag.toInt()) {
            17 -> try {
                val q = payload as MatchState
                val b = q.groups as IntArray
                val d = q.hasMatch
                var z = false
                val i: Int
                if (d) {
                    // The search resumes at the end of the last match. After an empty match such
                    // as [4,4] it starts at 5, so the same empty spot is not matched again.
                    val i1 = b[1]
                    i = if (b[0] == i1) i1 + 1 else i1
                } else {
                    i = 0
                }
                // On success the engine writes the group bounds into b, and the next call reads
                // them.
                if (!(q.pattern as CompiledPattern).engine.match(q.input as MatchInput, i, q.inputLength, b, 1)) {
                    q.hasMatch = false
                } else {
                    q.hasMatch = true
                    q.hasGroups = false
                    z = true
                }
                return z
            } catch (e: OutOfMemoryError) {
                throw ValidationException("Pattern complexity error")
            } catch (e: StackOverflowError) {
                throw ValidationException("Pattern complexity error")
            }

            else -> return (payload as Matcher).find()
        }
    }

    /**
     * Absorbs bytes 32 to 63 of bs plus b and squeezes 128 bytes, 4 bits per coefficient across
     * all 256 entries of the tag-9 ShortArray.
     */
    fun samplePolyEta2(y: ShakeDigest, bs: ByteArray, b: Byte) {
        val bs1 = ByteArray(128)
        y.update(bs, 32, 32)
        y.updateByte(b)
        y.doFinal(bs1, 0, 128)

        for (i in 0 until 32) {
            var z: Int = LittleEndian.readInt(bs1, i shl 2)
            // Each 2-bit field becomes the count of its set bits, and each coefficient is one
            // field minus the next, in -2..2. For example, nibble 1101 gives 1 - 2 = -1.
            z = (z and 0x55555555) + ((z ushr 1) and 0x55555555)
            for (j in 0 until 8) {
                val i2 = (i shl 3) + j
                val i3: Int = j shl 2
                (payload as ShortArray)[i2] = (((z ushr i3) and 3) - ((z ushr (i3 + 2)) and 3)).toShort()
            }
        }
    }

    /**
     * Same seed layout as samplePolyEta2, but 192 bytes are squeezed and each 3 bytes yield 4
     * coefficients.
     */
    fun samplePolyEta3(y: ShakeDigest, bs: ByteArray, b: Byte) {
        val bs1 = ByteArray(192)
        y.update(bs, 32, 32)
        y.updateByte(b)
        y.doFinal(bs1, 0, 192)

        for (i in 0 until 64) {
            val z: Int = (bs1[i * 3].toInt() and 0xff) or ((bs1[i * 3 + 1].toInt() and 0xff) shl 8) or ((bs1[i * 3 + 2].toInt() and 0xff) shl 16)
            // Each 3-bit field becomes its bit count, 0 to 3, so coefficients range over -3..3.
            // For example, six bits 000111 give 3 - 0 = 3.
            val j = (z and 0x249249) + ((z ushr 1) and 0x249249) + ((z ushr 2) and 0x249249)
            for (k in 0 until 4) {
                val i2 = (i shl 2) + k
                val i3 = k * 6
                (payload as ShortArray)[i2] = (((j ushr i3) and 7) - ((j ushr (i3 + 3)) and 7)).toShort()
            }
        }
    }

    fun getPackedSize(): Long {
        val q = payload as Magnifier
        // Width goes in the high 32 bits and height in the low ones, so 100x50 packs to (100 shl
        // 32) or 50.
        return (q.width.toLong() shl 32) or (q.height.toLong() and 0xffffffffL)
    }

    /**
     * Gentleman-Sande butterflies with lengths 1 up to 128, run on each tag-10 polynomial,
     * followed by a scaling pass over all 256 coefficients.
     */
    fun inverseTransform() {
        val q = payload as Array<SlotHolder>
        for (i in q.indices) {
            val q1 = q[i].first as IntArray
            // The zeta index counts down from 255 across 128+64+...+1 = 255 groups, the reverse of
            // the order in transform's tag-10 branch, and each zeta is negated.
            var i1 = 256
            var i2 = 1
            while (i2 < 256) {
                var i4 = 0
                while (i4 < 256) {
                    i1--
                    val i5 = DilithiumTables.ZETAS[i1] * -1
                    var i3 = i4
                    while (i3 < i4 + i2) {
                        val i6 = q1[i3]
                        val i7 = i3 + i2
                        // The sum stays unreduced, while the difference is multiplied by the zeta
                        // through Montgomery reduction.
                        q1[i3] = q1[i7] + i6
                        q1[i7] = i6 - q1[i7]
                        q1[i7] = CommonUtils.montgomeryReduce(i5.toLong() * q1[i7])
                        i3++
                    }
                    i4 = i3 + i2
                }
                i2 = i2 shl 1
            }
            for (j in 0 until 256) {
                q1[j] = CommonUtils.montgomeryReduce(q1[j] * 41978L)
            }
        }
    }

    /**
     * For each row i of this tag-12 matrix, pp's polynomial i becomes the dot product of that row
     * with the l polynomials of pp1. The first product assigns and the rest add.
     */
    fun multiplyAccumulate(pp: TaggedPayload2, pp1: TaggedPayload2) {
        val q = pp1.payload as Array<SlotHolder>
        val q1 = payload as Array<TaggedPayload2>
        for (i in q1.indices) {
            val v = (pp.payload as Array<SlotHolder>)[i]
            val pp2 = q1[i]
            val q2 = v.first as IntArray
            val d = (v.second as DilithiumParams).l
            val q3 = (pp2.payload as Array<SlotHolder>)[0].first as IntArray
            val q4 = q[0].first as IntArray
            for (i1 in 0 until 256) {
                // Pointwise products equal polynomial products only for operands already passed
                // through transform, and the running sums are not reduced here.
                q2[i1] = CommonUtils.montgomeryReduce(q3[i1].toLong() * q4[i1])
            }
            for (i1 in 1 until d) {
                val q5 = (pp2.payload as Array<SlotHolder>)[i1].first as IntArray
                val q6 = q[i1].first as IntArray
                for (i2 in 0 until 256) {
                    val i3 = q2[i2]
                    q2[i2] = CommonUtils.montgomeryReduce(q5[i2].toLong() * q6[i2]) + i3
                }
            }
        }
    }

    fun transform() {
        when (tag.toInt()) {
            // Cooley-Tukey butterflies with lengths 128 down to 1, using zetas 1..255 in order,
            // with no reduction afterward.
            10 -> {
                val q = payload as Array<SlotHolder>
                for (i in q.indices) {
                    val q1 = q[i].first as IntArray
                    var i1 = 0
                    var i2 = 128
                    while (i2 > 0) {
                        var i4 = 0
                        while (i4 < 256) {
                            i1++
                            val i5 = DilithiumTables.ZETAS[i1]
                            var i3 = i4
                            while (i3 < i4 + i2) {
                                val i6 = i3 + i2
                                val i7 = CommonUtils.montgomeryReduce(i5.toLong() * q1[i6])
                                q1[i6] = q1[i3] - i7
                                q1[i3] += i7
                                i3++
                            }
                            i4 = i3 + i2
                        }
                        i2 = i2 ushr 1
                    }
                }
            }

            else -> {
                // Short-coefficient variant: lengths run from 128 down to 2, so only 127 zetas are
                // used. Each child is then reduced by reduce's tag-9 branch.
                val q = payload as Array<TaggedPayload2>
                for (i in q.indices) {
                    val pp = q[i]
                    val q1 = pp.payload as ShortArray
                    var i1 = 1
                    var i2 = 128
                    while (i2 >= 2) {
                        var i3 = 0
                        while (i3 < 256) {
                            val s = KyberTables.ZETAS[i1]
                            i1++
                            var i5 = i3
                            while (i5 < i3 + i2) {
                                val s1 = q1[i5]
                                val i6 = i5 + i2
                                // The product is Montgomery-reduced before the butterfly so that
                                // the sum and difference fit back into a Short.
                                val s2 = KyberReduce.montgomeryReduce(q1[i6] * s)
                                q1[i6] = (s1 - s2).toShort()
                                q1[i5] = (s1 + s2).toShort()
                                i5++
                            }
                            i3 = i5 + i2
                        }
                        i2 = i2 shr 1
                    }
                    pp.reduce()
                }
            }
        }
    }

    /**
     * Splits each coefficient a into a1 = (a + 4095) shr 13, stored here, and a0 = a - a1*8192,
     * stored in pp. For example, 12288 gives 1 and 4096, and 12289 gives 2 and -4095.
     */
    fun power2Round(pp: TaggedPayload2) {
        val q = payload as Array<SlotHolder>
        for (i in q.indices) {
            val q1 = q[i].first as IntArray
            val q2 = (pp.payload as Array<SlotHolder>)[i].first as IntArray
            for (i1 in 0 until 256) {
                val i2 = q1[i1]
                val i3 = i2 + 4095
                q1[i1] = i3 shr 13
                q2[i1] = i2 - (i3 and 0x1fff.inv())
            }
        }
    }

    // Pairs every pointer with its previously recorded state and remembers the pointers that are still down
    fun processEvents(v: SlotHolder, hj1: CoordinateMapper): PairHolder {
        // The payload map holds, for each pointer id, the uptime, down flag and screen position
        // from the last event in which it was down.
        val q = payload as LongKeyMap
        val q1 = v.first as ArrayList<*>
        val zi = LongKeyMap(q1.size)
        val size = q1.size
        for (i in 0 until size) {
            val sh = q1[i] as PointerData
            val a = sh.id
            val rh = q.get(a) as PreviousPointerData?
            val b: Long
            val d: Long
            val z: Boolean
            // A pointer seen for the first time uses its own current uptime and position as the
            // previous values, with previous down false.
            if (rh == null) {
                b = sh.uptime
                d = sh.position
                z = false
            } else {
                b = rh.uptime
                z = rh.down
                // The stored screen position is mapped through hj1, so the previous position uses
                // the same coordinates as the current one.
                d = hj1.toLocal(rh.positionOnScreen)
            }
            val l = sh.id
            zi.put(PointerChange(l, sh.uptime, sh.position, sh.down, sh.pressure, b, d, z, false, sh.type, sh.activeHover,
                sh.historical, sh.scrollDelta, sh.originalEventPosition, sh.classification), l)
            val e = sh.down
            // Only pointers still down are remembered, so after a release the next press is paired
            // as new.
            if (e) {
                q.put(PreviousPointerData(sh.uptime, e, sh.positionOnScreen), a)
            } else {
                q.remove(a)
            }
        }
        val ll1 = PairHolder()
        ll1.first = zi
        ll1.second = v
        return ll1
    }

    fun reduce() {
        var i = 0
        when (tag.toInt()) {
            9 -> {
                while (i < 256) {
                    val q = payload as ShortArray
                    val s = q[i]
                    // Barrett reduction of a Short by 3329. For example, 6658*20159 shr 26 = 2, so
                    // 6658 - 2*3329 = 0, and the result keeps the same remainder mod 3329.
                    q[i] = (s - ((s * 20159 shr 26).toShort() * 3329).toShort()).toShort()
                    i++
                }
            }

            else -> {
                val q = payload as Array<SlotHolder>
                for (i1 in q.indices) {
                    val q1 = q[i1].first as IntArray
                    for (i2 in 0 until 256) {
                        val i3 = q1[i2]
                        // Subtracts the nearest multiple of 8380417 after rounding with 2^22. For
                        // example, 8380418 gives (4194304 + 8380418) shr 23 = 1, leaving 1.
                        q1[i2] = i3 - ((4194304 + i3) shr 23) * 8380417
                    }
                }
            }
        }
    }

    fun markCreated() {
        val q = payload as AtomicStateBox
        val kt = CreationState.CREATED
        // The swap happens unconditionally; it throws only when the state it replaced was
        // CREATING.
        if (AtomicStateBox.STATE.getAndSet(q, kt) == CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    fun runAndWatch(ec: WatchChannel, jz: Block): Any? {
        if ((payload as SubscriptionManager?) == null) {
            StateErrors.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val q = payload as SubscriptionManager?
        if (q is SingleChannelManager) {
            val f = q.channel
            if (f != null && f != ec) {
                // A second channel is being watched: move the subscriptions to a manager for several channels
                val lh = MultiChannelManager()
                val f1 = q.channel
                if (f1 == null) {
                    StateErrors.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val d = q.subscribers
                val c = lh.subscriptions
                // With no subscriber set there is one subscriber, which is copied directly;
                // otherwise the open-addressing slots are walked.
                if (d == null) {
                    val b = q.subscriber
                    c.add(ChannelSubscription(b, f1))
                } else {
                    val b = d.elements
                    val a = d.metadata
                    val i = a.size - 2
                    if (i >= 0) {
                        var i1 = 0
                        while (true) {
                            var l = a[i1]
                            // Each Long holds eight one-byte slot markers. A group whose bytes all
                            // have the high bit set and the low bit clear is skipped whole, and a
                            // byte below 128 marks a filled slot.
                            if (((l.inv() shl 7) and l and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Every group scans 8 bytes except group i, where (0).inv() ushr
                                // 31 is 1, so it scans 7 and then the loop ends.
                                val i2 = 8 - ((i1 - i).inv() ushr 31)
                                for (i3 in 0 until i2) {
                                    if ((l and 0xffL) < 128L) {
                                        val o1 = b[(i1 shl 3) + i3]
                                        c.add(ChannelSubscription(o1, f1))
                                    }
                                    l = l shr 8
                                }
                                if (i2 != 8) {
                                    break
                                }
                            }
                            if (i1 == i) {
                                break
                            }
                            i1++
                        }
                    }
                }
                // The new manager is flushed before the old one is cleared and replaced, so every
                // subscription is copied before the source is emptied.
                lh.flush()
                q.clear()
                payload = lh
            }
        }
        val q1 = payload as SubscriptionManager
        val lz = q1.observerFor(ec)
        // The block runs inside a nested snapshot made with this channel's observer. The previous
        // snapshot is restored and the nested one disposed even if jz throws, but flush runs only
        // after a normal return.
        val i = Snapshots.current().takeNested(lz)
        q1.onEnter(ec)
        val o1 = try {
            val i1 = i.enter()
            try {
                jz.invoke()
            } finally {
                SnapshotHandle.restore(i1)
            }
        } finally {
            i.dispose()
        }
        q1.flush()
        return o1
    }

    /**
     * Copies the four bounds straight into the Region.
     */
    fun setRegion(wr: IntBounds) {
        (payload as Region).set(wr.left, wr.top, wr.right, wr.bottom)
    }

    fun toBytes(bs: ByteArray) {
        val q = payload as Array<TaggedPayload2>
        for (i in q.indices) {
            val pp = q[i]
            val i1 = i * 384
            val q1 = pp.payload as ShortArray
            for (i2 in 0 until 256) {
                // Subtracts 3329 and adds it back when the result is negative, mapping 0..6657 to
                // 0..3328. For example, 3400 becomes 71 and 100 stays 100.
                val s = (q1[i2] - 3329).toShort()
                q1[i2] = (s + ((s.toInt() shr 15) and 0xd01)).toShort()
            }
            // Two 12-bit values go into 3 bytes, 384 per polynomial. For example, 0xABC and 0x123
            // become 0xBC, 0x3A and 0x12.
            for (i2 in 0 until 128) {
                val i3 = i2 shl 1
                val s = q1[i3]
                val s1 = q1[i3 + 1]
                val i4 = i2 * 3 + i1
                bs[i4] = s.toByte()
                bs[i4 + 1] = ((s.toInt() shr 8) or (s1.toInt() shl 4)).toByte()
                bs[i4 + 2] = (s1.toInt() shr 4).toByte()
            }
        }
    }

    fun samplePolyEta(bs: ByteArray, inNonce: Short) {
        var nonce = inNonce
        val q = payload as Array<SlotHolder>
        for (i in q.indices) {
            val v = q[i]
            // Each polynomial gets its own nonce, one higher than the last, and a Short nonce
            // wraps at 32767.
            val l = (nonce + 1).toShort()
            val y = (v.third as DigestPair).second as ShakeDigest

            val eta = (v.second as DilithiumParams).eta
            // Eta 2 squeezes one 136-byte block first and eta 4 squeezes two; any other eta throws
            // before sampling. Refills are one block each until rejectEta has set 256
            // coefficients.
            val shakeOutputBytes = when {
                eta.toInt() == 2 -> 136 * 1
                eta.toInt() == 4 -> 136 * 2
                else -> throw RuntimeException("Wrong Dilithium Eta!")
            }

            val b = ByteArray(shakeOutputBytes)
            y.reset(y.bitLength)
            val bs2 = byteArrayOf(nonce.toByte(), (nonce.toInt() shr 8).toByte())
            y.update(bs, 0, bs.size)
            y.update(bs2, 0, 2)

            y.doOutput(b, 0, shakeOutputBytes)
            var pos = SlotHolder.rejectEta(v, 0, 256, b, shakeOutputBytes, eta)

            while (pos < 256) {
                y.doOutput(b, 0, 136)
                pos += SlotHolder.rejectEta(v, pos, 256 - pos, b, 136, eta)
            }

            nonce = l
        }
    }

    override fun getHeight(): Int {
        return (payload as PairHolder).getHeight()
    }

    override fun onResultReceived(i: Int, serializable: Serializable?) {
        val s = when (i) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only the profile-not-found, I/O and parse results are logged, with serializable cast to
        // the Throwable; codes without a name log an empty string. Every code is then passed to
        // the receiver.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", s, serializable as Throwable?)
        }
        (payload as ProfileInstallReceiver).setResultCode(i)
    }

    override fun getWidth(): Int {
        return (payload as PairHolder).getWidth()
    }

    override fun close() {
        (payload as PairHolder).close()
    }

    override fun find(): PooledConnection? {
        var e: IOException? = null
        // Plans are tried until one connects or the call is canceled. A TLS step runs only when
        // the TCP step returned neither a next plan nor a failure.
        while (!(payload as ConnectionPlanner).call.canceled) {
            try {
                val u = (payload as ConnectionPlanner).plan()
                if (!u.isReady()) {
                    var t = u.connectTcp()
                    if (t.nextPlan == null && t.failure == null) {
                        t = u.connectTlsEtc()
                    }
                    val b = t.nextPlan
                    val c = t.failure
                    if (c != null) {
                        throw c
                    }
                    if (b != null) {
                        (payload as ConnectionPlanner).deferredPlans.addFirst(b)
                        continue
                    }
                }
                return u.handleSuccess()
            } catch (e1: IOException) {
                // The first IOException is kept as the one thrown, and later ones are attached to
                // it as suppressed.
                if (e == null) {
                    e = e1
                } else {
                    ThrowableUtils.addSuppressed(e, e1)
                }
                // An ECH trust failure stops all retries at once, as does running out of routes.
                if (e1 is EchUntrustedException) {
                    throw e
                }
                if (!(payload as ConnectionPlanner).hasNext(null)) {
                    throw e
                }
            }
        }
        // Reached only after cancellation; a null is returned only if raise returns normally.
        IoFailures.raise("Canceled")
        return null
    }

    override fun acquireLatestImage(): ImageFrame? {
        return wrapImage((payload as PairHolder).acquireLatestImage())
    }

    override fun getImageFormat(): Int {
        return (payload as PairHolder).getImageFormat()
    }

    override fun getPlanner(): ConnectionPlanner {
        return payload as ConnectionPlanner
    }

    override fun getSurface(): Surface? {
        return (payload as PairHolder).getSurface()
    }

    override fun convert(o1: Any?): Any? {
        val j = o1 as ResponseContent?
        return Optional.ofNullable((payload as OptionalLookup).convert(j))
    }

    override fun clearOnImageAvailableListener() {
        (payload as PairHolder).clearOnImageAvailableListener()
    }

    override fun pendingOverrides(e: ResumeHandle?): Any? {
        val q = payload as HolidayOverrideStore
        // Reads both the override map and the awaiting-upload list under the store's lock, so they
        // come from one consistent state. An id without a stored override yields a PendingOverride
        // with null data.
        val list = synchronized(q.lock) {
            val map = q.state.overridesById()
            val iterable = com.google.crypto.tink.shaded.protobuf.n.E(q.state.values,
                "holidayOverridesAwaitingUpload") as Iterable<*>
            val result = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
            for (number in iterable) {
                val intValue = (number as Number).toInt()
                val z = map.get(Integer.valueOf(intValue)) as HolidayOverride?
                result.add(PendingOverride(intValue, z?.data))
            }
            result
        }
        return list
    }

    override fun saveCookies(kg: RequestUrl, list: List<*>) {
        val d = kg.host
        val c1 = (payload as InMemoryCookieStore).cookiesByHost
        val pm = TaggedLambda(16.toByte())
        // Each host's list is created on first use through computeIfAbsent.
        val o1 = c1.computeIfAbsent(d, FunctionAdapter(pm, 2.toByte()))
        val list1 = o1 as CopyOnWriteArrayList<Any?>
        // Locking the host's list makes removing the matched old cookies and adding the new ones
        // one step for other writers that take the same lock.
        synchronized(list1) {
            ListUtils.removeAll(list1, TaggedPredicate(list, 2.toByte()))
            list1.addAll(list)
        }
    }

    override fun isStreaming(): Boolean {
        return false
    }

    override fun responseType(): Type {
        return ResponseContent::class.java
    }

    override fun uploadOverrides(list: List<*>, signIn: SignIn, e: ResumeHandle?): Any? {
        val q = payload as HolidayOverrideStore
        return Outcomes.valueOr(signIn.ifCurrent(TaggedTask(q, list, 23.toByte())), true)
    }

    override fun resolve(tu: CreationContext): Any? {
        val b = (payload as ProviderHolder).factory as ComponentFactory
        val uz = tu.key()
        return b.create(uz)
    }

    override fun onError(e: Throwable) {
        CommonUtils.logError("ObserverToConsumerAdapter", "Unexpected error in Observable", e)
    }

    override fun onNewData(o1: Any?) {
        (payload as ValueConsumer).accept(o1)
    }

    override fun lowerBound(fw: MeasureContext, i: Int): Int {
        return 0
    }

    override fun upperBound(fw: MeasureContext, i: Int): Int {
        return (payload as IntBox).value
    }

    override fun setOnImageAvailableListener(sj: ImageAvailableListener, executor: Executor) {
        (payload as PairHolder).setOnImageAvailableListener(ListenerAdapter(this, sj, 8.toByte()), executor)
    }

    override fun loadCookies(kg: RequestUrl): List<*> {
        // A host that has never saved cookies gets an empty list.
        val list = (payload as InMemoryCookieStore).cookiesByHost.get(kg.host) as CopyOnWriteArrayList<*>?
        if (list != null) {
            return IterableUtils.toList(list)
        }
        return emptyList<Any?>()
    }

    override fun getMaxImages(): Int {
        return (payload as PairHolder).getMaxImages()
    }

    override fun acquireNextImage(): ImageFrame? {
        return wrapImage((payload as PairHolder).acquireNextImage())
    }

    fun add(pp: TaggedPayload2) {
        // Adds coefficients without any reduction, so the sums can grow past the modulus until
        // reduce or normalize runs.
        val q = payload as Array<SlotHolder>
        for (i in q.indices) {
            val q1 = q[i].first as IntArray
            val q2 = (pp.payload as Array<SlotHolder>)[i].first as IntArray
            for (i1 in 0 until 256) {
                q1[i1] += q2[i1]
            }
        }
    }

    fun awaitCreation(f: ResumeFrame): Any? {
        val lt: CreationStep
        // A frame whose label has the sign bit set is reused after that bit is cleared; any other
        // frame gets a new CreationStep.
        if (f is CreationStep && (f.label and Int.MIN_VALUE) != 0) {
            f.label -= Int.MIN_VALUE
            lt = f
        } else {
            lt = CreationStep(this, f)
        }
        val p = lt.result
        val i = lt.label
        if (i == 0) {
            androidx.glance.appwidget.protobuf.o.u0(p)
            throw NullPointerException()
        }
        if (i == 1) {
            androidx.glance.appwidget.protobuf.o.u0(p)
            // On resume with label 1 the state must move from PENDING to CREATING, or a
            // NullPointerException is thrown.
            if (!(payload as AtomicStateBox).compareAndSet(CreationState.PENDING, CreationState.CREATING)) {
                throw NullPointerException()
            }
            return UnitValue.INSTANCE
        }
        CoroutineErrors.raise("call to 'resume' before 'invoke' with coroutine")
        return null
    }

    // Adds the modulus to negative coefficients
    fun normalize() {
        val q = payload as Array<SlotHolder>
        for (i in q.indices) {
            val q1 = q[i].first as IntArray
            for (i1 in 0 until 256) {
                val i2 = q1[i1]
                // (i2 shr 31) is -1 for negatives and 0 otherwise, so only negatives gain 0x7fe001
                // = 8380417. For example, -5 becomes 8380412.
                q1[i1] = i2 + ((i2 shr 31) and 0x7fe001)
            }
        }
    }

    companion object {
        @JvmField
        var instance: TaggedPayload2? = null

        @JvmStatic
        fun getProfileStoreInstance(): TaggedPayload2 {
            // The feature check runs on every call, before the cached instance is read.
            if (!WebFeatureSupport.PROFILE_STORE.isSupported()) {
                throw WebFeatureSupport.unsupportedError()
            }
            var pp = instance
            // Created on the first call with tag 14 around the profile store, and returned from
            // instance after that.
            if (pp == null) {
                pp = TaggedPayload2(WebViewGlue.factory.getProfileStore(), 14.toByte())
                instance = pp
            }
            return pp
        }

        @JvmStatic
        fun wrapImage(pj: ImageFrame?): SizedImageFrame? {
            // A null frame gives null; otherwise the wrapper carries the frame's size and its
            // timestamp, with empty tags.
            if (pj == null) {
                return null
            }
            val b = TagSet.EMPTY
            return SizedImageFrame(pj, Size(pj.getWidth(), pj.getHeight()),
                ImageInfoHolder(ImageInfoData(null, b, pj.getImageInfo().getTimestamp())))
        }
    }
}
