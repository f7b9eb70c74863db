/*
 * Implements the resource provider under a fixed route path, so the router can create it and call
 * init with a Context. All three methods run in native code.
 */
package app.wallpaper.provider.impl;

import app.wallpaper.provider.ResourceProvider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.util.j89QGnao;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/wallpaper/provider/res")
public final class ResourceProviderImpl implements ResourceProvider {
  private Context context;

  static {
    j89QGnao.classes3Init0(558);
  }

  @Override
  public native Drawable I11LLLLlLli();

  @Override
  public native Drawable i1lLI1li1();

  @Override
  public native void init(Context context);
}
