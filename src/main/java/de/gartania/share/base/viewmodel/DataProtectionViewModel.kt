package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.gartania.share.base.core.Event
import org.koin.core.component.KoinComponent

/**
 * Verwaltet das DataProtection View.
 */
class DataProtectionViewModel : ViewModel(), KoinComponent {

    /** Objekt, welches zum Draufscrollen auffordert. */
    private val _scrollViewControl = MutableLiveData<Event<Int>>()
    /**
     * Every call wraps the value in a new Event, so posting the same scroll value twice still
     * produces two distinct objects.
     */
    public val scrollViewControl: LiveData<Event<Int>> = _scrollViewControl

    /** Repräsentiert den aktuellen Status des PageUp-Knopfes. True, wenn aktiv, false wenn inaktiv. */
    private val _enablePageUp = MutableLiveData(false)
    /**
     * Both buttons start disabled, because the initial value is false rather than unset.
     */
    public val enablePageUp: LiveData<Boolean> = _enablePageUp

    /** Repräsentiert den aktuellen Status des PageDown-Knopfes. True, wenn aktiv, false wenn inaktiv. */
    private val _enablePageDown = MutableLiveData(false)
    public val enablePageDown: LiveData<Boolean> = _enablePageDown

    /** Aktiviert oder deaktiviert den PageDown-Knopf. */
    public fun setEnablePageDown(enable: Boolean) {
        // postValue can be called from any thread. Observers see the change only on a later
        // main-thread pass, and rapid calls may collapse into the last value.
        _enablePageDown.postValue(enable)
    }

    /** Aktiviert oder deaktiviert den PageUp-Knopf. */
    public fun setEnablePageUp(enable: Boolean) {
        _enablePageUp.postValue(enable)
    }

    /**
     * Registriert ein Event zum Draufscrollen.
     *
     * @param event Wert des Scroll-Events.
     */
    public fun setScrollviewControlEvent(event: Int) {
        _scrollViewControl.postValue(Event(event))
    }
}
