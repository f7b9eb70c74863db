package app.ui.base

import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel>(
        @LayoutRes val layoutId: Int
) : AppCompatActivity() {


    /**
     * Pending result to be processed in onResume.
     * Thread-safe using AtomicReference.
     */
    var pendingResult = AtomicReference<Any>()

    /**
     * Set once onCreate has finished the initial setup.
     */
    var isReady: Boolean = false


    /**
     * Holds the binding instance.
     */
    lateinit var binding: VB

    open fun observeState() {
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    abstract fun setupContent(savedInstanceState: Bundle?)

    // Single lazy initialization - clean and simple
    val viewModel: VM by lazy {
        createViewModel()
    }

    /**
     * Creates the ViewModel instance using ViewModelProvider.
     * Override this to specify your ViewModel class.
     */
    abstract fun createViewModel(): VM

    /**
     * Called in onCreate to load initial data.
     * Override this to trigger your first data load.
     */
    open fun loadInitialData() {
    }

    /**
     * Determines if the activity needs a full data reload
     * (e.g., new data arrived) or just needs a state refresh (e.g., fast return).
     * @return true if a full loadInitialData() is needed. Defaults to false for fast returns.
     */
    open fun shouldReload(): Boolean? {
        // Only reload if the pending result is explicitly set to true.
        return pendingResult.compareAndSet(true, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflate and set the binding
        setupContent(savedInstanceState)

        // Set up UI components
        setupObservers()

        // Load initial data if needed
        loadInitialData()

        isReady = true

        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        if (pendingResult.get() != null) {

            if (isReady && shouldReload() == true) {
                loadInitialData()
            }

            if (pendingResult.compareAndSet(pendingResult.get(), null)) {
                isReady = false
            }
        }
    }


    /**
     * Sets up observers for state changes.
     * Automatically collects states when lifecycle is RESUMED.
     */
    open fun setupObservers() {
        lifecycleScope.launch {
            viewModel.state
                    .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                    .collect { observeState() }
        }
    }

    override fun onPause() {
        super.onPause()

    }

}
