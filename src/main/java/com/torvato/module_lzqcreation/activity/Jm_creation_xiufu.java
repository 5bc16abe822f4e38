/*
 * Lets the user pick a photo, sends it as Base64 to a remote image API, shows the result and saves
 * it to the gallery. initView reads the launch mode and the daily quota, and starts
 * initConfigData, which later fills the host and key pair in HpLaoZhaoPianUtils that the requests
 * depend on. The confirm button is driven by btType: in state 1 it runs submitTask1 (and, for some
 * modes, submitTask2 after it), and in state 2 it saves newBitmap. Network callbacks run off the
 * UI thread, so view changes are posted through mHandlermain or runOnUiThread.
 */
package com.torvato.module_lzqcreation.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.torvato.lib_base.utils.MmkvUtils;
import com.torvato.module_hp_img_add_word.utils.BaseUtils;
import com.torvato.module_hp_img_add_word.utils.GlideEngine;
import com.torvato.module_lzqcreation.R;
import com.torvato.module_lzqcreation.databinding.JmCreationxiufuActivityLayoutBinding;
import com.torvato.module_lzqcreation.dialog.BaseLoadProgressDialog;
import com.torvato.module_lzqcreation.okhttp.BaseCallBack;
import com.torvato.module_lzqcreation.okhttp.BaseOkHttpClient;
import com.torvato.module_lzqcreation.utils.DownBitmap;
import com.torvato.module_lzqcreation.utils.HpLaoZhaoPianUtils;
import com.torvato.module_lzqcreation.utils.HpQuTuUtils;
import com.torvato.module_lzqcreation.utils.LZPAES;
import com.hjq.toast.Toaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the selected image, the result bitmap and the quota counters as shared state between the
 * click handlers and the network callbacks.
 */
public class Jm_creation_xiufu extends BaseMvvmActivity<JmCreationxiufuActivityLayoutBinding, BaseViewModel> {
    /**
     * Launch mode from the "start" extra. It stays 1 when the extra is absent. Modes 1 and 4 run
     * one request; any other value chains a second enhancement request.
     */
    private int start = 1;
    private String[] titleArr = new String[]{"", "普通修复", "进阶修复", "智能修复", "老照片修复", "黑白照片修复", "集体照片修复"};
    /**
     * 1 means the confirm button starts a repair, and 2 means it saves newBitmap. A success sets
     * it to 2, and picking a new image sets it back to 1.
     */
    private int btType = 1;
    private Handler mHandlermain;
    /**
     * Successful repairs today and the daily limit. For example, with numTotal 10 and numCurrent
     * 9, one more run is allowed and its success raises the count to 10, which blocks the next
     * one.
     */
    private int numCurrent;//当前次数
    private int numTotal;//获取总次数
    private int seconds;
    private int day;

    private BaseLoadProgressDialog loadDialog;
    private Bitmap newBitmap;
    private OkHttpClient mOkHttpClient;

    /**
     * Base64 of the picked image. It is empty until selectImg succeeds, and the confirm handler
     * refuses to submit while it is empty.
     */
    private String base64 = "";
    /**
     * Image returned by the first request, passed on as the input of submitTask2.
     */
    private String type1Base64 = "";

    @Override
    public int initLayout() {
        return R.layout.jm_creationxiufu_activity_layout;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        // Handler on the looper of the thread running initView. Network callbacks use it to post
        // the button-text change back to that thread.
        mHandlermain = new Handler(Looper.myLooper());
        BaseUtils.setStatusBar(this, Color.WHITE);
        loadDialog = new BaseLoadProgressDialog(this, "请等待...");
        // With no extras, getExtras returns null and the resulting exception is swallowed, so
        // start keeps its default of 1.
        try {
            Bundle extras = getIntent().getExtras();
            start = extras.getInt("start");
        } catch (Exception e) {
        }
        // Asynchronous. Requests sent before it succeeds use whatever apiurl and keys
        // HpLaoZhaoPianUtils already holds.
        initConfigData();
        onClick();
        binding.rlCreationXiufuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //每天免费使用接口次数
        numTotal = (int) MmkvUtils.INSTANCE.get("HSAPIKEY", 10);
        Date d = new Date();
        // Epoch seconds are turned into a day value with the "D" pattern, which becomes the key
        // for resetting the daily counter.
        seconds = (int) (d.getTime() / 1000);
        String nowTime = BaseUtils.formatTime(seconds, "D");
        day = Integer.parseInt(nowTime);
        int hpCurrentDay = (int) MmkvUtils.INSTANCE.get("hpCurrentDayHs", 0);
        // A stored day different from today resets the count to 0. The day itself is stored only
        // after a successful request, in submitTask1.
        if (hpCurrentDay != day) {
            numCurrent = 0;
            MmkvUtils.INSTANCE.save("numCurrentHs", 0);
        } else {
            numCurrent = (int) MmkvUtils.INSTANCE.get("numCurrentHs", 0);
        }
    }

    @Override
    public int initBR() {
        return 0;
    }

