/*
 * Top-level property that builds a new ViewModelFactory on every read.
 */
package de.gartania.share.base.core.extensions

import de.gartania.share.base.core.ViewModelFactory

val viewModelFactory
    get() = ViewModelFactory()
