package de.gartania.share.base.core.di.modules

import de.gartania.share.base.viewmodel.ChoiceFeedbackViewModel

/**
 * The receiver and the parameter are both ignored, and every call builds a new
 * ChoiceFeedbackViewModel.
 */
internal val ChoiceFeedbackViewModelDefinition: n.c.c.m.a.(n.c.c.j.a) -> ChoiceFeedbackViewModel = {
  ChoiceFeedbackViewModel(
  )
}
