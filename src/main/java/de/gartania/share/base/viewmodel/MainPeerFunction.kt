package de.gartania.share.base.viewmodel

import androidx.arch.core.util.Function

/**
 * Tells whether a peer view model belongs to the given user.
 */
internal class MainPeerFunction(private val userId: Int) :
    Function<PeerViewModel?, Boolean> {
    override fun apply(model: PeerViewModel?): Boolean {
        // A null model never matches, so callers need not drop nulls first.
        return model != null && model.userId == userId
    }
}
