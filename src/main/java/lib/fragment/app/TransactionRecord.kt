package lib.fragment.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** A fragment transaction put together op by op (1 add, 2 replace, 3 remove, as in a back-stack record), then committed. */
class TransactionRecord(manager: FragmentManager) {

    private val transaction = manager.beginTransaction()

    fun addOperation(containerViewId: Int, fragment: Fragment, tag: String?, op: Int) {
        when (op) {
            1 -> transaction.add(containerViewId, fragment, tag)
            2 -> transaction.replace(containerViewId, fragment, tag)
            3 -> transaction.remove(fragment)
        }
    }

    fun commit(): Int = transaction.commit()
}
