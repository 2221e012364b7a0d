/*
 * Backs the product screens: it loads products, their details, documents, teams, experts,
 * workflows and component trees through injected use cases and exposes the results as LiveData for
 * views to observe. Data flows one way: a use case result is posted into a private
 * MutableLiveData, and derived LiveData built with map and switchMap recompute from it, most of
 * them from productEntity. Paged lists are handed to RecyclerListViewModel instances, which the
 * init and get methods must create before anything uses them. WebSocket messages from
 * WebSocketViewModel trigger refreshes of those lists or of the details. The component view keeps
 * its own back stack of navigation directions, and the last entry of that stack decides what
 * setProductComponents loads.
 */
package de.gartania.share.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import de.gartania.share.base.core.Either
import de.gartania.share.base.core.Event
import de.gartania.share.base.core.SessionManager
import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseEntity
import de.gartania.share.base.data.room.entity.ComponentEntity
import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.data.room.entity.ParticipantEntity
import de.gartania.share.base.data.room.entity.ProductEntity
import de.gartania.share.base.data.room.entity.SubcomponentEntity
import de.gartania.share.base.data.room.entity.TeamsEntity
import de.gartania.share.base.data.room.entity.UserEntity
import de.gartania.share.base.data.room.entity.WorkflowEntity
import de.gartania.share.base.fileManagement.FileEntity
import de.gartania.share.base.fileManagement.usecases.GetFileFromDBUseCase
import de.gartania.share.base.fileManagement.usecases.InsertFileToDBUseCase
import de.gartania.share.base.usecases.GetComponentDetailsFromApiUseCase
import de.gartania.share.base.usecases.GetFilteredProductWorkflowsFromAPIUseCase
import de.gartania.share.base.usecases.GetFilteredProductsFromAPIUseCase
import de.gartania.share.base.usecases.GetProductByCodeFromAPIUseCase
import de.gartania.share.base.usecases.GetProductDocumentsFromAPIUseCase
import de.gartania.share.base.usecases.GetProductDocumentsFromDBUseCase
import de.gartania.share.base.usecases.GetProductExpertsFromAPIUseCase
import de.gartania.share.base.usecases.GetProductExpertsFromDBUseCase
import de.gartania.share.base.usecases.GetProductFromAPIUseCase
import de.gartania.share.base.usecases.GetProductTeamsFromAPIUseCase
import de.gartania.share.base.usecases.GetProductWorkflowsFromAPIUseCase
import de.gartania.share.base.usecases.GetProductWorkflowsFromDBUseCase
import de.gartania.share.base.usecases.GetProductsFromAPIUseCase
import de.gartania.share.base.usecases.GetProductsFromDBUseCase
import de.gartania.share.base.usecases.GetSubcomponentDetailsFromApiUseCase
import de.gartania.share.base.usecases.UpdateProductAPIUseCase
import de.gartania.share.base.utility.RoomPaginationDataLogic
import de.gartania.share.base.utility.createDocumentEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * State is written with postValue throughout, so writes from IO coroutines are allowed, but
 * observers see them later on the main thread rather than at once.
 */
class ProductsViewModel : ViewModel(), KoinComponent {
    /**
     * Each dependency below is resolved lazily through Koin on its first access, so an unbound
     * type fails at that access and not when the view model is constructed.
     */
    val getProductsFromDBUseCase: GetProductsFromDBUseCase by inject()
    /**
     * Passed as the extra fifth argument when initProductList builds the product list.
     */
    val getFilteredProductsFromDBUseCase: GetFilteredProductsFromAPIUseCase by inject()
    val getProductsFromAPIUseCase: GetProductsFromAPIUseCase by inject()
    val getProductFromAPIUseCase: GetProductFromAPIUseCase by inject()
    val getProductByCodeFromAPIUseCase: GetProductByCodeFromAPIUseCase by inject()
    val getProductDocumentsFromAPIUseCase: GetProductDocumentsFromAPIUseCase by inject()
    val getProductDocumentsFromDBUseCase: GetProductDocumentsFromDBUseCase by inject()
    val getComponentDetailsFromApiUseCase: GetComponentDetailsFromApiUseCase by inject()
    val getProductTeamsFromAPIUseCase: GetProductTeamsFromAPIUseCase by inject()
    val updateProductAPIUseCase: UpdateProductAPIUseCase by inject()
    val getFilteredProductWorkflowsFromAPIUseCase: GetFilteredProductWorkflowsFromAPIUseCase by inject()
    val getProductWorkflowsFromAPIUseCase: GetProductWorkflowsFromAPIUseCase by inject()
    val getProductWorkflowsFromDBUseCase: GetProductWorkflowsFromDBUseCase by inject()
    val getSubcomponentDetailsFromApiUseCase: GetSubcomponentDetailsFromApiUseCase by inject()
    val getProductExpertsFromAPIUseCase: GetProductExpertsFromAPIUseCase by inject()
    val getProductExpertsFromDBUseCase: GetProductExpertsFromDBUseCase by inject()
    val shareDataBase: ShareDatabase by inject()
    val insertFileToDBUseCase: InsertFileToDBUseCase by inject()
    val getFileFromDBUseCase: GetFileFromDBUseCase by inject()
    /**
     * Source of the server push messages that addProductListener, addProductDetailsListener and
     * addProductDocumentListener subscribe to.
     */
    val webSocketViewModel: WebSocketViewModel by inject()
    val sessionManager: SessionManager by inject()

