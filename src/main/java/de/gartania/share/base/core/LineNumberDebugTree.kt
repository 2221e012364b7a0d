package de.gartania.share.base.core

import timber.log.Timber

/**
 * Custom logging tree which adds the line number to the log tag
 */
class LineNumberDebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String? {
        return super.createStackElementTag(element) + ":" + element.lineNumber
    }
}
