/*
 * Lets the user pick one gallery image, type a caption, and save a picture built from two views.
 * The caption is copied into a text view, and the caption text and its background can each be
 * recolored from ten preset swatches. initView wires every listener once. The picker callback and
 * the text watcher fill the image and mText fields, which the save check then reads. On save, run
 * through AdUtils.checkFunction, the image view and the caption background view are each rendered
 * to a bitmap, overlaid at the origin, and handed to DownBitmap.saveBitmap2File with a ".jpg"
 * suffix.
 */
package com.torvato.module_lzqcreation.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.module_hp_img_add_word.utils.GlideEngine;
import com.torvato.module_lzqcreation.R;
import com.torvato.module_lzqcreation.databinding.JmCreationbiaoqingActivityLayoutBinding;
import com.torvato.module_lzqcreation.utils.DownBitmap;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Registered with ARouter under this path, so other modules can open this screen by the path
 * string alone.
 */
@Route(path = "/hpImgAddWord/route/HpImgAddWordMainActivity")
public class Jm_creation_biaoqing extends BaseMvvmActivity<JmCreationbiaoqingActivityLayoutBinding, BaseViewModel > {



    /**
     * Real path of the picked image. It is set only by the picker callback and never reset, so
     * once it is non-null it also stops the picker from reopening.
     */
    private String image;
    /**
     * Last typed text. It is null until the first edit and empty once the text is cleared; either
     * fails the save check.
     */
    private String mText;

    @Override
    public int initLayout() {
        return  R.layout.jm_creationbiaoqing_activity_layout;
    }

    @Override
    protected  void  initView(){
        onClick();
        onChangecolor();
        onChangebgcolor();

    }

