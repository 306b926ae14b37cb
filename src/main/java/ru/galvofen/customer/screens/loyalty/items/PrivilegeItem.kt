/*
 * Shows one privilege string as a Groupie row bound to the item_privilege layout.
 */
package ru.galvofen.customer.screens.loyalty.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.ItemPrivilegeBinding

class PrivilegeItem(private val privilege: String) : BindableItem<ItemPrivilegeBinding>() {

    override fun initializeViewBinding(view: View): ItemPrivilegeBinding =
        ItemPrivilegeBinding.bind(view)

    override fun bind(viewBinding: ItemPrivilegeBinding, position: Int) {
        // Leading and trailing whitespace is dropped, so "  Free delivery\n" shows as "Free
        // delivery".
        viewBinding.tvPrivilege.text = privilege.trim()
    }

    override fun getLayout(): Int = R.layout.item_privilege
}
