/*
 * Fills the six view fields of a NewSelfListAdapter child-row holder from an inflated row and
 * releases them again. The constructor looks up each view by id in the given row and fails, naming
 * the field, if the view is absent or has the wrong type. unbind clears the target reference
 * before nulling the fields, so a second call throws.
 */
package com.example.guominyizhuapp.activity.will.selfbook.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class NewSelfListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private NewSelfListAdapter.ChildViewHolder target;

  public NewSelfListAdapter$ChildViewHolder_ViewBinding(NewSelfListAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The adapter later reassigns ed_content with findViewById on the same row, after this binding
    // has already set it.
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ll_child = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'll_child'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewSelfListAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_delete = null;
    target.tvName = null;
    target.ed_content = null;
    target.ed_name = null;
    target.ll = null;
    target.ll_child = null;
  }
}
