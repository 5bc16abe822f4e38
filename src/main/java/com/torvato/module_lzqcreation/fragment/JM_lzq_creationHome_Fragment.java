/*
 * Serves as the creation home screen. It shows a banner ad, fetches the same creation JSON as the
 * template pages and lists its Fugu thumbnails in a horizontal strip, and it wires the tool tiles.
 * Tapping a thumbnail passes type 1, the position and all Fugu full-image URLs to
 * Jm_Changeimage_Activity through the shared mBundle. The tool tiles use different gates: photo
 * repair only asks for gallery permission, stitching and cropping need checkFunction and then the
 * permission, the sticker tile needs checkFunction and then an ARouter route, and "more" needs
 * only checkFunction.
 */
package com.torvato.module_lzqcreation.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.torvato.module_lzqcreation.R;
import com.torvato.module_lzqcreation.activity.Jm_Changeimage_Activity;
import com.torvato.module_lzqcreation.activity.Jm_creation_more;
import com.torvato.module_lzqcreation.activity.Jm_creation_pinjie;
import com.torvato.module_lzqcreation.activity.Jm_creation_qietu;
import com.torvato.module_lzqcreation.activity.Jm_creation_xiufu;
import com.torvato.module_lzqcreation.adapter.Jm_fragmentcreation_Adapter;
import com.torvato.module_lzqcreation.bean.JmCreation_Bean;
import com.torvato.module_lzqcreation.databinding.JmLzqCreatimehomeFragmentLayoutBinding;
import com.torvato.module_lzqcreation.utils.OkHttpUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class JM_lzq_creationHome_Fragment extends BaseMvvmFragment<JmLzqCreatimehomeFragmentLayoutBinding, BaseViewModel> {
    /**
     * Same endpoint as Fragment_zhongguof, so both screens parse the same document into
     * JmCreation_Bean.
     */
    private String url = "https://static.example/app-static/\u76f8\u6846/creationdata/jmcreation.json";
    private ArrayList<String> fullImages = new ArrayList<>();
    private ArrayList<String> thumbnails = new ArrayList<>();
    private Handler mHandlermain;

    // 声明Bundle对象
    private Bundle mBundle;
    @Override
    protected int initLayout() {
        return R.layout.jm_lzq_creatimehome_fragment_layout;

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

        // The banner is put into bannerContainer here and released again in onDestroy.
        AdUtils.INSTANCE.loadBannerAd(requireContext(),binding.bannerContainer);// 加载并显示banner广告
        // Both the handler and the Bundle must exist before initData, since the callback and the
        // taps use them.
        mHandlermain = new Handler(Looper.myLooper());
        mBundle = new Bundle();
        initData();
        // The tool tiles are wired at once, so they work whether or not the network request
        // succeeds.
        onClick();

    }

    private void initData() {


        OkHttpUtils.doGetRequest(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                Gson gson = new Gson();
                JmCreation_Bean jmCreationBean = gson.fromJson(jsonStr, JmCreation_Bean.class);
                // Only the Fugu section feeds the strip, and its indices match the adapter
                // positions.
                List<JmCreation_Bean.FuguDTO> path_bean = jmCreationBean.getFugu();
                fullImages.clear();
                thumbnails.clear();
                // fullImages and thumbnails share indices, so a tapped thumbnail position also
                // indexes its full image in fullImages.
                for (int i = 0; i < path_bean.size(); i++) {

                    fullImages.add(path_bean.get(i).getFullimage());
                    thumbnails.add(path_bean.get(i).getThumbnail());
                }
                // The Zhongguofeng entries are only logged here and never shown on this screen.
                List<JmCreation_Bean.ZhongguofengDTO> path_bean_zhongguo = jmCreationBean.getZhongguofeng();
                for (JmCreation_Bean.ZhongguofengDTO i : path_bean_zhongguo) {

                    Log.d("lzq", "onSuccess: " + i.getFullimage());
                }


                // 在主线程中更新UI
                mHandlermain.post(new Runnable() {
                    @Override
                    public void run() {
                        // Left before the answer came: the next view loads its own.
                        if (getView() == null) {
                            return;
                        }
                        // The last argument is false, so the strip lays out from left to right
                        // without reversing.
                        binding.rlcvJmcreation.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
                        Jm_fragmentcreation_Adapter adapter = new Jm_fragmentcreation_Adapter(requireActivity(), thumbnails);
                        binding.rlcvJmcreation.setAdapter(adapter);
                        adapter.setOnItemClickListener(new Jm_fragmentcreation_Adapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                AdUtils.INSTANCE.checkFunction(requireContext(), () -> {
                                    // Type 1 marks Fugu templates, whereas the Zhongguofeng page
                                    // sends 4 under the same key.
                                    mBundle.putInt("type", 1);
                                    mBundle.putInt("position", position);
                                    Log.d("lzq", "onItemClick: " + position);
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
                // On failure only a toast appears; the strip gets no adapter and nothing retries
                // here.
                ToastUtils.showShort("加载失败，请检查网络并重试");
            }
        });

    }

    private void onClick() {
        binding.llPhotoxf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photo repair skips checkFunction and goes straight to the gallery permission
                // request.
                getPermission(Jm_creation_xiufu.class);
            }
        });

        binding.llBiaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtils.INSTANCE.checkFunction(requireContext(), () -> {
                    // Opened by ARouter path, so the target activity is resolved at runtime and no
                    // gallery permission is asked for.
                    ARouter.getInstance().build("/hpImgAddWord/route/HpImgAddWordMainActivity").navigation();
                    return null;
                });
            }
        });

        binding.llPingjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdUtils.INSTANCE.checkFunction(requireContext(), () -> {
                    // The permission request is nested inside the checkFunction callback, so both
                    // gates must pass before the activity opens.
                    getPermission(Jm_creation_pinjie.class);
                    return null;
                });
            }
        });
        binding.llPhotoCaijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtils.INSTANCE.checkFunction(requireContext(), () -> {
                    getPermission(Jm_creation_qietu.class);
                    return null;
                });
            }
        });

        binding.tvJmCreationMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtils.INSTANCE.checkFunction(requireContext(), () -> {
                    // The "more" screen needs no gallery permission, only checkFunction.
                    navigateTo(Jm_creation_more.class);
                    return null;
                });
            }
        });
    }


    //请求相册权限
    private void getPermission(Class mClass) {

        // navigateTo runs only inside the callback passed to requestGallery, so each tile that
        // calls this opens its activity only through that callback.
        JtXXPermissions.INSTANCE.requestGallery(requireContext(), () -> {
            navigateTo(mClass);
            return null;
        });

    }


    // 销毁广告
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView after the base class has finished its own
        // teardown.
        AdUtils.INSTANCE.destroyBannerAd();
    }

    @Override
    protected int initBR() {
        return 0;
    }
}
