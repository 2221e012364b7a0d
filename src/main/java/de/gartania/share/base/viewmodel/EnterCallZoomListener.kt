/*
 * A zoom callback that sends each zoom over the websocket and also publishes it locally as a
 * one-shot event.
 */
package de.gartania.share.base.viewmodel

import de.gartania.share.base.core.Event
import de.gartania.share.base.data.room.entity.WSZoomData

internal class EnterCallZoomListener(
    private val viewModel: CallViewModel,
) : (WSZoomData) -> Unit {
    override fun invoke(zoomData: WSZoomData) {
        viewModel.sendZoomWebSocketMessage(zoomData)
        viewModel._onZoom.postValue(Event(zoomData))
    }
}