    private void onClick() {
        binding.ivJmcreationXiufuOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImg();
            }
        });
        binding.tvCreationXiufuShuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(Jm_jubao.class);
            }
        });
        binding.rlJmcreationOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btType == 1) {
                    if (base64.isEmpty()) {
                        Toaster.show("请先选择图片，图片大小不能大于5M");
                        return;
                    }
                    // The repair runs only if AdUtils.checkFunction invokes this callback.
                    AdUtils.INSTANCE.checkFunction(Jm_creation_xiufu.this, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            if (start == 1 || start == 4) {
                                submitTask1(1);
                            } else {
                                submitTask1(2);
                            }
                            return null;
                        }
                    });
                } else if (btType == 2) {
                    getPermission();
                }
            }
        });
    }


    /**
     * 创建任务1  老照片初修 Action=ConvertPhoto
     */
    private void submitTask1(int type) {
        // The quota is checked before the dialog or any request. A two-step run counts once,
        // because only submitTask1 increments it.
        if (numCurrent >= numTotal) {
            Toaster.show("今日任务配额已用完，请明天再来吧。");
            return;
        }
        loadDialog.show();
        //构造http请求
        String date = HpLaoZhaoPianUtils.GetUTCTime(1);
        mOkHttpClient = new OkHttpClient();
        // The form body holds the image as the single field "image_base64".
        FormBody formBody = new FormBody.Builder().add("image_base64", base64).build();
        // This request is built only to serialize the form body into bytes. Their SHA-256 feeds
        // the signature and the X-Content-Sha256 header. If hashing throws, bodyStr stays empty
        // and is signed as such.
        Request bodyRequest = new Request.Builder()
                .url(HpLaoZhaoPianUtils.apiurl + "?Action=ConvertPhoto&Version=2020-08-26")
                .post(formBody)
                .build();
        String bodyStr = "";
        try {
            byte[] resbody = HpLaoZhaoPianUtils.getBytes(bodyRequest);
            bodyStr = HpLaoZhaoPianUtils.hashSHA256(resbody);//请求body的SHA256
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request actually sent, with the same body and URL. The hash must be computed first
        // because the headers depend on it.
        Request request = new Request.Builder()
                .addHeader("X-Date", date)
                .addHeader("Authorization", HpLaoZhaoPianUtils.authSign(date, bodyStr, "ConvertPhoto"))
                .addHeader("Host", "visual.volcengineapi.com")
                .addHeader("X-Content-Sha256", bodyStr)
                .url(HpLaoZhaoPianUtils.apiurl + "?Action=ConvertPhoto&Version=2020-08-26")
                .post(formBody)
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toaster.show("创建任务失败，请检查网络并重试");
                loadDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                try {
                    JSONObject js = new JSONObject(json);
                    int code = js.getInt("code");
                    // 10000 is the only code treated as success. Any other code shows the server's
                    // "message".
                    if (code == 10000) {
                        JSONObject data = js.getJSONObject("data");
                        // The new count and today's day are both saved, so a reopened screen on
                        // the same day resumes from this count.
                        numCurrent++;
                        MmkvUtils.INSTANCE.save("numCurrentHs", numCurrent);
                        MmkvUtils.INSTANCE.save("hpCurrentDayHs", day);
                        // In two-step mode the first result is not shown. It becomes the input of
                        // submitTask2, and the loading dialog stays up until that call ends.
                        if (type == 2) {
                            type1Base64 = data.getString("image");
                            submitTask2();
                        } else {
                            newBitmap = HpQuTuUtils.base64ToBitmap(data.getString("image"));
                            btType = 2;
                            // The button label switches to the save action on the UI thread, while
                            // btType is already 2.
                            mHandlermain.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.tvJmcreationOk.setText("下载图片");//下载结果
                                }
                            });
                            Toaster.show("处理成功，可下载图片到本地");
                            loadDialog.dismiss();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(binding.ivJmcreationXiufu.getContext()).load(newBitmap).into(binding.ivJmcreationXiufu);
                                }
                            });
                        }
                    } else {
                        String msg = js.getString("message");
                        Toaster.show("创建任务失败：" + msg);
                        loadDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("创建任务失败，请检查网络并重试");
                    loadDialog.dismiss();
                }
            }
        });
    }


    /**
     * 创建任务2  图片增强 Action=EnhancePhoto
     */
    private void submitTask2() {
        // Follows the same hash-then-sign sequence as submitTask1, with the EnhancePhoto action
        // and type1Base64 as input. It does not check or change the quota.
        String date = HpLaoZhaoPianUtils.GetUTCTime(1);
        mOkHttpClient = new OkHttpClient();

        FormBody formBody = new FormBody.Builder().add("image_base64", type1Base64).build();
        Request bodyRequest = new Request.Builder()
                .url(HpLaoZhaoPianUtils.apiurl + "?Action=EnhancePhoto&Version=2020-08-26")
                .post(formBody)
                .build();

        String bodyStr = "";
        try {
            byte[] resbody = HpLaoZhaoPianUtils.getBytes(bodyRequest);
            bodyStr = HpLaoZhaoPianUtils.hashSHA256(resbody);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Request request = new Request.Builder()
                .addHeader("X-Date", date)
                .addHeader("Authorization", HpLaoZhaoPianUtils.authSign(date, bodyStr, "EnhancePhoto"))
                .addHeader("Host", "visual.volcengineapi.com")
                .addHeader("X-Content-Sha256", bodyStr)
                .url(HpLaoZhaoPianUtils.apiurl + "?Action=EnhancePhoto&Version=2020-08-26")
                .post(formBody)
                .build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Toaster.show("创建任务失败，请检查网络并重试");
                loadDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                try {
                    JSONObject js = new JSONObject(json);
                    int code = js.getInt("code");
                    // On success the enhanced image becomes newBitmap and the button switches to
                    // saving, as in single-step mode.
                    if (code == 10000) {
                        JSONObject data = js.getJSONObject("data");
                        newBitmap = HpQuTuUtils.base64ToBitmap(data.getString("image"));
                        btType = 2;
                        mHandlermain.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.tvJmcreationOk.setText("下载图片");
                            }
                        });
                        Toaster.show("处理成功，可下载图片到本地");
                        loadDialog.dismiss();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(binding.ivJmcreationXiufu.getContext()).load(newBitmap).into(binding.ivJmcreationXiufu);
                            }
                        });
                    } else {
                        String msg = js.getString("message");
                        Toaster.show("创建任务失败：" + msg);
                        loadDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toaster.show("创建任务失败，请检查网络并重试");
                    loadDialog.dismiss();
                }
            }
        });
    }

    /**
     * 图片选择返回结果
     */
    private void selectImg() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first picked item is used. Its file path is opened through a
                        // file Uri and decoded into a bitmap.
                        String uriOriginal = result.get(0).getRealPath();
                        Uri uri = Uri.fromFile(new File(uriOriginal));
                        try (InputStream in = getContentResolver().openInputStream(uri)) {
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            // The same bitmap is loaded into both the original and the result
                            // view, so the result view shows the input until a repair succeeds.
                            Glide.with(binding.ivJmcreationXiufuOld.getContext()).load(bitmap).into(binding.ivJmcreationXiufuOld);
                            base64 = HpQuTuUtils.bitmapToBase64(bitmap);
                            Glide.with(binding.ivJmcreationXiufu.getContext()).load(bitmap).into(binding.ivJmcreationXiufu);
                            // A new pick resets the button to repair mode, so the next tap submits
                            // this image instead of saving the old result.
                            btType = 1;
                            binding.tvJmcreationOk.setText("确认修复");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.INSTANCE.destroyBannerAd();
    }

    private void initConfigData() {
        // Requests the API settings for this package. Only onSuccess acts; errors and failures are
        // ignored, which leaves the previous settings in place.
        BaseOkHttpClient.newBuilder()
                .addParam("key", "HSYQKEY")
                .addParam("pkg_name", AppConfig.APPLICATION_ID).get()
                .url("https://app-api.example/prod/getApiKey").build()
                .enqueue(new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        initDataSuccess(response.toString());
                    }

                    @Override
                    public void onError(int code) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });

    }

    private void initDataSuccess(String response) {
        try {
            JSONObject js = new JSONObject(response);
            int code = js.getInt("code");
            // "num" is stored as the new daily limit. "val" is decrypted into a JSON array whose
            // first element holds the key pair.
            if (code == 10000) {
                JSONObject data = js.getJSONObject("data");
                int dailyTotal = data.getInt("num");
                MmkvUtils.INSTANCE.save("HSAPIKEY", dailyTotal);
                String val = data.getString("val");
                //不会动态变的秘钥
                LZPAES.secretKey = HpLaoZhaoPianUtils.md5(AppConfig.APPLICATION_ID).toLowerCase();
                String json = LZPAES.decrypt(val);
                JSONArray keyjs = new JSONArray(json);
                String key0 = keyjs.getString(0);
                // An empty first element returns early, leaving apiurl, apikey and apisecret
                // unchanged.
                if (key0.isEmpty()) {
                    return;
                }
                // The element is split on "/": for "abc/def", apikey becomes "abc" and apisecret
                // becomes "def".
                String[] key = key0.split("/");
                HpLaoZhaoPianUtils.apiurl = data.getString("host");
                HpLaoZhaoPianUtils.apikey = key[0];
                HpLaoZhaoPianUtils.apisecret = key[1];
            }
        } catch (JSONException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saving runs only inside the gallery-permission callback and writes the last result as .jpg.
     * An IOException shows a failure toast.
     */
    private void getPermission() {
        JtXXPermissions.INSTANCE.requestGallery(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                try {
                    DownBitmap.saveBitmap2File(Jm_creation_xiufu.this, newBitmap, null, ".jpg");
                } catch (IOException e) {
                    Toaster.show("保存失败");
                }
                return null;
            }
        });
    }


}
