package de.gartania.share.base.core.di.modules

import de.gartania.share.base.viewmodel.WorkflowViewModel

/**
 * The receiver and the parameter are both ignored, and every call builds a new WorkflowViewModel.
 */
internal val WorkflowViewModelDefinition: n.c.c.m.a.(n.c.c.j.a) -> WorkflowViewModel = {
  WorkflowViewModel(
  )
}
