/*
 * Supplies large peer video tiles to a RecyclerView from an append-only list of PeerViewModel
 * entries, binding each tile's layout to the shared CallViewModel and MenuViewModelRight. setPeers
 * appends peers not yet present by userId, onCreateViewHolder inflates the large peer layout, and
 * onBindViewHolder hands the peer at that position to its holder. Each holder prepares its
 * SurfaceViewRenderer with the call's EGL context on its first bind and releases it when the
 * call's leave event fires, after which the next bind prepares it again.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.PeerViewModel
import de.gartania.share.mobile.databinding.PeerviewBigBinding
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer

class PeerGridAdapter(
    private val callViewModel: CallViewModel,
    private val menuViewModelRight: MenuViewModelRight,
    private val lifecycleOwner: LifecycleOwner,
    private val onClickListener: (peerViewModel: PeerViewModel) -> Unit

) : RecyclerView.Adapter<PeerGridAdapter.PeerItemGridViewHolder>() {

    /**
     * Insertion order is display order; entries are only appended, never removed or replaced.
     */
    private val adapterPeers = ArrayList<PeerViewModel>()

    override fun getItemCount() = adapterPeers.size

    /**
     * Peers are matched by userId with a linear scan of the stored list. Example: stored [A, B],
     * incoming [B, C] leaves B untouched and appends C at index 2. A userId repeated within the
     * incoming list is added once, because the first copy is already stored when the second is
     * checked.
     */
    fun setPeers(peers: List<PeerViewModel>) {
        peers.forEach {
            var exist = false

            adapterPeers.forEach {item ->
                if (it.userId == item.userId) {
                    exist = true

                }
            }
            if (!exist) {
                adapterPeers.add(it)
                // The peer was just appended, so its index is the new last position.
                notifyItemInserted(itemCount - 1)
            }
        }
    }

    override fun onBindViewHolder(holder: PeerItemGridViewHolder, position: Int) {
        val downloadItemVM: PeerViewModel = adapterPeers[position]
        holder.bind(callViewModel, downloadItemVM, menuViewModelRight, onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeerItemGridViewHolder {
        val binding: PeerviewBigBinding = PeerviewBigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PeerItemGridViewHolder(binding, lifecycleOwner, callViewModel, menuViewModelRight)
    }

    class  PeerItemGridViewHolder(val binding: PeerviewBigBinding, val lifecycleOwner: LifecycleOwner, val callViewModel: CallViewModel, menuViewModelRight: MenuViewModelRight) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Guards the leave observer so it is registered once per holder, although bind runs again
         * each time the holder is recycled.
         */
        private var leaveObserved = false
        /**
         * Reset by the leave observer so that a released renderer is initialised again on the next
         * bind.
         */
        private var rendererInitialized = false

        private fun initializeRenderer(renderer: SurfaceViewRenderer) {
            renderer.setZOrderMediaOverlay(true)
            renderer.setZOrderOnTop(true)
            renderer.bringToFront()
            renderer.setMirror(false)
            renderer.setKeepScreenOn(true)
            // Caps rendering at 30 frames per second, against 15 for the small list tiles.
            renderer.setFpsReduction(30f)
            // Attaches the renderer to the call's shared EGL context, with no renderer event
            // listener.
            renderer.init(callViewModel.eglBase.eglBaseContext, null)
            renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            renderer.setEnableHardwareScaler(true)
        }

        fun bind(viewModel: CallViewModel, peerViewModel: PeerViewModel, menuViewModelRight: MenuViewModelRight, clickListener: (peerViewModel: PeerViewModel) -> Unit) {

            binding.callViewModel = viewModel
            binding.peerViewModel = peerViewModel
            binding.menuViewModelRight = menuViewModelRight
            binding.lifecycleOwner = lifecycleOwner

            if (!leaveObserved) {
                leaveObserved = true
                // Tied to lifecycleOwner, so the observer stops when that owner is destroyed.
                viewModel.leaveCallEvent.observe(lifecycleOwner) {
                    binding.peerviewBigSvrPeer.clearImage()
                    binding.peerviewBigSvrPeer.release()
                    rendererInitialized = false
                }
            }



            // init must run before frames are drawn and again after a leave event has released the
            // renderer.
            if (!rendererInitialized) {
                initializeRenderer(binding.peerviewBigSvrPeer)
                rendererInitialized = true
            }

            // Replaced on each bind so the click always reports the peer currently shown.
            binding.root.setOnClickListener {
                clickListener(peerViewModel)
            }

            binding.executePendingBindings()
        }
    }
}
