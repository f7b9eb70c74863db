/*
 * Creates image requests for many kinds of source, including byte arrays, files, drawables,
 * bitmaps, URLs, URIs, strings, resource ids and arbitrary objects. Each public entry typed to the
 * parent's broad return type forwards to a same-class native method that returns a typed
 * ImageRequest. Dynamic dispatch picks that method, and since the class is not final a subclass
 * override would be chosen. Further native methods pick the resource type, such as Bitmap, File or
 * a requested Class, and apply options that return this builder for chaining.
 */
package app.image.request;

import IxviRo.iI1LIlllILI.iLiLLi1I.IIilL11LLilli.IlLliIi1LIi_2;
import IxviRo.iI1LIlllILI.iLiLLi1I.IL1lILLLL1L_2;
import IxviRo.iI1LIlllILI.iLiLLi1I.i1lLI1li1_2;
import IxviRo.iI1LIlllILI.iLiLLi1I.iLLI1lIiLl.I11LLLLlLli_2;
import IxviRo.iI1LIlllILI.iLiLLi1I.iLLI1lIiLl.iLlll1lIIL_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.util.j89QGnao;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

/**
 * Creates {@link ImageRequest}s for the supported source types; the loading
 * methods delegate to native implementations.
 */
public class ImageTypeBuilder extends i1lLI1li1_2 {

    // Registers the native implementations of this class.
    static {
        // Runs once at class initialization, before any native method of this class can be called.
        j89QGnao.classes2Init0(115);
    }

    /**
     * Passes all four non-null arguments to the parent constructor in the same order and adds no
     * state of its own.
     */
    public ImageTypeBuilder(@NonNull IxviRo.iI1LIlllILI.iLiLLi1I.iIIiLll1i_2 adSceneSet,
            @NonNull IxviRo.iI1LIlllILI.iLiLLi1I.IIilL11LLilli.i1lLI1li1_2 imageGlide, @NonNull IlLliIi1LIi_2 dispatcher,
            @NonNull Context context) {
        super(adSceneSet, imageGlide, dispatcher, context);
    }

    @Override
    @CheckResult
    @NonNull
    public Object IIlII1IillilI(@Nullable byte[] toLoad) {
        return I1illi1illI(toLoad);
    }

    /**
     * Returning i1LllIlL1lIl's ImageRequest<Drawable> as IL1lILLLL1L_2 compiles only because
     * ImageRequest is a subtype of IL1lILLLL1L_2.
     */
    @Override
    @CheckResult
    @NonNull
    public IL1lILLLL1L_2 iI1lL11IlI(@Nullable File file) {
        return i1LllIlL1lIl(file);
    }

    @Override
    @CheckResult
    @NonNull
    public Object iIlLIlII(@Nullable Drawable drawable) {
        return iI1LLLLLLiI(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public IL1lILLLL1L_2 ii1iLillil(@Nullable Bitmap bitmap) {
        return Ill1llil(bitmap);
    }

    @Override
    @Deprecated
    @CheckResult
    public Object iiILILi1i(@Nullable URL url) {
        return II1i1lLLL(url);
    }

    @Override
    @CheckResult
    @NonNull
    public Object iiLli1LiiLlL(@Nullable Uri uri) {
        return I1ilLli1ll11l(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public Object il1iIIiL(@Nullable String string) {
        return IlllIlLll1Ii(string);
    }

    @Override
    @CheckResult
    @NonNull
    public Object iliL111iIiIiI(@Nullable Object object) {
        return iI1iI1li1l(object);
    }

    /**
     * A boxed Integer is used so null can be passed; the annotations accept either a drawable or a
     * raw resource id.
     */
    @Override
    @CheckResult
    @NonNull
    public IL1lILLLL1L_2 ililIiIiiL(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return i11LIii(resourceId);
    }

    /**
     * Native implementation reached through the byte-array wrapper above.
     */
    @Override
    @CheckResult
    @NonNull
    public native ImageRequest<Drawable> I1illi1illI(byte[] bytes);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequest<Drawable> i11LIii(Integer resourceId);

    @Override
    @Deprecated
    @CheckResult
    public native ImageRequest<Drawable> II1i1lLLL(URL url);

    /**
     * Returns ImageTypeBuilder rather than a request, so option calls can be chained before
     * choosing a source.
     */
    @Override
    @NonNull
    public native ImageTypeBuilder iIiIllIL(iLlll1lIIL_2 options);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequest<Drawable> Ill1llil(Bitmap bitmap);

    /**
     * The Class token fixes ResourceType, so the returned request is typed to the class the caller
     * asked for.
     */
    @Override
    @CheckResult
    @NonNull
    public native <ResourceType> ImageRequest<ResourceType> IL1lILLLL1L(Class<ResourceType> resourceClass);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequest<IxviRo.iI1LIlllILI.iLiLLi1I.IlLliIi1LIi.IIilL11LLilli.iLlll1lIIL.iIl11ii1lII1_2> IlLIlL1I11();

    @Override
    @CheckResult
    @NonNull
    public native ImageRequest<Drawable> IlllIlLll1Ii(String string);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequest<Drawable> iI1LLLLLLiI(Drawable drawable);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequest<Bitmap> i1lLI1li1();

    /**
     * Takes any model object but yields a File-typed request, unlike iI1iI1li1l, which yields a
     * Drawable one.
     */
    @Override
    @CheckResult
    @NonNull
    public native ImageRequest<File> IIilL11LLilli(Object model);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequest<File> iliLIIL();

    @Override
    @NonNull
    public native ImageTypeBuilder iI1LIlllILI(I11LLLLlLli_2<Object> option);

    @Override
    @NonNull
    public native ImageTypeBuilder IL1IiiILI(iLlll1lIIL_2 options);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequest<Drawable> II1II1iiLiI1();

    @Override
    @CheckResult
    @NonNull
    public native ImageRequest<Drawable> I1ilLli1ll11l(Uri uri);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequest<File> IlllIilL();

    @Override
    @CheckResult
    @NonNull
    public native ImageRequest<Drawable> i1LllIlL1lIl(File file);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequest<Drawable> iI1iI1li1l(Object model);

    /**
     * Returns nothing, so unlike iIiIllIL and IL1IiiILI it cannot be chained.
     */
    @Override
    public native void ilIlILLiLiI(iLlll1lIIL_2 options);
}
