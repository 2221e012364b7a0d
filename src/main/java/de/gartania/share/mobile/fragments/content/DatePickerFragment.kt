/*
 * Lets the user pick a date and then passes it on to a time picker. The dialog opens on today's
 * date; when a date is set, it becomes midnight in the system zone and goes into the bundle handed
 * to TimePickerFragment.
 */
package de.gartania.share.mobile.fragments.content

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        return DatePickerDialog(requireContext(), this, year, month, day)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based
        val datetime = ZonedDateTime.of(year, month + 1, day, 0, 0, 0, 0, ZoneId.systemDefault())

        // Reuses this fragment's own arguments bundle, so its extras reach the time picker and
        // "date" is also written into this bundle.
        val extras = arguments ?: Bundle()
        extras.putSerializable("date", datetime)
        val fragment = TimePickerFragment()
        fragment.arguments = extras
        fragment.show(requireActivity().supportFragmentManager, "timePicker")

    }
}
