package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.navigation.NavArgs

//
// Kotlin dataclass presentation of a bundle containing arguments for a `WorkflowListFragment`.
//
data class WorkflowListFragmentArgs (
    val workflowID: Int = -1,
    val workflowRevisionID: Int = -1
) : NavArgs {

    // Writes the arguments into a new `Bundle`.
    fun toBundle(): Bundle {

        val result = Bundle()
        // These keys must match the ones read in fromBundle. A renamed key is silently read back
        // as -1.
        result.putInt("workflowID", this.workflowID)
        result.putInt("workflowRevisionID", this.workflowRevisionID)
        return result
    }

    //
    // Class `WorkflowListFragmentArgs` implements a companion object that provides a common class-level function to allow
    // creation of a `WorkflowListFragmentArgs` instance from a `Bundle` object.
    //
    companion object {

        //
        // The `fromBundle` function below translates a `Bundle` instance into a `WorkflowListFragmentArgs` object.
        // Missing keys fall back to -1.
        //
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkflowListFragmentArgs {

            // The class loader is set before any key is read. With only Int values stored it
            // changes nothing here, but Parcelable arguments added later need it to unparcel.
            bundle.setClassLoader(WorkflowListFragmentArgs::class.java.classLoader)
            // getInt returns 0 for a missing key, which could pass for a real ID. The containsKey
            // check keeps absence as -1, matching the constructor defaults.
            val workflowID = if (bundle.containsKey("workflowID")) {
                bundle.getInt("workflowID")
            } else {
                -1
            }
            val workflowRevisionID = if (bundle.containsKey("workflowRevisionID")) {
                bundle.getInt("workflowRevisionID")
            } else {
                -1
            }
            return WorkflowListFragmentArgs(
                workflowID = workflowID,
                workflowRevisionID = workflowRevisionID
            )
        }
    }
}
