/*
 * Sets up app-wide settings when the process starts by writing fixed values into the global
 * AppConfig and AdConfig fields. onCreate runs the base setup, fills in the settings, then calls
 * initNormalSdk. initThirdSdk adds only a log line on top of the base version.
 */
package com.torvato.app

import android.util.Log
import com.torvato.lib_base.BaseApp
import com.torvato.lib_base.constant.AdConfig
import com.torvato.lib_base.constant.AppConfig

class MyApp : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        // Settings are written before initNormalSdk runs, so anything it reads from AppConfig sees
        // these values.
        initAppConfig()
        initNormalSdk()
    }

    /**
     * 在同意隐私政策后才能初始化的第三方SDK
     */
    override fun initThirdSdk() {
        // The base implementation runs first; this override only adds a debug log after it.
        super.initThirdSdk()

        Log.d("initThirdSdk", "隐私政策同意后才能初始化的第三方SDK")
    }


    // APP参数配置
    private fun initAppConfig() {
        // Debug mode is fixed off here and does not follow the build type.
        AppConfig.IS_DEBUG = false
        // App参数
        AppConfig.APP_NAME = "减法相册管理"
        // 备案号
        AppConfig.FILING_NO = "备案号示例-0000"
        // 应用包名
        AppConfig.APPLICATION_ID = "com.bonxsc.jnpxitcmb"
        // 版本号
        AppConfig.VERSION_CODE = 7
        // 版本name
        AppConfig.VERSION_NAME = "1.0.6"

        // 开发者公司名称
        AppConfig.COMPANY_NAME = "示例应用开发者"

        AppConfig.HTTP_URL = "https://app-api.example/prod"

        // 隐私协议网址
        AppConfig.PRIVACY_URL = "http://app-config.example/an-app/app-config/com-bonxsc-jnpxitcmb/HWprivacyPolicy.html"
        // 用户协议网址
        AppConfig.USER_PROTOCOL_URL = "http://app-config.example/an-app/app-config/com-bonxsc-jnpxitcmb/HWuserPolicy.html"
        // 用户服务网址
        AppConfig.USER_SERVICE_URL = "https://vip.fmkefu.com/c/SERVICE_ID?"
        // 开通VIP网址
        AppConfig.USER_MEMBER_URL = "https://vip.fmkefu.com/c/SERVICE_ID?name=" + AppConfig.APP_NAME + "(" + AppConfig.APPLICATION_ID + ")"


        // This channel value picks APP_MARKETS in the when block below. With "HW" it is set to 1,
        // and a channel that is not listed leaves APP_MARKETS unchanged.
        AppConfig.APP_UMENG_CHANNEL = "HW"
        AppConfig.APP_UMENG_KEY = ""

        // The offline and ad-ID flags come from the generated BuildConfig, so each build variant
        // can set them differently.
        AppConfig.IS_OFFLINE = BuildConfig.IS_OFFLINE //是否离线
        AdConfig.IS_SHOW_AD_ID = BuildConfig.IS_SHOW_AD_ID //是否显示广告ID

        // 按渠道设置应用市场编号
        when(AppConfig.APP_UMENG_CHANNEL!!) {
            "BD" -> AppConfig.APP_MARKETS = 6
            "HW" -> AppConfig.APP_MARKETS = 1
            "LX" -> AppConfig.APP_MARKETS = 11
            "MZ" -> AppConfig.APP_MARKETS = 10
            "RY" -> AppConfig.APP_MARKETS = 8
            "XM" -> AppConfig.APP_MARKETS = 3
            "WDJ" -> AppConfig.APP_MARKETS = 7
            "YYB" -> AppConfig.APP_MARKETS = 5
            "ZYT" -> AppConfig.APP_MARKETS = 12
            "OPPO" -> AppConfig.APP_MARKETS = 4
            "VIVO" -> AppConfig.APP_MARKETS = 2
            "FF360" -> AppConfig.APP_MARKETS = 9
            else -> {}
        }


    }


}