    private val _productEntity = MutableLiveData<ProductEntity>()
    /**
     * Every derived LiveData below captured this instance when the object was built, so assigning
     * a new LiveData to this var would leave them bound to the old source.
     */
    var productEntity: LiveData<ProductEntity> = _productEntity
    // will only be set when the qr-code scanner had success
    private val _productQRCodeScanResult = MutableLiveData<ProductEntity?>()
    /**
     * Written by the barcode lookup together with productEntity, and set back to null by
     * resetProductQRCodeScanResult.
     */
    var productQRCodeScanResult: LiveData<ProductEntity?> = _productQRCodeScanResult

    /**
     * These four flags are recomputed each time productEntity emits. They hold no value until a
     * product has been loaded.
     */
    val canSeeDetails: LiveData<Boolean> = productEntity.map(canSeeDetailsMapper)
    val canSeeExperts: LiveData<Boolean> = productEntity.map(canSeeExpertsMapper)
    val canSeeDocuments: LiveData<Boolean> = productEntity.map(canSeeDocumentsMapper)
    val canAddDocuments: LiveData<Boolean> = productEntity.map(canAddDocumentsMapper)

    private val _errorEvent = MutableLiveData<Event<Exception>>()
    val errorEvent: LiveData<Event<Exception>> = _errorEvent

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _navigateToExpertList = MutableLiveData<Event<Unit>>()
    val navigateToExpertList: LiveData<Event<Unit>> = _navigateToExpertList

    /**
     * Internal rather than private, unlike the other backing fields, so code in the same module
     * can post a file to open.
     */
    internal val _navigateToMediaFragment = MutableLiveData<Event<FileEntity>>()
    val navigateToMediaFragment: LiveData<Event<FileEntity>> = _navigateToMediaFragment

    private val _showUnSupportedFileErrorDialogEvent = MutableLiveData<Event<Unit>>()
    val showUnSupportedFileErrorDialogEvent: LiveData<Event<Unit>> =
        _showUnSupportedFileErrorDialogEvent

    /**
     * Starts at OVERVIEW and is changed only through setCurrentProductDetailPageType.
     */
    private val _currentProductDetailPageType = MutableLiveData(ProductDetailPageType.OVERVIEW)
    val currentProductDetailPageType: LiveData<ProductDetailPageType> =
        _currentProductDetailPageType

    private val _showFilePickerAlertDialogEvent = MutableLiveData<Event<Unit>>()
    val showFilePickerAlertDialogEvent: LiveData<Event<Unit>> = _showFilePickerAlertDialogEvent

    private val _productDocumentRefreshEvent = MutableLiveData<Event<Unit>>()
    val productDocumentRefreshEvent: LiveData<Event<Unit>> = _productDocumentRefreshEvent

    private val _productTeamEntities = MutableLiveData<List<TeamsEntity>>()
    val productTeamEntities: LiveData<List<TeamsEntity>> = _productTeamEntities

    private val _updatedProductEvent = MutableLiveData<Event<ProductEntity>>()
    val updatedProductEvent: LiveData<Event<ProductEntity>> = _updatedProductEvent

