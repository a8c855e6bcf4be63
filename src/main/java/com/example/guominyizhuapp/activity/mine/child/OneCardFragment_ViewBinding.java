/*
 * Finds the button, RecyclerView and LinearLayout of OneCardFragment in the inflated view and
 * stores them in its fields; unbind clears them again.
 */
package com.example.guominyizhuapp.activity.mine.child;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class OneCardFragment_ViewBinding implements Unbinder {
  private OneCardFragment target;

  public OneCardFragment_ViewBinding(OneCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn'", Button.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.linBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'linBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OneCardFragment target = this.target;
    // unbind works once. A second call throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.rv = null;
    target.linBtn = null;
  }
}
