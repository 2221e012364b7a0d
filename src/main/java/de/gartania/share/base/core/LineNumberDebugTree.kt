package de.gartania.share.base.core

import p.a.a

/**
 * Custom logging tree which adds the line number to the log tag
 */
class LineNumberDebugTree : a.b() {
    override fun createStackElementTag(element: StackTraceElement): String? {
        return super.createStackElementTag(element) + ":" + element.lineNumber
    }
}
