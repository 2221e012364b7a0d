/*
 * Fills a MaterialDrawer slider with a divider and eight primary entries, and turns clicks on them
 * into navigation requests. Each entry gets a numeric identifier and a localized name. The click
 * listener compares the clicked item against these same instances and calls a helper that passes
 * the matching CurrentMenu value to menuViewModel.navigateTo. This class shows no screen itself;
 * the drawer only closes, tracks selection and reports the choice to the view model.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import androidx.core.content.ContextCompat
import de.gartania.share.base.viewmodel.MobileMenuViewModel
import de.gartania.share.mobile.R
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.DividerDrawerItem
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.iconDrawable
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

class ShareNavigationDrawerView(
    context: Context,
    slider: MaterialDrawerSliderView,
    private val menuViewModel: MobileMenuViewModel
) {

    init {
        val contactsDraItem = PrimaryDrawerItem()
        // Identifiers are set but never read by the click handler, which matches on the item
        // objects instead.
        contactsDraItem.identifier = 1
        val icContactsWhite = ContextCompat.getDrawable(context, R.drawable.ic_contacts_white)
        // The non-null assertion throws during construction if the drawable cannot be loaded. Only
        // this entry and the workflow entry get icons.
        contactsDraItem.iconDrawable = icContactsWhite!!
        contactsDraItem.name = StringHolder(context.getString(R.string.contacts))
        // Only the contacts and cases entries carry a tag.
        contactsDraItem.tag = "contactsFragment"

        val chatsDraItem = PrimaryDrawerItem()
        chatsDraItem.identifier = 2
        chatsDraItem.name = StringHolder(context.getString(R.string.chats))


        val casesDraItem = PrimaryDrawerItem()
        casesDraItem.identifier = 3
        casesDraItem.name = StringHolder(context.getString(R.string.cases))
        casesDraItem.tag = "casesFragment"

        val productsDraItem = PrimaryDrawerItem()
        productsDraItem.identifier = 4
        productsDraItem.name = StringHolder(context.getString(R.string.products))

        val workflowDraItem = PrimaryDrawerItem()
        // Workflow gets identifier 6 while timeline gets 5, and the adapter adds timeline first,
        // so list order does not follow identifier order.
        workflowDraItem.identifier = 6
        val icWorkflowWhite = ContextCompat.getDrawable(context, R.drawable.ic_workflow_white)
        workflowDraItem.iconDrawable = icWorkflowWhite!!
        workflowDraItem.name = StringHolder(context.getString(R.string.workflows))

        val timelineDraItem = PrimaryDrawerItem()
        timelineDraItem.identifier = 5
        timelineDraItem.name = StringHolder(context.getString(R.string.timeline))

        val aboutDraItem = PrimaryDrawerItem()
        aboutDraItem.identifier = 7
        aboutDraItem.name = StringHolder(context.getString(R.string.about))

        val logout = PrimaryDrawerItem()
        logout.identifier = 8
        logout.name = StringHolder(context.getString(R.string.logout))

        // The divider takes position 0, so the entries start at position 1 in the order listed
        // here, with timeline ahead of workflow.
        slider.itemAdapter.add(
            DividerDrawerItem(),
            contactsDraItem,
            chatsDraItem,
            casesDraItem,
            productsDraItem,
            timelineDraItem,
            workflowDraItem,
            aboutDraItem,
            logout
        )

        slider.closeOnClick = true
        // Counting the items added above, position 1 is the contacts entry, so it starts selected.
        slider.selectedItemPosition = 1

        // Matches against the item instances built above; a click on the divider or any other item
        // falls through the when and does nothing. Returning false leaves the click unconsumed, so
        // the drawer's own handling still runs, including closing because closeOnClick is set.
        slider.onDrawerItemClickListener = { _, drawerItem, _ ->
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
            false
        }
    }

    /**
     * Each helper forwards one fixed CurrentMenu value, one helper for each of the eight entries.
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
