/*
 * Abstract data binding base with the same five fields, in the same order and types, as
 * TitledCardBinding, but as an unrelated class, so neither type can stand in for the other. A
 * subclass passes its views to the constructor, which stores them in public final fields; other
 * instances come from the native static factories.
 */
package app.ui.ads.binding;

import android.support.util.j89QGnao;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xpal.bridge.OverlayImageView;

public abstract class TitledDetailBinding extends ViewDataBinding {
	@NonNull
	public final ImageButton actionButton;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final OverlayImageView statusIndicator;
	@NonNull
	public final FrameLayout contentFrame;
	@NonNull
	public final TextView subtitleText;

	static {
		j89QGnao.classes3Init0(1811);
	}

	/**
	 * Stores each argument in the field of the same name without null checks; _localFieldCount is
	 * forwarded to ViewDataBinding.
	 */
	public TitledDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageButton actionButton, TextView titleText, OverlayImageView statusIndicator,
			FrameLayout contentFrame, TextView subtitleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.titleText = titleText;
		this.statusIndicator = statusIndicator;
		this.contentFrame = contentFrame;
		this.subtitleText = subtitleText;
	}

	@NonNull
	public static native TitledDetailBinding II1II1iiLiI1(LayoutInflater inflater);

	public static native TitledDetailBinding IL1lILLLL1L(View view);

	@Deprecated
	@NonNull
	public static native TitledDetailBinding IlLIlL1I11(LayoutInflater inflater, Object component);

	@Deprecated
	@NonNull
	public static native TitledDetailBinding IlllIilL(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
			Object component);

	@Deprecated
	public static native TitledDetailBinding i1lLI1li1(View view, Object component);

	@NonNull
	public static native TitledDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot);
}
