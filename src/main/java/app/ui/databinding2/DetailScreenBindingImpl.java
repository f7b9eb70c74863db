package app.ui.databinding2;

import android.view.View;

import androidx.annotation.Nullable;

import app.R;
import app.dialog.list.LinkTextViewModel;

/** Binding of list_dialog_fragment: looks its views up by id, the header through its include. */
public class DetailScreenBindingImpl extends DetailScreenBinding {

  public DetailScreenBindingImpl(View root) {
    super(null, root, 0, root.findViewById(R.id.root_layout), root.findViewById(R.id.content_layout),
        root.findViewById(R.id.title_text), root.findViewById(R.id.animation),
        root.findViewById(R.id.action_button), root.findViewById(R.id.subtitle_text),
        root.findViewById(R.id.label_text), root.findViewById(R.id.value_text),
        root.findViewById(R.id.status_text), root.findViewById(R.id.primary_list),
        root.findViewById(R.id.secondary_list), root.findViewById(R.id.footer_text),
        root.findViewById(R.id.hint_text), root.findViewById(R.id.error_text),
        root.findViewById(R.id.scroll_view));
    pageHeader = new ItemDetailBinding(root.findViewById(R.id.page_header));
  }

  @Override
  public void IlLliIi1LIi(@Nullable LinkTextViewModel item) {
    mItem = item;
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
