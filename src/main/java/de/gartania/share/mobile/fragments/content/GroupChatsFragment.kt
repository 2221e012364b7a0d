/*
 * Inflates the group chats layout and returns its root as the fragment's view. onViewCreated has
 * an empty body, so no list is attached once the view exists.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.gartania.share.base.viewmodel.ChatsViewModel
import de.gartania.share.base.viewmodel.ListViewModel
import de.gartania.share.mobile.databinding.FragmentGroupChatsBinding
import de.gartania.share.mobile.utils.mainContentViewModelProvider

/**
 * Group chats page; its list is not filled yet.
 */
class GroupChatsFragment : Fragment() {

    private val chatViewModel: ChatsViewModel by mainContentViewModelProvider()
    private lateinit var viewDataBinding: FragmentGroupChatsBinding

    /**
     * Created with the fragment and, unlike the future calls list model, left with its default
     * loading state.
     */
    private val groupChatsListviewModel = ListViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = FragmentGroupChatsBinding.inflate(inflater, container, false)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

}
