package app.ui.binding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.ui.databinding2.ProgressFrameBinding;

import com.ljs.sbldtq.R;

/** Binding of fragment_progress_layout: a content frame under a progress bar. */
public class FragmentProgressLayoutBinding extends ProgressFrameBinding {

    protected FragmentProgressLayoutBinding(View root) {
        super(null, root, 0, (FrameLayout) root, root.findViewById(R.id.progress_content),
                root.findViewById(R.id.progress_bar));
    }

    @NonNull
    public static FragmentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return new FragmentProgressLayoutBinding(inflater.inflate(R.layout.fragment_progress_layout, root, attachToRoot));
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
