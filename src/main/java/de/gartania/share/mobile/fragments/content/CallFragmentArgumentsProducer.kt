/*
 * Supplies a fragment's arguments bundle on demand. It throws IllegalStateException naming the
 * fragment when no arguments were set, so callers never receive null.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CallFragmentArgumentsProducer(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    public override fun invoke(): Bundle {
        return fragment.getArguments()
            ?: throw IllegalStateException("Fragment " + fragment +
                    " has null arguments")
    }
}
