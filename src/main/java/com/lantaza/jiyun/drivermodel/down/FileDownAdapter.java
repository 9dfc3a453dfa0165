/*
 * Draws each file row for FileDownActivity and keeps that list's download selection. Each row's
 * look depends on whether FileUtils finds the file on disk: downloaded files show a preview state
 * and no select box, others show a select box that reflects isAdd. The activity reads and changes
 * selectlist directly, so it must call notifyDataSetChanged afterwards.
 */
package com.lantaza.jiyun.drivermodel.down;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.librarybundle.bean.FileDownloadBean;
import com.lantaza.jiyun.librarybundle.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileDownAdapter extends BaseQuickAdapter<FileDownloadBean.FileBean, BaseViewHolder> {

    /**
     * Returned by reference from getSelectlist, so outside clears and adds change this list in
     * place.
     */
    private List<FileDownloadBean.FileBean> selectlist = new ArrayList<>();

    public FileDownAdapter() {
        super(R.layout.layout_item_file_down_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileDownloadBean.FileBean item) {
        helper.setText(R.id.tvName, item.getFileName());
        // Resetting to the placeholder first keeps a recycled row from keeping the previous file's
        // image. Types other than image, pdf and doc keep the placeholder.
        helper.setImageResource(R.id.ivImgView, R.drawable.bg_picture);
        File file = FileUtils.getFile(item);
        if (FileUtils.checkFileExist(file)) {
            helper.setGone(R.id.ivSelectView, true);
            helper.setImageResource(R.id.ivLookView, R.drawable.res_eary_01);
            helper.setText(R.id.tvLookView, "可预览");
            // These checks match "png", "jpeg" or "jpg" without a leading dot, anywhere in the
            // path.
            if (item.getFilePath().contains("png") || item.getFilePath().contains("jpeg") || item.getFilePath().contains("jpg")) {
                Glide.with(getContext()).load(file.getAbsoluteFile()).into((ImageView) helper.getView(R.id.ivImgView));
            } else {
                if (item.getFilePath().contains(".pdf")) {
                    helper.setImageResource(R.id.ivImgView, R.drawable.pdf);
                }
                // The ".doc" substring already matches ".docx" paths.
                if (item.getFilePath().contains(".doc") || item.getFilePath().contains(".docx")){
                    helper.setImageResource(R.id.ivImgView, R.drawable.word);
                }
            }
        } else {
            helper.setImageResource(R.id.ivLookView, R.drawable.res_eary_02);
            helper.setText(R.id.tvLookView, "不可预览");
            if (item.getFilePath().contains(".pdf")) {
                helper.setImageResource(R.id.ivImgView, R.drawable.pdf);
            }
            if (item.getFilePath().contains(".doc") || item.getFilePath().contains(".docx")){
                helper.setImageResource(R.id.ivImgView, R.drawable.word);
            }
            helper.setGone(R.id.ivSelectView, false);
            helper.setImageResource(R.id.ivSelectView, isAdd(item) ? R.drawable.res_select_02 : R.drawable.res_select_01);
        }
    }

    /**
     * Returns true when any selected entry has the same fileId, or when this file is on disk and
     * the selection is non-empty. An empty selection always gives false.
     */
    public boolean isAdd(FileDownloadBean.FileBean fileBean) {
        File file = FileUtils.getFile(fileBean);
        for (FileDownloadBean.FileBean info : selectlist) {
            if (info.getFileId().equals(fileBean.getFileId()) || FileUtils.checkFileExist(file)) {
                return true;
            }
        }
        return false;
    }

    public List<FileDownloadBean.FileBean> getSelectlist() {
        return selectlist;
    }

    /**
     * Appends without checking for duplicates; the activity calls it only after isAdd returned
     * false.
     */
    public void setSelectlist(FileDownloadBean.FileBean bean) {
        selectlist.add(bean);
        notifyDataSetChanged();
    }

}
