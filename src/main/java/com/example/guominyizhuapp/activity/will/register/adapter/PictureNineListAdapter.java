/*
 * Manages an editable grid of up to 30 image paths, with an add button and a counter label owned
 * by the caller. Each bind loads the image with Glide and toggles the add button by list size. It
 * also wires the cancel icon, which removes the entry and rewrites the counter. A tap on the image
 * reports its path and position to the listener. The adapter edits the caller's list in place
 * through removeData and addData.
 */
package com.example.guominyizhuapp.activity.will.register.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.guominyizhuapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PictureNineListAdapter extends RecyclerView.Adapter<PictureNineListAdapter.ViewHolder> {

    private List<String> localPath;
    private Context context;
    /**
     * Add button that lives in the screen, not in a row. It is only shown or hidden from here.
     */
    private ImageView imageView;
    /**
     * Counter label rewritten after each removal in the form "(n/30)".
     */
    private TextView tv;
    private OnItemClickListener listener;

    public PictureNineListAdapter(Context context, List<String> localPath, ImageView imageView, TextView tv) {
        this.context = context;
        this.localPath = localPath;
        this.imageView = imageView;
        this.tv = tv;
    }

    @Override
    public PictureNineListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.will_no_register_list_item, null);
        return new PictureNineListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(localPath.get(position)).into(holder.img);
        // The add button stays visible while there are fewer than 30 paths. This check runs on every
        // bind, so it follows the list size.
        if (localPath.size() < 30) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        holder.img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal runs first, so the visibility check and counter use the new size. For
                // example, 30 paths become 29, the add button shows, and the label reads 29/30.
                removeData(position);
                if (localPath.size() <= 30) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                notifyDataSetChanged();
                tv.setText("上传扫描的A4纸照片(" + localPath.size() + "/30)");
            }
        });

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is the value captured at bind time. setOnItemClickListener must be
                // called before any image can be tapped, since the listener is invoked directly.
                listener.onClick(localPath.get(position), position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 删除数据
     *
     * @param position
     */
    public void removeData(int position) {
        // Removes from the caller's own list. A position out of range throws
        // IndexOutOfBoundsException from List.remove.
        localPath.remove(position);
        notifyItemRemoved(position);
        // The full refresh rebinds every row, so the click handlers capture positions that match
        // the shifted list.
        notifyDataSetChanged();
    }

    /**
     * 替换为新数据
     *
     * @param datas
     */
    public void addData(List<String> datas) {
        // Clears first and then copies. If datas were the same object as localPath, clearing would
        // empty both and leave the list empty.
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

    public interface OnItemClickListener {
        void onClick(String path, int position);
    }
}
