/*
 * Finds a view's FragmentActivity and registers or unregisters subscribers on the default
 * EventBus.
 */
package f.k.a.b.d.k.s

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.EventBus

object a {

    /** The FragmentActivity that the view lives in. */
    fun G(view: View): FragmentActivity {
        var context = view.context
        while (context !is FragmentActivity) {
            // Unwraps wrappers until an activity is reached; a context that is not a
            // ContextWrapper makes this cast throw ClassCastException.
            context = (context as ContextWrapper).baseContext
        }
        return context
    }

    fun f0(subscriber: Any) = EventBus.getDefault().register(subscriber)

    fun p0(subscriber: Any) = EventBus.getDefault().unregister(subscriber)
}
