/*
 * Loads the file list for an order and lets the user pick files to download or open the ones
 * already on disk. loadData sends the orderNo and orderType extras to the server, fills three
 * FileDownAdapter lists and shows only the sections that came back non-empty. Taps and the
 * select-all buttons change each adapter's selectlist, and updateNum then refreshes the labels and
 * the download button. The download button copies all three selections into mList and calls
 * downFiles for each file. The OssUtils callbacks count finished files against mList's size to
 * close the loading dialog.
 */
package com.lantaza.jiyun.drivermodel.down;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.lantaza.jiyun.drivermodel.R;
import com.lantaza.jiyun.drivermodel.databinding.ActivityFileDownBinding;
import com.lantaza.jiyun.drivermodel.images.ImagesPerviewActivity;
import com.lantaza.jiyun.drivermodel.images.PdfPerviewActivity;
import com.lantaza.jiyun.librarybundle.TitleBaseActivity;
import com.lantaza.jiyun.librarybundle.api.HttpApi;
import com.lantaza.jiyun.librarybundle.api.HttpManager;
import com.lantaza.jiyun.librarybundle.bean.FileDownloadBean;
import com.lantaza.jiyun.librarybundle.oss.DownCallBack;
import com.lantaza.jiyun.librarybundle.oss.OssUtils;
import com.lantaza.jiyun.librarybundle.utils.FileUtils;
import com.lantaza.jiyun.librarybundle.utils.JumpHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *  文件下载
 */
public class FileDownActivity extends TitleBaseActivity<ActivityFileDownBinding> implements OnItemClickListener {

    /**
     * Adapter 01 gets the import list, 02 the export list and 03 the domestic list, as loadData
     * and the select-all buttons pair them.
     */
    private FileDownAdapter mFileDownAdapter01, mFileDownAdapter02, mFileDownAdapter03;
    /**
     * The current download batch; its size tells the download callbacks how many results to wait
     * for.
     */
    private final List<FileDownloadBean.FileBean> mList = new ArrayList<>();
    /**
     * Counts finished downloads in the current batch, starting at 0 and stopping at mList.size() -
     * 1.
     */
    private int fileCount = 0;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setHeaderTitle("文件下载");
        // The sections stay hidden until loadData finds a non-empty list for them.
        binding.importFile.setVisibility(View.GONE);
        binding.exportFile.setVisibility(View.GONE);
        binding.domesticFile.setVisibility(View.GONE);

        mFileDownAdapter01 = new FileDownAdapter();
        binding.recyclerView01.setAdapter(mFileDownAdapter01);
        mFileDownAdapter02 = new FileDownAdapter();
        binding.recyclerView02.setAdapter(mFileDownAdapter02);
        mFileDownAdapter03 = new FileDownAdapter();
        binding.recyclerView03.setAdapter(mFileDownAdapter03);

        // loadData is asynchronous, so updateNum next sees three empty adapters: 0 files not on
        // disk equals 0 selected, so every label reads "全不选" and the download button starts
        // disabled.
        loadData();

