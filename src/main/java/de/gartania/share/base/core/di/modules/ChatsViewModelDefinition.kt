package de.gartania.share.base.core.di.modules

import de.gartania.share.base.viewmodel.ChatsViewModel

/**
 * The receiver and the parameter are both ignored, and every call builds a new ChatsViewModel.
 */
internal val ChatsViewModelDefinition: n.c.c.m.a.(n.c.c.j.a) -> ChatsViewModel = {
  ChatsViewModel(
  )
}
