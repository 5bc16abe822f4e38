package com.torvato.lib_base.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Runs a function once every permission it needs is granted, asking the system for the rest. */
object JtXXPermissions {

    fun requestGallery(context: Context, function: () -> Unit) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        requestPermission(context, "", permissions, function)
    }

    fun requestPermission(context: Context, title: String, permissions: List<String>, function: () -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            function()
            return
        }
        val activity = context as? FragmentActivity ?: return
        activity.supportFragmentManager.beginTransaction()
            .add(PermissionFragment(missing.toTypedArray(), function), null)
            .commitAllowingStateLoss()
    }

    /**
     * Headless fragment that asks for the permissions and runs the function when all are granted.
     * Recreated by the system (no arguments), it asks nothing and only removes itself.
     */
    class PermissionFragment(
        private val permissions: Array<String> = emptyArray(),
        private val function: () -> Unit = {}
    ) : Fragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                if (permissions.all { result[it] == true }) function()
            }.launch(permissions)
        }
    }
}
