/*
 * Shows a list of image paths as removable thumbnails and keeps an outside add-image view visible
 * only while six or fewer paths are held. The adapter works directly on the list passed in, so
 * removeData and addData also change the caller's list. Tapping a thumbnail calls the listener set
 * through setOnItemClickListener with that path and position. Tapping the cancel icon removes the
 * entry and rebinds every row.
 */
package com.example.guominyizhuapp.activity.will.daishu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.activity.will.register.adapter.PictureNineListAdapter;

import java.util.List;

public class EvaluateListAdapter extends RecyclerView.Adapter<EvaluateListAdapter.ViewHolder> {
    private Context context;
    /**
     * Stored by reference, not copied; it is the adapter's only source for the count and the
     * paths.
     */
    private List<String> localPath;
    /**
     * An outside view whose visibility this adapter toggles; it belongs to no row.
     */
    private ImageView imageView;

    public interface OnItemClickListener {
        void onClick(String imgUrl, int i);
    }

    /**
     * Must be set before any thumbnail is tapped, since the click handler in onBindViewHolder
     * calls it without a null check.
     */
    private PictureNineListAdapter.OnItemClickListener listener;

    public EvaluateListAdapter(Context context, List<String> localPath, ImageView imageView) {
        this.context = context;
        this.localPath = localPath;
        this.imageView = imageView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params of the XML root are not applied.
        View view = View.inflate(context, R.layout.will_no_register_list_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Glide.with(context).load(localPath.get(position)).into(holder.img);
        // With 6 paths imageView stays visible and with 7 it is hidden. The check runs on each
        // bind and again after a removal.
        if (localPath.size() <= 6) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        holder.img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound. The full
                // notifyDataSetChanged below rebinds every row, so later taps see the shifted
                // positions.
                removeData(position);
                if (localPath.size() <= 6) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                notifyDataSetChanged();
            }
        });
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(localPath.get(position), position);

            }
        });
    }

    public void setOnItemClickListener(PictureNineListAdapter.OnItemClickListener listener) {
        this.listener = listener;

    }

    public void removeData(int position) {
        // Shrinks the shared list. The full refresh after notifyItemRemoved rebinds every row with
        // its new index, which the positions captured in the click handlers depend on.
        localPath.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Replaces rather than appends: the list is emptied before the new paths are copied in.
     */
    public void addData(List<String> data) {
        localPath.clear();
        localPath.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return localPath.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        ImageView img_cancel;

        public ViewHolder(View itemView) {
            super(itemView);
            // Finds both views once per holder, so each bind does not search the view tree again.
            img = itemView.findViewById(R.id.img);
            img_cancel = itemView.findViewById(R.id.img_cancel);
        }
    }
}
