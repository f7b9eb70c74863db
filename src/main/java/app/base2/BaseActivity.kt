package app.base2

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's plain activities: the content is set up first, then its views.
 */
abstract class BaseActivity : AppCompatActivity() {

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContent()
        setupViews()
    }

    /** Sets the content view; screens that build their content in setupViews leave it empty. */
    open fun setupContent() {
    }

    abstract fun setupViews()

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    open fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
