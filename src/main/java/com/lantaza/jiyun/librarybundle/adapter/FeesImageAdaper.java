/*
 * Shows a list of fee credential images, one per item, loading each from its credential path.
 * Tapping an item opens the image preview screen with that same path in a Bundle.
 */
package com.lantaza.jiyun.librarybundle.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.librarybundle.R;
import com.lantaza.jiyun.librarybundle.api.LocalApi;
import com.lantaza.jiyun.librarybundle.bean.OrderFeesBean;
import com.lantaza.jiyun.librarybundle.loader.GlideLoadr;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;

public class FeesImageAdaper extends BaseQuickAdapter<OrderFeesBean.ExtraFeeBean.CredentialPathsBean, BaseViewHolder> {

    public FeesImageAdaper() {
        super(R.layout.layout_item_order_fees_img);
    }

    /**
     * A new listener is set on every bind and replaces the one left by whichever item used this
     * recycled view before. A tap therefore always opens the path of the item currently shown.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderFeesBean.ExtraFeeBean.CredentialPathsBean data) {
        GlideLoadr.loaderCommon(getContext(),data.getCredential_path(),(ImageView) baseViewHolder.getView(R.id.ivImg));
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The path travels under the extra key "path", and the screen launched has to read
                // that same key.
                bundle.putString("path",data.getCredential_path());
                JumpHelper.launchClassActivity(getContext(),LocalApi.imagesPerviewActivity,bundle);
            }
        });
    }
}
