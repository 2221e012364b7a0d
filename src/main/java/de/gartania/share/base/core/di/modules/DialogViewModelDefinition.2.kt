package de.gartania.share.base.core.di.modules

import de.gartania.share.base.viewmodel.DialogViewModel

/**
 * The receiver and the parameter are both ignored, and every call builds a new DialogViewModel.
 */
internal val DialogViewModelDefinition: n.c.c.m.a.(n.c.c.j.a) -> DialogViewModel = {
  DialogViewModel(
  )
}
