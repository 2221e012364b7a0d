package de.gartania.share.mobile.utils

import android.content.Context
import androidx.core.content.ContextCompat
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.mobile.R
import h.d.b.j.f_2
import h.d.b.l.k_2
import h.d.b.l.n.h_2
import h.d.b.n.b

/**
 * All wiring happens in init. Each menu entry is added to slider, and clicks are mapped to a
 * MobileMenuViewModel.CurrentMenu value.
 */
class ShareNavigationDrawerView(
    context: Context,
    slider: b,
    private val menuViewModel: MobileMenuViewModel
) {

    init {
        val contactsDraItem = k_2()
        contactsDraItem.a()
        val icContactsWhite = ContextCompat.getDrawable(context, R.drawable.ic_contacts_white)
        // The !! throws NullPointerException during construction if getDrawable returns null.
        h_2.a(contactsDraItem, icContactsWhite!!)
        de.gartania.share.mobile.R(f_2(context.getString(R.string.contacts)))
        contactsDraItem.H("contactsFragment")

        val chatsDraItem = k_2()
        chatsDraItem.m(2)
        de.gartania.share.mobile.R(f_2(context.getString(R.string.chats)))


        val casesDraItem = k_2()
        casesDraItem.m(3)
        de.gartania.share.mobile.R(f_2(context.getString(R.string.cases)))
        casesDraItem.H("casesFragment")

        val productsDraItem = k_2()
        productsDraItem.m(4)
        de.gartania.share.mobile.R(f_2(context.getString(R.string.products)))

        val workflowDraItem = k_2()
        workflowDraItem.m(6)
        val icWorkflowWhite = ContextCompat.getDrawable(context, R.drawable.ic_workflow_white)
        h_2.a(workflowDraItem, icWorkflowWhite!!)
        de.gartania.share.mobile.R(f_2(context.getString(R.string.workflows)))

        val timelineDraItem = k_2()
        timelineDraItem.m(5)
        de.gartania.share.mobile.R(f_2(context.getString(R.string.timeline)))

        val aboutDraItem = k_2()
        aboutDraItem.m(7)
        de.gartania.share.mobile.R(f_2(context.getString(R.string.about)))

        val logout = k_2()
        logout.m(8)
        de.gartania.share.mobile.R(f_2(context.getString(R.string.logout)))

        // Entries are passed in this order. Note that timelineDraItem comes before workflowDraItem
        // here, even though the workflow item is built first.
        slider.getItemAdapter().k(
            h.d.b.l.h_2(),
            contactsDraItem,
            chatsDraItem,
            casesDraItem,
            productsDraItem,
            timelineDraItem,
            workflowDraItem,
            aboutDraItem,
            logout
        )

        slider.setCloseOnClick(true)
        slider.setSelectedItemPosition(1)

        // The when branches compare against the exact instances built above, so each handled item
        // must be the same object that was handed to the adapter. Any other item, such as the
        // first adapter entry, triggers no navigation.
        slider.setOnDrawerItemClickListener { _, drawerItem, _ ->
            when (drawerItem) {
                contactsDraItem -> {
                    onContactsClick()
                }
                chatsDraItem -> {
                    onChatsClick()
                }
                casesDraItem -> {
                    onCasesClick()
                }
                productsDraItem -> {
                    onProductsClick()
                }
                timelineDraItem -> {
                    onTimelineClick()
                }
                workflowDraItem -> {
                    onWorkflowClick()
                }
                aboutDraItem -> {
                    onAboutClick()
                }
                logout -> {
                    onLogoutClick()
                }
            }
            // Returns false for every item, whether a branch matched or not.
            false
        }
    }

    /**
     * Each handler only forwards a CurrentMenu value. The navigation itself is left to
     * menuViewModel.
     */
    private fun onAboutClick() {
        menuViewModel.navigateTo(MobileMenuViewModel.CurrentMenu.About)
    }

    private fun onCasesClick() {
        menuViewModel.navigateTo(MobileMenuViewModel.CurrentMenu.Cases)
    }

    private fun onChatsClick() {
        menuViewModel.navigateTo(MobileMenuViewModel.CurrentMenu.Chats)
    }

    private fun onContactsClick() {
        menuViewModel.navigateTo(MobileMenuViewModel.CurrentMenu.Contacts)
    }

    private fun onLogoutClick() {
        menuViewModel.navigateTo(MobileMenuViewModel.CurrentMenu.Logout)
    }

    private fun onProductsClick() {
        menuViewModel.navigateTo(MobileMenuViewModel.CurrentMenu.Products)
    }

    private fun onTimelineClick() {
        menuViewModel.navigateTo(MobileMenuViewModel.CurrentMenu.Timeline)
    }

    private fun onWorkflowClick() {
        menuViewModel.navigateTo(MobileMenuViewModel.CurrentMenu.Workflow)
    }
}
