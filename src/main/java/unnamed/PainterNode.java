/*
 * Modifier node that draws a brush-colored border around its content, shaped by a Shape. draw
 * paints the content first and turns the stroke width into whole pixels. It then builds or reuses
 * a drawing function kept in an OutlineCache, keyed on the last brush and outline, and calls it
 * with the scope and the pixel width. onDetach releases the graphics layer and drops the lazily
 * created draw lambda.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ShaderBrush;

public final class PainterNode extends Modifier.Node implements DrawNode, EventHandler {
    public Brush brush;
    /**
     * Holds the last brush, outline, drawer and reusable paths across draws; the field is final,
     * so only its contents change.
     */
    public final OutlineCache cacheHolder = new OutlineCache();
    public LayerHandle graphicsLayer;
    public LambdaDispatch drawLambda;
    public Shape shape;
    public float strokeWidth;

    public PainterNode(float strokeWidth, Brush brush, Shape shape) {
        this.strokeWidth = strokeWidth;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    @Override
    public final void dispatchEvent(ValueObserver event) {
        ReadyCallbackKt.applyShape(event, this.shape);
    }

    @Override
    public final void onDetach() {
        LayerHandle layer = this.graphicsLayer;
        if (layer != null) {
            Closeables.requireOwner(this).getGraphicsContext().release(layer);
            this.graphicsLayer = null;
        }
        this.drawLambda = null;
    }

    @Override
    public final boolean mayUseLayer() {
        return false;
    }

    @Override
    public final void draw(CanvasScope scope) {
        float strokePx;
        scope.drawContent();
        // The outline is recreated on every draw from the current size and layout direction, and
        // whether the cached drawer is reused depends on it.
        AppHelpers2 resolve = this.shape.createOutline(scope.drawContext.getSize(), scope.getLayoutDirection(), scope);
        float f = this.strokeWidth;
        Brush currentBrush = this.brush;
        LambdaDispatch lambdaDispatch = this.drawLambda;
        if (lambdaDispatch == null) {
            lambdaDispatch = new LambdaDispatch(this, (byte) 14);
            this.drawLambda = lambdaDispatch;
        }
        // A width of 0 means a 1-pixel stroke; otherwise the width is converted with toPx and
        // rounded up, so 1.5 converting to 3.75 gives 4 pixels.
        if (DpFormatter.isEqual(f, 0.0f)) {
            strokePx = 1.0f;
        } else if (DpFormatter.isEqual(f, Float.NaN)) {
            strokePx = 0.0f;
        } else {
            strokePx = (float) Math.ceil(scope.toPx(f));
        }
        // A stroke of 0 pixels, or NaN, stops here with only the content drawn.
        if (!(strokePx > 0.0f)) {
            return;
        }
        OutlineCache cache = this.cacheHolder;
        Function2 invoke;
        // The drawer is rebuilt when the brush or the outline differs from the cached one or no
        // drawer exists; otherwise the previous drawer is reused as is.
        if (!Intrinsics.areEqual(currentBrush, cache.lastBrush) || !Intrinsics.areEqual(resolve, cache.lastOutline) || (invoke = (Function2) cache.drawer) == null) {
            cache.lastBrush = currentBrush;
            cache.lastOutline = resolve;
            if (resolve instanceof PathOutline) {
                PathOutline generic = (PathOutline) resolve;
                PathHandle path = generic.path;
                Rect2 bounds = path.getBounds();
                // The clip path is created once and reset before each rebuild, so every drawer
                // built for this node shares it.
                PathHandle clip = (PathHandle) cache.clipPath;
                if (clip == null) {
                    clip = PathFactory.create();
                    cache.clipPath = clip;
                }
                clip.reset();
                PathHandle.addRect(clip, bounds);
                clip.combine(clip, path, 0);
                int width = (int) (float) Math.ceil(bounds.right - bounds.left);
                // width in the high 32 bits, height in the low 32 bits
                long size = (((int) (float) Math.ceil(bounds.bottom - bounds.top)) & 0xffffffffL) | ((long) width << 32);
                // Plain shader brushes take ShaderBorderDraw; gradient, pattern and all other
                // brushes take GenericBorderDraw.
                if ((currentBrush instanceof ShaderBrush) && !(currentBrush instanceof GradientBrush) && !(currentBrush instanceof PatternBrush)) {
                    invoke = new ShaderBorderDraw(cache, bounds, generic, currentBrush, lambdaDispatch, size, clip);
                } else {
                    TintFilter tint;
                    int solid = currentBrush instanceof SolidColorBrush ? 1 : 0;
                    if (solid != 0) {
                        // A solid color gets a tint filter constructed with 5 and the brush color
                        // at alpha 1.0; other brushes get no tint.
                        long color = InlineColor.withAlpha(1.0f, ((SolidColorBrush) currentBrush).color);
                        tint = new TintFilter(5, color);
                    } else {
                        tint = null;
                    }
                    LayoutController tempValue = new LayoutController();
                    tempValue.value = Float.NaN;
                    Ref.ObjectRef resultHolder = new Ref.ObjectRef();
                    invoke = new GenericBorderDraw(cache, bounds, generic, currentBrush, tempValue, resultHolder, size, solid, clip, tint);
                }
            } else if (resolve instanceof RoundedOutline) {
                RoundedOutline roundedOutline = (RoundedOutline) resolve;
                CornerRect shape = roundedOutline.roundRect;
                Rect2 roundBounds = roundedOutline.getBounds();
                // Rounded rectangles with the same radius on every corner skip path building;
                // others get a clip path and a separate rounded path, each created once and kept
                // in the cache.
                if (AppHelpers.hasUniformCornerRadius(shape)) {
                    invoke = new ContentTagRow(cache, roundBounds, shape, currentBrush);
                } else {
                    PathHandle clip = (PathHandle) cache.clipPath;
                    if (clip == null) {
                        clip = PathFactory.create();
                        cache.clipPath = clip;
                    }
                    PathHandle rounded = (PathHandle) cache.roundedPath;
                    if (rounded == null) {
                        rounded = PathFactory.create();
                        cache.roundedPath = rounded;
                    }
                    LayoutController tempValue2 = new LayoutController();
                    tempValue2.value = Float.NaN;
                    Ref.ObjectRef resultHolder2 = new Ref.ObjectRef();
                    invoke = new RoundRectBorderDraw(cache, roundBounds, tempValue2, resultHolder2, clip, rounded, shape, currentBrush);
                }
            } else {
                // An outline of any other type is logged through PlatformLogger.noMatch, and the
                // method returns before any border is drawn.
                if (!(resolve instanceof RectOutline)) {
                    PlatformLogger.noMatch();
                    return;
                }
                Rect2 value = ((RectOutline) resolve).rect;
                invoke = new ComposeSwitchLambda2(cache, value, currentBrush);
            }
            cache.drawer = invoke;
        }
        invoke.invoke(scope, Float.valueOf(strokePx));
    }
}
