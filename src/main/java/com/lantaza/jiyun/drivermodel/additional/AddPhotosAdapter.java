/*
 * Shows a grid of photos backed by a list of PhotoBean, with an optional add tile at the end. The
 * status flag decides whether that tile exists: getItemCount adds one slot for it, and
 * getItemViewType marks the slot just past the last photo as TYPE_ADD. onBindViewHolder loads each
 * photo with Glide and sends delete, photo and add taps to the registered OnItemClickListener,
 * using the holder's position at the moment of the tap.
 */
package com.lantaza.jiyun.drivermodel.additional;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.PhotoBean;
import com.lantaza.jiyun.librarybundle.widget.RoundImageView;
import com.lantaza.jiyun.librarybundle.widget.SquareItemLayout;

import java.util.ArrayList;

public class AddPhotosAdapter extends RecyclerView.Adapter<AddPhotosAdapter.PhotoViewHolder> {
    public static final int TYPE_ADD = 1;
    static final int TYPE_PHOTO = 2;
    static final int MAX = 100;//最多添加100张

    private LayoutInflater inflater;
    private ArrayList<PhotoBean> photoPaths;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private boolean status = false;

    public AddPhotosAdapter(Context mContext, ArrayList<PhotoBean> photoPaths) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = null;
        switch (viewType) {
            case TYPE_ADD:
                root = inflater.inflate(R.layout.base_item_add, parent, false);
                break;
            case TYPE_PHOTO:
                root = inflater.inflate(R.layout.base_picker_item_photo, parent, false);
                break;
            default:
                break;
        }
        return new PhotoViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_PHOTO) {//如果显示的是相片
            //使用Glide加载图片，不使用磁盘缓存
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate();

            // thumbnail(0.1f) first shows a copy at a tenth of the target size while the full
            // image loads.
            Glide.with(mContext)
                    .load(photoPaths.get(position).getFilePath())
                    .thumbnail(0.1f)
                    .apply(options)
                    .into(holder.ivPhoto);

            //标记框的点击事件
            holder.vSelected.setOnClickListener(view -> {
                // The position is read when tapped rather than when bound, so rows shifted by
                // later inserts or deletes report where they are now.
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.deleteClick(holder.itemView, pos);
            });

            //相片的点击事件
            holder.ivPhoto.setOnClickListener(view -> {
                int pos = holder.getLayoutPosition();
                mOnItemClickListener.photoClick(holder.itemView, pos);

            });

        } else {
            holder.addview.setOnClickListener(view -> {
                // Taps on the add tile do nothing unless edit mode is on and a listener has been
                // set.
                if (status) { //点击编辑状态开启后可以添加图片
                    int pos = holder.getLayoutPosition();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.addlick(holder.itemView, pos);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // With edit mode on, one slot is added for the add tile and the total is capped at MAX: 3
        // photos give 4 items, while 100 photos give 101, cut to 100, which leaves no add tile.
        if (status) {
            int count = photoPaths.size() + 1;
            if (count > MAX) {
                count = MAX;
            }
            return count;
        } else {
            return photoPaths.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The slot right after the last photo is the add tile unless it would fall at position
        // MAX; for example, with 99 photos position 99 is the add tile, while with 100 photos the
        // cap removes that slot.
        if (position == photoPaths.size() && position != MAX) { //最后一个显示添加图片
            return TYPE_ADD;
        } else { //显示相片
            return TYPE_PHOTO;
        }
    }

    /**
     * The caller's list itself is kept, so later changes to it show after the next notify;
     * setNewData does the same.
     */
    public void getData(ArrayList<PhotoBean> photoPaths) {
        this.photoPaths = photoPaths;
        notifyDataSetChanged();
    }

    public void setNewData(ArrayList<PhotoBean> photoPaths) {
        this.photoPaths = photoPaths;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * status, addview and setEditext all set the same edit flag and redraw the whole list, which
     * adds or removes the add tile.
     */
    public void status(boolean status) {
        this.status = status;
        notifyDataSetChanged();
    }

    public void addview(boolean add) {
        this.status = add;
        notifyDataSetChanged();
    }

    public void setEditext(boolean ed) {
        this.status = ed;
        notifyDataSetChanged();
    }
    public interface OnItemClickListener {

        void deleteClick(View view, int position);//标记框的点击事件

        void photoClick(View view, int position);//图片点击事件

        void addlick(View view, int position);//添加图片事件

    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView ivPhoto;
        private ImageView vSelected;
        private SquareItemLayout addview;

        /**
         * Looks up the views of both item layouts; only the ones present in the inflated layout
         * are found, and onBindViewHolder uses just those for its view type.
         */
        PhotoViewHolder(View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.iv_photo);
            vSelected = view.findViewById(R.id.v_selected);
            addview = view.findViewById(R.id.addview);
        }
    }
}
