/*
 * Shows a banner ad and a set of tiles, each of which opens another screen of the host module.
 * Every click handler nests the same way: the launch is handed as a callback to
 * AdUtils.checkFunction, whose callback asks JtXXPermissions for gallery or contacts permissions,
 * and only that innermost callback starts the target activity. The picture, video, document and
 * open tiles add a third gate on Android 11 and newer, where all-files access must already be
 * granted. The banner loaded in initView is released in onDestroy, so those two calls form a pair.
 */
package com.example.module_hzd_host

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View

import com.blankj.utilcode.util.AppUtils
import com.example.module_hzd_host.activity.open.OpenPasswrodActivity
import com.example.module_hzd_host.activity.open.OpenPrivateSpaceActivity
import com.example.module_hzd_host.activity.picmanagement.PictureManagerActivity
import com.example.module_hzd_host.activity.spbeifen.VideoBackupActivity
import com.example.module_hzd_host.activity.txl.AddressBookActivity
import com.example.module_hzd_host.activity.wenjianbeifen.DocumentBackupActivity
import com.example.module_hzd_host.databinding.FragmentBusinessSpaceManagementBinding
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.JtXXPermissions

class BusinessSpaceManagementFragment :
    BaseMvvmFragment<FragmentBusinessSpaceManagementBinding, BaseViewModel>() {


    /**
     * Supplies the layout resource for this screen; the generated binding class
     * FragmentBusinessSpaceManagementBinding takes its name from this same layout, so every view
     * reached through getBinding() must exist in it.
     */
    override fun initLayout(): Int {
        return R.layout.fragment_business_space_management
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {

        // Loads the banner into bannerContainer; onDestroy calls AdUtils.destroyBannerAd, so keep
        // the two calls together when moving either.
        AdUtils.loadBannerAd(requireContext(), getBinding().bannerContainer)


        // This button and ivJiaMiSp start OpenPasswrodActivity with identical intents and no extras.
        // The opened screen cannot tell which one was tapped.
        getBinding().ivJiaMiXc.setOnClickListener {
            // The order is checkFunction callback, then requestGallery callback, then
            // startActivity. The activity starts only inside the innermost lambda, so if either
            // gate never calls back, nothing opens.
            AdUtils.checkFunction(requireContext()) {
                JtXXPermissions.requestGallery(requireContext()){
                    startActivity(
                        Intent(
                            requireContext(),
                            OpenPasswrodActivity::class.java
                        )
                    )
                }
            }
        }

        // Passes the same two gates as ivJiaMiXc but has no storage-manager check, unlike the
        // tiles below, so on Android 11 and newer this path opens without all-files access.
        getBinding().ivJiaMiSp.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                JtXXPermissions.requestGallery(requireContext()){
                    startActivity(
                        Intent(
                            requireContext(),
                            OpenPasswrodActivity::class.java
                        )
                    )
                }
            }

        }

        // Asks for READ_CONTACTS and WRITE_CONTACTS together in one request, as raw strings that
        // match the Manifest.permission values. AddressBookActivity opens only from the callback.
        getBinding().tvTxl.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                JtXXPermissions.requestPermission(requireContext(),"", listOf(
                    "android.permission.READ_CONTACTS",
                    "android.permission.WRITE_CONTACTS"
                )) {
                    navigateTo(AddressBookActivity::class.java)
                }
            }

        }

        getBinding().tvPicManagement.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                JtXXPermissions.requestGallery(requireContext()){
                    // Environment.isExternalStorageManager exists only from API 30
                    // (Build.VERSION_CODES.R), which is why the version guard comes first. Below
                    // 30, the gallery permission alone decides, and the activity starts directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        //先判断有没有权限
                        if (Environment.isExternalStorageManager()) {
                            startActivity(
                                Intent(
                                    activity,
                                    PictureManagerActivity::class.java
                                )
                            )
                        } else {
                            // When access is missing, this opens the system settings page for this
                            // app's all-files access, addressed by a "package:<name>" URI. This
                            // branch does not open PictureManagerActivity; a later tap, once
                            // access is granted, takes the first branch instead.
                            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            intent.data = Uri.parse("package:" + AppUtils.getAppPackageName())
                            // Every settings request in this fragment, from five handlers, uses
                            // request code 1, so the code alone cannot tell which tile started it.
                            startActivityForResult(intent, 1)
                        }
                    } else {
                        startActivity(
                            Intent(
                                activity,
                                PictureManagerActivity::class.java
                            )
                        )
                    }
                }
            }
        }

        getBinding().tvSpBf.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                JtXXPermissions.requestGallery(requireContext()){
                    // Uses the same version and all-files gate as the picture tile but opens
                    // VideoBackupActivity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        //先判断有没有权限
                        if (Environment.isExternalStorageManager()) {
                            startActivity(
                                Intent(
                                    activity,
                                    VideoBackupActivity::class.java
                                )
                            )
                        } else {
                            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            intent.data = Uri.parse("package:" + AppUtils.getAppPackageName())
                            startActivityForResult(intent, 1)
                        }
                    } else {
                        startActivity(
                            Intent(
                                activity,
                                VideoBackupActivity::class.java
                            )
                        )
                    }
                }
            }
        }

        getBinding().tvWjBf.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                JtXXPermissions.requestGallery(requireContext()){
                    // Uses the same gate again for DocumentBackupActivity. These three blocks
                    // differ only in the target class, so a change to the gate must be repeated in
                    // each.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        //先判断有没有权限
                        if (Environment.isExternalStorageManager()) {
                            startActivity(
                                Intent(
                                    activity,
                                    DocumentBackupActivity::class.java
                                )
                            )
                        } else {
                            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            intent.data = Uri.parse("package:" + AppUtils.getAppPackageName())
                            startActivityForResult(intent, 1)
                        }
                    } else {
                        startActivity(
                            Intent(
                                activity,
                                DocumentBackupActivity::class.java
                            )
                        )
                    }
                }
            }
        }

        // Both open tiles reach OpenPrivateSpaceActivity through navigateTo rather than
        // startActivity, behind the same gallery and all-files gates.
        getBinding().ivOpenXc.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                JtXXPermissions.requestGallery(requireContext()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // 先判断有没有权限
                        if (Environment.isExternalStorageManager()) {
                            navigateTo(OpenPrivateSpaceActivity::class.java)
                        } else {
                            val intent =
                                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            // Builds the same "package:" URI as the handlers above, written as a
                            // string template instead of concatenation.
                            intent.data = Uri.parse("package:${AppUtils.getAppPackageName()}")
                            startActivityForResult(intent, 1)
                        }
                    } else {
                        navigateTo(OpenPrivateSpaceActivity::class.java)
                    }
                }
            }
        }



        // Is identical to ivOpenXc; no extra on the launch marks which of the two tiles was
        // tapped.
        getBinding().ivOpenSp.setOnClickListener {
            AdUtils.checkFunction(requireContext()) {
                JtXXPermissions.requestGallery(requireContext()){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // 先判断有没有权限
                        if (Environment.isExternalStorageManager()) {
                            navigateTo(OpenPrivateSpaceActivity::class.java)
                        } else {
                            val intent =
                                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            intent.data = Uri.parse("package:${AppUtils.getAppPackageName()}")
                            startActivityForResult(intent, 1)
                        }
                    } else {
                        navigateTo(OpenPrivateSpaceActivity::class.java)
                    }
                }
            }
        }

    }


    /**
     * Returns the constant 0 for the base class's initBR hook.
     */
    override fun initBR(): Int {
        return 0
    }

    /**
     * super.onDestroy runs first, and then the banner from initView is destroyed. destroyBannerAd
     * takes no argument, so the banner to destroy is not passed from here.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }

}
