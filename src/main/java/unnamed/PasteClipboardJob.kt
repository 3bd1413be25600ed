/*
 * Runs one paste-related coroutine as a hand-written state machine whose behaviour is chosen by
 * kind. With kind 0, it waits for viewModel.awaitReady and then passes the selected text and
 * packed range to selectionHandler when both exist. Any other kind reads the first item of the
 * platform clipboard and turns plain text into a ShareCodec. For Spanned text, it decodes each
 * Compose span-style annotation from a Base64 Parcel into a SpanStyleValue with its range. If the
 * viewModel is editable, the pasted content replaces the selection, the cursor moves past it and
 * onValueChange receives the new value; state records where to resume after each suspension.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

import java.util.ArrayList

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class PasteClipboardJob(
    @JvmField val viewModel: ReceiverOwner,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambda2(2, completion), Function2 {
    // Resume point: 0 = not started, 1 and 2 = suspended at the first or second call.
    @JvmField
    var state: Byte = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createRaw(value, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * The value argument is ignored; each call yields a fresh job with the same viewModel and
     * kind, starting at state 0.
     */
    fun createRaw(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val viewModel = viewModel
        return when (kind) {
            0.toByte() -> {
                val cq = PasteClipboardJob(viewModel, completion, 0)
                cq
            }
            else -> PasteClipboardJob(viewModel, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Each invocation builds a new job and drives it from state 0 at once, so the
            // receiver's own state is never reused.
            0.toByte() -> PasteClipboardJob(viewModel, p2 as Continuation<Any?>, 0).resumeRaw(Unit)
            else -> (createRaw(p1, p2 as Continuation<Any?>) as PasteClipboardJob).resumeRaw(Unit)
        }
    }

    /**
     * A failed result is converted through ResultUtils.failure, so resumeRaw receives a single
     * value in either case.
     */
    override fun invokeSuspend(result0: kotlin.Result<Any?>): Any? =
        resumeRaw(result0.fold({ it }, { ResultUtils.failure(it) }))

    fun resumeRaw(result: Any?): Any? {
        val viewModel = viewModel
        if (kind == 0.toByte()) {
            when (state) {
                0.toByte() -> {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    // The state is set before awaitReady may suspend, so the later resume lands in
                    // case 1 and falls through to the selection step below.
                    state = 1.toByte()
                    if (viewModel.awaitReady(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Resuming after awaitReady falls through to fetch the selection, just as the
                // non-suspending path does.
                1.toByte() -> androidx.glance.appwidget.protobuf.o.u0(result)
                2.toByte() -> {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    // State 2 means the selection handler has finished, so the job is complete.
                    return Unit
                }
                else -> {
                    Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // When there is no selection, or no selectionHandler, the job simply ends with Unit.
            val pair = viewModel.selectedTextAndRange()
            if (pair != null) {
                val text = pair.first as String
                val range = (pair.second as PackedRange).packed
                val i = viewModel.selectionHandler
                if (i != null) {
                    // The state is set first so that a resume after handle suspends ends the job
                    // through case 2.
                    state = 2.toByte()
                    if (i.handle(text, range, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            return Unit
        }

        // In the clipboard branch, state 0 reads the clipboard, state 1 receives the clip entry on
        // resume, and state 2 receives the decoded ShareCodec.
        val result2: Any?
        when (state) {
            2.toByte() -> {
                androidx.glance.appwidget.protobuf.o.u0(result)
                result2 = result
            }
            0.toByte(), 1.toByte() -> {
                val entry: Any?
                if (state == 0.toByte()) {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    // Without a clipboard access object, nothing is pasted.
                    val g = viewModel.clipboard ?: return Unit
                    state = 1.toByte()
                    val primaryClip: ClipData? = (g as AndroidClipboardAccess).platform.clipboardManager().primaryClip
                    entry = if (primaryClip != null) ClipHolder(primaryClip) else null
                    if (entry === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    androidx.glance.appwidget.protobuf.o.u0(result)
                    entry = result
                }
                // An empty clipboard ends the job without changing the text.
                val clip = entry as ClipHolder? ?: return Unit
                state = 2.toByte()
                // Only the first clip item is used; further items are ignored.
                val item = clip.clip.getItemAt(0)
                var decoded: Any? = null
                if (item != null) {
                    val text = item.text
                    if (text != null) {
                        // Plain text carries no span annotations, so it becomes a ShareCodec of
                        // the string alone.
                        if (text !is Spanned) {
                            decoded = ShareCodec(text.toString())
                        } else {
                            val spanned = text
                            // Every Annotation span over the whole text is fetched, and only those
                            // keyed as Compose SpanStyle are decoded below.
                            val spans = spanned.getSpans(0, spanned.length, Annotation::class.java)
                            val list = ArrayList<Any?>()
                            val lastIdx = spans.size - 1
                            if (lastIdx >= 0) {
                                var i1 = 0
                                while (true) {
                                    val annotation = spans[i1]
                                    if (annotation.key == "androidx.compose.text.SpanStyle") {
                                        val spanStart = spanned.getSpanStart(annotation)
                                        val spanEnd = spanned.getSpanEnd(annotation)
                                        val value = annotation.value
                                        val codec = ParcelCodec()
                                        val parcel = Parcel.obtain()
                                        codec.parcel = parcel
                                        val bs = Base64.decode(value, 0)
                                        // unmarshall leaves the read position at the end of the
                                        // data, so it is reset to 0 before any field is read.
                                        parcel.unmarshall(bs, 0, bs.size)
                                        parcel.setDataPosition(0)
                                        val data = codec.parcel
                                        val space = ColorSpaceCatalog.defaultSpace
                                        // Fields whose tag never appears in the Parcel keep these
                                        // initial values: both colours are all-zero components in
                                        // the default space, and both text units are packed from
                                        // NaN.
                                        var foreground = ColorFactory.color(0.0f, 0.0f, 0.0f, 0.0f, space)
                                        var sizeUnit = TextUnitFactory.pack(Float.NaN, 0L)
                                        var spacingUnit = TextUnitFactory.pack(Float.NaN, 0L)
                                        var background = ColorFactory.color(0.0f, 0.0f, 0.0f, 0.0f, space)
                                        var weight: FontWeightValue? = null
                                        var style: FontStyleValue? = null
                                        var synthesis: FontSynthesisValue? = null
                                        var featureSettings: String? = null
                                        var shift: BaselineShiftValue? = null
                                        var transform: GeometricTransformValue? = null
                                        var decoration: DecorationValue? = null
                                        var shadow: ShadowValue? = null
                                        // Each entry is a one-byte tag followed by its value; a truncated entry ends the loop.
                                        while (data.dataAvail() > 1) {
                                            val tag = data.readByte()
                                            if (tag == 1.toByte()) {
                                                // Tags 1 and 10 read a colour needing 8 bytes, tags
                                                // 2 and 7 a text unit needing 5, and tags 3 and 8
                                                // need 4; a tag whose value is too short falls
                                                // through to the break and stops decoding.
                                                if (data.dataAvail() >= 8) {
                                                    foreground = codec.decodeColor()
                                                    continue
                                                }
                                            } else if (tag == 2.toByte()) {
                                                if (data.dataAvail() >= 5) {
                                                    sizeUnit = codec.decodeTextUnit()
                                                    continue
                                                }
                                            } else if (tag == 3.toByte()) {
                                                if (data.dataAvail() >= 4) {
                                                    weight = FontWeightValue(data.readInt())
                                                    continue
                                                }
                                            } else if (tag == 4.toByte()) {
                                                if (data.dataAvail() >= 1) {
                                                    val styleByte = data.readByte()
                                                    // Only a style byte of 1 maps to 1; 0 and every
                                                    // other byte map to 0.
                                                    val styleValue = if (styleByte != 0.toByte() && styleByte == 1.toByte()) 1 else 0
                                                    style = FontStyleValue(styleValue)
                                                    continue
                                                }
                                            } else if (tag == 5.toByte()) {
                                                if (data.dataAvail() >= 1) {
                                                    val synthesisByte = data.readByte()
                                                    val synthesisValue: Int
                                                    // The synthesis byte maps as follows: 1 gives 65535,
                                                    // 2 gives 1, 3 gives 2, and 0 or any other byte
                                                    // gives 0.
                                                    if (synthesisByte != 0.toByte()) {
                                                        if (synthesisByte == 1.toByte()) {
                                                            synthesisValue = 65535
                                                        } else if (synthesisByte == 3.toByte()) {
                                                            synthesisValue = 2
                                                        } else if (synthesisByte == 2.toByte()) {
                                                            synthesisValue = 1
                                                        } else {
                                                            synthesisValue = 0
                                                        }
                                                    } else {
                                                        synthesisValue = 0
                                                    }
                                                    synthesis = FontSynthesisValue(synthesisValue)
                                                    continue
                                                }
                                            } else {
                                                if (tag == 6.toByte()) {
                                                    // The string is read without a length check, unlike
                                                    // the other tags.
                                                    featureSettings = data.readString()
                                                    continue
                                                }
                                                if (tag == 7.toByte()) {
                                                    if (data.dataAvail() >= 5) {
                                                        spacingUnit = codec.decodeTextUnit()
                                                        continue
                                                    }
                                                } else if (tag == 8.toByte()) {
                                                    if (data.dataAvail() >= 4) {
                                                        val readFloat = data.readFloat()
                                                        shift = BaselineShiftValue(readFloat)
                                                        continue
                                                    }
                                                } else if (tag == 9.toByte()) {
                                                    if (data.dataAvail() >= 8) {
                                                        val readFloat = data.readFloat()
                                                        val readFloat1 = data.readFloat()
                                                        transform = GeometricTransformValue(readFloat, readFloat1)
                                                        continue
                                                    }
                                                } else {
                                                    // A tag above 12 only consumes its tag byte and
                                                    // decoding continues with the next byte.
                                                    if (tag != 10.toByte()) {
                                                        if (tag == 11.toByte()) {
                                                            if (data.dataAvail() < 4) {
                                                                break
                                                            }
                                                            val readInt = data.readInt()
                                                            // Bit 2 of the int selects line-through and bit 1
                                                            // selects underline. A value of 3 sets both and ORs
                                                            // their masks, 1 gives UNDERLINE alone, and 0 gives
                                                            // NONE.
                                                            val hasSecond = if ((readInt and 2) != 0) 1 else 0
                                                            val hasFirst: Int
                                                            if ((readInt and 1) != 0) {
                                                                hasFirst = 1
                                                            } else {
                                                                hasFirst = 0
                                                            }
                                                            val underline = DecorationValue.UNDERLINE
                                                            if (hasSecond != 0) {
                                                                decoration = DecorationValue.LINE_THROUGH
                                                                if (hasFirst != 0) {
                                                                    val parts = listOf(decoration, underline)
                                                                    var number: Number = 0
                                                                    val size = parts.size
                                                                    for (i4 in 0 until size) {
                                                                        val part = parts[i4]
                                                                        number = number.toInt() or part.mask
                                                                    }
                                                                    val intValue = number.toInt()
                                                                    decoration = DecorationValue(intValue)
                                                                }
                                                            } else {
                                                                decoration = if (hasFirst != 0) underline else DecorationValue.NONE
                                                            }
                                                        } else if (tag == 12.toByte()) {
                                                            // The 20 bytes are an 8-byte colour followed by
                                                            // three floats: the two offset components and then
                                                            // the value passed first to ShadowValue.
                                                            if (data.dataAvail() >= 20) {
                                                                val shadowColor = codec.decodeColor()
                                                                val readFloat = data.readFloat()
                                                                val readFloat1 = data.readFloat()
                                                                // The first float's raw bits go in the high 32 bits
                                                                // and the second's in the low 32. The mask stops a
                                                                // negative float's sign extension from overwriting
                                                                // the high half. For example, 1.0f and 0.0f pack to
                                                                // 0x3F80000000000000.
                                                                val offset = (readFloat.toRawBits().toLong() shl 32) or
                                                                        (readFloat1.toRawBits().toLong() and 0xffffffffL)
                                                                val readFloat2 = data.readFloat()
                                                                shadow = ShadowValue(readFloat2, shadowColor, offset)
                                                                continue
                                                            }
                                                            break
                                                        }
                                                        // Reached after a complete tag-11 entry or an
                                                        // unknown tag; tag 10 skips this and reads the
                                                        // background colour below.
                                                        continue
                                                    }
                                                    if (data.dataAvail() >= 8) {
                                                        background = codec.decodeColor()
                                                        continue
                                                    }
                                                }
                                            }
                                            break
                                        }
                                        // The Parcel goes back to the pool once every field has
                                        // been read.
                                        parcel.recycle()
                                        val spanStyle = SpanStyleValue(
                                            foreground, sizeUnit, weight, style, synthesis, null, featureSettings,
                                            spacingUnit, shift, transform, null, background, decoration, shadow, 49152,
                                        )
                                        list.add(Pair2(spanStart, spanEnd, spanStyle))
                                    }
                                    // Visits index 0 through lastIdx once each; when there are no
                                    // spans, the lastIdx check above skips the loop entirely.
                                    if (i1 == lastIdx) break
                                    i1++
                                }
                            }
                            val s = text.toString()
                            val empty = ShareCodecs.EMPTY
                            // Spanned text without any SpanStyle annotation passes null instead of
                            // an empty list.
                            val list1 = if (list.isEmpty()) null else list
                            decoded = ShareCodec(list1, s)
                        }
                    }
                }
                if (decoded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                result2 = decoded
            }
            else -> {
                Logger3.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val es1 = result2 as ShareCodec?
        if (es1 != null && viewModel.isEditable()) {
            // The new value is built as the text returned by textBeforeSelection, then the pasted
            // content, then the text returned by textAfterSelection, each helper receiving the
            // current text length.
            val es2 = TextSlices.textBeforeSelection(viewModel.currentValue(), viewModel.currentValue().annotated.text.length)
            val cs1 = ShareCodecBuilder(es2)
            cs1.append(es1)
            val es3 = cs1.build()
            val es4 = TextSlices.textAfterSelection(viewModel.currentValue(), viewModel.currentValue().annotated.text.length)
            val cs2 = ShareCodecBuilder(es3)
            cs2.append(es4)
            val es5 = cs2.build()
            val g = PackedRange.min(viewModel.currentValue().selection)
            // Places the cursor right after the pasted text. A selection whose lower end is 4 and
            // a 3-character paste give 7, which is passed as both arguments to build the new
            // selection.
            val i = es1.text.length + g
            val mr = ReceiverOwner.createValue(es5, com.google.crypto.tink.shaded.protobuf.n.m(i, i))
            // After the change is reported, selection mode returns to None and forceSnapshot is
            // set on history.
            viewModel.onValueChange.invoke(mr)
            viewModel.setSelectionMode(SelectionMode.None)
            viewModel.history.forceSnapshot = true
        }
        return Unit
    }
}
