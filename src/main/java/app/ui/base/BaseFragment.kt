package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/**
 * Base fragment with ViewModel support and view binding capabilities.
 *
 * Provides automatic view inflation, state observation,
 * and lifecycle management for fragments with ViewModels.
 *
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes private val layoutId: Int
) : Fragment() {

    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    private var pendingResult = AtomicReference<Any>()

    // Single lazy initialization - clean and simple
    val viewModel: VM by lazy {
        setupInjection(requireContext())
        createViewModel()
    }

    // Initial data loading flag
    private var isInitialized = false

    // Set once the view has been created
    private var isViewCreated = false

    // Holds the binding instance set by bindBinding()
    private lateinit var binding: VB

    // --- Lifecycle Methods ---

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setupInjection(context.applicationContext)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DataBindingUtil.inflate<VB>(layoutInflater, layoutId, null, false).also { binding: VB ->
        bindBinding(binding)

    }.apply {
        viewCache = mutableMapOf()
        registerReceivers()

        bindEvents()

    }.root

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isViewCreated = true

        observeViewModel()

        if (pendingResult.compareAndSet(null, null)) {
            // Call your new lifecycle method to setup views/listeners here!
            setupViews()

            loadData()

            isInitialized = true
        }

        pendingResult = AtomicReference()
    }

    override fun onResume() {
        super.onResume()

        if (isViewCreated && pendingResult.get() != null) {

            if (isInitialized && shouldReload() == true) {
                loadData()
            }

            if (isViewCreated && pendingResult.compareAndSet(pendingResult.get(), null)) {
                // Reload data when returning from another screen.
                loadData()
            }

        }
    }

    override fun onPause() {
        super.onPause()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()

        // Clear the cached views
        releaseBinding()
    }

    // --- Binding Methods ---

    /**
     * Sets up views and listeners.
     * Called from onViewCreated while no result is pending.
     */
    abstract fun setupViews()


    @CallSuper
    open fun observeState() {
        // Optional: observe common states like Loading/Error
    }

    @CallSuper
    open fun loadData() {

    }

    /**
     * Determines if the fragment needs a full data reload
     * (e.g., new data arrived) or just needs a state refresh (e.g., fast return).
     * @return true if a full loadData() is needed. Defaults to false for fast returns.
     */
    open fun shouldReload(): Boolean? {
        // Only reload if the pending result is explicitly set to true.
        return pendingResult.compareAndSet(true, false)
    }

    open fun registerReceivers() {
        // يمكن تسجيل البرودكاست ريسيفر هنا
    }

    /**
     * Binds the binding instance.
     */
    fun bindBinding(binding: VB) {
        this.binding = binding
    }

    /**
     * Provides access to the binding from child classes.
     */
    fun getBinding(): VB = binding

    /**
     * Retrieves and caches a view by its ID.
     * Subsequent calls for the same ID return the cached view, avoiding repeated hierarchy lookups.
     *
     * @param id The resource ID of the view (R.id.*).
     * @return The View associated with the ID, or null if not found.
     */
    open fun findCachedView(@IdRes id: Int): View? {
        val cachedView = viewCache[id]
        if (cachedView != null) {
            return cachedView
        }

        val view = view ?: return null
        return view.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    @CallSuper
    open fun releaseBinding() {
        this.viewCache.clear()
    }

    open fun bindEvents() {
        // Subclasses can attach view listeners here
    }

    fun setPendingResult(pendingResult: AtomicReference<Any>) {
        this.pendingResult = pendingResult
    }

    fun getPendingResult(): AtomicReference<Any> = pendingResult

    // --- ViewModel Methods ---

    /**
     * Creates ViewModel instance using ViewModelProvider.
     * Must be implemented by subclasses.
     */
    abstract fun createViewModel(): VM

    // --- Private Methods ---

    // Hook for dependency injection; does nothing yet
    private fun setupInjection(context: Context) {
    }

    /**
     * Sets up observer for ViewModel's StateFlow.
     * Automatically collects states when fragment's view is lifecycle-aware.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    observeState()
                }
        }
    }
}