    /**
     * All three start as the empty string. Of the three, only productParticipantSearchWord feeds a
     * LiveData in this class.
     */
    val productsSearchWord = MutableLiveData("")
    val productWorkflowsSearchWord = MutableLiveData("")
    val productParticipantSearchWord = MutableLiveData("")

    /**
     * On each change of the participant search word, switchMap switches to the LiveData that the
     * mapper returns for that word. The mapper is given this view model.
     */
    val productParticipantList: LiveData<List<ParticipantEntity>?> =
        productParticipantSearchWord.switchMap(
            ProductParticipantListMapper (
            this)::apply)

    /**
     * Recomputed from the product each time productEntity emits.
     */
    val productLinkedCaseList: LiveData<List<CaseEntity>?> =
        productEntity.map(ProductLinkedCaseListMapper::apply)

    private val _onClickLinkedCaseEvent = MutableLiveData<Event<CaseEntity>>()
    val onClickLinkedCaseEvent: LiveData<Event<CaseEntity>> = _onClickLinkedCaseEvent

    // ProductComponents
    private val _productComponentNavBackStack =
        MutableLiveData<ArrayList<ProductComponentNavDirection>>()
    /**
     * The last element is the component screen currently shown. A stack is only started by
     * navigateToProductComponentRootList with a COMPONENT_LIST entry, and
     * navigateBackFromProductComponent never removes the last remaining entry.
     */
    val productComponentNavBackStack: LiveData<ArrayList<ProductComponentNavDirection>> =
        _productComponentNavBackStack
    val currentProductComponentNavDirection: LiveData<ProductComponentNavDirection?> =
        productComponentNavBackStack.map(currentProductComponentNavDirectionMapper)

    val isRootOfProductComponent: LiveData<Boolean> =
        productComponentNavBackStack.map(isRootOfProductComponentMapper)
    /**
     * Recomputes when either the page type or the root flag changes. Example: a switch from
     * OVERVIEW to COMPONENTS drops the old inner LiveData and maps isRootOfProductComponent again
     * with the mapper built for COMPONENTS.
     */
    val isBackPressedButtonEnabled: LiveData<Boolean> =
        currentProductDetailPageType.switchMap { type ->
            isRootOfProductComponent.map(isBackPressedButtonEnabledMapper(type))
        }

    // for product component root list
    private val _currentProductComponentPath = MutableLiveData<CharSequence>()
    val currentProductComponentPath: LiveData<CharSequence> = _currentProductComponentPath
    /**
     * Derived from the product, so it refreshes whenever a new product is posted.
     */
    var productComponents: LiveData<Array<ComponentEntity>> = productEntity.map(productComponentsMapper)

    // for product overview
    val productOverviewList: LiveData<ArrayList<Any>> = productEntity.map(ProductOverviewListMapper::apply)

    // for component overview list
    private val _componentEntity = MutableLiveData<ComponentEntity>()
    var componentEntity: LiveData<ComponentEntity> = _componentEntity
    /**
     * Mapped from the private backing field; componentEntity exposes the same object read-only.
     */
    val componentOverviewList: LiveData<ArrayList<Any>> = _componentEntity.map(componentOverviewListMapper)

    // for subcomponent overview list
    private val _subcomponentEntity = MutableLiveData<SubcomponentEntity>()
    var subcomponentEntity: LiveData<SubcomponentEntity> = _subcomponentEntity
    val subcomponentOverviewList: LiveData<ArrayList<Any>> = _subcomponentEntity.map(SubcomponentOverviewListMapper::apply)

    /**
     * Null until getProductDocuments or setProductDocumentsRecyclerListViewModel sets it. The
     * document listeners call refresh through ?., so until then they only post the refresh event.
     */
    private var productDocumentsRecyclerListViewModel: RecyclerListViewModel<DocumentEntity>? = null

    /**
     * Accessing any of these before its init method runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productExpertsListViewModel: RecyclerListViewModel<UserEntity>
    lateinit var productsListViewModel: RecyclerListViewModel<ProductEntity>
    lateinit var productWorkflowsListViewModel: RecyclerListViewModel<WorkflowEntity>

    /**
     * A product being added, updated or deleted anywhere reloads the whole product list. Because
     * the list is lateinit, this listener is registered only from initProductList, after the list
     * exists.
     */
    private fun addProductListener() {
        webSocketViewModel.handleMessageFiltered(
            viewModelScope,
            arrayOf(
                "productAdded",
                "productUpdated",
                "productDeleted"
            )
        ) {
            productsListViewModel.refresh()
        }
    }

