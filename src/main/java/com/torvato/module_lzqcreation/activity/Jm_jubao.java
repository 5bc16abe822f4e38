/*
 * Shows a form with a text field, a one-image picker, a link that opens the customer-service page,
 * and a submit button. Submitting only checks that the text is not empty and, after 500 ms, shows
 * a success toast; the shown code sends neither the text nor the image anywhere. The picked image
 * is only displayed, scaled to the size of its ImageView.
 */
package com.torvato.module_lzqcreation.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.module_hp_img_add_word.utils.GlideEngine;
import com.torvato.module_lzqcreation.R;
import com.torvato.module_lzqcreation.databinding.JmJubaoactivityLayoutBinding;
import com.torvato.module_lzqcreation.utils.GlideUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class Jm_jubao extends BaseMvvmActivity<JmJubaoactivityLayoutBinding, BaseViewModel>  {

    private String mText;

    /**
     * Created in initView with the no-argument constructor, so it is bound to the looper of that
     * thread and delays the submit toast.
     */
    private Handler mHandler;

    @Override
    public int initLayout() {
        return R.layout.jm_jubaoactivity_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        mHandler = new Handler();
        onClick();
    }

    private void onClick() {
        binding.rlJubaoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.etJubao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Holds the latest text. It stays null until the first edit; an untouched or cleared
                // field gets the fill-in prompt.
                mText = binding.etJubao.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.ivJmJubaoaddimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImg();
            }
        });

        binding.llJubaoactivityInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toService();
            }
        });

        binding.rlJubaoactivityTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check covers both null (never edited) and empty (cleared). Only non-empty
                // text schedules the delayed success toast.
                if (mText != null && !mText.isEmpty()) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort("提交成功");

                        }
                    },500);
                } else {
                    ToastUtils.showShort("请填写完整再提交");
                }
            }
        });
    }

    /**
         * 客服
     */
    private void toService() {
        // The app name and application id are appended as "&name=Name(id)", so USER_SERVICE_URL is
        // expected to already contain a query string.
        String url = AppConfig.USER_SERVICE_URL
                + "&name=" + AppConfig.APP_NAME + "(" + AppConfig.APPLICATION_ID  + ")";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }



    private void selectImg() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)//设置最大数量
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The view's size is read when the result arrives, after layout, so the
                        // loaded image fits the current bounds. Before layout both values would be
                        // 0.
                        int width = binding.ivJmJubaoaddimage.getWidth();     //获取组件的宽
                        int height = binding.ivJmJubaoaddimage.getHeight();    //获取组件的高
                        GlideUtils.loadImg(Jm_jubao.this, result.get(0).getRealPath(),
                                width, height, 3, binding.ivJmJubaoaddimage);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
