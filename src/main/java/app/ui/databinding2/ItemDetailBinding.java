package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Binding of item_detail_fragment: a dialog body with a cancel and a confirm button. */
public class ItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final View cancelButton;
    @NonNull
    public final View confirmButton;

    private String dialog;

    protected ItemDetailBinding(View root) {
        super(null, root, 0);
        cancelButton = root.findViewById(R.id.cancel_button);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return new ItemDetailBinding(inflater.inflate(R.layout.item_detail_fragment, root, attachToRoot));
    }

    public String getDialog() {
        return dialog;
    }

    public void setDialog(String dialog) {
        this.dialog = dialog;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
