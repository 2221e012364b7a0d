/*
 * Sets up a settings screen fragment that holds four view models. The update model and the left
 * and right menu models come from the mainActivityViewModelProvider delegate, and the settings
 * model comes from the fragment-scoped viewModels delegate. View creation throws
 * NotImplementedError, and the resume hook only calls the superclass.
 */
package de.gartania.share.mobile.fragments.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import de.gartania.share.base.core.extensions.viewModelFactory
import de.gartania.share.base.viewmodel.MenuViewModelLeft
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.SettingsViewModel
import de.gartania.share.base.viewmodel.UpdateViewModel
import de.gartania.share.mobile.utils.mainActivityViewModelProvider

class SettingsFragment : Fragment() {

  private val updateViewModel: UpdateViewModel by mainActivityViewModelProvider()

  // Menu
  private val menuViewModelLeft: MenuViewModelLeft by mainActivityViewModelProvider()
  private val menuViewModelRight: MenuViewModelRight by mainActivityViewModelProvider()

  /**
   * The AndroidX viewModels delegate creates this model lazily on first access, using
   * viewModelFactory, and scopes it to this fragment's own store, unlike the three fields above,
   * which use a different delegate.
   */
  private val settingsViewModel: SettingsViewModel by viewModels { viewModelFactory }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    throw NotImplementedError()
  }


  override fun onResume() {
    super.onResume()
  }

  private fun setupOnClickListeners() {
  }

  private fun setupObservers() {
  }

}
