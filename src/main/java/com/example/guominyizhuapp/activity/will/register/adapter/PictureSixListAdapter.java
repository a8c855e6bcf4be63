/*
 * Manages an editable grid of up to six image paths, where the add button passed in may be null.
 * Each bind loads the image with Glide, toggles the add button by list size when it exists, and
 * wires two handlers. The cancel icon removes the entry and records its index in the static tips.
 * A tap on the image forwards the path and position to the listener. The caller's list is edited
 * in place by removeData and addData.
 */
package com.example.guominyizhuapp.activity.will.register.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PictureSixListAdapter extends RecyclerView.Adapter<PictureSixListAdapter.ViewHolder> {

    private List<String> localPath;
    private Context context;
    /**
     * Static, so all instances share one value and other classes can read it without a reference.
     * Each cancel tap sets it to the index just removed.
     */
    public static int tips;
    /**
     * May be null, and every use is checked, so the grid also works without an add button.
     */
    private ImageView imageView;
    private OnItemClickListener listener;
    private OnItemDeleteClickListener deleteClickListenerlistener;

    public PictureSixListAdapter(Context context, List<String> localPath, ImageView imageView) {
        this.context = context;
        this.localPath = localPath;
        this.imageView = imageView;
    }

    @Override
    public PictureSixListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.will_no_register_list_item, null);
        return new PictureSixListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(localPath.get(position)).into(holder.img);
        // The cap is six. For example, 5 paths show the add button and 6 hide it.
        if(imageView !=null){
            if (localPath.size() < 6) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        holder.img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeData(position);
                // Set after removeData, so it names the removed index rather than an entry still
                // in the list. For example, cancelling index 2 of 6 gives tips 2 with 5 paths
                // left.
                tips = position;
                if(imageView !=null){
                    if (localPath.size() < 6) {
                        imageView.setVisibility(View.VISIBLE);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
        });

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Position is the one captured at bind time. setOnItemClickListener must be called
               // before any tap, since the listener is used directly.
               listener.onClick(localPath.get(position),position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        this.deleteClickListenerlistener = listener;
    }
    /**
     * 删除数据
     *
     * @param position
     */
    public void removeData(int position) {
        // Edits the caller's list. A position out of range throws IndexOutOfBoundsException from
        // List.remove.
        localPath.remove(position);
        notifyItemRemoved(position);
        // The full refresh rebinds every row, so the cancel and tap handlers capture positions
        // that match the shifted list.
        notifyDataSetChanged();
    }


    /**
     * 替换为新数据
     *
     * @param datas
     */
    public void addData(List<String> datas) {
        // Clears first and then copies. Passing the adapter's own list as datas would therefore
        // leave it empty.
        localPath.clear();
        localPath.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return localPath.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView img;
        ImageView img_cancel;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            img_cancel = itemView.findViewById(R.id.img_cancel);
        }
    }

    public interface OnItemDeleteClickListener {
        void onClick(String path, int position);
    }

    public interface OnItemClickListener {
        void onClick(String path, int position);
    }

}
