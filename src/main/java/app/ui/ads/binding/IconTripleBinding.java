/*
 * Abstract data binding base for a layout of three image views and one text view, held in public
 * final fields that a subclass fills through the constructor. Building an instance from an
 * inflater or a view goes through the native static factories.
 */
package app.ui.ads.binding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTripleBinding extends ViewDataBinding {
	@NonNull
	public final ImageView leftIcon;
	@NonNull
	public final ImageView centerIcon;
	@NonNull
	public final ImageView rightIcon;
	@NonNull
	public final TextView labelText;

	static {
		j89QGnao.classes3Init0(883);
	}

	/**
	 * Views are stored as given, and _localFieldCount is forwarded to ViewDataBinding.
	 */
	public IconTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, TextView labelText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.leftIcon = leftIcon;
		this.centerIcon = centerIcon;
		this.rightIcon = rightIcon;
		this.labelText = labelText;
	}

	@NonNull
	public static native IconTripleBinding II1II1iiLiI1(LayoutInflater inflater);

	public static native IconTripleBinding IL1lILLLL1L(View view);

	@Deprecated
	@NonNull
	public static native IconTripleBinding IlLIlL1I11(LayoutInflater inflater, Object component);

	@Deprecated
	@NonNull
	public static native IconTripleBinding IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			Object component);

	@Deprecated
	public static native IconTripleBinding i1lLI1li1(View view, Object component);

	@NonNull
	public static native IconTripleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);
}
