/*
 * Exposes MainActivity's activeCallsListAdapter as a bound mutable property reference, so reads
 * and writes go straight through to the activity passed in.
 */
package de.gartania.share.mobile

import de.gartania.share.mobile.adapter.ActiveCallsListAdapter

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to MainActivity.activeCallsListAdapter.
internal class ActiveCallsListAdapterReference(activity: MainActivity) : MutablePropertyReference0Impl(
    activity, MainActivity::class.java, "activeCallsListAdapter",
    "getActiveCallsListAdapter()Lde/gartania/share/mobile/adapter/ActiveCallsListAdapter;", 0
) {
    override fun get(): Any? = (receiver as MainActivity).activeCallsListAdapter
    /**
     * Only a non-null ActiveCallsListAdapter passes the cast; any other value throws.
     */
    override fun set(value: Any?) { (receiver as MainActivity).activeCallsListAdapter = value as ActiveCallsListAdapter }
}
