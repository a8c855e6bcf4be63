/*
 * Connects TwoCardFragment's btn and rv fields to the btn_save and rv views of an inflated layout
 * and nulls them again on unbind. findRequiredViewAsType stops binding when either view is missing
 * or has the wrong type.
 */
package com.example.guominyizhuapp.activity.mine.child;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class TwoCardFragment_ViewBinding implements Unbinder {
  private TwoCardFragment target;

  public TwoCardFragment_ViewBinding(TwoCardFragment target, View source) {
    this.target = target;

    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn'", Button.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TwoCardFragment target = this.target;
    // A second unbind throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.rv = null;
  }
}
