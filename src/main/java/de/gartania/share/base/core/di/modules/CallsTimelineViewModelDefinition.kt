package de.gartania.share.base.core.di.modules

import de.gartania.share.base.viewmodel.CallsTimelineViewModel

/**
 * The receiver and the parameter are both ignored, and every call builds a new
 * CallsTimelineViewModel.
 */
internal val CallsTimelineViewModelDefinition: n.c.c.m.a.(n.c.c.j.a) -> CallsTimelineViewModel = {
  CallsTimelineViewModel(
  )
}