    /**
     * Runs on the IO dispatcher, so successCallback runs on a background thread and may receive a
     * null file. The document must have a non-null attachment, or the !! throws inside the
     * coroutine.
     */
    private fun getProductDocumentFile(
        scope: CoroutineScope,
        documentEntity: DocumentEntity,
        successCallback: (FileEntity?) -> Unit
    ) {
        scope.launch(Dispatchers.IO) {
            val result = getFileFromDBUseCase.invoke(documentEntity.attachment!!)
            if (result is Either.Success) {
                successCallback(result.data)
            } else if (result is Either.Error) {
                _errorEvent.postValue(Event(result.exception))
            }
        }
    }

    /**
     * On success the callback runs on an IO thread, so any UI state it changes has to be posted.
     * On failure the error is posted to errorEvent and the callback is not called.
     */
    internal fun insertProductDocumentFile(
        scope: CoroutineScope,
        productDocumentFile: FileEntity,
        successCallback: () -> Unit
    ) {
        scope.launch(Dispatchers.IO) {
            val result = insertFileToDBUseCase.invoke(productDocumentFile)
            if (result is Either.Success) {
                successCallback()
            } else if (result is Either.Error) {
                _errorEvent.postValue(Event(result.exception))
            }
        }
    }

    /**
     * Pushes only when a current direction already exists, so a root list from
     * navigateToProductComponentRootList must come first; otherwise the call does nothing.
     */
    private fun navigateToProductComponentListItem(
        direction: ProductComponentNavDirection
    ) {
        currentProductComponentNavDirection.value?.let {
            // The same list object is changed and posted again, so observers receive the instance
            // they already hold, now one entry longer.
            val backStack = _productComponentNavBackStack.value!!
            backStack.add(direction)
            _productComponentNavBackStack.postValue(backStack)
        }
    }

    /**
     * Compares against the shown product's id each time a message arrives, so productEntity must
     * hold a value whenever one of these message types can arrive.
     */
    fun addProductDetailsListener(scope: CoroutineScope) {
        webSocketViewModel.handleMessageOfType(scope, "productUpdated") {
            // A matching update reloads the details from the API, which also reloads the team
            // members.
            if (it.getProductId() == productEntity.value!!.id) {
                refreshProductDetails()
            }
        }
        webSocketViewModel.handleMessageOfType(scope, "productDeleted") {
            if (it.getProductId() == productEntity.value!!.id) {
                // deletion of the shown product is currently not handled
            }
        }
    }

    /**
     * The default productId is read once, when this method is called, so the handlers keep
     * filtering on that id even if another product is shown later. If it is null, all three
     * handlers do nothing.
     */
    fun addProductDocumentListener(
        scope: CoroutineScope,
        productId: Int? = productEntity.value?.id
    ) {
        // Added, deleted and updated documents are handled alike: the document list is refreshed
        // if it exists, and an event is posted so views can react.
        webSocketViewModel.handleMessageOfType(scope, "productDocumentAdded") {
            if (productId != null && it.getDocumentsProductId() == productId) {
                getProductDocumentsRecyclerListViewModel()?.refresh()
                _productDocumentRefreshEvent.postValue(Event(Unit))
            }
        }
        webSocketViewModel.handleMessageOfType(scope, "productDocumentDeleted") {
            if (productId != null && it.getDocumentsProductId() == productId) {
                getProductDocumentsRecyclerListViewModel()?.refresh()
                _productDocumentRefreshEvent.postValue(Event(Unit))
            }
        }
        webSocketViewModel.handleMessageOfType(scope, "productDocumentUpdated") {
            if (productId != null && it.getDocumentsProductId() == productId) {
                getProductDocumentsRecyclerListViewModel()?.refresh()
                _productDocumentRefreshEvent.postValue(Event(Unit))
            }
        }
    }

