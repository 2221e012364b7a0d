package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.gartania.share.base.core.BaseFragment
import de.gartania.share.mobile.databinding.FragmentCreateGroupChatEditDetailsBinding

/**
 * The edit details page of [de.gartania.share.mobile.utils.chat.CreateGroupChatDialog], shown after
 * [CreateGroupChatAddParticipantsFragment]
 */
class CreateGroupChatEditDetailFragment : BaseFragment() {
    lateinit var viewDataBinding: FragmentCreateGroupChatEditDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentCreateGroupChatEditDetailsBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
    }
}
