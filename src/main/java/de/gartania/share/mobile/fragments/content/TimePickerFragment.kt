package de.gartania.share.mobile.fragments.content

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import de.gartania.share.base.viewmodel.DialogViewModel
import java.util.Calendar
import org.koin.android.ext.android.getKoin
import org.threeten.bp.ZonedDateTime

class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Use the current time as the default values for the picker
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        // Create a new instance of TimePickerDialog and return it
        return TimePickerDialog(activity, this, hour, minute, DateFormat.is24HourFormat(activity))
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // The dialog view model lives in the Koin scope passed in the arguments
        val dialogViewModel = getKoin().getScope(arguments?.getString("scope_id")!!).get<DialogViewModel>()
        if (arguments?.getBoolean("set_start_time")!!) {
            // Only hour and minute change; the date, seconds and zone stay, so 08:15:30 picked as
            // 14:05 becomes 14:05:30.
            dialogViewModel.setSelectedStartDate((arguments?.getSerializable("date") as ZonedDateTime).withHour(hourOfDay).withMinute(minute))
        } else {
            dialogViewModel.setSelectedEndDate((arguments?.getSerializable("date") as ZonedDateTime).withHour(hourOfDay).withMinute(minute))
        }
    }
}
