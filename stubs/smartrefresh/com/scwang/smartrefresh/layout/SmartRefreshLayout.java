/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry): a layout wrapping the one
 * content view declared inside it in XML. Pulling down is handed to androidx SwipeRefreshLayout
 * and calls OnRefreshListener.onRefresh; reaching the end of the RecyclerView inside (scrolling
 * or dragging up at its end) calls OnLoadMoreListener.onLoadMore and shows a small progress
 * indicator at the bottom. finishRefresh / finishLoadMore stop the indicators.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps the declared content in an androidx SwipeRefreshLayout instead of drawing its own header,
 * so pull-down runs through that view, which calls OnRefreshListener or stops the spinner at once
 * when none is set. The first RecyclerView found in an added child gets a scroll listener.
 * Reaching its end by scrolling, or by an upward drag past touch slop, calls loadMore. loadMore
 * sets loading and shows the bottom spinner until finishLoadMore clears both, so repeat triggers
 * in between are dropped.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final SwipeRefreshLayout swipe;
    private final ProgressBar footer;
    private final int touchSlop;
    private RecyclerView recyclerView;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loading;
    private float downY;

    private final Runnable stopRefreshing = new Runnable() {
        @Override
        public void run() {
            swipe.setRefreshing(false);
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            if (dy > 0 && !rv.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        swipe = new SwipeRefreshLayout(context);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    swipe.setRefreshing(false);
                }
            }
        });
        footer = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footer.setVisibility(View.GONE);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        int margin = (int) (8 * context.getResources().getDisplayMetrics().density);
        LayoutParams footerParams = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        footerParams.bottomMargin = margin;
        super.addView(swipe, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.addView(footer, -1, footerParams);
    }

    /**
     * Views declared inside this layout (the list) go into the pull-down container.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        swipe.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RecyclerView found = findRecyclerView(child);
        if (found != null && recyclerView == null) {
            recyclerView = found;
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A drag upward that ends with the list unable to scroll further down also loads more (a list
     * shorter than the screen never scrolls).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (downY - ev.getY() > touchSlop && recyclerView != null && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void loadMore() {
        if (loadMoreListener == null || loading || swipe.isRefreshing()) {
            return;
        }
        loading = true;
        footer.setVisibility(View.VISIBLE);
        loadMoreListener.onLoadMore(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        swipe.setEnabled(enabled);
    }

    public void finishRefresh() {
        removeCallbacks(stopRefreshing);
        swipe.setRefreshing(false);
    }

    /**
     * Stops the pull-down indicator after the delay in milliseconds.
     */
    public void finishRefresh(int delayed, boolean success) {
        // The success flag is ignored here, while the library uses it to show a success or failure
        // state in its header.
        removeCallbacks(stopRefreshing);
        postDelayed(stopRefreshing, delayed);
    }

    public void finishLoadMore() {
        loading = false;
        footer.setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(stopRefreshing);
        super.onDetachedFromWindow();
    }
}
