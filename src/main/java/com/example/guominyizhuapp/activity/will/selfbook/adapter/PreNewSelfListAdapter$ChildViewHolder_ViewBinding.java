/*
 * Binds the child row's delete image, name label, two edit fields and bottom block from the
 * inflated row into the holder's fields, looking each up by id and expected type. unbind clears
 * those fields again and works only once, since a second call finds no target and throws.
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

public class PreNewSelfListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private PreNewSelfListAdapter.ChildViewHolder target;

  public PreNewSelfListAdapter$ChildViewHolder_ViewBinding(PreNewSelfListAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the field name in the
    // message.
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreNewSelfListAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a repeated unbind fails at the check above
    // instead of running twice.
    this.target = null;

    target.img_delete = null;
    target.tvName = null;
    target.ed_content = null;
    target.ed_name = null;
    target.ll = null;
  }
}
