/*
 * Holds image request options as chainable calls whose bodies are bound from native code when the
 * class initializes. Static factory methods start a chain from a single setting without an
 * existing instance. The overriding instance methods each declare ImageBuilder as their return
 * type, so a chain keeps this type rather than the parent's. The class adds no instance fields;
 * its only declared state is six static ImageBuilder slots.
 */
package app.image.request;

import IxviRo.iI1LIlllILI.iLiLLi1I.IlLliIi1LIi.I11LLLLlLli_2;
import IxviRo.iI1LIlllILI.iLiLLi1I.IlLliIi1LIi.IIilL11LLilli.iIIiLll1i.II1II1iiLiI1_2;
import IxviRo.iI1LIlllILI.iLiLLi1I.IlLliIi1LIi.IlllIilL_2;
import IxviRo.iI1LIlllILI.iLiLLi1I.IlLliIi1LIi.iiIiiLiL11.iIiIllIL_2;
import IxviRo.iI1LIlllILI.iLiLLi1I.iI1LIlllILI;
import IxviRo.iI1LIlllILI.iLiLLi1I.iLLI1lIiLl.iLlll1lIIL_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.util.j89QGnao;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * Request options whose methods are implemented in native code; each call returns
 * an instance of this class for chaining.
 */
public final class ImageBuilder extends iLlll1lIIL_2 implements Cloneable {

    /**
     * Six static slots of this type that no Java statement in this class assigns, so they read
     * null unless native or reflective code writes them.
     */
    private static ImageBuilder defaultInstanceA;
    private static ImageBuilder defaultInstanceB;
    private static ImageBuilder defaultInstanceC;

    private static ImageBuilder defaultInstanceF;
    private static ImageBuilder defaultInstanceD;
    private static ImageBuilder defaultInstanceE;

    // Registers the native implementations of this class.
    static {
        // A static initializer runs once, when the class is first initialized, and the JVM does
        // that before any static method here runs or any instance is built, so this setup always
        // precedes the first native call; calling a native method with no bound implementation
        // throws UnsatisfiedLinkError.
        j89QGnao.classes2Init0(58);
    }

    /**
     * Static factories like this one need no receiver, so a caller can begin a chain from one
     * setting and continue with the instance methods below on the returned builder.
     */
    @CheckResult
    @NonNull
    public static native ImageBuilder I11l1l11L1I(Drawable drawable);

    @CheckResult
    @NonNull
    public static native ImageBuilder I1I1iiLiLI1il();

    @CheckResult
    @NonNull
    public static native ImageBuilder I1LLiLllIil(II1II1iiLiI1_2 option);

    @CheckResult
    @NonNull
    public static native ImageBuilder I1l11L1iIllil(Drawable drawable);

    /**
     * Both ints are passed straight to native code; swapping them compiles without complaint, so
     * callers must keep the argument order.
     */
    @CheckResult
    @NonNull
    public static native ImageBuilder IIi1IiI(int first, int second);

    @CheckResult
    @NonNull
    public static native ImageBuilder ILIIi1iLli1iL(iI1LIlllILI option);

    @CheckResult
    @NonNull
    public static native ImageBuilder ILLLIIlIiI();

    /**
     * The shared type parameter T ties the value to the option, so passing a value whose type does
     * not match the option fails at compile time instead of inside native code.
     */
    @CheckResult
    @NonNull
    public static native <T> ImageBuilder ILLiI1ILiI(IxviRo.iI1LIlllILI.iLiLLi1I.IlLliIi1LIi.iI1LIlllILI<T> option, T value);

    /**
     * The option is typed to Bitmap, so only Bitmap-level options are accepted here.
     */
    @CheckResult
    @NonNull
    public static native ImageBuilder ILLiiliL1(IlllIilL_2<Bitmap> option);

    @CheckResult
    @NonNull
    public static native ImageBuilder Ii11IIiIll(int value);

    @CheckResult
    @NonNull
    public static native ImageBuilder Ii1LlilLI(iIiIllIL_2 option);

    @CheckResult
    @NonNull
    public static native ImageBuilder IiliLliiLi();

    @CheckResult
    @NonNull
    public static native ImageBuilder IlllliIi1(int value);

    @CheckResult
    @NonNull
    public static native ImageBuilder i11liIlliL(int value);

    @CheckResult
    @NonNull
    public static native ImageBuilder iI111LiIllL(int value);

    /**
     * Takes Android's Bitmap.CompressFormat enum, so only that enum's constants or null can be
     * passed.
     */
    @CheckResult
    @NonNull
    public static native ImageBuilder iI111liLil1l(Bitmap.CompressFormat format);

    @CheckResult
    @NonNull
    public static native ImageBuilder iIiL1lllLlII();

