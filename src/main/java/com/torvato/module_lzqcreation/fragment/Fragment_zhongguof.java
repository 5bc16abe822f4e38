/*
 * Loads the creation JSON with OkHttpUtils, parses it with Gson and copies the list picked by
 * templates() into two parallel lists of full-image and thumbnail URLs. The work that touches
 * views is posted to mHandlermain, which fills a two-column grid with the thumbnails. A tap goes
 * through AdUtils.checkFunction, whose lambda writes type(), the tapped position and every
 * full-image URL into the shared mBundle and opens Jm_Changeimage_Activity.
 */
package com.torvato.module_lzqcreation.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.module_lzqcreation.R;
import com.torvato.module_lzqcreation.activity.Jm_Changeimage_Activity;
import com.torvato.module_lzqcreation.adapter.Jm_fragmentcreation_Adapter;
import com.torvato.module_lzqcreation.bean.JmCreation_Bean;
import com.torvato.module_lzqcreation.databinding.FragmentFuguBinding;
import com.torvato.module_lzqcreation.utils.OkHttpUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the Zhongguofeng entries of the shared creation JSON as a two-column thumbnail grid. A tap
 * opens Jm_Changeimage_Activity with type 4. The other template pages override templates() and type().
 */
public class Fragment_zhongguof extends BaseMvvmFragment<FragmentFuguBinding, BaseViewModel> {

    private String url = "https://static.example/app-static/\u76f8\u6846/creationdata/jmcreation.json";
    private ArrayList<String> fullImages = new ArrayList<>();
    private ArrayList<String> thumbnails = new ArrayList<>();
    /**
     * Bound to the looper of the thread that runs initView, so posted Runnables run on that same
     * thread.
     */
    private Handler mHandlermain;
    // 声明Bundle对象
    private Bundle mBundle;


    @Override
    protected int initLayout() {
        return R.layout.fragment_fugu;

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must be set before initData starts the request, because the success callback posts
        // through this handler.
        mHandlermain = new Handler(Looper.myLooper());
       // One Bundle serves every tap, so each tap overwrites the same three keys rather than
       // adding to them.
       mBundle = new Bundle();
        initData();
    }


    private void initData() {
        OkHttpUtils.doGetRequest(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                Gson gson = new Gson();


                JmCreation_Bean jmCreationBean = gson.fromJson(jsonStr, JmCreation_Bean.class);
                List<? extends JmCreation_Bean.ImageDTO> path_bean = templates(jmCreationBean);
                // Clearing first means a repeated response replaces the lists instead of appending
                // duplicates after the old entries.
                fullImages.clear();
                thumbnails.clear();
                // fullImages and thumbnails are filled in the same order. A grid position therefore
                // picks the matching full image, e.g. position 2 maps to fullImages.get(2).
                for (int i = 0; i < path_bean.size(); i++) {

                    fullImages.add(path_bean.get(i).getFullimage());
                    thumbnails.add(path_bean.get(i).getThumbnail());
                }

                // All RecyclerView and adapter work is posted here, so none of it runs on the
                // callback's own thread.
                mHandlermain.post(new Runnable() {
                    @Override
                    public void run() {
                        // Left before the answer came: the next view loads its own.
                        if (getView() == null) {
                            return;
                        }
                        // Span count 2 gives two columns, so items fill row by row, e.g. positions
                        // 0 and 1 share the first row.
                        binding.rlcvFragmentMore.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        // 在主线程中创建并初始化适配器
                        Jm_fragmentcreation_Adapter adapter = new Jm_fragmentcreation_Adapter(requireActivity(), thumbnails);

                        // 更新列表视图
                        binding.rlcvFragmentMore.setAdapter(adapter);
                        adapter.setOnItemClickListener(new Jm_fragmentcreation_Adapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Navigation happens only inside the lambda that checkFunction
                                // receives, so nothing opens unless AdUtils calls it back.
                                AdUtils.INSTANCE.checkFunction(requireContext(), () -> {
                                    mBundle.putInt("type", type());
                                    mBundle.putInt("position", position);
                                    // The activity gets the whole list plus the position, and it
                                    // picks the chosen image out of the list itself.
                                    mBundle.putStringArrayList("data", fullImages);
                                    navigateToWithBundle(Jm_Changeimage_Activity.class, mBundle);
                                    return null;
                                });
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                ToastUtils.showShort("加载失败，请检查网络并重试");
            }
        });


    }
    /** This page's templates in the creation JSON. */
    protected List<? extends JmCreation_Bean.ImageDTO> templates(JmCreation_Bean bean) {
        // Subclasses return a different section of the same parsed bean to reuse this grid and its
        // tap flow.
        return bean.getZhongguofeng();
    }

    /** The type Jm_Changeimage_Activity gets from this page. */
    protected int type() {
        // Goes into the Bundle under "type" with each tap, next to position and data.
        return 4;
    }

    @Override
    protected int initBR() {
        return 0;
    }
}
