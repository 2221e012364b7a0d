package de.gartania.share.base.core.extensions

import de.gartania.share.base.core.ViewModelFactory

/**
 * Builds a new ViewModelFactory for the given factoryId, which defaults to 0.
 */
fun getViewModelFactory(
    factoryId: Int = 0
): ViewModelFactory = ViewModelFactory(factoryId)
