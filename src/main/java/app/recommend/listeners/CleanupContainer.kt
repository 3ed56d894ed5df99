/*
 * Builds a collapsible card with a header, a list of ItemGroup rows and a list of Message2 rows,
 * each shown in a vertical RecyclerView with a thin divider. createView must run first, because it
 * sets the lateinit binding and adapters that later calls and the expand delegate use. Header taps
 * flip `expanded`, and its delegate swaps the arrow and shows or hides the item list. Row clicks
 * go to listener objects that are given this container. updateItemsOfType later patches detail
 * rows in place and redraws them.
 */
package app.recommend.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vellafen.module.viewContainer.BaseViewContainer

import app.base.core.ui.kit.component.ComponentHolder
import app.base.core.ui.kit.widget.divider.Divider
import app.context.AppContext
import app.cleanup.adapter3.CleanupAdapter
import app.cleanup.adapter3.JunkClassifyAdapter
import app.model.ContactRecord
import app.model.ItemGroup
import app.model.Message2
import app.adapt.model.MenuRow
import app.cleanup.module.R
import app.cleanup.module.databinding.CleanupTxJunkContainerBinding
import app.guard.calls.core.impl.HiddenCalls
import app.guard.strings.core.impl.StringDecoder

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import ooOOoO0.oo00OO0o.ooO00ooO.o0oo0ooo
import oooOO.ooO00ooO.ooO00ooO.oOooooO.ooO00ooO

import shared.binding.BindingUtils
import shared.widget.recycler.SecurityCheckItem

/**
 * onActionClick is read inside the click lambda at tap time, so assigning a new one later changes
 * what a tap does.
 */
class CleanupContainer(
    context: Context,
    var onActionClick: () -> Unit,
    var onToggle: (Boolean, ItemGroup) -> Unit,
    var onItemSelected: (Message2) -> Unit
) : BaseViewContainer<Any>(context) {
    private var itemCount = 0;
    internal lateinit var listAdapter: o0oo0ooo;
    private lateinit var headerAdapter: ContactRecord;
    private lateinit var detailAdapter: o0oo0ooo;
    private lateinit var binding: CleanupTxJunkContainerBinding;
    internal var items = ArrayList<ItemGroup>();
    /**
     * afterChange only runs on assignment, so the starting true value changes no views; the first
     * arrow and visibility come from the inflated layout.
     */
    private var expanded by Delegate(true);

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_junk_container, null, false);
        this.setView(view);
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        contentView.layoutParams = layoutParams;
        // The binding is forced non-null, so a view with no binding attached throws here instead
        // of failing later.
        binding = BindingUtils.getBinding<CleanupTxJunkContainerBinding>(contentView)!!;
        listAdapter = o0oo0ooo();
        detailAdapter = o0oo0ooo();
        val classifyAdapter = JunkClassifyAdapter().also {
            it.clickListener = RecommendItemClickListener(this);
        }
        // ItemGroup is paired with the classify adapter here, just as Message2 is paired with the
        // junk adapter for the detail list below.
        listAdapter.o0oo0ooo(ItemGroup::class, classifyAdapter);
        val junkAdapter = CleanupAdapter().also {
            it.clickListener = ItemSelectListener(this);
        }

        detailAdapter.o0oo0ooo(Message2::class, junkAdapter);

        setupRecycler(binding.itemList, listAdapter)
        setupRecycler(binding.detailList, detailAdapter);

        binding.header.setOnClickListener {
            expanded = !expanded;
        }
        binding.actionText.setOnClickListener {
            onActionClick();
        }
        binding.actionText.text = StringDecoder.decode(byteArrayOf(), 62)
        HiddenCalls.invokeWithFloat(byteArrayOf(), 59, binding.actionText, 0.5f)
        // setOnClickListener above makes the view clickable, so this must come after it; while
        // false, taps never reach onActionClick.
        binding.actionText.isClickable = false;
        return contentView;
    }

    private fun setupRecycler(rv: RecyclerView, itemAdapter: o0oo0ooo) {
        rv.layoutManager = LinearLayoutManager(rv.context).also {
            it.orientation = LinearLayoutManager.VERTICAL
        }
        val dividerItemDecoration = SecurityCheckItem(rv.context, RecyclerView.VERTICAL);
        // Rounding adds 0.5 and truncates: density 2.75 gives 3.25 and a 3 px divider, and density
        // 1.0 gives 1.5 and a 1 px divider.
        dividerItemDecoration.setDivider(
            // divider size: 1dp rounded to pixels
            Divider(
                (HiddenCalls.resolveMetrics(
                    byteArrayOf(), 168, ComponentHolder.baseAppComponent.application.resources
                ).density * 1.0f + 0.5f).toInt()
            ).also {
                it.drawable = ooO00ooO.ooOO0oo(
                    AppContext.getResources2(), R.color.cleanup_divider, null
                );
            });

        // Every call adds another decoration, so calling this twice on one RecyclerView would draw
        // each divider twice.
        rv.addItemDecoration(dividerItemDecoration);
        rv.adapter = itemAdapter;
    }

    /**
     * Sets extra on every detail row whose type matches. With rows of types 1, 3 and 3, type 3
     * updates two rows. If nothing matches, no row changes, but the whole list still rebinds.
     */
    fun updateItemsOfType(type: Int, item: MenuRow) {
        for (i in detailAdapter.oOooooO() as List<Message2>) {
            if (type == i.type) {
                i.extra = item;
            }
        }
        detailAdapter.notifyDataSetChanged();
    }

    // Switches the arrow icon and shows or hides the item list when the header is toggled.
    private inner class Delegate(initialValue: Boolean) : ObservableProperty<Boolean>(initialValue) {

        /**
         * Runs after each header tap. GONE, unlike INVISIBLE, also frees the list's space, so the
         * card shrinks when it is collapsed.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (newValue) {
                binding.arrow.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
                binding.itemList.visibility = View.VISIBLE
            } else {
                binding.arrow.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
                binding.itemList.visibility = View.GONE
            }
        }
    }
}
