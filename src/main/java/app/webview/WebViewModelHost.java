package app.webview;

import android.support.util.j89QGnao;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.BaseViewModel;

public final class WebViewModelHost extends BaseViewModel {

    /**
     * ViewModelProvider casts the result of create to modelClass, so the returned instance must be
     * assignable to it.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        static {
            j89QGnao.classesInit0(35);
        }

        @Override
        public native <T extends ViewModel> T create(Class<T> modelClass);
    }
}
