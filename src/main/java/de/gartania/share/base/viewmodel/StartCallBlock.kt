/*
 * Joins the call with the given id. It reads the own user from the database, publishes it to _self
 * on Main, then fetches the call from the API on IO and records the call and its id. From the
 * participants it builds (userId, userType) peer pairs and posts this user's annotation color. It
 * lowers camera resolution for more than two participants, adds the peers, and connects once
 * peersList is observed. A failed user or call lookup posts FAILED_ENTERING instead.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.viewModelScope
import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.entity.CallEntity
import de.gartania.share.base.data.room.entity.SelfEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.utility.observeOnce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun CallViewModel.startCallBlock(callId: Int){
    val self: de.gartania.share.base.core.Either<SelfEntity?> = getSelfFromDBUseCase()

    if (self is de.gartania.share.base.core.Either.Success) {

        val user  = self.data!!

        // _self is assigned on Main before the IO job starts, so the participant loop below can
        // read self.value for the color match.
        viewModelScope.launch (Dispatchers.Main){
            _self.value = user
            viewModelScope.launch(Dispatchers.IO){
                getCallFromApiUseCase.setParam(callId)
                val response = getCallFromApiUseCase()
                if (response is de.gartania.share.base.core.Either.Success) {
                    call = response.data as CallEntity
                    this@startCallBlock.callId = call!!.id!!
                    val peers = mutableListOf<Pair<Int, UserEntity.UserType?>>()
                    call!!.participants.forEach {
                        peers.add(Pair(it.userId!!,it.user?.userType))
                        // The own participant entry decides the annotation color
                        if (it.userId!! == this@startCallBlock.self.value!!.id) {
                            _annotationColor.postValue(it.color!!)
                        }
                    }

                    // Three or more participants, for example 3 > 2, switch the camera to low
                    // resolution; a two-person call keeps its current resolution.
                    if(call!!.participants.size > 2){
                        restartCameraToLowResolution()
                    }
                    addNewPeers(user,peers)
                    viewModelScope.launch(Dispatchers.Main){
                        // Connecting is started from the peersList observer rather than right
                        // after addNewPeers, and is moved back to IO because the observer runs on
                        // Main.
                        peersList.observeOnce {
                            viewModelScope.launch(Dispatchers.IO) {
                                this@startCallBlock.connect()
                            }
                        }
                    }
                }
                else if(response is de.gartania.share.base.core.Either.Error){
                    _callState.postValue(Event(CallViewModel.CallState.FAILED_ENTERING))
                }
            }
        }
    }else{
        Timber.e("NO USER")
        // Without the own user no call is fetched, so the entering attempt fails at once.
        _callState.postValue(Event(CallViewModel.CallState.FAILED_ENTERING))
    }
}
