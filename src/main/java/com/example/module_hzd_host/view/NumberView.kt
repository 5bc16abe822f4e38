/*
 * Builds a PIN pad entirely in code: one row of four dot images, then four rows of three cells
 * taken from the keys list. A digit tap appends to integers, and the delete cell removes the last
 * entry. After either change, showDots marks the first integers.size dots as selected. When the
 * count reaches dots.size, the listener gets a copy of the digits, and reset empties them for
 * another try.
 */
package com.example.module_hzd_host.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.module_hzd_host.R

/** Digit keypad under a row of dots, one dot per digit typed; four digits go to the listener. */
class NumberView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnNumSelectListener {
        fun onNumSelect(integers: MutableList<Int>)
    }

    /**
     * Digits in the order typed; input keeps its size between 0 and dots.size.
     */
    private val integers = ArrayList<Int>()
    private val dots = ArrayList<ImageView>()
    private var listener: OnNumSelectListener? = null

    init {
        orientation = VERTICAL
        val dotRow = LinearLayout(context)
        dotRow.gravity = Gravity.CENTER
        addView(dotRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // 16 dp in pixels; at density 2.0 this is 32 px, giving each dot 16 px side margins and 32
        // px top and bottom margins.
        val size = (16 * resources.displayMetrics.density).toInt()
        repeat(4) {
            val dot = ImageView(context)
            dot.setImageResource(R.drawable.dot_blue_selector)
            dotRow.addView(dot, LayoutParams(size, size).apply { setMargins(size / 2, size, size / 2, size) })
            dots.add(dot)
        }
        // 1-9, then an empty cell, 0 and delete
        val keys = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, -1, 0, -2)
        val inflater = LayoutInflater.from(context)
        // Row r takes keys[r*3 until r*3+3]: row 2 gives 7, 8, 9 and row 3 gives -1, 0, -2.
        for (row in 0 until 4) {
            val line = LinearLayout(context)
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            for (key in keys.subList(row * 3, row * 3 + 3)) {
                // The negative sentinels -1 and -2 are matched before the digit branch, so they
                // never become number keys.
                val cell = when (key) {
                    -1 -> inflater.inflate(R.layout.item_number_screen_empty, line, false)
                    -2 -> inflater.inflate(R.layout.item_number_screen_delete, line, false).apply {
                        setOnClickListener {
                            // Delete on an empty entry changes nothing, and the dots are redrawn
                            // anyway.
                            if (integers.isNotEmpty()) integers.removeAt(integers.size - 1)
                            showDots()
                        }
                    }
                    else -> (inflater.inflate(R.layout.item_number_screen_num, line, false) as TextView).apply {
                        text = key.toString()
                        setOnClickListener { input(key) }
                    }
                }
                line.addView(cell)
            }
        }
    }

    private fun input(num: Int) {
        // Taps after the fourth digit are ignored, so the listener fires once per full entry until
        // delete or reset makes room.
        if (integers.size >= dots.size) return
        integers.add(num)
        showDots()
        // The listener gets a new ArrayList, so later deletes or resets do not change the list it
        // holds.
        if (integers.size == dots.size) listener?.onNumSelect(ArrayList(integers))
    }

    private fun showDots() {
        // Dot i is selected exactly when i digits or more come before it; for example, two digits
        // light dots 0 and 1.
        dots.forEachIndexed { i, dot -> dot.isSelected = i < integers.size }
    }

    fun setNumSelectListener(listener: OnNumSelectListener) {
        this.listener = listener
    }

    /**
     * Clears the entry and unselects every dot.
     */
    fun reset() {
        integers.clear()
        showDots()
    }
}