    /**
     * Sets the use case parameter before the isActive check, so the parameter changes even when no
     * request is launched. isLoading is cleared on both the success and the error path.
     */
    fun getProductDetails(productId: Int) {
        getProductFromAPIUseCase.setParam(productId)
        if (viewModelScope.isActive) {
            _isLoading.postValue(true)
            RoomPaginationDataLogic.temporaryAPIOnlyCall(
                viewModelScope,
                getProductFromAPIUseCase,
                {
                    _productEntity.postValue(it)
                    _isLoading.postValue(false)
                    // Team members are loaded only after the product itself has loaded
                    // successfully.
                    getProductTeamMembersList(productId)
                },
                { //handle error
                    _errorEvent.postValue(Event(it))
                    _isLoading.postValue(false)
                }
            )
        }
    }

    fun getProductDocuments(
        productId: Int,
    ) {
        getProductDocumentsFromAPIUseCase.setParam(productId)
        getProductDocumentsFromDBUseCase.setParam(productId)

        // Each call replaces the previous document list with a new one for this product and starts
        // its first refresh right away.
        productDocumentsRecyclerListViewModel = RecyclerListViewModel(
            getProductDocumentsFromDBUseCase,
            getProductDocumentsFromAPIUseCase,
            shareDataBase,
            shareDataBase.documentsDao()
        )
        productDocumentsRecyclerListViewModel?.refresh()
    }

