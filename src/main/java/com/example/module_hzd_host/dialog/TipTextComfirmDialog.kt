/*
 * A dialog fragment that takes its texts and mode only from its arguments, so it must be built
 * through newInstance. The listener is set separately and is not part of those arguments. Each
 * button first dismisses the dialog and then calls the listener, if one is set. In mode 1 the
 * right button passes the input's text; otherwise it passes null.
 */
package com.example.module_hzd_host.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.example.module_hzd_host.R

/**
 * A message with a left (cancel) and a right button; type 1 also shows an input whose text the
 * right button hands on.
 */
class TipTextComfirmDialog : DialogFragment() {

    interface OnClickListener {
        fun onCancel(tipDialog: TipTextComfirmDialog)
        fun onRight(tipDialog: TipTextComfirmDialog, text: String?)
    }

    /**
     * Held only by this instance and not in the arguments, so it is null after the system
     * recreates the fragment; the buttons then only dismiss.
     */
    private var listener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_tip, container, false)
        // requireArguments throws when the dialog was built without newInstance.
        val args = requireArguments()
        val input = view.findViewById<EditText>(R.id.tv_edt)
        val type = args.getInt("type")
        input.visibility = if (type == 1) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.tv_messege).text = args.getString("message")
        view.findViewById<TextView>(R.id.btn_cancel).apply {
            text = args.getString("left")
            setOnClickListener {
                dismiss()
                listener?.onCancel(this@TipTextComfirmDialog)
            }
        }
        view.findViewById<TextView>(R.id.btn_yes).apply {
            // Callers here pass null for right, and that gives the commit label.
            text = args.getString("right") ?: getString(R.string.commit)
            setOnClickListener {
                dismiss()
                // In mode 1 the text is passed as typed, possibly empty; callers check it
                // themselves.
                listener?.onRight(this@TipTextComfirmDialog, if (type == 1) input.text.toString() else null)
            }
        }
        return view
    }

    companion object {
        fun newInstance(message: String, left: String, right: String?, type: Int) =
            TipTextComfirmDialog().apply {
                arguments = Bundle().apply {
                    putString("message", message)
                    putString("left", left)
                    putString("right", right)
                    putInt("type", type)
                }
            }
    }
}