        updateNum();

    }

    @Override
    protected void initListener() {
        // Tapping the error view retries the request.
        binding.inErrorView.getRoot().setOnClickListener(v -> loadData());
        mFileDownAdapter01.setOnItemClickListener(this);
        mFileDownAdapter02.setOnItemClickListener(this);
        mFileDownAdapter03.setOnItemClickListener(this);

        binding.importFileAll.setOnClickListener(v -> onClick(mFileDownAdapter01));
        binding.exportFileAll.setOnClickListener(v -> onClick(mFileDownAdapter02));
        binding.domesticFileAll.setOnClickListener(v -> onClick(mFileDownAdapter03));

        binding.tvDownFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mList must be filled before any downFiles call, because each callback compares
                // fileCount against mList.size().
                mList.clear();
                mList.addAll(mFileDownAdapter01.getSelectlist());
                mList.addAll(mFileDownAdapter02.getSelectlist());
                mList.addAll(mFileDownAdapter03.getSelectlist());
                if (mList.size() > 0) {
                    showLoading();
                    setProgressDialog("下载中...");
                    // Reset so the new batch counts from zero.
                    fileCount = 0;
                    for (FileDownloadBean.FileBean bean : mList) {
                        downFiles(bean);
                    }
                    // Selections are cleared as soon as the requests start, not when they finish,
                    // so the button turns off and the rows are drawn unselected again.
                    mFileDownAdapter01.getSelectlist().clear();
                    mFileDownAdapter02.getSelectlist().clear();
                    mFileDownAdapter03.getSelectlist().clear();
                    mFileDownAdapter01.notifyDataSetChanged();
                    mFileDownAdapter02.notifyDataSetChanged();
                    mFileDownAdapter03.notifyDataSetChanged();
                    updateNum();
                }
            }
        });
    }

    private void loadData() {
        HttpParams params = new HttpParams();
        // Expects the launching intent to carry extras with "orderNo" and "orderType".
        params.put("orderNo", getIntent().getExtras().getString("orderNo"));
        params.put("orderType", getIntent().getExtras().getInt("orderType"));
        HttpManager.get(HttpApi.fileDownload).params(params).execute(new SimpleCallBack<FileDownloadBean>() {
            @Override
            public void onSuccess(FileDownloadBean response) {

                binding.inErrorView.getRoot().setVisibility(View.GONE);
                binding.inLoadingView.getRoot().setVisibility(View.GONE);
                binding.llContentView.setVisibility(View.VISIBLE);
                // A null or empty list leaves its section hidden and its adapter unchanged.
                if (response.getImportFile() != null && response.getImportFile().size() > 0) {
                    binding.importFile.setVisibility(View.VISIBLE);
                    mFileDownAdapter01.setList(response.getImportFile());
                }
                if (response.getExportFile() != null && response.getExportFile().size() > 0) {
                    binding.exportFile.setVisibility(View.VISIBLE);
                    mFileDownAdapter02.setList(response.getExportFile());
                }
                if (response.getDomesticFile() != null && response.getDomesticFile().size() > 0) {
                    binding.domesticFile.setVisibility(View.VISIBLE);
                    mFileDownAdapter03.setList(response.getDomesticFile());
                }
                // The empty view appears only when all three lists are null or empty.
                if ((response.getImportFile() == null || response.getImportFile().size() == 0)
                        && (response.getExportFile() == null || response.getExportFile().size() == 0)
                        && (response.getDomesticFile() == null || response.getDomesticFile().size() == 0)) {
                    binding.inEmptyView.getRoot().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure only the error view is shown, and tapping it calls loadData again.
                binding.inErrorView.getRoot().setVisibility(View.VISIBLE);
                binding.inLoadingView.getRoot().setVisibility(View.GONE);
                toast(e.getMessage());
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast holds because this listener is registered only on the three FileDownAdapter
        // instances.
        FileDownloadBean.FileBean fileBean = (FileDownloadBean.FileBean) adapter.getItem(position);
        FileDownAdapter mAdapter = (FileDownAdapter) adapter;
        // A tap on a selected row deselects it. Because of how isAdd decides, a file already on
        // disk also takes this branch while the selection is non-empty.
        if (mAdapter.isAdd(fileBean)) {
            mAdapter.getSelectlist().remove(fileBean);
            mAdapter.notifyDataSetChanged();
        } else {
            // A file not yet on disk is added to the selection; one already on disk is opened for
            // preview.
            File file = FileUtils.getFile(fileBean);
            if (!FileUtils.checkFileExist(file)) {
                mAdapter.setSelectlist(fileBean);
            } else {
                // Paths containing .png, .jpeg or .jpg open the image preview with the absolute
                // path. Everything else, including .doc files, goes to the PDF preview.
                if (fileBean.getFilePath().contains(".png") || fileBean.getFilePath().contains(".jpeg") || fileBean.getFilePath().contains(".jpg")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("path", file.getAbsolutePath());
                    bundle.putBoolean("status", true);
                    JumpHelper.launchActivity(FileDownActivity.this, ImagesPerviewActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("path", file.getPath());
                    JumpHelper.launchActivity(FileDownActivity.this, PdfPerviewActivity.class, bundle);
                }
            }
        }
        // Any tap can change the select-all labels and whether downloading is possible.
        updateNum();
    }

    private void updateNum() {
        // The label reads "全不选" when the selection size equals the number of files not yet on
        // disk, the same comparison the select-all toggle uses.
        binding.importFileAll.setText(getList(mFileDownAdapter01).size() == mFileDownAdapter01.getSelectlist().size() ? "全不选" : "全选");
        binding.exportFileAll.setText(getList(mFileDownAdapter02).size() == mFileDownAdapter02.getSelectlist().size() ? "全不选" : "全选");
        binding.domesticFileAll.setText(getList(mFileDownAdapter03).size() == mFileDownAdapter03.getSelectlist().size() ? "全不选" : "全选");
        // The download button is enabled, and given the active background, when at least one file
        // is selected in any section.
        if (mFileDownAdapter01.getSelectlist().size() + mFileDownAdapter02.getSelectlist().size() + mFileDownAdapter03.getSelectlist().size() > 0) {
            binding.tvDownFile.setEnabled(true);
            binding.tvDownFile.setBackgroundResource(R.drawable.shape_order_handling_button_06);
        } else {
            binding.tvDownFile.setEnabled(false);
            binding.tvDownFile.setBackgroundResource(R.drawable.shape_order_handling_button_07);
        }
    }

    /**
     * Toggles selection for one section by comparing sizes only. Example: 4 files with 1 on disk
     * leaves 3 downloadable. If 3 are selected the selection is cleared; if 2 are selected it
     * becomes all 3.
     */
    public void onClick(FileDownAdapter mFileDownAdapter) {
        if (mFileDownAdapter.getSelectlist().size() == getList(mFileDownAdapter).size()) {
            mFileDownAdapter.getSelectlist().clear();
        } else {
            // Clearing before refilling keeps the selection free of duplicates.
            mFileDownAdapter.getSelectlist().clear();
            for (FileDownloadBean.FileBean fileBean : mFileDownAdapter.getData()) {
                File file = FileUtils.getFile(fileBean);
                if (!FileUtils.checkFileExist(file)) {
                    mFileDownAdapter.getSelectlist().add(fileBean);
                }
            }
        }
        mFileDownAdapter.notifyDataSetChanged();
        updateNum();
    }

    /**
     * Builds a new list of files not yet on disk, checking the disk again on every call.
     */
    private List<FileDownloadBean.FileBean> getList(FileDownAdapter mFileDownAdapter) {
        List<FileDownloadBean.FileBean> list= new ArrayList<>();
        list.clear();
        for (FileDownloadBean.FileBean fileBean : mFileDownAdapter.getData()) {
            File file = FileUtils.getFile(fileBean);
            if (!FileUtils.checkFileExist(file)) {
                list.add(fileBean);
            }
        }
        return list;
    }

    /**
     * Starts one download through OssUtils. The callback counts the result whether or not it
     * succeeded, so the dialog closes even when some files fail.
     */
    private void downFiles(FileDownloadBean.FileBean fileBean) {
        OssUtils.getInstance(this).getBucket(FileDownActivity.this, fileBean, new DownCallBack() {
            @Override
            public void down(boolean isSuccess) {
                // With 3 files, the first two callbacks raise fileCount to 1 and then 2. The third
                // finds 2 < 2 false and dismisses the loading dialog.
                if (fileCount < mList.size() - 1) {
                    fileCount++;
                } else {
                    dismissLoading();
                }
                if (isSuccess) {
                    // Adapter and view updates are posted to the UI thread, where Android requires
                    // them. The refresh redraws the downloaded rows as previewable and
                    // recalculates the labels.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            mFileDownAdapter01.notifyDataSetChanged();
                            mFileDownAdapter02.notifyDataSetChanged();
                            mFileDownAdapter03.notifyDataSetChanged();
                            updateNum();
                        }
                    });
                }
            }
        });
    }

}
