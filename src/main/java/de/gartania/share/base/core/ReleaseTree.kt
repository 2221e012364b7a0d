package de.gartania.share.base.core

import android.util.Log

import timber.log.Timber

/**
 * Dummy logging tree which does not log anything at all - it drops every log.
 */
internal class ReleaseTree : Timber.Tree() {
    /**
     * Verbose, debug and info are rejected. Warn, error, assert and any other priority pass.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO
    }
    
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (isLoggable(tag, priority)) {
        }
    }
}
