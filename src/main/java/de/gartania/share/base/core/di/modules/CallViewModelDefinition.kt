package de.gartania.share.base.core.di.modules

import de.gartania.share.base.viewmodel.CallViewModel

/**
 * The receiver and the parameter are both ignored, and every call builds a new CallViewModel.
 */
internal val CallViewModelDefinition: n.c.c.m.a.(n.c.c.j.a) -> CallViewModel = {
  CallViewModel(
  )
}
