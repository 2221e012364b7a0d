/*
 * Koin definition that creates a new DialogViewModel with no injected dependencies.
 */
package de.gartania.share.base.core.di.modules

import de.gartania.share.base.viewmodel.DialogViewModel
import org.koin.core.definition.Definition

val DialogViewModelDefinition: Definition<DialogViewModel> = {
    DialogViewModel()
}
