/*
 * Base fragment with two list hooks: onInitListViews runs once the view exists, and
 * onUpdateListViews runs on every resume after the first.
 */
package de.gartania.share.base.core

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

/**
 * Handles updated ListViews
 */
open class BaseFragment : Fragment() {
    
    open fun onUpdateListViews() {
        // to be overriden
    }

    open fun onInitListViews() {
        // to be overriden
    }
    
    // helper
    var isFirstResume = true
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitListViews()
    }
    
    override fun onResume() {
        super.onResume()
        // The flag belongs to the fragment instance, so only the resume right after creation is
        // skipped, not resumes after a later view recreation.
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        onUpdateListViews()
    }
}
