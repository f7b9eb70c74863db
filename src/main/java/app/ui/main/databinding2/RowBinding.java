package app.ui.main.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.dialog.list.RequestCallback;

/** Binding of list_dialog_row: one option of the list dialog; a click on it runs the option. */
public class RowBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;

    private RequestCallback item;

    protected RowBinding(View root) {
        super(null, root, 0);
        labelText = (TextView) root;
    }

    @NonNull
    public static RowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new RowBinding(inflater.inflate(R.layout.list_dialog_row, root, attachToRoot));
    }

    public RequestCallback getItem() {
        return item;
    }

    public void setItem(RequestCallback item) {
        this.item = item;
        executeBindings();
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
        RequestCallback option = item;
        labelText.setText(option == null ? "" : option.getLabel());
        labelText.setOnClickListener(option == null ? null : v -> option.onRequest());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
