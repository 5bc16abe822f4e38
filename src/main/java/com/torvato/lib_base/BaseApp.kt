package com.torvato.lib_base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster

/**
 * Base application: sets up the libraries the modules use. Subclasses fill the app configuration
 * first, then call initNormalSdk.
 */
open class BaseApp : Application() {

    open fun initNormalSdk() {
        Utils.init(this)
        ARouter.init(this)
        Toaster.init(this)
        initThirdSdk()
    }

    /** Third-party SDKs that start once the privacy policy is accepted. */
    open fun initThirdSdk() {
    }
}
