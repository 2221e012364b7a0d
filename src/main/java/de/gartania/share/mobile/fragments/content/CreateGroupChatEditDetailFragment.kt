/*
 * Inflates the edit details page and binds it to the ChatsViewModel from
 * mainContentViewModelProvider, so the layout's bindings read and write that view model's state
 * directly; no other logic lives in this fragment.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.mobile.databinding.FragmentCreateGroupChatEditDetailsBinding
import de.gartania.share.mobile.utils.mainContentViewModelProvider

/**
 * The edit details page of [de.gartania.share.mobile.utils.chat.CreateGroupChatDialog], shown after
 * [CreateGroupChatAddParticipantsFragment]
 */
class CreateGroupChatEditDetailFragment : BaseFragment() {
    val chatsViewModel by mainContentViewModelProvider<ChatsViewModel>()
    lateinit var viewDataBinding: FragmentCreateGroupChatEditDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment returns the root for its
        // container to attach; the view model is set on the binding before the view is handed
        // back.
        viewDataBinding = FragmentCreateGroupChatEditDetailsBinding.inflate(inflater, container, false)
            .also { it.chatsViewModel = chatsViewModel }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once the view exists so LiveData bound in the layout updates, tied to the view's
        // lifecycle so those updates stop when the view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }
}
