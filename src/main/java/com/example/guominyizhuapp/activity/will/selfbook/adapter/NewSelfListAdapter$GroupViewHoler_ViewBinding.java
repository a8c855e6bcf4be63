/*
 * Fills the five view fields of a NewSelfListAdapter group-row holder from an inflated row and
 * releases them again. Each lookup by id fails with a message naming the field if the view is
 * missing or has the wrong type. unbind works only once, because it clears the target before
 * nulling the fields.
 */
package com.example.guominyizhuapp.activity.will.selfbook.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class NewSelfListAdapter$GroupViewHoler_ViewBinding implements Unbinder {
  private NewSelfListAdapter.GroupViewHoler target;

  public NewSelfListAdapter$GroupViewHoler_ViewBinding(NewSelfListAdapter.GroupViewHoler target,
      View source) {
    this.target = target;

    // The adapter fills tvStoreName or hides rl_group depending on whether the store name is
    // empty.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rl_group = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rl_group'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewSelfListAdapter.GroupViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tv_delete = null;
    target.tv_add = null;
    target.ll = null;
    target.rl_group = null;
  }
}
