/*
 * One Comparator class serves many unrelated sort orders, chosen by the kind byte fixed at
 * construction. compare switches on kind and casts both arguments to that kind's element type, so
 * each instance must only sort the matching kind of collection or it throws ClassCastException.
 * Some kinds reuse others: kind 9 builds on kinds 13 and 14.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.landevia.app.tigerduck.shared.time.AcademicTerm;
import kotlin.ranges.IntProgression;

public final class KeyedComparator implements Comparator {
    /**
     * Kinds 1 to 28 have their own branches, kind 0 falls through to the final return, and any
     * other value, including negative bytes, takes the default branch.
     */
    public final byte kind;

    public KeyedComparator(byte kind) {
        this.kind = kind;
    }

    /**
     * The owner argument is not stored; this constructor always yields kind 27.
     */
    public KeyedComparator(IncorrectFragmentation owner) {
        this.kind = (byte)27;
    }

    // Each kind selects a different ordering.
    @Override
    public final int compare(Object object, Object object2) {
        int cmp = 0;
        switch (this.kind) {
            default: {
                return Long.compare(((sla)object).b, ((sla)object2).b);
            }
            case 28: {
                return Integer.compare(((TypedKey)object).key.b, ((TypedKey)object2).key.b);
            }
            case 27: {
                // MediaCodec-backed entries sort last, mk7 and lb9 entries first.
                int n2 = 1;
                Class type = ((SurfaceRequestConfig)object).a.j;
                // Ranks are MediaCodec 2, mk7 or lb9 0, and anything else 1; for example,
                // MediaCodec against lb9 gives 2 - 0 = 2, so the MediaCodec entry goes after.
                int n = type == MediaCodec.class ? 2 : (type != mk7.class && type != lb9.class ? 1 : 0);
                Class type2 = ((SurfaceRequestConfig)object2).a.j;
                if (type2 == MediaCodec.class) {
                    n2 = 2;
                } else if (type2 == mk7.class || type2 == lb9.class) {
                    n2 = 0;
                }
                return n - n2;
            }
            case 26: {
                // Descending by a, then descending by c, then descending by d, because the
                // arguments are swapped at every step.
                cmp = Integer.compare(((j69)object2).a, ((j69)object).a);
                if (cmp != 0) {
                    return cmp;
                }
                cmp = ((j69)object2).c.compareTo(((j69)object).c);
                if (cmp != 0) {
                    return cmp;
                }
                return ((j69)object2).d.compareTo(((j69)object).d);
            }
            case 25: {
                // Descending by b, but ties fall back to ascending c and then ascending d.
                cmp = Integer.compare(((j69)object2).b, ((j69)object).b);
                if (cmp != 0) {
                    return cmp;
                }
                cmp = ((j69)object).c.compareTo(((j69)object2).c);
                if (cmp != 0) {
                    return cmp;
                }
                return ((j69)object).d.compareTo(((j69)object2).d);
            }
            case 24: {
                return Float.compare(((p29)object).c, ((p29)object2).c);
            }
            case 23: {
                return ((p29)object).a - ((p29)object2).a;
            }
            case 22: {
                // Behaves the same as kind 2: it delegates to TextRunOrder.DEFAULT_FILTER and
                // unboxes the Number it returns.
                return ((Number)TextRunOrder.DEFAULT_FILTER.invoke(object, object2)).intValue();
            }
            case 21: {
                return ((OptionKey)object).a.compareTo(((OptionKey)object2).a);
            }
            case 20: {
                return kotlin.jvm.internal.Intrinsics.compare(((CourseSlot)object).a, ((CourseSlot)object2).a);
            }
            case 19: {
                float f = ((ComposeUiNode)object).k1.p.i1;
                float f2 = ((ComposeUiNode)object2).k1.p.i1;
                if (f == f2) {
                    // Ties on the k1.p.i1 float are broken by comparing the w() values.
                    return kotlin.jvm.internal.Intrinsics.compare(((ComposeUiNode)object).w(), ((ComposeUiNode)object2).w());
                }
                return Float.compare(f, f2);
            }
            case 18: {
                // Ascending by q - p of each progression; one with q - p = 7 sorts before one with
                // 9.
                return ((IntProgression)object).q - ((IntProgression)object).p - (((IntProgression)object2).q - ((IntProgression)object2).p);
            }
            case 17: {
                return kotlin.jvm.internal.Intrinsics.compare(((bu4)object).b, ((bu4)object2).b);
            }
            case 16: {
                byte[] bytes = (byte[])object;
                byte[] bytes2 = (byte[])object2;
                // Shorter arrays come first; arrays of equal length compare byte by byte as signed
                // values, so a byte of -128 sorts before 1.
                if (bytes.length == bytes2.length) {
                    int n = 0;
                    while (n < bytes.length) {
                        byte value = bytes[n];
                        byte value2 = bytes2[n];
                        if (value != value2) {
                            return value - value2;
                        }
                        ++n;
                    }
                    return 0;
                }
                return bytes.length - bytes2.length;
            }
            case 15: {
                // Longest string first; for example, "abcd" sorts before "ab".
                return ((String)object2).length() - ((String)object).length();
            }
            case 14: {
                qs2 first = (qs2)object;
                qs2 second = (qs2)object2;
                oy6 order;
                // The ordering used for O0 and N0 depends only on the first argument's Z and L0
                // flags: rs2.k when both are set, otherwise rs2.k.a().
                if (first.Z && first.L0) {
                    order = rs2.k;
                } else {
                    order = rs2.k.a();
                }
                ly1 chain = ly1.a.c(first.c1, second.c1).b(first.O0, second.O0, order);
                // The b1 step joins the chain only when the first argument has both Y0 and a1 set.
                if (first.Y0 && first.a1) {
                    chain = chain.a(first.b1, second.b1);
                }
                return chain.c(first.Z0, second.Z0).b(first.N0, second.N0, order).e();
            }
            case 13: {
                return qs2.c((qs2)object, (qs2)object2);
            }
            case 12: {
                int value = (Integer)object;
                int value2 = (Integer)object2;
                // -1 sorts before every other value and the rest ascend, so [3, -1, 0] becomes
                // [-1, 0, 3].
                if (value == -1) {
                    if (value2 == -1) {
                        return 0;
                    }
                    return -1;
                }
                if (value2 == -1) {
                    return 1;
                }
                return value - value2;
            }
            case 11: {
                // Lists are compared by their first element using ns2.c; an empty list throws
                // IndexOutOfBoundsException.
                return ((ns2)((List)object).get(0)).c((ns2)((List)object2).get(0));
            }
            case 10: {
                // Takes each list's largest element by natural order and compares those with
                // is2.c; Collections.max throws NoSuchElementException on an empty list.
                return ((is2)Collections.max((List)object)).c((is2)Collections.max((List)object2));
            }
            case 9: {
                List list = (List)object;
                List list2 = (List)object2;
                // The kind-13 result on each list's best element comes first, then list size, then
                // each list's best by kind 14 compared with kind 14.
                qs2 best = (qs2)Collections.max(list, new KeyedComparator((byte)13));
                qs2 best2 = (qs2)Collections.max(list2, new KeyedComparator((byte)13));
                return SignOrdering.fromSign(qs2.c(best, best2)).a(list.size(), list2.size()).b((qs2)Collections.max(list, new KeyedComparator((byte)14)), (qs2)Collections.max(list2, new KeyedComparator((byte)14)), new KeyedComparator((byte)14)).e();
            }
            case 8: {
                js2 head = (js2)((List)object).get(0);
                js2 head2 = (js2)((List)object2).get(0);
                return Integer.compare(head.J0, head2.J0);
            }
            case 7: {
                // Nulls sort last, and non-null values follow in reverse natural order.
                if (object == null) {
                    if (object2 == null) {
                        return 0;
                    }
                    return 1;
                }
                if (object2 == null) {
                    return -1;
                }
                return ((Comparable)object2).compareTo((Comparable)object);
            }
            case 6: {
                return Integer.compare(((sa1)object2).b, ((sa1)object).b);
            }
            case 5: {
                return Integer.compare(((MediaEncoder)object2).k, ((MediaEncoder)object).k);
            }
            case 4: {
                // Values with more set bits come first; for example, 7 (three bits) sorts before 8
                // (one bit).
                return Integer.bitCount((Integer)object2) - Integer.bitCount((Integer)object);
            }
            case 3: {
                // Entries whose a flag is true come before those where it is false.
                return kotlin.jvm.internal.Intrinsics.compare(((il7)object2).a ? 1 : 0, ((il7)object).a ? 1 : 0);
            }
            case 2: {
                return ((Number)TextRunOrder.DEFAULT_FILTER.invoke(object, object2)).intValue();
            }
            case 1: {
                // Kind 1 uses the stable variant, while kind 0 has an empty case and falls through
                // to compareNewestFirst below.
                return AcademicTerm.compareNewestFirstStable((String)object, (String)object2);
            }
            case 0: 
        }
        return AcademicTerm.compareNewestFirst((String)object, (String)object2);
    }
}
