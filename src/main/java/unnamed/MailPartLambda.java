/*
 * Bundles three unrelated callbacks in one Function1, selected by kind. Kind 0 opens a folder on
 * an ImapMailClient, finds the message by UID, lists its parts and streams the part with a
 * matching path into an OutputStream, capped at 52428800 bytes (50 MiB). Kind 1 clips a text range
 * to one paragraph, writes four floats per character, then shifts them by the running height and
 * advances the shared slot and offset counters. The default kind draws a rotating progress arc
 * with an arrow.
 */
package unnamed;

import android.text.Layout;

import jakarta.mail.Part;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.eclipse.angus.mail.imap.IMAPMessage;
import org.landevia.app.tigerduck.mail.MailError;
import org.landevia.app.tigerduck.mail.MailErrors;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class MailPartLambda implements Function1 {
    // Selects which of the three bodies invoke runs.
    public final byte kind;
    public final long range;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 1: range is the text range. array receives the boxes, counter holds the next free slot
     * in array, and pen holds the vertical offset built up over earlier paragraphs.
     */
    public MailPartLambda(long range, float[] array, CounterDelta counter, LayoutController pen) {
        this.kind = 1;
        this.range = range;
        this.first = array;
        this.second = counter;
        this.third = pen;
    }

    /**
     * Default kind: progress supplies the pull amount and controller the alpha. paths is the arrow
     * path. range is handed to both the arc draw and the arrow draw.
     */
    public MailPartLambda(FloatProducer progress, Controller controller, long range, PathBuilder2 paths) {
        this.kind = 2;
        this.first = progress;
        this.second = controller;
        this.range = range;
        this.third = paths;
    }

    /**
     * Kind 0: range holds the message UID, partId the part path to match, and out the destination
     * of the copied bytes.
     */
    public MailPartLambda(String folderName, long range, String partId, OutputStream out) {
        this.kind = 0;
        this.first = folderName;
        this.range = range;
        this.second = partId;
        this.third = out;
    }

    @Override
    public final Object invoke(Object obj) {
        int start;
        int end;
        switch (this.kind) {
            case 0:
                String folderName = (String) this.first;
                String partId = (String) this.second;
                OutputStream out = (OutputStream) this.third;
                ImapMailClient imapMailClient = (ImapMailClient) ((DataSource2) obj);
                // These null checks sit outside the try, so a NullPointerException from them
                // escapes without going through MailErrors.wrap.
                folderName.getClass();
                partId.getClass();
                out.getClass();
                try {
                    // The folder is opened by name, and the message is looked up by the UID stored
                    // in range.
                    IMAPMessage imapMessage = ImapMailClient.getMessageByUid(imapMailClient.openFolder(1, folderName), this.range);
                    ArrayList collection = new ArrayList();
                    com.google.crypto.tink.shaded.protobuf.n.Y(imapMessage, "", collection, 0);
                    MailPartEntry match = null;
                    // The first entry whose path equals partId is used; any later entry with the
                    // same path is ignored.
                    for (Object candidate : collection) {
                        if (((MailPartEntry) candidate).path.equals(partId)) {
                            match = (MailPartEntry) candidate;
                            break;
                        }
                    }
                    Part part = match != null ? match.part : null;
                    // A missing part becomes a Protocol error; like every exception inside the
                    // try, it is then passed through MailErrors.wrap.
                    if (part == null) {
                        throw new MailError.Protocol("part " + partId + " not found", null);
                    }
                    String[] headerNames = ImapMailClient.HEADER_NAMES;
                    InputStream inputStream = part.getInputStream();
                    boolean osHookEvent;
                    try {
                        inputStream.getClass();
                        // On failure, the stream goes to closeFinally along with the throwable
                        // before that throwable is rethrown. On success, it is closed just below.
                        osHookEvent = MailParts.copyLimited(inputStream, out, 52428800L);
                    } catch (Throwable t) {
                        ResourceCloser.closeFinally(inputStream, t);
                        throw t;
                    }
                    inputStream.close();
                    // When copyLimited returns true, the error reports one byte over the limit
                    // rather than the real size, which is not known here.
                    if (osHookEvent) {
                        throw new MailError.TooLarge(52428801L, 52428800L);
                    }
                    return UnitValue.INSTANCE;
                } catch (Exception e) {
                    throw MailErrors.wrap(e);
                }
            case 1:
                float[] boundingBoxes = (float[]) this.first;
                CounterDelta arrayIndex = (CounterDelta) this.second;
                LayoutController layoutController = (LayoutController) this.third;
                ParagraphSlice offsetMapping = (ParagraphSlice) obj;
                long range = this.range;
                int selStart = offsetMapping.startIndex;
                TextParagraph imInfo = offsetMapping.paragraph;
                int selEnd = offsetMapping.endIndex;
                // start is the larger of the slice start and TextRange.g(range), and end is the
                // smaller of the slice end and TextRange.f(range). Example: slice 10..30 with g 5
                // and f 20 gives 10..20.
                if (selStart > TextRange.g(range)) {
                    start = offsetMapping.startIndex;
                } else {
                    start = TextRange.g(range);
                }
                if (selEnd >= TextRange.f(range)) {
                    end = TextRange.f(range);
                } else {
                    end = selEnd;
                }
                // Both ends become offsets within this paragraph's own text, and those offsets are
                // what is measured below.
                int nativStartOffset = offsetMapping.toLocalIndex(start);
                int nativEndOffset = offsetMapping.toLocalIndex(end);
                long nativeTextRange = com.google.crypto.tink.shaded.protobuf.n.m(nativStartOffset, nativEndOffset);
                int index = arrayIndex.value;
                LineLayout textLayoutResult = imInfo.textLayout;
                int startOffset = TextRange.g(nativeTextRange);
                int endOffset = TextRange.f(nativeTextRange);
                Layout value = textLayoutResult.layout;
                int length = value.getText().length();

                // These checks require 0 <= startOffset < endOffset <= text length, plus room for
                // four floats per character from the counter's slot onward.
                if (startOffset < 0) {
                    ArgumentChecks.fail("startOffset must be > 0");
                }
                if (startOffset >= length) {
                    ArgumentChecks.fail("startOffset must be less than text length");
                }
                if (endOffset <= startOffset) {
                    ArgumentChecks.fail("endOffset must be greater than startOffset");
                }
                if (endOffset > length) {
                    ArgumentChecks.fail("endOffset must be smaller or equal to text length");
                }
                // Example: 5 characters need 20 slots, so with an array of length 30 the counter
                // may be at most 10.
                if (boundingBoxes.length - index < (endOffset - startOffset) * 4) {
                    ArgumentChecks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                }

                int line = textLayoutResult.lineForOffset(startOffset);
                // endOffset is exclusive, so the last line is taken from the last character that
                // is boxed.
                int line2 = textLayoutResult.lineForOffset(endOffset - 1);

                // One LineOffsetCache is made per call and shared by every character lookup below.
                LineOffsetCache lineOffsetCache = new LineOffsetCache(textLayoutResult);
                if (line <= line2) {
                    int index2 = index;
                    while (true) {
                        // On each line, only characters from max(startOffset, line start) up to
                        // min(endOffset, line end) are boxed. Every box on a line shares that
                        // line's top and bottom.
                        int lineStartOffset = value.getLineStart(line);
                        int lineEndOffset = textLayoutResult.lineEnd(line);
                        int max = Math.max(startOffset, lineStartOffset);
                        int min = Math.min(endOffset, lineEndOffset);
                        float startPosition = textLayoutResult.lineTop(line);
                        float endPosition = textLayoutResult.lineBottom(line);
                        int paragraphDirection = value.getParagraphDirection(line);
                        boolean lineRtl = true;
                        // lineRtl ends up true only when getParagraphDirection returns 1
                        // (Layout.DIR_LEFT_TO_RIGHT).
                        if (paragraphDirection != 1) {
                            lineRtl = false;
                        }
                        for (int offset = max; offset < min; offset++) {
                            // An RTL character takes its start x from offset + 1 and its end x
                            // from offset. The fourth cachedOffset argument is true exactly when
                            // charRtl differs from lineRtl.
                            boolean charRtl = value.isRtlCharAt(offset);
                            float startXPos;
                            float endXPos;
                            if (lineRtl) {
                                if (!charRtl) {
                                    startXPos = lineOffsetCache.cachedOffset(offset, false, false, true);
                                    endXPos = lineOffsetCache.cachedOffset(offset + 1, true, true, true);
                                } else {
                                    if (charRtl) {
                                        endXPos = lineOffsetCache.cachedOffset(offset, false, false, false);
                                        startXPos = lineOffsetCache.cachedOffset(offset + 1, true, true, false);
                                    } else {
                                        startXPos = lineOffsetCache.cachedOffset(offset, false, false, false);
                                        endXPos = lineOffsetCache.cachedOffset(offset + 1, true, true, false);
                                    }
                                }
                            } else {
                                if (charRtl) {
                                    endXPos = lineOffsetCache.cachedOffset(offset, false, false, true);
                                    startXPos = lineOffsetCache.cachedOffset(offset + 1, true, true, true);
                                } else {
                                    startXPos = lineOffsetCache.cachedOffset(offset, false, false, false);
                                    endXPos = lineOffsetCache.cachedOffset(offset + 1, true, true, false);
                                }
                            }
                            // Each character writes start x, top, end x and bottom, in that order,
                            // then moves four slots on.
                            boundingBoxes[index2] = startXPos;
                            boundingBoxes[index2 + 1] = startPosition;
                            boundingBoxes[index2 + 2] = endXPos;
                            boundingBoxes[index2 + 3] = endPosition;
                            index2 += 4;
                        }
                        if (line == line2) {
                            break;
                        }
                        line++;
                    }
                }
                // With clampToHeight set, each box written for TextRange.e(nativeTextRange)
                // characters has its top replaced by 0 and its bottom by the paragraph height.
                if (imInfo.clampToHeight) {
                    int length3 = (TextRange.e(nativeTextRange) * 4) + arrayIndex.value;
                    // Steps by 4, one box per pass.
                    for (int boxIndex = arrayIndex.value; boxIndex < length3; boxIndex = boxIndex + 2 + 2) {
                        boundingBoxes[boxIndex + 1] = 0.0f;
                        boundingBoxes[boxIndex + 3] = imInfo.height;
                    }
                }
                // Every new box moves down by the offset held in pen; for example, a top of 3 with
                // a pen of 40 becomes 43.
                int length5 = arrayIndex.value + (TextRange.e(nativeTextRange) * 4);
                for (int index1 = arrayIndex.value; index1 < length5; index1 = index1 + 2 + 2) {
                    boundingBoxes[index1 + 1] = boundingBoxes[index1 + 1] + layoutController.value;
                    boundingBoxes[index1 + 3] = boundingBoxes[index1 + 3] + layoutController.value;
                }
                // Both counters advance, so the next paragraph's boxes append after these and sit
                // below this paragraph.
                arrayIndex.value = length5;
                layoutController.value = imInfo.height + layoutController.value;
                return UnitValue.INSTANCE;
            default:
                FloatProducer progressProducer = (FloatProducer) this.first;
                Controller controller = (Controller) this.second;
                PathBuilder2 arrowPath = (PathBuilder2) this.third;
                DrawScope drawScope = (DrawScope) obj;
                float progress = progressProducer.invoke();
                // adjustedPercent stays 0 until progress passes 0.4, then rises linearly to 1 at
                // progress 1; for example, progress 0.7 gives 0.3 * 5 / 3 = 0.5.
                float adjustedPercent = Math.max(Math.min(1.0f, progress) - 0.4f, 0.0f) * 5.0f / 3.0f;
                // This is the part of |progress| beyond 1, bounded to 0..2; for example, progress
                // 1.5 gives 0.5.
                float overshootPercent = ComposeUiUtils.coerceInFloat(Math.abs(progress) - 1.0f, 0.0f, 2.0f);
                // Example: adjustedPercent 1 and overshoot 0 give rotation (0.4 - 0.25) * 0.5 =
                // 0.075, so startAngle is 27 and endAngle is (0.8 + 0.075) * 360 = 315.
                float rotation = (0.4f * adjustedPercent + -0.25f + (overshootPercent - (float) Math.pow(overshootPercent, 2.0d) / 4.0f)) * 0.5f;
                float startAngle = rotation * 360.0f;
                float endAngle = (0.8f * adjustedPercent + rotation) * 360.0f;
                float scale = Math.min(1.0f, adjustedPercent);
                ArrowSpec dataContainer = new ArrowSpec(rotation, startAngle, endAngle, scale);
                float alpha = ((Number) controller.getValue()).floatValue();
                long center = drawScope.G0();
                ApiClient scope = drawScope.u0();
                // The previous size is saved so that the finally block can hand it, with the
                // scope, to resetAndSetValue even if drawing throws.
                long previousSize = scope.getSize();
                scope.getCanvas().save();

                try {
                    ((Canvas) scope.transform).U(rotation, center);
                    float arcRadius = drawScope.o0(5.5f);
                    // The arc bounds surround the centre of the draw area, inflated by the 5.5
                    // radius plus half the 2.5 stroke width, both passed through o0.
                    Rect2 arcBounds = AppHelpers.inflateRect(drawScope.o0(2.5f) / 2.0f + arcRadius, SetUtils.center(drawScope.h()));
                    // The sweep is endAngle - startAngle, which equals 0.8 * adjustedPercent *
                    // 360, so the arc grows with the pull.
                    DrawScope.R(drawScope, this.range, startAngle, endAngle - startAngle, arcBounds.getTopLeft(), arcBounds.getSize(), alpha, StrokeStyle.of(drawScope.o0(2.5f), 0.0f, 0, 0, null, 26), 768);
                    DateFormatKt.drawArrowIndicator(drawScope, arrowPath, arcBounds, this.range, alpha, dataContainer);
                } finally {
                    GeneralUtils.resetAndSetValue(scope, previousSize);
                }
                return UnitValue.INSTANCE;
        }
    }
}
