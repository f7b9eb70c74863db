/*
 * Declares a router-registered service that supplies two Drawable objects and takes no arguments.
 */
package app.wallpaper.provider;

import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 壁纸资源提供者接口
 */
public interface ResourceProvider extends IProvider {

    Drawable I11LLLLlLli();

    Drawable i1lLI1li1();
}
