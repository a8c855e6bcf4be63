/*
 * Shows a grid of images that can only be viewed, one row per path string, with each image loaded
 * by Glide into the list-item layout. The constructor's list is read directly by getItemCount and
 * onBindViewHolder. The caller therefore owns it and must notify the adapter after changing it.
 * The layout's cancel icon is hidden on every bind, so rows offer no way to remove an entry.
 */
package com.example.guominyizhuapp.activity.will.register.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;

import java.util.List;

public class AllPictureSixListAdapter extends RecyclerView.Adapter<AllPictureSixListAdapter.ViewHolder> {

    /**
     * Holds a reference to the caller's list, and its size is the row count.
     */
    private List<String> localPath;
    private Context context;
    public static int tips;
    private OnItemClickListener listener;

    public AllPictureSixListAdapter(Context context, List<String> localPath) {
        this.context = context;
        this.localPath = localPath;
    }

    @Override
    public AllPictureSixListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the row is inflated detached and RecyclerView attaches it later.
        View view = View.inflate(context, R.layout.will_no_register_list_item, null);
        return new AllPictureSixListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // INVISIBLE rather than GONE keeps the icon's space, so rows match the size of the
        // editable adapters that share this layout.
        holder.img_cancel.setVisibility(View.INVISIBLE);
        Glide.with(context).load(localPath.get(position)).into(holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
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
            img = itemView.findViewById(R.id.img);
            img_cancel = itemView.findViewById(R.id.img_cancel);
        }
    }

    public interface OnItemClickListener {
        void onClick(String path, int position, ImageView imageView);
    }
}
