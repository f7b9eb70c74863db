package app.binding.adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.util.j89QGnao;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View 相关的 DataBinding 绑定适配方法
 * <p>
 * 绑定方法在 Native 层实现，带 flags 参数的方法为其默认参数的处理。
 */
public final class ViewBindingAdapters {
    static { j89QGnao.classes2Init0(187); }

    /**
     * View 的 isGone 属性绑定
     *
     * @param bindable 自定义绑定
     * @param gone     自定义属性
     */
    @BindingAdapter("isGone")
    public static final native void I11LLLLlLli(View bindable, boolean gone);

    /**
     * View 的 isAnimGone 属性绑定
     *
     * @param bindable 自定义绑定
     * @param gone     自定义属性
     */
    @BindingAdapter("isAnimGone")
    public static final native void IxviRo(View bindable, boolean gone);

    /**
     * TextView 的 isDataHintColor 属性绑定
     *
     * @param textView     BindingAdapter对象
     * @param isDataIgnore 属性值
     */
    @BindingAdapter("isDataHintColor")
    public static final native void II1II1iiLiI1(TextView textView, boolean isDataIgnore);

    /**
     * TextView 的 isDataTextColor 属性绑定
     *
     * @param textView     BindingAdapter对象
     * @param isDataIgnore 属性值
     */
    @BindingAdapter("isDataTextColor")
    public static final native void IlllIilL(TextView textView, boolean isDataIgnore);

    /**
     * View 的 isActive 属性绑定
     */
    @BindingAdapter("isActive")
    public static final native void iLiLLi1I(View view, boolean active);

    /**
     * View 的 isSelected 属性绑定
     *
     * @param itemView 对象实体
     * @param isActive 选中状态
     */
    @BindingAdapter("isSelected")
    public static final native void iLlll1lIIL(View itemView, boolean isActive);

    /**
     * 对 ImageView 设置 Bitmap 图片的绑定
     *
     * @param imageView 图片
     * @param picture   Bitmap格式的图片
     */
    @BindingAdapter("android:src")
    public static final native void iIIiLll1i(ImageView imageView, Bitmap picture);

    /**
     * 对 ImageView 设置 Resource 图片的绑定
     *
     * @param imageView 图片视图
     * @param resId     ResourceID格式的图片
     */
    @BindingAdapter("android:src")
    public static final native void iIl11ii1lII1(ImageView imageView, int resId);

    /**
     * 对 ImageView 按 Url 加载图片的绑定
     *
     * @param imageView   图片视图
     * @param url         图片的Url地址
     * @param isCircle    是否圆形裁剪
     * @param holderImage 图片的占位图
     */
    @BindingAdapter(
            value = {"imageFromUrl", "circleCrop", "placeHolder"},
            requireAll = false)
    public static final native void IIilll1L1I(
            ImageView imageView,
            String url,
            Boolean isCircle,
            Drawable holderImage);

    /**
     * 对 ImageView 按 Url 加载图片（圆形、圆角、占位图等）的绑定
     *
     * @param imageView 图片视图
     * @param url       图片的Url地址
     */
    @BindingAdapter(
            value = {"url", "circle", "corners",
                    "leftTopCorners", "leftBottomCorners", "rightBottomCorners", "rightTopCorners",
                    "defResId", "errResId", "thumbnail"},
            requireAll = false)
    public static final native void IlLIlL1I11(
            ImageView imageView,
            String url, boolean isCircle,
            int corners,
            int leftTopCorners, int leftBottomCorners, int rightBottomCorners, int rightTopCorners,
            int defResId, int errResId, float thumbnail);

    /**
     * View 的启用状态及对应背景的绑定
     *
     * @param view                  目标 View
     * @param enable                View 使能变量
     * @param enableBackground      启用时的背景资源
     * @param disEnableBackground   禁用时的背景资源
     */
    @BindingAdapter(
            value = {"enable", "enableBackground", "disEnableBackground"},
            requireAll = false)
    public static final native void IL1lILLLL1L(View view, boolean enable, int enableBackground, int disEnableBackground);

    /**
     * RecyclerView 的纵向布局绑定
     *
     * @param binding      RecyclerView 对象
     * @param bindTo       Adapter 对象
     * @param stackFromEnd 是否从底部堆叠
     */
    @BindingAdapter(
            value = {"bindVerticalLayout", "stackFromEnd"},
            requireAll = false)
    public static final native void iI1LIlllILI(
            RecyclerView binding,
            RecyclerView.Adapter<?> bindTo,
            boolean stackFromEnd);

    public static void setRecyclerLayout(
            RecyclerView binding,
            RecyclerView.Adapter<?> bindTo,
            boolean stackFromEnd, int flags, Object obj) {

        iI1LIlllILI(binding, bindTo, (flags & 2) != 0 ? false : stackFromEnd);
    }

    /**
     * 以下方法：按 flags 处理默认参数
     */

    public static void setEnabled(View view, boolean e, int p, int p1, int flags, Object obj) {
        if ((flags & 4) != 0) {
            p1 = 0;
        }
        if ((flags & 2) != 0) {
            p = 0;
        }
        IL1lILLLL1L(view, e, p, p1);
    }

    public static void loadImage(ImageView imageView, String url, Boolean isCircle, Drawable placeHolder, int flags, Object obj) {
        IIilll1L1I(imageView, url, (flags & 4) != 0 ? Boolean.FALSE : isCircle, placeHolder);
    }

    public static void loadImageWithOptions(ImageView imageView, String url, boolean z, int corners, int leftTopCorners, int leftBottomCorners, int rightBottomCorners, int rightTopCorners, int defResId, int errResId, float thumbnail, int flags, Object obj) {
        if ((flags & 512) != 0) {
            thumbnail = 1.0f;
        }
        if ((flags & 128) != 0) {
            defResId = 0;
        }
        if ((flags & 256) != 0) {
            errResId = defResId;
        }
        if ((flags & 64) != 0) {
            rightTopCorners = 0;
        }
        if ((flags & 32) != 0) {
            rightBottomCorners = 0;
        }
        if ((flags & 16) != 0) {
            leftBottomCorners = 0;
        }
        if ((flags & 8) != 0) {
            leftTopCorners = 0;
        }
        if ((flags & 4) != 0) {
            corners = 0;
        }
        if ((flags & 2) != 0) {
            z = false;
        }
        IlLIlL1I11(imageView, url, z, corners, leftTopCorners, leftBottomCorners, rightBottomCorners, rightTopCorners, defResId, errResId, thumbnail);
    }

    /** ImageView.ScaleType 的 switch 映射表 */
    public static final class ScaleTypeSwitchMap {
        public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

        static {
            int[] map = new int[ImageView.ScaleType.values().length];
            map[ImageView.ScaleType.FIT_CENTER.ordinal()] = 1;
            map[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
            $SwitchMap$android$widget$ImageView$ScaleType = map;
        }
    }
}
