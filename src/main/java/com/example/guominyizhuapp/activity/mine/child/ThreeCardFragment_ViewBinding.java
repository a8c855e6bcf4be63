/*
 * Finds the button and RecyclerView of ThreeCardFragment in the inflated view and stores them in
 * its fields; unbind releases them.
 */
package com.example.guominyizhuapp.activity.mine.child;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.guominyizhuapp.R;

public class ThreeCardFragment_ViewBinding implements Unbinder {
  private ThreeCardFragment target;

  public ThreeCardFragment_ViewBinding(ThreeCardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another type, and
    // names the field in the message.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn'", Button.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThreeCardFragment target = this.target;
    // unbind can run only once, because target becomes null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn = null;
    target.rv = null;
  }
}