    /**
     * Registers the save, back, text input and image slot handlers; initView calls it once before
     * the two color setups.
     */
    private  void  onClick(){

        binding.rlCreationBiaoqingBaocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save body runs only if AdUtils.checkFunction invokes this callback, so that
                // call decides whether and when the save happens.
                AdUtils.INSTANCE.checkFunction(Jm_creation_biaoqing.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The save needs both a picked image and some typed text. If either is
                        // missing, only a toast is shown and nothing is captured.
                        if (image!=null && mText!=null && !mText.isEmpty()){
                            // Both captures use the views' current laid-out sizes; a view with
                            // zero width or height makes Bitmap.createBitmap throw, so the save
                            // only works after layout.
                            Bitmap bitmap1 = getBitmapFromView(binding.ivJmcreationBiaoqingAdd);
                            Bitmap bitmap2 = getBitmapFromView(binding.rlCreationtextbg);
                            // 合并两个View的Bitmap
                            Bitmap mergedBitmap = mergeBitmaps(bitmap1, bitmap2);
                            try {
                                // The null argument and the ".jpg" suffix go to
                                // DownBitmap.saveBitmap2File as they stand. An IOException from it
                                // becomes a short toast instead of propagating.
                                DownBitmap.saveBitmap2File(Jm_creation_biaoqing.this,mergedBitmap,null,".jpg");

                            } catch (IOException e) {
                                ToastUtils.showShort("保存失败");
                            }

                        }else {
                            // Reached when no image has been picked, or the caption is null or
                            // empty.
                            ToastUtils.showShort("素材没有添加");
                        }
                        return null;
                    }
                });
            }
        });

        binding.rlCreationBiaoqingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.etCreation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit copies the whole current text, so mText always matches the field and
                // tvCreation always shows the same string.
                mText = binding.etCreation.getText().toString();

                binding.tvCreation.setText(mText);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.ivJmcreationBiaoqingAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only while no image is set, so tapping again after a successful
                // pick does nothing.
                if (image==null){
                    addPhoto();
                }
            }
        });
    }


    /**
     * Each of the ten swatch views sets one fixed resource color as the background of
     * rlCreationtextbg. The last tap wins, and that background is part of the bitmap the save
     * captures.
     */
    private  void  onChangebgcolor(){

        binding.viewtextbg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_ffffff));
            }
        });

        binding.viewtextbg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_A1A1A1));
            }
        });

        binding.viewtextbg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_010101));
            }
        });

        binding.viewtextbg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_FDECC0));
            }
        });

        binding.viewtextbg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_EED388));
            }
        });

        binding.viewtextbg6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_FFC6A4));
            }
        });

        binding.viewtextbg7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_F28571));
            }
        });

        binding.viewtextbg8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_FFEBE6));
            }
        });

        binding.viewtextbg9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_FECECC));
            }
        });

        binding.viewtextbg10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlCreationtextbg.setBackgroundColor(getResources().getColor(R.color.module_color_8AA3E1));
            }
        });
    }



    /**
     * Each of the ten swatch views sets one fixed resource color on tvCreation's text. The colors
     * match the background swatches in the same order, so swatch n offers the same color in both
     * rows.
     */
    private  void  onChangecolor(){
        binding.viewtext1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_ffffff));
            }
        });


        binding.viewtext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_A1A1A1));
            }
        });

        binding.viewtext3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_010101));
            }
        });

        binding.viewtext4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_FDECC0));
            }
        });


        binding.viewtext5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_EED388));
            }
        });


        binding.viewtext6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_FFC6A4));
            }
        });


        binding.viewtext7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_F28571));
            }
        });


        binding.viewtext8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_FFEBE6));
            }
        });


        binding.viewtext9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_FECECC));
            }
        });


        binding.viewtext10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCreation.setTextColor(getResources().getColor(R.color.module_color_8AA3E1));
            }
        });
    }








    /**
     * Opens an images-only gallery that allows one selection and hides the camera entry, with
     * thumbnails loaded through GlideEngine. Cancelling leaves image as it was, so the slot stays
     * tappable.
     */
    private  void  addPhoto(){
        PictureSelector.create(Jm_creation_biaoqing.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With one selection allowed, the first entry is the chosen image. Its
                        // path is stored before Glide loads it into the same view that the save
                        // later captures.
                        image = result.get(0).getRealPath();
                        Glide.with(binding.ivJmcreationBiaoqingAdd.getContext())
                                .load(image)
                                .into(binding.ivJmcreationBiaoqingAdd);
                    }
                    @Override
                    public void onCancel() {
                    }
                });
    }




    /**
     * Renders the view through View.draw into a new ARGB_8888 bitmap of the view's current size.
     * For example, a 600x400 view gives a 600x400 bitmap of 960,000 bytes at 4 bytes per pixel.
     */
    private Bitmap getBitmapFromView(View view) {
        // 创建一个Bitmap，并用View的大小初始化
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // 创建一个Canvas，并将其绑定到Bitmap上
        Canvas canvas = new Canvas(bitmap);
        // 将View绘制到Canvas上
        view.draw(canvas);
        return bitmap;
    }


    /**
     * The result takes the larger width and the larger height: 600x400 and 500x700 give 600x700.
     * Both bitmaps are drawn from the top-left corner, bitmap2 after bitmap1, so bitmap2 covers
     * bitmap1 wherever it is opaque. Any area that neither bitmap covers stays transparent.
     */
    private Bitmap mergeBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        // 创建一个新的Bitmap，大小为两个Bitmap的最大宽度和高度
        Bitmap mergedBitmap = Bitmap.createBitmap(
                Math.max(bitmap1.getWidth(), bitmap2.getWidth()),
                Math.max(bitmap1.getHeight(), bitmap2.getHeight()),
                Bitmap.Config.ARGB_8888);
        // 创建一个Canvas，并将其绑定到新的Bitmap上
        Canvas canvas = new Canvas(mergedBitmap);
        // 将两个Bitmap绘制到新的Bitmap上
        canvas.drawBitmap(bitmap1, 0, 0, null);
        canvas.drawBitmap(bitmap2, 0, 0, null);
        return mergedBitmap;
    }


    @Override
    public int initBR() {
        return  0;
    }
}
