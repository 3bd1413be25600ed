/*
 * A multi-purpose class whose behaviour in several methods depends on the `kind` byte fixed at
 * construction: it copies byte ranges, caches cipher suites, swaps owner handles, builds a lazy
 * singleton, migrates WorkSpec rows in a database and picks toString labels. The companion parses
 * hex and text into ParsedData, performs Montgomery-style reduction, matches header path segments
 * against CacheKeys and decides which grade result to return for a term. The only state shared
 * across calls lives outside the instance, in CipherSuite.INSTANCES and CoroutineErrors.instance.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import org.landevia.app.tigerduck.data.model.CourseGrade
import org.landevia.app.tigerduck.data.model.GradeStatus
import org.landevia.app.tigerduck.data.model.ScoreReport
import org.landevia.app.tigerduck.shared.time.AcademicTerm
import java.util.Arrays
import java.util.Collections
import unnamed.StringOps as IdParser
import okhttp3.CipherSuite

public open class ColorScheme(@JvmField public val kind: Byte) : DataChannel, AnimationDefaults, TimeAdjuster, Startable {

  // Values are computed for each bit position of (modulus - 2); the table is not kept.
  public constructor(modulus: Int) : this(3.toByte()) {
    val powers = HashMap<Int, Int>()
    val exponent = modulus - 2
    val bitLength = com.google.crypto.tink.shaded.protobuf.n.q(exponent)
    val inverse = androidx.glance.appwidget.protobuf.o.V(-modulus)
    // For each bit below bitLength it considers two keys: 2^(bit-1), and, when that bit of the
    // exponent is set, the exponent's lower bits; for example, with bit 7 set, mask becomes 127
    // and low = exponent and 127. Only keys of 64 or more, not seen before, are computed.
    for (bit in 1 until bitLength) {
      val power = 1 shl (bit - 1)
      if (power >= 64 && !powers.containsKey(power)) {
        powers.put(power, modPow2Step(modulus, inverse, power))
      }
      var mask = 1 shl bit
      if ((exponent and mask) != 0) {
        mask--
        val low = mask and exponent
        if (low >= 64 && !powers.containsKey(low)) {
          powers.put(low, modPow2Step(modulus, inverse, low))
        }
      }
    }
  }

  override fun start() {}

  override fun stop() {}

  /**
   * Identity: the value passes through unchanged.
   */
  override fun adjust(value: Long): Long {
    return value
  }

  override fun close() {}

  /**
   * Every branch returns a new array holding bytes[offset, offset + length). Kinds 11 to 13 use
   * copyOfRange, which zero-pads when the end runs past the array; the other kinds use arraycopy,
   * which throws instead.
   */
  public fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
    return when (kind.toInt()) {
      11 -> Arrays.copyOfRange(bytes, offset, length + offset)
      12 -> Arrays.copyOfRange(bytes, offset, length + offset)
      13 -> Arrays.copyOfRange(bytes, offset, length + offset)
      15 -> {
        val copy = ByteArray(length)
        System.arraycopy(bytes, offset, copy, 0, length)
        copy
      }
      16 -> {
        val copy = ByteArray(length)
        System.arraycopy(bytes, offset, copy, 0, length)
        copy
      }
      else -> {
        val copy = ByteArray(length)
        System.arraycopy(bytes, offset, copy, 0, length)
        copy
      }
    }
  }

  public open fun wrapInList(element: Element): List<*> {
    return Collections.singletonList(ElementHolder(element))
  }

  public open fun emptyList(): List<*> {
    // Returns the shared immutable empty list, so callers must not add to it.
    return Collections.EMPTY_LIST
  }

  /**
   * Misses are stored under the requested name, so a later call with the same name returns the
   * same object without the prefix lookup.
   */
  @Synchronized
  public fun cachedSuite(name: String): CipherSuite {
    val instances = CipherSuite.INSTANCES
    var suite = instances.get(name)
    if (suite == null) {
      // Look up the same suite under its alternate TLS_/SSL_ prefix.
      suite = instances.get(
          if (IdParser.startsWith(name, "TLS_", false)) "SSL_" + name.substring(4)
          else if (IdParser.startsWith(name, "SSL_", false)) "TLS_" + name.substring(4)
          else name)
      if (suite == null) {
        // No entry under either prefix, so a new suite is made for the exact name.
        suite = CipherSuite(name)
      }
      instances.put(name, suite)
    }
    return suite
  }

  /**
   * Order matters: it waits first, then consults the guard, and releases the previous handle
   * before the next supplier is invoked and attached with the label. A false guard returns null
   * with nothing released or created.
   */
  public suspend fun runWithOwner(
      awaitable: Awaitable,
      previousSupplier: HandleSupplier,
      nextSupplier: HandleSupplier,
      label: String,
      guard: Guard): Any? {
    awaitable.await()
    if (!(guard.invoke() as Boolean)) {
      return null
    }
    val previous = previousSupplier.invoke() as OwnerHandle?
    if (previous != null) {
      previous.release()
    }
    val created = nextSupplier.invoke()
    (created as OwnerHandle).attach(label)
    return created
  }

  /**
   * Double-checked: the unlocked read covers the common case, and the second read inside the lock
   * stops two threads from each creating an instance. The application context is stored, not the
   * caller's.
   */
  public fun getInstance(context: Context): CoroutineErrors {
    val current = CoroutineErrors.instance
    if (current == null) {
      return synchronized(this) {
        var created = CoroutineErrors.instance
        if (created == null) {
          created = CoroutineErrors(context.applicationContext)
          CoroutineErrors.instance = created
        }
        created
      }
    }
    return current
  }

  public fun applyUpdate(db: SupportDb) {
    when (kind.toInt()) {
      // The period_count update runs first; it touches only rows whose last_enqueue_time is
      // already nonzero. Reversing the order would also hit the rows stamped with the current time
      // below.
      1 -> {
        db.execSql("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
        val values = ContentValues(1)
        values.put("last_enqueue_time", System.currentTimeMillis())
        var index = 0
        val bindArgs = arrayOfNulls<Any>(0)
        if (values.size() != 0) {
          val size = values.size()
          // bindArgs is empty, so total equals the one value; the SQL comes out as UPDATE, the
          // conflict clause, WorkSpec SET last_enqueue_time=? and the WHERE text.
          val total = bindArgs.size + size
          val args = arrayOfNulls<Any>(total)
          val builder = StringBuilder("UPDATE ")
          builder.append(SupportDb.CONFLICT_CLAUSES[3])
          builder.append("WorkSpec SET ")
          var column = 0
          for (key in values.keySet()) {
            builder.append(if (column > 0) "," else "")
            builder.append(key)
            args[column] = values.get(key)
            builder.append("=?")
            column++
          }
          for (position in size until total) {
            args[position] = bindArgs[position - size]
          }
          val statement = db.compile(
              builder.append(" WHERE last_enqueue_time = 0 AND interval_duration <> 0 ").toString())
          // index is incremented before binding because SQLite parameters are 1-based: args[0]
          // binds to ?1.
          while (index < total) {
            val arg = args[index]
            index++
            when (arg) {
              null -> (statement as Binder).bindNull(index)
              is ByteArray -> (statement as Binder).program.bindBlob(index, arg)
              is Float -> (statement as Binder).bindDouble(index, arg.toDouble())
              is Double -> (statement as Binder).bindDouble(index, arg)
              is Long -> (statement as Binder).bindLong(index, arg)
              is Int -> (statement as Binder).bindLong(index, arg.toLong())
              is Short -> (statement as Binder).bindLong(index, arg.toLong())
              is Byte -> (statement as Binder).bindLong(index, arg.toLong())
              is String -> (statement as Binder).program.bindString(index, arg)
              is Boolean -> (statement as Binder).bindLong(index, if (arg) 1L else 0L)
              else -> throw IllegalArgumentException("Cannot bind " + arg + " at index " + index
                  + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String")
            }
          }
          statement.sqliteStatement.executeUpdateDelete()
        } else {
          Logger3.error("Empty values")
        }
        return
      }
      else -> {
        // Other kinds mark never-enqueued rows with -1 instead of stamping a time.
        db.execSql("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
        return
      }
    }
  }

  override fun toString(): String {
    return when (kind.toInt()) {
      27 -> "Empty"
      28 -> "CompositionErrorContext"
      else -> super.toString()
    }
  }

  public companion object {

    @JvmStatic
    public fun hexToByteString(hex: String): ParsedData? {
      // Each pair of characters forms one byte: the first digit's value shifted left 4 plus the
      // second's, so digits 1 and 15 give 31. Odd-length input is reported and yields null.
      if (hex.length % 2 == 0) {
        val size = hex.length / 2
        val bytes = ByteArray(size)
        for (index in 0 until size) {
          val offset = index shl 1
          val high = MenuIcons.hexDigitValue(hex[offset]) shl 4
          bytes[index] = (MenuIcons.hexDigitValue(hex[offset + 1]) + high).toByte()
        }
        return ParsedData(bytes)
      }
      ErrorReporter.report("Unexpected hex string: " + hex)
      return null
    }

    @JvmStatic
    public fun fromString(text: String): ParsedData {
      // The original text is kept on the result next to its encoded bytes.
      val data = ParsedData(text.toByteArray(CharsetHolder.DEFAULT))
      data.text = text
      return data
    }

    // Montgomery-style reduction of 1, 32 bits at a time, then by the remaining bits.
    @JvmStatic
    public fun modPow2Step(modulus: Int, inverse: Int, shift: Int): Int {
      var remaining = shift
      var value = 1
      while (remaining >= 32) {
        value = ((((inverse * value).toLong() and 0xffffffffL) * modulus + value) ushr 32).toInt()
        remaining -= 32
      }
      if (remaining > 0) {
        return (((((inverse * value) and (-1 ushr -remaining)).toLong() and 0xffffffffL) * modulus + value)
            ushr remaining).toInt()
      }
      return value
    }

    @JvmStatic
    public fun cipherSuiteOf(name: String): CipherSuite {
      val suite = CipherSuite(name)
      CipherSuite.INSTANCES.put(name, suite)
      return suite
    }

    @JvmStatic
    public fun findCacheKeyFromHeaders(headers: Headers): CacheKeys? {
      val segments = headers.segments()
      var trimmed: List<*> = emptyList<Nothing>()
      if (!segments.isEmpty()) {
        // Drop trailing empty segments.
        val iterator = segments.listIterator(segments.size)
        // After previous(), nextIndex() is the index of the element just returned. For
        // ["a","b","",""] the first non-empty element is "b" at index 1, so take(2) keeps
        // ["a","b"]. If every segment is empty, trimmed stays empty and the method returns null.
        while (iterator.hasPrevious()) {
          if ((iterator.previous() as String).length != 0) {
            trimmed = ListUtils.take(segments, iterator.nextIndex() + 1)
            break
          }
        }
      }
      val last = ListUtils.lastOrNull(trimmed) as String?
      var match: Any? = null
      if (last == null) {
        return null
      }
      // Linear search; the first CacheKeys entry whose key equals the last segment wins, else
      // null.
      val all = CacheKeys.ALL
      val iterator = EntryIterator(all, 0.toByte())
      while (iterator.hasNext()) {
        val candidate = iterator.next()
        if ((candidate as CacheKeys).key.equals(last)) {
          match = candidate
          break
        }
      }
      return match as CacheKeys?
    }

    @JvmStatic
    public fun buildGradeResult(
        term: String,
        primary: List<*>?,
        report: ScoreReport?,
        skipTermCheck: Boolean,
        secondary: List<*>): GardenScore {
      // The later-term check runs only with a report and skipTermCheck false, and only if the term
      // normalizes and parses. Otherwise it falls through to the plain selection.
      if (report != null && !skipTermCheck) {
        val termKey = CourseSelector.normalizeTerm(term)
        if (termKey != null) {
          val current: AcademicTerm? = CourseSelector.parseTerm(termKey)
          if (current != null) {
            val courses = report.courses
            val source: Iterable<*>? = if (courses != null) ListUtils.asIterable(courses) else null
            val allCourses: Iterable<*> = source ?: emptyList<Nothing>()
            val graded = ArrayList<CourseGrade>()
            // Exempted grades are dropped before their terms are collected.
            for (item in allCourses) {
              if ((item as CourseGrade).status != GradeStatus.EXEMPTED) {
                graded.add(item)
              }
            }
            val terms = ArrayList<String>()
            for (grade in graded) {
              val key = CourseSelector.normalizeTerm(grade.term)
              if (key != null) {
                terms.add(key)
              }
            }
            // The requested term must occur among the graded terms. The first graded term parsing
            // later than it returns LaterTermResult, with distinct course codes from coursesFor,
            // which is given the raw term, not termKey.
            if (terms.contains(termKey) && !terms.isEmpty()) {
              for (key in terms) {
                val other: AcademicTerm? = CourseSelector.parseTerm(key)
                if (other != null && other.compareTo(current) > 0) {
                  val later = CourseSelector.coursesFor(report, term)
                  // 10 is only the initial capacity used when sizeOrDefault gets no size from
                  // later.
                  val codes = ArrayList<String>(CollectionSizes.sizeOrDefault(later, 10))
                  for (grade in later) {
                    codes.add((grade as CourseGrade).code)
                  }
                  val distinct = ListUtils.toList(ListUtils.toSet(codes))
                  return LaterTermResult(distinct, report)
                }
              }
            }
          }
        }
      }
      // A null selection gives ScheduleDefaults.NONE; a non-null pending value yields
      // PartialResult, otherwise CompleteResult, both over the same items.
      val selection = CourseSelector.select(primary, report, term, secondary)
      if (selection == null) {
        return ScheduleDefaults.NONE
      }
      val pending = selection.pending
      val items = selection.items
      if (pending != null) {
        return PartialResult(items)
      }
      return CompleteResult(items)
    }

    @JvmStatic
    public fun wrap(bytes: ByteArray): ParsedData {
      val empty = ParsedData.EMPTY
      val length = bytes.size
      // The range checked is the whole array, so it passes for any input and the full array is
      // passed on.
      ByteHashes.checkRange(bytes.size.toLong(), 0L, length.toLong())
      return ParsedData(ArrayOps.copyOfRange(bytes, 0, length))
    }
  }
}
