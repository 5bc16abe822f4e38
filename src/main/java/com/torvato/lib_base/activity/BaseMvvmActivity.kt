/*
 * Base for activities whose content view comes from a data-binding layout. onCreate inflates
 * initLayout(), sets the binding's root as content, and only then calls initView. The navigate
 * helpers start another activity, with or without extras.
 */
package com.torvato.lib_base.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torvato.lib_base.model.BaseViewModel

/** Activity that inflates initLayout() through data binding and then calls initView(). */
abstract class BaseMvvmActivity<VB : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Set in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB

    abstract fun initLayout(): Int

    abstract fun initBR(): Int

    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then passed to setContentView, which attaches it to the
        // window.
        binding = DataBindingUtil.inflate(layoutInflater, initLayout(), null, false)
        setContentView(binding.root)
        // Runs after the content view is set, so subclasses can reach their views through binding.
        initView()
    }

    fun navigateTo(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    fun navigateToWithBundle(clazz: Class<*>, bundle: Bundle) {
        startActivity(Intent(this, clazz).putExtras(bundle))
    }
}