    @CheckResult
    @NonNull
    public static native ImageBuilder iL11Li1I1iL(Class<?> type);

    @CheckResult
    @NonNull
    public static native ImageBuilder iL1LIL1LLlili(int value);

    @CheckResult
    @NonNull
    public static native ImageBuilder iL1l111i();

    /**
     * Accepts a long, unlike the int-valued factories, so values beyond the int range pass through
     * without narrowing.
     */
    @CheckResult
    @NonNull
    public static native ImageBuilder iLliIi1iIiLi(long value);

    @CheckResult
    @NonNull
    public static native ImageBuilder iiliL1111I1(I11LLLLlLli_2 option);

    @CheckResult
    @NonNull
    public static native ImageBuilder iillIIiL1i1I(float value);

    @CheckResult
    @NonNull
    public static native ImageBuilder ilILliLLl1i(IxviRo.iI1LIlllILI.iLiLLi1I.IlLliIi1LIi.IxviRo_2 option);

    /**
     * A boolean switch; each call receives exactly one of two states.
     */
    @CheckResult
    @NonNull
    public static native ImageBuilder iliiI1iiiliLl(boolean enabled);

    @CheckResult
    @NonNull
    public static native ImageBuilder illlLlL1I1i();

    /**
     * From here on each method overrides the parent's and narrows its return to ImageBuilder,
     * which lets further chained calls reach the overrides of this class without a cast.
     */
    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder iIIiLll1i();

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder iIl1111liili1();

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder i1LL1L1Ii1(IlllIilL_2<Bitmap> option);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder IIl1IL1l();

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder IlLIlL1I11(int value);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder IIiLILLilL();

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final native ImageBuilder IillILLIlL(IlllIilL_2<Bitmap>... options);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder iiIiiLiL11(int value);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder IliiLLiLIiI();

    @Override
    @NonNull
    public native ImageBuilder iIl11ii1lII1();

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder iIll1L1III(int first, int second);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder IIilL11LLilli(int value);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder iliLIIL(Drawable drawable);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder IL1lILLLL1L();

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder I1IllLIl(IlllIilL_2<Bitmap> option);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder iI1LIlllILI();

    @Override
    @CheckResult
    @NonNull
    public native <Y> ImageBuilder ii1lIlI1I1L(IxviRo.iI1LIlllILI.iLiLLi1I.IlLliIi1LIi.iI1LIlllILI<Y> option, Y value);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder IIilll1L1I();

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder iLl11LIL(int value);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder IlLliIi1LIi(Drawable drawable);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder i1I11ILiLl1(long value);

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final native ImageBuilder iLIiiLL1lLI(IlllIilL_2<Bitmap>... options);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder i11L111il1L1(boolean enabled);

    /**
     * Class<Y> and IlllIilL_2<Y> share Y, so the option must match the class it is registered for.
     */
    @Override
    @CheckResult
    @NonNull
    public native <Y> ImageBuilder III1iIl1(Class<Y> type, IlllIilL_2<Y> option);

    /**
     * The wildcard accepts an options object of any type parameter, so options built for a
     * different resource type can be passed in.
     */
    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder IxviRo(IxviRo.iI1LIlllILI.iLiLLi1I.iLLI1lIiLl.iLiLLi1I<?> options);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder Iili1iI1(int value);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder IlllIilL(Bitmap.CompressFormat format);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder IIiI1IlIi(boolean enabled);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder I1ilLlLiII(Drawable drawable);

    /**
     * Has the same parameter shape as III1iIl1 but is a separate native entry point; the two are
     * not interchangeable by signature alone.
     */
    @Override
    @CheckResult
    @NonNull
    public native <Y> ImageBuilder IIilI1IlLLLl1(Class<Y> type, IlllIilL_2<Y> option);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder I11L1IliIiI(float value);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder IIlI1111(int value);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder iLLiLlii(I11LLLLlLli_2 option);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder iLLI1lIiLl(IxviRo.iI1LIlllILI.iLiLLi1I.IlLliIi1LIi.IxviRo_2 option);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder I1lIilL1LII(boolean enabled);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder iLlll1lIIL(Class<?> type);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder IILIliliI1L1(boolean enabled);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder iIlIl1IL1I();

    @Override
    @NonNull
    public native ImageBuilder iI1LlillL();

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder il1lili1iLL(iI1LIlllILI option);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder iLI1Ll1llI();

    @Override
    @CheckResult
    public native ImageBuilder clone();

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder i1lLI1li1();

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder iIiIllIL(iIiIllIL_2 option);

    /**
     * Takes an Android Resources.Theme, passed through to native code as given.
     */
    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder ILIIlIiil1Li(Resources.Theme theme);

    @Override
    @CheckResult
    @NonNull
    public native ImageBuilder II1II1iiLiI1(II1II1iiLiI1_2 option);
}
