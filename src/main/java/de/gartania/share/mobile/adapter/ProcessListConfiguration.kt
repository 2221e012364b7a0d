/*
 * Builds the rows of a case's process list and lets each row change its process's status or
 * assignee through dialogs. The configuration inflates one ProcessItemBinding per row and gives
 * DiffUtil an id check followed by a full equality check. Each bound holder opens a ListDialog or
 * SelectFromCaseParticipantsDialog with a scope id made from the case and process ids. It also
 * observes a DialogViewModel taken from the Koin scope under that same id. When a result arrives,
 * the holder writes it into the bound process, sends it to CasesViewModel for both the API and the
 * database, then closes the scope and observes a fresh one.
 */
package de.gartania.share.mobile.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.CaseProcessEntity
import de.gartania.share.base.utility.getString
import de.gartania.share.base.utility.observe
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.base.viewmodel.DialogViewModel
import de.gartania.share.mobile.R
import de.gartania.share.mobile.databinding.ProcessItemBinding
import de.gartania.share.mobile.fragments.content.ListDialog
import de.gartania.share.mobile.fragments.content.SelectFromCaseParticipantsDialog
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

/**
 * Generates the list of processes (rows) for a case.
 */
class ProcessListConfiguration(val fragmentManager: FragmentManager) :
    GenericListConfiguration<CaseProcessEntity>() {

    override fun from(
        parent: ViewGroup,
        i: Int
    ): ProcessViewHolder {
        // Passing false for attachToParent leaves attaching the row view to the RecyclerView.
        val itemBinding = ProcessItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The holder keeps the fragment manager so its click listeners can show dialogs.
        return ProcessViewHolder(itemBinding, fragmentManager)
    }

    /**
     * Equality is the identity for a process.
     */
    override fun diffCallback(): DiffUtil.ItemCallback<CaseProcessEntity> {
        return object : DiffUtil.ItemCallback<CaseProcessEntity>() {
            /**
             * Matching ids mark the same process row; areContentsTheSame then uses full equality
             * to decide whether that row is redrawn.
             */
            override fun areItemsTheSame(
                oldItem: CaseProcessEntity,
                newItem: CaseProcessEntity
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: CaseProcessEntity,
                newItem: CaseProcessEntity
            ): Boolean = oldItem == newItem
        }
    }

    class ProcessViewHolder(
        val binding: ProcessItemBinding,
        val fragmentManager: FragmentManager
    ) :
        RecyclerView.ViewHolder(binding.root),
        IShareViewHolder<CaseProcessEntity> {

        // Only the observers from the latest call of getScopeAndObserve act on the bound process.
        private var observeGeneration = 0

        private fun calculateProcessScopeId(caseId: Int, processId: Int): String {
            // For example, case 3 and process 12 give "scope_id_case_3_process_12". The dialogs
            // receive this same string, so the holder and the dialog reach the same Koin scope.
            return String.format(PROCESS_SCOPE_ID, caseId, processId)
        }

        /**
         * Observes the dialog scope of this process; after each selection the scope is
         * closed and a fresh one is observed.
         */
        private fun getScopeAndObserve(lifecycleOwner: LifecycleOwner) {
            // Each observer captures this value, so it can tell whether a newer call has happened
            // since, including a rebind of this holder to another process.
            val generation = ++observeGeneration
            // While the scope is open, this returns the scope the dialog also uses, so both sides
            // share one DialogViewModel.
            val scope = KoinJavaComponent.getKoin().getOrCreateScope(
                calculateProcessScopeId(binding.process!!.caseId, binding.process!!.id),
                named("dialog")
            )
            val sharedViewModel: DialogViewModel = scope.get(DialogViewModel::class, null, null)
            sharedViewModel.selectedCaseParticipant.observe(lifecycleOwner) {
                if (generation != observeGeneration) return@observe
                // Only the first selected participant counts; a null or empty selection shows the
                // add-assignee text and clears the assignee and its id.
                binding.itemProcessAssignee.text =
                    it?.firstOrNull()?.getUsernameForList() ?: getString(R.string.add_assignee)
                binding.process?.assignee = it?.firstOrNull()
                binding.process?.assigneeId = it?.firstOrNull()?.id
                // The type is set to USER even when the assignee was cleared.
                binding.process?.assigneeType = CaseEntity.AssigneeType.USER
                // The API and the database both receive the same mutated process object; the !!
                // throws if no process is bound.
                binding.casesViewModel?.updateProcessAPI(binding.process!!)

                binding.casesViewModel?.updateProcessDB(binding.process!!)
                // After closing, the next getOrCreateScope with the same id builds a new scope, so
                // the next dialog for this row starts with a new view model.
                scope.close()
                getScopeAndObserve(lifecycleOwner)
            }
            sharedViewModel.listEntry.observe(lifecycleOwner) {
                if (generation != observeGeneration) return@observe
                // A value equal to CLOSED's name maps to CLOSED, one equal to INPROGRESS's name
                // maps to INPROGRESS, and any other value falls back to OPEN.
                val status = when (it) {
                    CaseProcessEntity.ProcessStatus.CLOSED.getName() -> CaseProcessEntity.ProcessStatus.CLOSED
                    CaseProcessEntity.ProcessStatus.INPROGRESS.getName() -> CaseProcessEntity.ProcessStatus.INPROGRESS
                    else -> CaseProcessEntity.ProcessStatus.OPEN
                }
                binding.processItemStatus.text = status.getName()
                binding.process?.status = status
                binding.casesViewModel?.updateProcessAPI(binding.process!!)

                binding.casesViewModel?.updateProcessDB(binding.process!!)
                scope.close()
                getScopeAndObserve(lifecycleOwner)
            }
        }

        private fun setupClickListeners(item: CaseProcessEntity) {
            binding.processItemStatus.setOnClickListener {
                val statusList = arrayListOf(
                    getString(R.string.open_adjective),
                    getString(R.string.in_progress),
                    getString(R.string.closed)
                )
                val bundle = Bundle()
                // The label currently shown is passed on so the dialog can preselect it.
                bundle.putString("preselected", binding.processItemStatus.text.toString())
                bundle.putStringArrayList("content", statusList)
                bundle.putString("title", getString(R.string.choose_case_status))
                // This id links the dialog to the scope observed by getScopeAndObserve for this
                // row.
                bundle.putString("scope_id", calculateProcessScopeId(binding.process!!.caseId, binding.process!!.id))
                val newFragment = ListDialog()
                newFragment.arguments = bundle
                newFragment.show(fragmentManager, "dialog")
            }

            binding.itemProcessAssignee.setOnClickListener {
                // The dialog opens only once the case has loaded; before that a tap does nothing.
                val caseEntity = binding.casesViewModel?.caseEntity?.value
                if (caseEntity != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("caseEntity", caseEntity)
                    bundle.putString("scope_id", calculateProcessScopeId(caseEntity.id, binding.process!!.id))
                    // This is the assignee of the item given to bind, not one changed later
                    // through the observer.
                    bundle.putSerializable("currentAssignee", item.assignee)
                    val newFragment = SelectFromCaseParticipantsDialog()
                    newFragment.arguments = bundle
                    newFragment.show(fragmentManager, "dialog")
                }
            }
        }

        override fun bind(
            viewModels: List<ViewModel>,
            lifecycleOwner: LifecycleOwner?,
            item: CaseProcessEntity,
            onClick: ((CaseProcessEntity) -> Unit)?,
            onLongClick: ((CaseProcessEntity) -> Boolean)?
        ) {
            // Only a CasesViewModel is kept; if there are several, the last one wins.
            viewModels.forEach {
                if (it is CasesViewModel) {
                    binding.casesViewModel = it
                }
            }
            binding.process = item
            // Applying the bindings immediately keeps a recycled row from briefly showing the
            // previous process.
            binding.executePendingBindings()

            setupClickListeners(item)
            // A lifecycle owner is required here; null throws.
            getScopeAndObserve(lifecycleOwner!!)
        }
    }

    companion object {
        /**
         * The first %d takes the case id and the second takes the process id.
         */
        const val PROCESS_SCOPE_ID = "scope_id_case_%d_process_%d"
    }
}
