package com.torvato.module_lzqcreation.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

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
 * Shows the Fugu entries of the shared creation JSON as a two-column thumbnail grid. A tap
 * opens Jm_Changeimage_Activity with type 1. Fragment_zhezhi and Fragment_yuanqi show their own
 * category and type the same way.
 */
public class Fragment_fugu extends BaseMvvmFragment<FragmentFuguBinding, BaseViewModel> {

    private String url = "https://static.example/app-static/\u76f8\u6846/creationdata/jmcreation.json";
    private ArrayList<String> strings = new ArrayList<>();
    private ArrayList<String> iamgepath = new ArrayList<>();
    private Handler mHandlermain;
    private Bundle mBundle;

    @Override
    protected int initLayout() {
        return R.layout.fragment_fugu;

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mHandlermain = new Handler(Looper.myLooper());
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
                // A rebuilt view loads the list again: start from an empty one.
                strings.clear();
                iamgepath.clear();
                for (int i = 0; i < path_bean.size(); i++) {

                    strings.add(path_bean.get(i).getFullimage());
                    iamgepath.add(path_bean.get(i).getThumbnail());
                }

                mHandlermain.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.rlcvFragmentMore.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        Jm_fragmentcreation_Adapter adapter = new Jm_fragmentcreation_Adapter(requireActivity(), iamgepath);

                        binding.rlcvFragmentMore.setAdapter(adapter);
                        adapter.setOnItemClickListener(new Jm_fragmentcreation_Adapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                AdUtils.INSTANCE.checkFunction(requireContext(), () -> {
                                    mBundle.putInt("type", type());
                                    mBundle.putInt("position", position);
                                    mBundle.putStringArrayList("data", strings);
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

            }
        });

    }
    /** This page's templates in the creation JSON. */
    protected List<? extends JmCreation_Bean.ImageDTO> templates(JmCreation_Bean bean) {
        return bean.getFugu();
    }

    /** The type Jm_Changeimage_Activity gets from this page. */
    protected int type() {
        return 1;
    }

    @Override
    protected int initBR() {
        return 0;
    }
}
