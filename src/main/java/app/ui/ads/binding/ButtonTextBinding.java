/*
 * Abstract data binding base for a layout with one image button, three text views and an image
 * view. A concrete subclass finds the views and hands them to the constructor, which keeps them in
 * public final fields that callers read directly. Creating a binding from an inflater or an
 * existing view goes through the static factories, which are native methods.
 */
package app.ui.ads.binding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
	@NonNull
	public final ImageButton actionButton;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView captionText;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final TextView detailText;

	static {
		j89QGnao.classes3Init0(786);
	}

	public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageButton actionButton, TextView titleText, TextView captionText,
			ImageView iconImage, TextView detailText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.titleText = titleText;
		this.captionText = captionText;
		this.iconImage = iconImage;
		this.detailText = detailText;
	}

	@NonNull
	public static native ButtonTextBinding II1II1iiLiI1(LayoutInflater inflater);

	public static native ButtonTextBinding IL1lILLLL1L(View view);

	@Deprecated
	@NonNull
	public static native ButtonTextBinding IlLIlL1I11(LayoutInflater inflater, Object component);

	@Deprecated
	@NonNull
	public static native ButtonTextBinding IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			Object component);

	@Deprecated
	public static native ButtonTextBinding i1lLI1li1(View view, Object component);

	@NonNull
	public static native ButtonTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);
}
