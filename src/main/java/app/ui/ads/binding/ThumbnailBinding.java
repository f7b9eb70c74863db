/*
 * Abstract data binding base for a layout with title and subtitle text views, an image button, an
 * image view and a content frame, held in public final fields that a subclass fills through the
 * constructor. Construction from an inflater, an inflater with a parent, or an existing view goes
 * through the native static factories; the deprecated ones also take an Object component.
 */
package app.ui.ads.binding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding extends ViewDataBinding {
	@NonNull
	public final TextView titleText;
	@NonNull
	public final ImageButton actionButton;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final FrameLayout contentFrame;

	static {
		j89QGnao.classes3Init0(1524);
	}

	/**
	 * The parameter order here (title, button, icon, subtitle, frame) differs from the other
	 * bases, so a subclass must pass its views in this order.
	 */
	public ThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView titleText, ImageButton actionButton, ImageView iconImage,
			TextView subtitleText, FrameLayout contentFrame) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.actionButton = actionButton;
		this.iconImage = iconImage;
		this.subtitleText = subtitleText;
		this.contentFrame = contentFrame;
	}

	@NonNull
	public static native ThumbnailBinding II1II1iiLiI1(LayoutInflater inflater);

	public static native ThumbnailBinding IL1lILLLL1L(View view);

	@Deprecated
	@NonNull
	public static native ThumbnailBinding IlLIlL1I11(LayoutInflater inflater, Object component);

	@Deprecated
	@NonNull
	public static native ThumbnailBinding IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			Object component);

	@Deprecated
	public static native ThumbnailBinding i1lLI1li1(View view, Object component);

	@NonNull
	public static native ThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);
}
