/*
 * Shows a reminder row with a title, a time label and a switch, and keeps hour, minute and active
 * matched to what the user picks. loadView sets the title and checked state, tints the switch,
 * then attaches listeners that write each change back into these properties before calling the
 * optional blocks. Because of that write-back, a later loadView shows the latest choice.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

import android.app.TimePickerDialog
import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModel

class ReminderSetViewModel(
    val titleText: String,
    var hour: Int,
    var minute: Int,
    val bgColor: Int? = null,
    var active: Boolean = false,
    val switchActiveColor: Int = R.color.orange,
    val switchActionBlock: ((Boolean) -> Unit)? = null,
    val timePickerActionBlock: ((Int, Int) -> Unit)? = null
) :
    BaseViewModel(bgColor) {
    /**
     * Set only in loadView; reading any of these three before it runs throws.
     */
    private lateinit var title: TextView
    private lateinit var timeButton: TextView
    private lateinit var switch: Switch

    private var viewLoaded: Boolean = false

    override fun bindToHolder() {
    }

    override fun inflateView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // returned view.
        return inflater.inflate(R.layout.ui_item_reminder_set, parent, false)
    }

    override fun loadView(view: View) {
        super.loadView(view)

        title = view.findViewById(R.id.reminder_textView)
        timeButton = view.findViewById(R.id.reminder_time_textView)
        switch = view.findViewById(R.id.reminder_switch)

        title.setText(titleText)

        // The checked state is set with no listener attached (an earlier load's is removed), so
        // loading the row never calls a switchActionBlock.
        switch.setOnCheckedChangeListener(null)
        switch.setChecked(active)


        // The first row that matches the switch's state picks the color, so a selected or checked
        // switch gets switchActiveColor and any other gets grey; e.g. checked but not selected
        // matches the second row.
        val colorStates = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
                ContextCompat.getColor(view.context, switchActiveColor),
                ContextCompat.getColor(view.context, switchActiveColor),
                ContextCompat.getColor(view.context, R.color.grey),
                ContextCompat.getColor(view.context, R.color.grey)
            )
        )

        // Track tinting is applied only from API 23; older devices keep the default track.
        if (Build.VERSION.SDK_INT >= 23) {
            switch.setTrackTintList(colorStates)
        }

        switch.setOnCheckedChangeListener(object:CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: CompoundButton?, checked: Boolean) {
                // Kept, so that the row shows it when loaded again.
                active = checked
                switchActionBlock?.let {block ->
                    block(checked)
                }
            }

        })



        // Pads only the minute, so hour 7 and minute 5 show as 7:05, while 14 and 30 show as
        // 14:30.
        fun setTimeButtonTitle() {
            if (minute < 10) {
                timeButton.setText("$hour:0$minute")
            } else {
                timeButton.setText("$hour:$minute")
            }
        }

        val timeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minuteOfHour ->
            hour  = hourOfDay
            minute = minuteOfHour
            var timeString = "$hourOfDay:$minuteOfHour"
            if (minuteOfHour < 10) {
                timeString = "$hour:0$minute"
            }
            timeButton.setText(timeString)


            // Called after the label is updated, with the hour in 0 to 23 even though the dialog
            // shows a 12-hour clock.
            timePickerActionBlock?.let { block ->  block(hourOfDay, minuteOfHour) }
        }

        timeButton.setOnClickListener {
            // Built on each click from the current hour and minute, so it opens at the last time
            // set.
            val dialog = TimePickerDialog(
                view.context,
                R.style.DialogTheme,
                timeSetListener,
                hour,
                minute,
                false
            )
            dialog.show()
        }

        // Runs after the listeners are set, so showing the stored time never calls
        // timePickerActionBlock.
        setTimeButtonTitle()

        viewLoaded = true

    }
}
