/*
 * Sets up or checks a numeric lock password stored in shared preferences under "key_password"
 * before it opens OpenPrivateSpaceActivity. The stored value is read once in onCreate: if it is
 * empty, the screen is in create mode; otherwise it is in check mode. The NumberView listener
 * joins the entered digits into a string and sends it to createPassWord or confirmPassword by that
 * mode. In create mode the same code must be entered twice in a row. The toolbar hint button,
 * shown only in check mode, shows the stored hint or asks for one to be saved under
 * "key_password_tip".
 */
package com.example.module_hzd_host.activity.open

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityPasswordBinding
import com.example.module_hzd_host.dialog.TipTextComfirmDialog
import com.example.module_hzd_host.utils.SharedPreferencesUtil
import com.example.module_hzd_host.utils.ToastUtil
import com.example.module_hzd_host.view.NumberView
import com.jtkj.common.utils.MyStatusBarUtils

class OpenPasswrodActivity:AppCompatActivity() {

    private lateinit var passwordBinding: ActivityPasswordBinding
    /**
     * Counts entries in create mode: 0 before the first entry, 1 once it is held in firstPassword
     * waiting for the repeat.
     */
    private var inputNum=0
    /**
     * Stored password read in onCreate; empty selects create mode, and it is not reloaded while
     * this screen is open.
     */
    private var passWord=""
    private var firstPassword=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this@OpenPasswrodActivity, "#00000000")
        passWord=SharedPreferencesUtil.getInstance(applicationContext).getString("key_password","")
        passwordBinding= ActivityPasswordBinding.inflate(layoutInflater)
            setContentView(passwordBinding.root)
        passwordBinding.toolbarBack.setOnClickListener {
            finish()
        }
        // With no stored password there is nothing to hint at, so the hint button is hidden and
        // the titles ask for a new password.
        if(TextUtils.isEmpty(passWord)){
                passwordBinding.toolbarSubmit.visibility=View.GONE
                passwordBinding.tvTitle.text=getString(R.string.create_password)
                passwordBinding.tvTitleEn.text=getString(R.string.create_password_en)
            }else{
            passwordBinding.toolbarSubmit.text=getString(R.string.password_tip2)
            passwordBinding.toolbarSubmit.visibility=View.VISIBLE
            passwordBinding.tvTitle.text=getString(R.string.enter_password)
            passwordBinding.tvTitleEn.text=getString(R.string.enter_password_en)
        }
        passwordBinding.toolbarSubmit.setOnClickListener {
            val passwordTip = SharedPreferencesUtil.getInstance(applicationContext).getString("key_password_tip", "")
            // No hint saved yet, so the dialog is built with 1 as its last argument, and its
            // onRight saves any non-empty text it returns as the new hint.
            if(TextUtils.isEmpty(passwordTip)){
                val dialog = TipTextComfirmDialog.newInstance(
                    getString(R.string.input_password_tip),
                    getString(R.string.exit),
                    null,
                    1
                )
                dialog.show(supportFragmentManager,"tip_dialog")
                dialog.setOnClickListener(object :TipTextComfirmDialog.OnClickListener{
                    override fun onCancel(tipDialog: TipTextComfirmDialog) {
                        // Cancelling any of the dialogs on this screen closes the screen without
                        // unlocking.
                        finish()
                    }
                    override fun onRight(tipDialog: TipTextComfirmDialog, text: String?) {
                        if (!TextUtils.isEmpty(text)) {
                            SharedPreferencesUtil.getInstance(applicationContext).putData("key_password_tip", text)
                        }
                    }
                })
            }else{
                // A hint exists, so it is put into the message string and the dialog's onRight
                // does nothing.
                val dialog = TipTextComfirmDialog.newInstance(
                    getString(R.string.password_tip,passwordTip),
                    getString(R.string.exit),
                    null,
                    0
                )
                dialog.show(supportFragmentManager,"tip_dialog")
                dialog.setOnClickListener(object :TipTextComfirmDialog.OnClickListener{
                    override fun onCancel(tipDialog: TipTextComfirmDialog) {
                       finish()
                    }
                    override fun onRight(tipDialog: TipTextComfirmDialog, text: String?) {
                    }
                })
            }
        }
        passwordBinding.numberView.setNumSelectListener(object :NumberView.OnNumSelectListener{
            override fun onNumSelect(integers: MutableList<Int>) {
                // Digits are joined in the order the view reports them, so [1, 2, 3, 4] becomes
                // "1234".
                val sb=StringBuilder()
                for (i in integers) {
                    sb.append(i)
                }
                if(!TextUtils.isEmpty(passWord)){
                   confirmPassword(sb)
                }else{
                  createPassWord(sb)
                }
            }
        })
    }

    private fun createPassWord(stringBuilder: StringBuilder) {
            // First entry: it is held in memory only, and the pad is cleared so the user can type
            // it again.
            if(inputNum<1){
                firstPassword=stringBuilder.toString()
                ToastUtil.showToastShort(this@OpenPasswrodActivity, getString(R.string.input_again)
                )
                inputNum++
                passwordBinding.numberView.reset()
            }else{
                val trim = stringBuilder.toString().trim()
                // The repeat must match the first entry exactly; for example, "1234" then "1234"
                // saves "1234", while "1234" then "1243" saves nothing.
                if(TextUtils.equals(trim,firstPassword)){
                    // The password is written only after both entries match, and then the private
                    // space opens and this screen finishes so back does not return to it.
                    SharedPreferencesUtil.getInstance(applicationContext).putData("key_password",firstPassword)
                    val intent = Intent(this@OpenPasswrodActivity, OpenPrivateSpaceActivity::class.java)
                    startActivity(intent)
                    finish()
                }else{
                    // A mismatch clears both the counter and the first entry, so the next input
                    // starts a new two-step creation, not another repeat.
                    inputNum=0
                    firstPassword=""
                    val dialog = TipTextComfirmDialog.newInstance(
                        getString(R.string.pass_err),
                        getString(R.string.exit),
                        getString(R.string.known),
                        0
                    )
                    dialog.show(supportFragmentManager,"tip_dialog")
                    dialog.setOnClickListener(object :TipTextComfirmDialog.OnClickListener{
                        override fun onCancel(tipDialog: TipTextComfirmDialog) {
                            finish()
                        }
                        override fun onRight(tipDialog: TipTextComfirmDialog, text: String?) {
                        }
                    })
                    // The pad is cleared right after the error dialog is shown, so it is empty
                    // once the dialog is dismissed.
                    passwordBinding.numberView.reset()
                }
            }
    }

    private fun confirmPassword(stringBuilder: StringBuilder){
        // Entered digits are compared with the stored value read in onCreate; a match opens the
        // private space and finishes this screen.
        if(TextUtils.equals(stringBuilder.toString().trim(),passWord)){
                val intent = Intent(this@OpenPasswrodActivity, OpenPrivateSpaceActivity::class.java)
                startActivity(intent)
                finish()
            }else{
                val dialog = TipTextComfirmDialog.newInstance(
                    getString(R.string.pass_error),
                    getString(R.string.exit),
                    getString(R.string.known),
                    0
                )
                dialog.show(supportFragmentManager,"tip_dialog")
                dialog.setOnClickListener(object :TipTextComfirmDialog.OnClickListener{
                    override fun onCancel(tipDialog: TipTextComfirmDialog) {
                        finish()
                    }
                    override fun onRight(tipDialog: TipTextComfirmDialog, text: String?) {
                    }
                })
                // A wrong code leaves no count of failed tries; the pad is simply cleared for the
                // next attempt.
                passwordBinding.numberView.reset()
            }
    }

}
