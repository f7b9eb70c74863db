/*
 * Describes a target as JSON-mapped data (strings, a flag, an object, a nested b_2 and a nested b)
 * and resolves values from it at run time. NW reports whether a node holds nothing, following the
 * b_2 and the chain of nested b nodes. Nested class a produces a value in one of two ways. If it
 * carries a type class name, it parses string text into a boxed value or a list of them. Otherwise
 * it obtains an object from y.gN by className and fills that object's fields from its child
 * entries by calling getValue on each child in turn. b_2.NZ turns its list of a entries into an
 * argument array through the same getValue path.
 */
package com.kwad.sdk.m.a;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.logging.tagged.LogManager;

import com.OOOo.o.O.ooO;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.d.c;
import com.kwad.sdk.utils.y;

import java.util.ArrayList;
import java.util.List;

@KsJson
public class b extends com.kwad.sdk.core.response.a.a {

    public static final String TAG = ooO.iLiLLi1I(new byte[]{}, 89) + b.class.getSimpleName();

    @NonNull
    public String aUn;
    public String aUk;
    public String aUl;
    public boolean aUm;
    public Object aUj;
    public b_2 aUo;
    public b aUp;

    /**
     * True only when aUj is null, all three strings are empty, and aUo and aUp are each absent or
     * empty themselves; aUm is not checked. The aUp check recurses down the chain until it reaches
     * a null link.
     */
    public final boolean NW() {
        return this.aUj == null && TextUtils.isEmpty(this.aUk)
                && TextUtils.isEmpty(this.aUl) && TextUtils.isEmpty(this.aUn)
                && (this.aUo == null || this.aUo.NW())
                && (aUp == null || aUp.NW());
    }

    @KsJson
    public static class a extends com.kwad.sdk.core.response.a.a {
        public Object aUv;
        public String className;
        public List<a> aUu = new ArrayList<>();
        public String fieldName;
        public String aUr;
        public List<String> aUt;
        public List<Object> aUw;
        public String aUq;
        public String aUs;

        /**
         * With aUs empty, the single text aUr is converted using the class name in aUq. Otherwise
         * each aUt entry is converted with aUs and nulls are dropped. For example, aUs
         * "java.lang.Integer" with aUt ["1","x"] gives [1], because "x" fails to parse, is logged,
         * and comes back null.
         */
        private Object NY() {
            if (TextUtils.isEmpty(aUs)) {
                return an(aUq, aUr);
            }
            // A new list is assigned on every call, so repeated calls replace the earlier result
            // instead of appending to it.
            aUw = new ArrayList<>();
            for (String item : aUt) {
                Object value = an(aUs, item);
                if (value != null) {
                    aUw.add(value);
                }
            }
            return aUw;
        }

        /**
         * Only these six exact classes produce a value; any other loadable class yields null. An
         * unknown class name or a parse failure is caught, logged, and returns null.
         * Boolean.parseBoolean never throws: any text other than "true" (ignoring case) gives
         * false.
         */
        private static Object an(String splitWord, String item) {
            Object value = null;
            try {
                Class valueClazz = Class.forName(splitWord);
                if (valueClazz == Integer.class) {
                    value = Integer.parseInt(item);
                } else if (valueClazz == Long.class) {
                    value = Long.parseLong(item);
                } else if (valueClazz == Float.class) {
                    value = Float.parseFloat(item);
                } else if (valueClazz == Boolean.class) {
                    value = Boolean.parseBoolean(item);
                } else if (valueClazz == Double.class) {
                    value = Double.parseDouble(item);
                } else if (valueClazz == String.class) {
                    value = item;
                }
            } catch (Exception e) {
                c.w(TAG, LogManager.getStackTraceString(e));
            }
            return value;
        }

        /**
         * Returns null at once when className is empty. Otherwise each child is given this object
         * in aUv, evaluated through its own getValue, and passed to y.a with its fieldName. A
         * failing child is logged and skipped, so later fields are still processed. The object is
         * returned even if a failure cut the work short.
         */
        private Object NX() {
            Object parentTarget = null;
            try {
                if (TextUtils.isEmpty(className)) {
                    c.w(TAG, ooO.iLiLLi1I(new byte[]{}, 99));
                    return null;
                }
                parentTarget = y.gN(className);
                c.d(TAG, iLiLLi1I.iLiLLi1I(new byte[]{}, 236) + className
                        + iLiLLi1I.iLiLLi1I(new byte[]{}, 156) + parentTarget);

                if (aUu != null && !aUu.isEmpty()) {
                    for (b.a field : aUu) {
                        field.aUv = parentTarget;
                        c.d(TAG, iLiLLi1I.iLiLLi1I(new byte[]{}, 97) + field.aUv);
                        try {
                            Object value = field.getValue();
                            y.a(field.aUv, field.fieldName, value);
                        } catch (Exception e) {
                            c.d(TAG, LogManager.getStackTraceString(e));
                        }
                    }
                }
            } catch (Exception e) {
                c.d(TAG, LogManager.getStackTraceString(e));
            }
            c.d(TAG, iLiLLi1I.iLiLLi1I(new byte[]{}, 106) + parentTarget);
            return parentTarget;
        }

        /**
         * Uses the object path when both type names are empty and the text-conversion path
         * otherwise. Because children of the object path come back through here, entries can nest
         * to any depth.
         */
        public final Object getValue() {
            if (TextUtils.isEmpty(aUq) && TextUtils.isEmpty(aUs)) {
                return NX();
            }
            return NY();
        }
    }

    @KsJson
    public static class b_2 extends com.kwad.sdk.core.response.a.a {
        public String name;
        public Object[] aUz;
        public boolean aUx;
        public List<a> aUy;

        /**
         * aUx is ignored. Any non-null aUz, even a zero-length array, makes this false.
         */
        public final boolean NW() {
            return TextUtils.isEmpty(this.name)
                    && (aUy == null || aUy.isEmpty())
                    && (aUz == null);
        }

        /**
         * Returns null for a null or empty aUy. Otherwise the array keeps list order, one getValue
         * result per entry, and any element may be null.
         */
        public final Object[] NZ() {
            if (aUy == null || aUy.isEmpty()) {
                return null;
            }
            Object[] result = new Object[aUy.size()];
            for (int i = 0; i < aUy.size(); i++) {
                result[i] = aUy.get(i).getValue();
            }
            return result;
        }
    }
}
