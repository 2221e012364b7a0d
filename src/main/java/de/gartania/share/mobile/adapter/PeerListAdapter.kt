/*
 * Supplies small peer video tiles to a RecyclerView, with the same append-only peer list and
 * userId duplicate check as the grid adapter but a smaller layout. setPeers adds unseen peers,
 * onCreateViewHolder inflates the small layout, and onBindViewHolder passes the peer at each
 * position to its holder. Each holder sets up its SurfaceViewRenderer once with the call's EGL
 * context and releases it on the call's leave event, clearing its flag so that the next bind sets
 * it up again.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.viewmodel.CallViewModel
import de.gartania.share.base.viewmodel.MenuViewModelRight
import de.gartania.share.base.viewmodel.PeerViewModel
import de.gartania.share.mobile.databinding.PeerviewSmallBinding
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer

class PeerListAdapter(private val callViewModel: CallViewModel,
                      val menuViewModelRight: MenuViewModelRight,
                      private val lifecycleOwner: LifecycleOwner,
                      private val onClickListener: (peerViewModel: PeerViewModel) -> Unit
) : RecyclerView.Adapter<PeerListAdapter.PeerItemListViewHolder>() {

    private val adapterPeers = ArrayList<PeerViewModel>()


    override fun getItemCount() = adapterPeers.size

    /**
     * Example: stored [A], incoming [A, B, B] appends only B, at index 1; stored peers are never
     * removed.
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
                notifyItemInserted(itemCount - 1)
            }
        }
    }

    override fun onBindViewHolder(holder: PeerItemListViewHolder, position: Int) {
        val downloadItemVM: PeerViewModel = adapterPeers[position]
        holder.bind(callViewModel, downloadItemVM, onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeerItemListViewHolder {
        val binding: PeerviewSmallBinding = PeerviewSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PeerItemListViewHolder(binding, lifecycleOwner, callViewModel, menuViewModelRight)
    }

    class  PeerItemListViewHolder(val binding: PeerviewSmallBinding, val lifecycleOwner: LifecycleOwner, val callViewModel: CallViewModel, val menuViewModelRight: MenuViewModelRight) : RecyclerView.ViewHolder(binding.root) {

        /**
         * False until the first bind, and again after the leave observer has released the
         * renderer.
         */
        private var rendererInitialized = false
        /**
         * Keeps bind, which runs on every recycle, from stacking extra leave observers on one
         * holder.
         */
        private var leaveObserverAdded = false

        private fun initializeRenderer(renderer: SurfaceViewRenderer) {
            // Z-order is set on binding.svrPeer, the same view bind passes in as renderer.
            binding.svrPeer.setZOrderMediaOverlay(true)
            binding.svrPeer.bringToFront()
            renderer.setMirror(false)
            renderer.setKeepScreenOn(true)
            // Limits small tiles to 15 frames per second.
            renderer.setFpsReduction(15f)
            // Rendering needs the call's shared EGL context; no renderer event listener is given.
            renderer.init(callViewModel.eglBase.eglBaseContext, null)
            renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            renderer.setEnableHardwareScaler(true)
        }

        fun bind(viewModel: CallViewModel, peerViewModel: PeerViewModel, clickListener: (peerViewModel: PeerViewModel) -> Unit) {

            binding.callViewModel = viewModel
            binding.peerViewModel = peerViewModel
            binding.menuViewModelRight = menuViewModelRight
            binding.lifecycleOwner = lifecycleOwner

            // Runs on the first bind and again after a leave event has released the renderer.
            if (!rendererInitialized) {
                initializeRenderer(binding.svrPeer)
                rendererInitialized = true
            }

            if (!leaveObserverAdded) {
                leaveObserverAdded = true
                // The observer lives as long as lifecycleOwner and captures this holder's binding.
                viewModel.leaveCallEvent.observe(lifecycleOwner) {
                    binding.svrPeer.clearImage()
                    binding.svrPeer.release()
                    rendererInitialized = false
                }
            }

            binding.root.setOnClickListener {
                clickListener(peerViewModel)
            }

            // Applies data-binding changes now rather than on the next frame, so a recycled view
            // never shows the previous peer.
            binding.executePendingBindings()
        }
    }
}
