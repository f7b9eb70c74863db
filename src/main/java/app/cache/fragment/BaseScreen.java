package app.cache.fragment;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's data-bound dialogs: the subclass names its layout, makes its binding and may set
 * the variable the dialog itself is bound to, the dialog style and the window background.
 */
public abstract class BaseScreen<T> extends AppCompatDialogFragment {

    protected ViewDataBinding binding;

    /** The dialog's layout; the binding made in createBinding inflates it. */
    public int getLayoutResId() {
        return 0;
    }

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    /** The binding variable that receives this dialog; 0 binds none. */
    public int getVariableId() {
        return 0;
    }

    public int getDialogStyle() {
        return STYLE_NORMAL;
    }

    public Drawable backgroundDrawable() {
        return null;
    }

    /** Window size applied in onStart (MATCH_PARENT, WRAP_CONTENT or pixels); 0 keeps the window's own. */
    public int dialogWidth() {
        return 0;
    }

    public int dialogHeight() {
        return 0;
    }

    /** Window animation style; 0 keeps the theme's. */
    public int dialogAnimStyle() {
        return 0;
    }

    public abstract View ii1iLillil(int viewId);

    public abstract AdLoader<T> iliL111iIiIiI();

    public abstract void il1iIiIL1();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(getDialogStyle(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        if (getVariableId() != 0) {
            binding.setVariable(getVariableId(), this);
        }
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        Drawable background = backgroundDrawable();
        if (background != null) {
            window.setBackgroundDrawable(background);
        }
        if (dialogWidth() != 0 && dialogHeight() != 0) {
            window.setLayout(dialogWidth(), dialogHeight());
        }
        if (dialogAnimStyle() != 0) {
            window.setWindowAnimations(dialogAnimStyle());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
