// Stand-in for XPopup's bottom list popup (com.lxj.xpopup.impl.BottomListPopupView; library not served),
// written from the app's asBottomList callers and its layouts blue_xpopup_bottom_impl_list /
// blue_xpopup_adapter_text_match: a list at the bottom of the window reporting the tapped row.
package com.lxj.xpopup.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public class BottomListPopupView extends BasePopupView {
    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final int checkedPosition;
    private final OnSelectListener selectListener;
    private final int bindLayoutId;
    private final int bindItemLayoutId;

    public BottomListPopupView(Context context, CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                               OnSelectListener selectListener, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.selectListener = selectListener;
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    View createImplView() {
        // With a layout id of 0, the list stands alone with no title or cancel row. The library
        // falls back to its own list layout, which holds both.
        if (bindLayoutId != 0) return super.createImplView();
        VerticalRecyclerView list = new VerticalRecyclerView(getContext());
        list.setId(id("recyclerView"));
        list.setBackgroundColor(0xFFFFFFFF);
        list.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return list;
    }

    @Override
    void place(LayoutParams params) {
        params.gravity = Gravity.BOTTOM;
        params.width = LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onCreate() {
        View root = getPopupImplView();
        TextView tvTitle = root.findViewById(id("tv_title"));
        if (tvTitle != null) {
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(GONE);
                View divider = root.findViewById(id("vv_divider"));
                if (divider != null) divider.setVisibility(GONE);
            } else {
                tvTitle.setText(title);
            }
        }
        View tvCancel = root.findViewById(id("tv_cancel"));
        if (tvCancel != null) tvCancel.setOnClickListener(v -> dismiss());
        RecyclerView list = root.findViewById(id("recyclerView"));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(bindItemLayoutId, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                View item = holder.itemView;
                ((TextView) item.findViewById(id("tv_text"))).setText(data[position]);
                ImageView image = item.findViewById(id("iv_image"));
                if (iconIds == null) {
                    image.setVisibility(GONE);
                } else {
                    image.setVisibility(VISIBLE);
                    image.setImageResource(iconIds[position]);
                }
                item.findViewById(id("check_view")).setVisibility(position == checkedPosition ? VISIBLE : GONE);
                item.setOnClickListener(v -> {
                    selectListener.onSelect(position, data[position]);
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return data.length;
            }
        });
    }

    /** The app's layouts carry the list's ids; they are looked up by name in the app's resources. */
    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }
}