    fun getProductTeamMembersList(
        productId: Int,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            getProductTeamsFromAPIUseCase.setParam(productId)
            // If result.data.results is null, an empty list is posted instead, so observers always
            // receive a non-null list.
            val result = getProductTeamsFromAPIUseCase.invoke(1)
            if (result is Either.Success) {
                _productTeamEntities.postValue(result.data.results?.toList() ?: listOf())
            } else if (result is Either.Error) {
                _errorEvent.postValue(Event(result.exception))
            }
        }
    }

    /**
     * Returns the DAO's LiveData directly, so observers follow the database row for that uuid as
     * it changes.
     */
    fun getUploadFileByUUID(uuid: String): LiveData<FileEntity?> {
        return shareDataBase.fileDao().getFileLiveDataByUUID(uuid)
    }

    /**
     * Only builds the list; no refresh is started here, unlike getProductDocuments.
     */
    fun initProductExpertsList(productId: Int) {
        getProductExpertsFromDBUseCase.setProductId(productId)
        getProductExpertsFromAPIUseCase.setProductId(productId)

        productExpertsListViewModel = RecyclerListViewModel(
            getProductExpertsFromDBUseCase,
            getProductExpertsFromAPIUseCase,
            shareDataBase,
            shareDataBase.userDao()
        )
    }

    /**
     * The list must exist before addProductListener runs, because the listener's handler calls
     * productsListViewModel.refresh().
     */
    fun initProductList() {
        this.productsListViewModel =
            RecyclerListViewModel(
                getProductsFromDBUseCase,
                getProductsFromAPIUseCase,
                shareDataBase,
                shareDataBase.productDao(),
                getFilteredProductsFromDBUseCase
            )
        addProductListener()
    }

    /**
     * Reads the current product, falling back to id 0 when none is loaded, so call this after
     * productEntity has a value.
     */
    fun initProductWorkflowsList() {
        getProductWorkflowsFromAPIUseCase.productId = productEntity.value?.id ?: 0
        getFilteredProductWorkflowsFromAPIUseCase.productId = productEntity.value?.id ?: 0
        productWorkflowsListViewModel = RecyclerListViewModel(
            getProductWorkflowsFromDBUseCase,
            getProductWorkflowsFromAPIUseCase,
            shareDataBase,
            shareDataBase.workflowDao(),
            getFilteredProductWorkflowsFromAPIUseCase
        )
    }

    /**
     * Writes a document entity built from the file and the creator id. The coroutine is not tied
     * to viewModelScope, so the write continues after the view model is cleared.
     */
    fun insertProductDocument(createdByUserId: Int, fileEntity: FileEntity) {
        GlobalScope.launch(Dispatchers.IO) {
            shareDataBase.documentsDao().insert(fileEntity.createDocumentEntity(createdByUserId))
        }
    }

    /**
     * Pops only when more than one entry exists, so the root stays. Example: [COMPONENT_LIST 3,
     * COMPONENT_OVERVIEW 7] becomes [COMPONENT_LIST 3], and a call on [COMPONENT_LIST 3] changes
     * nothing.
     */
    fun navigateBackFromProductComponent() {
        val backStack = _productComponentNavBackStack.value
        if (backStack != null && backStack.size > 1) {
            // remove last entry
            backStack.removeAt(backStack.size - 1)

            _productComponentNavBackStack.postValue(backStack)
        }
    }

    fun navigateToExpertsList() {
        _navigateToExpertList.postValue(Event(Unit))
    }

    /**
     * Pushes a component overview for the given id on top of the current stack.
     */
    fun navigateToProductComponentOverviewList(id: Int) {
        navigateToProductComponentListItem(
            ProductComponentNavDirection(
                ComponentViewType.COMPONENT_OVERVIEW,
                id
            )
        )
    }

    /**
     * Replaces the whole stack with a new single-entry list, which drops any deeper navigation.
     */
    fun navigateToProductComponentRootList(id: Int) {
        val backStack = arrayListOf(
            ProductComponentNavDirection(
                ComponentViewType.COMPONENT_LIST,
                id
            )
        )
        _productComponentNavBackStack.postValue(backStack)
    }

    fun navigateToProductSubComponentOverviewList(id: Int) {
        navigateToProductComponentListItem(
            ProductComponentNavDirection(
                ComponentViewType.SUBCOMPONENT_OVERVIEW,
                id
            )
        )
    }

    fun onClickLinkedCaseEvent(caseEntity: CaseEntity) {
        _onClickLinkedCaseEvent.postValue(Event(caseEntity))
    }

    /**
     * Returns null when no product is loaded, and Unit after starting a reload otherwise.
     */
    fun refreshProductDetails(): Unit? =
        productEntity.value?.let { getProductDetails(it.id) }

    fun resetProductQRCodeScanResult() {
        _productQRCodeScanResult.postValue(null)
    }

    fun setCurrentProductDetailPageType(productDetailPageType: ProductDetailPageType) {
        // Posted, not set, so reading currentProductDetailPageType right after this call still
        // returns the old type.
        _currentProductDetailPageType.postValue(productDetailPageType)
    }

    /**
     * Does nothing when there is no product id. Otherwise it loads the document's stored file, and
     * the callback receives this view model, the scope, the document and the id.
     */
    fun setNavigateToMediaFragment(
        scope: CoroutineScope = viewModelScope,
        productId: Int? = productEntity.value?.id,
        document: DocumentEntity
    ) {
        productId?.let {
            getProductDocumentFile(
                scope, document,
                NavigateToMediaFragmentCallback(this,
                    scope,
                    document,
                    it)
            )
        }
    }

    /**
     * The id is used only when no component or subcomponent overview is on top, including when the
     * stack is empty; that case starts a new root list. The overview branches reload the entity
     * currently held.
     */
    fun setProductComponents(id: Int) {
        when (currentProductComponentNavDirection.value?.componentViewType) {
            ComponentViewType.COMPONENT_OVERVIEW -> setComponentEntity()

            ComponentViewType.SUBCOMPONENT_OVERVIEW -> setSubComponentEntity()

            else -> navigateToProductComponentRootList(id)
        }
    }

    /**
     * Lets outside code install or clear the document list that the document listeners refresh.
     */
    fun setProductDocumentsRecyclerListViewModel(productDocumentsRecyclerListViewModel: RecyclerListViewModel<DocumentEntity>?) {
        this.productDocumentsRecyclerListViewModel = productDocumentsRecyclerListViewModel
    }

    /**
     * Barcode overload: posts the found product both as the scan result and as the shown product.
     * Unlike the id overload, it does not load team members.
     */
    fun getProductDetails(
        lifecycleOwner: LifecycleOwner,
        productBarcode: String
    ) {
        _isLoading.postValue(true)
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            val result = getProductByCodeFromAPIUseCase.invoke(productBarcode)
            if (result is Either.Success) {
                _productQRCodeScanResult.postValue(result.data)
                _productEntity.postValue(result.data)
                _isLoading.postValue(false)
            } else if (result is Either.Error) {
                _errorEvent.postValue(Event(result.exception))
                _isLoading.postValue(false)
            }
        }
    }


    /**
     * May return null; callers must handle a list that does not exist yet.
     */
    fun getProductDocumentsRecyclerListViewModel(): RecyclerListViewModel<DocumentEntity>? {
        return productDocumentsRecyclerListViewModel
    }

    fun showFilePickerAlertDialog() {
        _showFilePickerAlertDialogEvent.postValue(Event(Unit))
    }

    fun showUnSupportedFileErrorDialog() {
        _showUnSupportedFileErrorDialogEvent.postValue(Event(Unit))
    }


    /**
     * Retries through a new coroutine after 5000 ms while retry < 3. Example: with the default 0,
     * attempts run with retry 0, 1, 2 and 3, which is four calls over at least 15 s. After the
     * fourth failure the error is posted to errorEvent, and pending retries end when viewModelScope
     * is cancelled.
     */
    fun updateProduct(productEntity: ProductEntity, retry: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = updateProductAPIUseCase.invoke(
                productEntity.id,
                productEntity
            )
            if (result is Either.Success) {
                // Posts the entity that was passed in, not a response from the server.
                _updatedProductEvent.postValue(Event(productEntity))
            } else if (result is Either.Error) {
                if (retry < 3) {
                    delay(5000)
                    updateProduct(productEntity, retry + 1)
                } else {
                    _errorEvent.postValue(Event(result.exception))
                }
            }
        }
    }

    /**
     * Stores the fresh product in the database through the DAO rather than posting it to
     * productEntity, so only observers of that table see the change.
     */
    fun updateProductEntity(
        coroutineScope: CoroutineScope,
        productId: Int
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            getProductFromAPIUseCase.setParam(productId)
            val result = getProductFromAPIUseCase.invoke()
            if (result is Either.Success) {
                shareDataBase.productDao().insert(result.data as ProductEntity)
            } else if (result is Either.Error) {
                _errorEvent.postValue(Event(result.exception))
            }
        }
    }

    fun updateSearchQueryForProductWorkflows(newQuery: String) {
        // The isInitialized check makes this a no-op before initProductWorkflowsList.
        if (this::productWorkflowsListViewModel.isInitialized) {
            productWorkflowsListViewModel.setSearchQuery(newQuery)
        }
    }

    fun updateSearchQueryForProducts(newQuery: String){
        // Unlike the workflow variant, this has no guard and requires initProductList to have run
        // first.
        productsListViewModel.setSearchQuery(newQuery)
    }

    /**
     * With no argument it reloads the component already held, so componentEntity must have a value
     * or the default throws.
     */
    fun setComponentEntity(id: Int = componentEntity.value!!.id){
        getComponentDetailsFromApiUseCase.setParam(id)
        if (viewModelScope.isActive){
            RoomPaginationDataLogic.temporaryAPIOnlyCall(
                viewModelScope,
                getComponentDetailsFromApiUseCase,
                { //onSuccess
                    _componentEntity.postValue(it)
                },
                { //onError
                    _errorEvent.postValue(Event(it))
                })
        }
    }

    /**
     * With no argument it reloads the subcomponent already held, so subcomponentEntity must have a
     * value or the default throws.
     */
    fun setSubComponentEntity(id: Int = subcomponentEntity.value!!.id){
        getSubcomponentDetailsFromApiUseCase.setParam(id)
        if (viewModelScope.isActive){
            RoomPaginationDataLogic.temporaryAPIOnlyCall(
                viewModelScope,
                getSubcomponentDetailsFromApiUseCase,
                { //onSuccess
                    _subcomponentEntity.postValue(it)
                },
                { //onError
                    _errorEvent.postValue(Event(it))
                })
        }
    }

    /**
     * Tabs of the product detail screen. The selected tab lives in currentProductDetailPageType
     * and feeds isBackPressedButtonEnabled.
     */
    enum class ProductDetailPageType {
        OVERVIEW,
        COMPONENTS,
        PARTICIPANTS,
        LINKED_CASE,
        LINKED_WORKFLOWS
    }

    /**
     * One back-stack entry: which view to show and the id it is for. Because it is a data class,
     * two entries with the same type and id are equal.
     */
    data class ProductComponentNavDirection(
        var componentViewType: ComponentViewType,
        var id: Int
    )

    /**
     * COMPONENT_LIST is the type used for the root entry; the two overview types are the ones
     * pushed on top of it.
     */
    enum class ComponentViewType {
        COMPONENT_LIST,
        COMPONENT_OVERVIEW,
        SUBCOMPONENT_OVERVIEW
    }


}
