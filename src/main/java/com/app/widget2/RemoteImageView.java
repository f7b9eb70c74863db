/*
 * An AppCompatImageView that carries an image address, an image type and a scale mode as public
 * fields, next to the three standard view constructors. Layout, window visibility changes and the
 * two setters are native methods.
 */
package com.app.widget2;

import android.content.Context;
import android.support.util.j89QGnao;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 远程图片显示
 *
 */
public class RemoteImageView extends AppCompatImageView {

	public RemoteImageView(Context context) {
		super(context);
	}

	public RemoteImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Starts at 1 and is read or written directly, since the class has no setter for it.
	 */
	public int scaleMode = 1;
	public int imageType;
	/**
	 * 图片地址
	 */
	public String imageUrl;

	@Override
	public native void onLayout(boolean changed, int left, int top, int right, int bottom);

	@Override
	public native void onWindowVisibilityChanged(int visibility);

	/**
	 * 设置图片地址
	 * 
	 * @param url
	 */
	public native void setImageUrl(String url);

	/**
	 * 设置图片类型
	 * 
	 * @param type
	 */
	public native void setImageType(int type);

	public RemoteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	static {
		j89QGnao.classes3Init0(1847);
	}
}
