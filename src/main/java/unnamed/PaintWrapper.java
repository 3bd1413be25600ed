/*
 * Serves one of two roles, picked by the constructor. Built from a Paint, the paint field holds an
 * Android Paint, and the accessors translate integer codes for cap, join, style and blend mode
 * into Paint calls. Built from a NodeGroup, paint holds that group and shader holds an IntNodeMap
 * of its nodes. The lookup methods search that map, then child and parent groups through each
 * group's registry. Each method casts the fields for its own role, so calling it on the other kind
 * fails with ClassCastException.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import kotlin.collections.CollectionsKt;

public final class PaintWrapper {
    public Object colorFilter;
    public int color;
    public final Object paint;
    public Object pathEffect;
    public Object shader;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        this.color = 3;
    }

    public PaintWrapper(NodeGroup graph) {
        this.paint = graph;
        this.shader = new IntNodeMap(0);
    }

    /**
     * Looks up id i2 in this group and then its ancestors, without descending into child groups.
     */
    public GraphNode getNodeAt(int i2) {
        return findNodeInChain(i2, (NodeGroup) this.paint, null, false);
    }

    /**
     * Returns the first node whose pattern text equals str or whose pattern matches str. If none
     * matches and z is true, the parent group's registry is searched the same way, continuing up
     * to the root. A null str throws at getClass.
     */
    public GraphNode findByName(String str, boolean z) {
        str.getClass();
        IntNodeMap nodes = (IntNodeMap) this.shader;
        Iterator iterator = ((IterableSequence) SequenceUtil.asSequence(new IteratorFactory(3, nodes))).iterator();
        Object obj;
        GraphNode next;
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            next = (GraphNode) obj;
        } while (!StringCompare.equalsText((String) next.pattern.text, str, false) && next.pattern.match(str) == null);
        GraphNode found = (GraphNode) obj;
        if (found == null) {
            if (z) {
                NodeGroup parent = ((NodeGroup) this.paint).parent;
                if (parent != null) {
                    PaintWrapper registry = parent.registry;
                    registry.getClass();
                    // A blank name ends the upward search with null.
                    if (StringExt.isBlank(str)) {
                        return null;
                    }
                    return registry.findByName(str, true);
                }
            }
            return null;
        }
        return found;
    }

    /**
     * Resolves id i2 in three stages: this group's map, then (when z) each child group except
     * excluded, then the parent unless it is excluded. Every recursive call passes this group as
     * excluded, so a child does not climb back here and the parent does not descend back in. With
     * match set, a local hit counts only if it equals match and shares its parent.
     */
    public GraphNode findNodeInChain(int i2, GraphNode excluded, GraphNode match, boolean z) {
        GraphNode graph = (NodeGroup) this.paint;
        IntNodeMap nodes = (IntNodeMap) this.shader;
        GraphNode result = (GraphNode) IndexedLookup.get(nodes, i2);
        if (match != null) {
            if (Objects2.areEqual(result, match) && Objects2.areEqual(result.parent, match.parent)) {
                return result;
            }
            result = null;
        } else if (result != null) {
            return result;
        }
        // Stops at the first child group that returns a node; plain nodes and the excluded group
        // yield nothing.
        if (z) {
            Iterator iterator = ((IterableSequence) SequenceUtil.asSequence(new IteratorFactory(3, nodes))).iterator();
            do {
                if (!iterator.hasNext()) {
                    result = null;
                    break;
                }
                GraphNode child = (GraphNode) iterator.next();
                if (child instanceof NodeGroup && !child.equals(excluded)) {
                    result = ((NodeGroup) child).registry.findNodeInChain(i2, graph, match, true);
                } else {
                    result = null;
                }
            } while (result == null);
        }
        if (result == null) {
            NodeGroup parent = graph.parent;
            if (parent != null && !parent.equals(excluded)) {
                NodeGroup parent2 = graph.parent;
                parent2.getClass();
                return parent2.registry.findNodeInChain(i2, graph, match, z);
            }
            return null;
        }
        return result;
    }

    /**
     * Maps the cap to the codes setStrokeCap2 accepts: BUTT or null gives 0, ROUND gives 1 and
     * SQUARE gives 2. For example, ROUND sets i to 2, which returns 1.
     */
    public int getStrokeCapIndex() {
        Paint.Cap strokeCap = ((Paint) this.paint).getStrokeCap();
        int i;
        if (strokeCap == null) {
            i = -1;
        } else {
            i = strokeCap == Paint.Cap.ROUND ? 2 : strokeCap == Paint.Cap.SQUARE ? 3 : 1;
        }
        if (i != 1) {
            if (i == 2) {
                return 1;
            }
            if (i == 3) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * The join's ordinal is looked up in a switch map: a lookup result of 2 returns 2, 3 returns
     * 1, and anything else, including a null join, returns 0.
     */
    public int getStrokeJoinIndex() {
        Paint.Join strokeJoin = ((Paint) this.paint).getStrokeJoin();
        int i;
        if (strokeJoin == null) {
            i = -1;
        } else {
            i = sd.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        }
        if (i != 1) {
            if (i == 2) {
                return 2;
            }
            if (i == 3) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Returns the first non-null of three candidates in priority order. They are the given
     * nodeMatch, the first match among this group's children other than excluded, and the parent's
     * match excluding this group (when z is set and a non-excluded parent exists). Otherwise the
     * third candidate is childMatch, which is null once the loop ends.
     */
    public NodeMatch resolveFrom(NodeMatch nodeMatch, MatchRequest request, boolean z, GraphNode excluded) {
        NodeGroup graph = (NodeGroup) this.paint;
        ArrayList list = new ArrayList<>();
        Iterator it = graph.iterator();
        NodeMatch childMatch;
        while (true) {
            GroupIterator groupIterator = (GroupIterator) it;
            boolean hasNext = groupIterator.hasNext();
            childMatch = null;
            if (!hasNext) {
                break;
            }
            GraphNode child = (GraphNode) groupIterator.next();
            if (!Objects2.areEqual(child, excluded)) {
                childMatch = child.matchRequest(request);
            }
            if (childMatch != null) {
                list.add(childMatch);
            }
        }
        NodeMatch bestChild = (NodeMatch) CollectionsKt.firstOrNull(list);
        NodeGroup parent = graph.parent;
        return (NodeMatch) CollectionsKt.firstOrNull(ArrayUtil.filterNotNull(new NodeMatch[]{nodeMatch, bestChild, parent != null && z && !parent.equals(excluded) ? parent.matchExcluding(request, graph) : childMatch}));
    }

    /**
     * Scales a 0..1 alpha to 0..255 with Math.rint, which rounds halves to even: 0.5 becomes 127.5
     * and then 128.
     */
    public void setAlpha2(float f) {
        ((Paint) this.paint).setAlpha((int) (float) Math.rint(f * 255.0f));
    }

    /**
     * color caches the last blend-mode code sent to PaintApi, and a repeated code skips the native
     * call. The Paint constructor seeds it with 3, so a first call with 3 does nothing.
     */
    public void setColor(int i) {
        int i3 = this.color;
        if (i3 == i) {
            return;
        }
        this.color = i;
        PaintApi.INSTANCE.setBlendMode((Paint) this.paint, i);
    }

    public void setColorLong(long j) {
        PaintApi.INSTANCE.setColor((Paint) this.paint, j);
    }

    /**
     * A null filter clears the native one.
     */
    public void setColorFilter2(ColorFilter filter) {
        this.colorFilter = filter;
        ((Paint) this.paint).setColorFilter(filter != null ? AndroidColorFilter_androidKt.asAndroidColorFilter(filter) : null);
    }

    /**
     * Any nonzero value turns bitmap filtering on.
     */
    public void setFilterBitmap2(int i) {
        ((Paint) this.paint).setFilterBitmap(i != 0);
    }

    /**
     * Null clears the Paint's effect; the wrapper object is stored next to the native one.
     */
    public void setPathEffect2(PathEffectWrapper pathEffectWrapper) {
        ((Paint) this.paint).setPathEffect(pathEffectWrapper != null ? pathEffectWrapper.nativeEffect : null);
        this.pathEffect = pathEffectWrapper;
    }

    public void setShader2(Shader shader) {
        this.shader = shader;
        Paint p1 = (Paint) this.paint;
        p1.setShader(shader);
    }

    /**
     * Codes: 0 is BUTT, 1 is ROUND, 2 is SQUARE and any other value is BUTT.
     */
    public void setStrokeCap2(int i) {
        Paint.Cap square = Paint.Cap.SQUARE;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ((Paint) this.paint).setStrokeCap(square);
                    return;
                } else {
                    ((Paint) this.paint).setStrokeCap(Paint.Cap.BUTT);
                    return;
                }
            } else {
                ((Paint) this.paint).setStrokeCap(Paint.Cap.ROUND);
                return;
            }
        } else {
            ((Paint) this.paint).setStrokeCap(Paint.Cap.BUTT);
        }
    }

    /**
     * Codes: 0 is MITER, 1 is ROUND, 2 is BEVEL and any other value is MITER.
     */
    public void setStrokeJoin2(int i) {
        Paint.Join miter = Paint.Join.MITER;
        if (i == 0) {
            ((Paint) this.paint).setStrokeJoin(miter);
        } else {
            if (i == 2) {
                ((Paint) this.paint).setStrokeJoin(Paint.Join.BEVEL);
                return;
            }
            if (i == 1) {
                ((Paint) this.paint).setStrokeJoin(Paint.Join.ROUND);
                return;
            }
            ((Paint) this.paint).setStrokeJoin(miter);
        }
    }

    public void setStrokeWidth2(float f) {
        ((Paint) this.paint).setStrokeWidth(f);
    }

    /**
     * Only code 1 selects STROKE; every other code, 2 included, gives FILL.
     */
    public void setStyle2(int i) {
        int isStroke;
        Paint.Style stroke = Paint.Style.STROKE;
        isStroke = i == 1 ? 1 : 0;
        if (isStroke != 0) {
            ((Paint) this.paint).setStyle(stroke);
        } else {
            ((Paint) this.paint).setStyle(Paint.Style.FILL);
        }
    }
}
