/*
 * Single-argument callback whose behaviour is chosen by kind, using three captured objects and a
 * flag that each branch casts as it needs. Kinds 0 to 5 draw an image, fill content values for an
 * instructor, fire a two-string action, fill values for a GPA trend point or snapshot, and wire up
 * a TextureView. Any other kind handles a worker failure. The constructors fix which objects land
 * in first, second and third, so each must match the kind the branch expects or the casts fail.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Trace;
import android.view.TextureView;

import androidx.work.impl.WorkerStoppedException;

import org.landevia.app.tigerduck.data.model.GpaTrendPoint;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMember;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function13;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaskActionLambda implements Function13 {
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final byte kind;

    /**
     * General constructor; kind chooses how first, second and third are later cast.
     */
    public TaskActionLambda(Object f, boolean booleanValue, Object s, Object t, byte kind) {
        this.kind = kind;
        this.first = f;
        this.flag = booleanValue;
        this.second = s;
        this.third = t;
    }

    /**
     * Builds kind 4: the GPA value supplier goes in first, the snapshot in second and the card in
     * third.
     */
    public TaskActionLambda(final boolean flag, final GpaSnapshot snapshot, final Function13 card, final Function0 gpaValue) {
        this.kind = 4;
        this.flag = flag;
        this.second = snapshot;
        this.third = card;
        this.first = gpaValue;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        Matrix matrix = null;
        final Unit instance = Unit.INSTANCE;
        final Object third = this.third;
        final Object second = this.second;
        final boolean flag = this.flag;
        final Object first = this.first;
        switch (kind) {
            case 0: {
                final Function0 function0 = (Function0) first;

                final AvatarImage imagePainter = (AvatarImage) second;
                final MeasureState transform = (MeasureState) third;

                final DrawingState drawingState = (DrawingState) o;
                drawingState.prepare();
                final PaintScope scope = drawingState.paint;

                // Nothing is drawn unless the supplier returns true.
                if ((Boolean) function0.invoke()) {
                    if (flag) {
                        // With the flag set, the image draw is wrapped in a client session. The
                        // writer gets the range -1 to 1 at the current time, and the finally block
                        // restores the earlier snapshot time even if drawing throws.
                        long renderSettings = scope.currentTime();
                        ApiClient md = scope.client;
                        long reason = md.snapshotTime();
                        md.getSession().begin();

                        try {
                            ((DataWriter) md.writer).writeRange(-1.0F, 1.0F, renderSettings);

                            DrawScope.drawImage(drawingState, imagePainter, transform);
                        } finally {
                            ClientState.resetAndSetValue(md, reason);
                        }
                    } else {
                        DrawScope.drawImage(drawingState, imagePainter, transform);
                    }
                }

                return instance;
            }
            case 1: {
                MoodleMember instructor = (MoodleMember) first;

                String str = (String) second;
                String str2 = (String) third;

                final ContentValuesBuilder contentValuesBuilder = (ContentValuesBuilder) o;

                String sb = ScaffoldLayout.formatName(instructor);

                // A set flag appends ", " and the second string; for example, a formatted name A
                // and str B give "A, B".
                ContentValuesOps.putText(contentValuesBuilder, flag ? Strings.concat3(sb, ", ", str) : sb);
                // An empty third string adds no secondary text.
                if (str2.length() > 0) {
                    ContentValuesOps.putSecondary(contentValuesBuilder, str2);
                }

                return instance;
            }
            case 2: {
                Function2 action = (Function2) first;
                final String str = (String) second;
                final String str2 = (String) third;
                // The action receives second and third only when the flag is set.
                if (flag) {
                    action.invoke(str, str2);
                }
                return instance;
            }
            case 3: {
                final String str = (String) first;
                final Function13 card = (Function13) second;
                final GpaTrendPoint extraContent = (GpaTrendPoint) third;

                final ContentValuesBuilder contentValuesBuilder = (ContentValuesBuilder) o;

                ContentValuesOps.putText(contentValuesBuilder, str);
                // The boolean entry is added only when the flag is set, and never with false.
                if (flag) {
                    ContentValuesOps.putBoolean(contentValuesBuilder, true);
                }

                // The card and the trend point are deferred into a FeatureTaskRunner of kind 13.
                ContentValuesOps.putBlock(contentValuesBuilder, new FeatureTaskRunner((byte) 13, card, extraContent));
                return instance;
            }
            case 4: {
                final GpaSnapshot snapshot = (GpaSnapshot) second;
                final Function13 card2 = (Function13) third;
                final Function0 gpaValue = (Function0) first;

                final ContentValuesBuilder contentValuesBuilder2 = (ContentValuesBuilder) o;
                // A cleared flag marks the entry as disabled.
                if (!flag) {
                    contentValuesBuilder2.addEntry(StateKeys.DISABLED, instance);
                }

                // Shows the value rounded to two decimals
                ContentValuesOps.putSecondary(contentValuesBuilder2, String.valueOf(GradientColors.round(snapshot.gpa.toFloat() * 100.0f) / 100.0f));

                TextActionsLambda slicePendingIntent = new TextActionsLambda(snapshot, card2, gpaValue, (byte) 13);

                // The icon entry wraps a TextActionsLambda of kind 13 holding the snapshot, the
                // card and the supplier.
                contentValuesBuilder2.addEntry(ItemKeys.ICON, new AccessibilityAction(null, slicePendingIntent));
                return instance;
            }
            case 5: {
                final SurfaceTextureHandler textureLifecycleCallback = (SurfaceTextureHandler) first;
                final Function13 isReady = (Function13) second;
                final float[] stMatrix = (float[]) third;

                final TextureView surfaceTextureState2 = (TextureViewHost) o;

                if (!Pointer.isEqual(0L, 0L)) {
                    SurfaceTexture surfaceTexture = surfaceTextureState2.getSurfaceTexture();
                    if (surfaceTexture != null) {
                        surfaceTexture.setDefaultBufferSize(0, 0);
                    }
                }

                textureLifecycleCallback.getClass();
                // The listener is swapped only when it differs, and isReady sees the handler
                // before it is attached, so repeated calls do not reattach it.
                if (surfaceTextureState2.getSurfaceTextureListener() != textureLifecycleCallback) {
                    isReady.invoke(textureLifecycleCallback);
                    surfaceTextureState2.setSurfaceTextureListener(textureLifecycleCallback);
                }

                surfaceTextureState2.setOpaque(flag);

                // Given values are copied into the handler's own Matrix. With none, setTransform
                // receives null, which TextureView treats as the identity transform.
                if (stMatrix != null) {
                    matrix = textureLifecycleCallback.transform;
                    ByteUtils.copyValues(matrix, stMatrix);
                }
                surfaceTextureState2.setTransform(matrix);

                return instance;
            }
            default: {
                final BaseWorker baseWorker = (BaseWorker) first;
                final String s7 = (String) second;
                final WorkerWrapper workerWrapper = (WorkerWrapper) third;

                final Throwable cause = (Throwable) o;

                // The stop reason is stored only while stateCounter still holds -256, so an
                // earlier value wins.
                if (cause instanceof WorkerStoppedException) {
                    int reason = ((WorkerStoppedException) cause).reason;
                    baseWorker.stateCounter.compareAndSet(-256, reason);
                }

                if (flag) {
                    if (s7 != null) {
                        // Trace.endAsyncSection must see the same name and cookie that were used
                        // when the section began; the cookie here is the hash of the wrapper id.
                        final int hashCode = workerWrapper.id.hashCode();
                        // Trace section names are limited to 127 characters
                        String str3;
                        if (s7.length() > 127) {
                            str3 = s7.substring(0, 127);
                        } else {
                            str3 = s7;
                        }
                        Trace.endAsyncSection(str3, hashCode);
                    }
                }
                return instance;
            }
        }
    }

    /**
     * Same as the general constructor, but takes the flag first and typed strings for second and
     * third.
     */
    public TaskActionLambda(boolean flag, Object f, String s, String t, byte kind)
    {
        this.kind = kind;
        this.flag   = flag;
        this.first  = f;
        this.second = s;
        this.third = t;
    }

    /**
     * Builds kind 5: the handler goes in first, the readiness callback second and the matrix
     * values third.
     */
    public TaskActionLambda(SurfaceTextureHandler lifecycleCallback, Function13 lz, boolean flag, float[] fs)
    {
        this.kind = 5;
        this.first  = lifecycleCallback;
        this.second = lz;
        this.flag   = flag;
        this.third  = fs;
    }
}
