/*
 * Abstract data binding base for a layout with an image button, a content frame, an image view and
 * a ConstraintLayout, held in public final fields set by the constructor. Unlike the concrete
 * bindings here, it exposes the ConstraintLayout as a public field rather than keeping a private
 * rootLayout. Instances come from the native static factories or a subclass constructor.
 */
package app.ui.ads.binding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
	@NonNull
	public final ImageButton actionButton;
	@NonNull
	public final FrameLayout contentFrame;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final ConstraintLayout rootLayout;

	static {
		j89QGnao.classes3Init0(2378);
	}

	public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageButton actionButton, FrameLayout contentFrame, ImageView iconImage,
			ConstraintLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.contentFrame = contentFrame;
		this.iconImage = iconImage;
		this.rootLayout = rootLayout;
	}

	@NonNull
	public static native ImageCardBinding II1II1iiLiI1(LayoutInflater inflater);

	public static native ImageCardBinding IL1lILLLL1L(View view);

	@Deprecated
	@NonNull
	public static native ImageCardBinding IlLIlL1I11(LayoutInflater inflater, Object component);

	@Deprecated
	@NonNull
	public static native ImageCardBinding IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			Object component);

	/**
	 * Deprecated overloads like this one take an extra Object component; the constructor forwards
	 * such a component to ViewDataBinding as _bindingComponent.
	 */
	@Deprecated
	public static native ImageCardBinding i1lLI1li1(View view, Object component);

	@NonNull
	public static native ImageCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);
}
