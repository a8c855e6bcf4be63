package com.example.guominyizhuapp.utlis;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that is as tall as all its rows, for use inside a ScrollView: the
 * ScrollView does the scrolling, and scroll() asks it to bring a row into view.
 */
public class AddressListView extends ExpandableListView {

    public AddressListView(Context context) {
        super(context);
    }

    public AddressListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest height a MeasureSpec can carry, so every row is measured and shown.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The mode takes a spec's top two bits, so the size must fit in the low 30; MAX_VALUE >> 2
        // is 536,870,911.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * Brings the row of the given child into view once the list has been laid out again (callers
     * call this right after changing the data). A child position past the group's last child gives
     * the row after that child, and a position past the end of the list gives the last row.
     */
    public void scroll(final int groupPosition, final int childPosition) {
        // Posted so it runs after the pending layout, when getCount() and the rows match the new
        // data.
        post(new Runnable() {
            @Override
            public void run() {
                if (getExpandableListAdapter() == null || getCount() == 0) {
                    return;
                }
                int flatPosition = 0;
                // Rows before the group: one per group plus the children of expanded ones. Group 0
                // expanded with 3 children, group 1 collapsed, target group 2 child 0: 1 + 3 + 1,
                // then + 1 + 0, gives 6.
                for (int i = 0; i < groupPosition && i < getExpandableListAdapter().getGroupCount(); i++) {
                    flatPosition++;
                    if (isGroupExpanded(i)) {
                        flatPosition += getExpandableListAdapter().getChildrenCount(i);
                    }
                }
                // The group's own row, then its children.
                flatPosition += 1 + childPosition;
                flatPosition = Math.min(flatPosition, getCount() - 1);
                View row = getChildAt(flatPosition - getFirstVisiblePosition());
                if (row == null) {
                    setSelection(flatPosition);
                    return;
                }
                // Handed up the view tree, so the enclosing ScrollView scrolls to the row.
                row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()));
            }
        });
    }
}
