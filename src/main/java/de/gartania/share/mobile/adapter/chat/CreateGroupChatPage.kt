/*
 * Pairs a group-chat creation page type with the fragment shown for it.
 */
package de.gartania.share.mobile.adapter.chat

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.viewmodel.ChatsViewModel

class CreateGroupChatPage(val pageType: ChatsViewModel.CreateGroupChatPageType, val fragment: BaseFragment)
