/*
 * Adapts one object to several callback interfaces by keeping a numeric kind and two untyped
 * slots, primary and secondary, which each interface method casts to the types it needs. Only b
 * and q branch on kind, and the other methods read the slots directly. An instance therefore works
 * only for the methods that match the constructor that filled it. The convenience constructors fix
 * the kind: 0 for a lone string, 4 for a map message and 8 for the sparse-array form.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.cj1;
import com.google.android.gms.internal.ads.hh2;
import com.google.android.gms.internal.ads.ij1;
import com.google.android.gms.internal.ads.n90;
import com.google.android.gms.internal.ads.nv1;
import com.google.android.gms.internal.ads.qn;
import com.google.android.gms.internal.ads.rw0;
import com.google.android.gms.internal.ads.vn;
import com.google.android.gms.internal.ads.vp1;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.gms.internal.ads.wv0;

import g3.h_2;
import g3.k_2;

import i3.x;

import java.io.File;
import java.util.Map;

import o5.q_2;

import s5.q1_2;

import t5.e;

/**
 * Callback shared by several features; {@link #kind} selects the behaviour.
 */
public final class TaggedCallback implements q1.d_2, k_2,
        e, vp1, nv1 {
    public int kind;
    public final Object primary;
    public final Object secondary;

    public TaggedCallback(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object a_8() {
        // Casts primary to vn and secondary to qn and returns qn.c applied to the request's e
        // field; other slot types give a ClassCastException.
        vn request = (vn) this.primary;
        return ((qn) this.secondary).c(request.e);
    }

    @Override
    public void b(Object target){
        // Kind 4 forwards the primary string and secondary map to the target, kind 5 marks the
        // target and then passes the string on, and any other kind does nothing.
        switch (kind) {
            case 4:
                ((n90) target).a((String) this.primary, (Map) this.secondary);
                break;
            case 5:
                ((wv0) target).v = true;
                ((rw0) this.secondary).m.b((String) this.primary);
                break;
            default:
                break;
        }

    }

    /**
     * Stores secondary before primary. When the third argument is statically a String, Java picks
     * this more specific overload, so new TaggedCallback(5, x, "id") gives primary "id" and
     * secondary x.
     */
    public TaggedCallback(int kind, Object secondary, String primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public TaggedCallback(String value) {
        this(0, (Object) value, (Object) null);
    }

    public TaggedCallback(Map dataMessage) {
        // Kind 4 makes b call a("sendMessageToNativeJs", dataMessage) on its target.
        this(4, "sendMessageToNativeJs", dataMessage);
    }
    public TaggedCallback(w_2 strings2, SparseArray<hh2> strings){
        this.primary = strings2;
        SparseArray sparseArray = new SparseArray(strings2.b());
        // Copies, in index order, the entry for each key the w_2 reports. A key missing from
        // strings leaves s null, so getClass throws NullPointerException and construction stops.
        for(int i = 0; i < strings2.b(); i++){
            int key_s = strings2.a(i);
            hh2 s = strings.get(key_s);
            s.getClass();
            sparseArray.append(key_s,s);
        }
        this.secondary = sparseArray;
        this.kind = 8;
    }

    /** Binds each argument at its 1-based index. */
    @Override
    public void g(r1.d_2 program) {
        Object[] args = (Object[]) secondary;
        if (args != null) {
            int index = 0;
            for (Object obj : args) {
                // Incremented before use, so the first element binds at 1.
                index++;
                if (obj == null) {
                    program.f(index);
                } else if (obj instanceof byte[]) {
                    program.a(index, (byte[]) obj);
                } else if (obj instanceof Float) {
                    // Float and Double go to b with the value first, while the integer types and
                    // Boolean go to c with the index first, Short and Byte widened to long and
                    // Boolean as 1 or 0.
                    program.b(((Float) obj).floatValue(), index);
                } else if (obj instanceof Double) {
                    program.b(((Double) obj).doubleValue(), index);
                } else if (obj instanceof Long) {
                    program.c(index, ((Long) obj).longValue());
                } else if (obj instanceof Integer) {
                    program.c(index, ((Integer) obj).intValue());
                } else if (obj instanceof Short) {
                    program.c(index, (long) ((Short) obj).shortValue());
                } else if (obj instanceof Byte) {
                    program.c(index, (long) ((Byte) obj).byteValue());
                } else if (obj instanceof String) {
                    program.g((String) obj, index);
                } else if (obj instanceof Boolean) {
                    program.c(index, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + index
                            + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    public final boolean isEnabledAt(int i) {
        // Only valid after the kind 8 constructor, which puts a w_2 in primary; reads entry i of
        // its a field.
        return ((w_2) this.primary).a.get(i);
    }
    @Override
    public boolean i(Object drawablePoolReference, File file, h_2 req) {
        // Unwraps the drawable held by x, pairs its bitmap with primary in a p3.d_2, and hands
        // that with the file and request to the k_2 in secondary.
        return ((k_2) this.secondary).i(new p3.d_2(((BitmapDrawable) ((x) drawablePoolReference).get()).getBitmap(), (j3.d_2)this.primary), file, req);
    }
    @Override
    public g3.c_2 m(h_2 res) {
        return ((k_2) this.secondary).m(res);
    }

    @Override
    public boolean c(String url) {
        q1_2 utils = q_2.A.c;
        // Passes the context in secondary, the string in primary and the url to q1_2.j, and
        // reports true whatever that call does.
        q1_2.j((Context) this.secondary, (String) this.primary, url);
        return true;
    }

    @Override
    public String f() {
        return (String) this.primary;
    }

    @Override
    public void q(Throwable arg1) {
        // Kinds 4 and 5 ignore the failure. Every other kind records it on the cj1 in secondary,
        // calls h(false) and then gives it to the ij1 in primary, in that order.
        switch (this.kind) {
            case 4:
            case 5:
                return;
            default:
                cj1 pending = (cj1) this.secondary;
                pending.f(arg1);
                pending.h(false);
                ((ij1) this.primary).a(pending);
                return;
        }

    }
}
