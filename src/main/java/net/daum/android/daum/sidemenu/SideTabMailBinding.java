/*
 * Data-binding adapter for an items attribute on a RecyclerView: passes the list to its
 * SideTabMailAdapter and does nothing while no adapter is attached.
 */
package net.daum.android.daum.sidemenu;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.daum.android.daum.net.model.MailServiceModel;

public class SideTabMailBinding {
	@BindingAdapter("items")
	public static void setMailItems(final RecyclerView view, final List<MailServiceModel.MailItem> mailItems) {
		SideTabMailAdapter adapter = (SideTabMailAdapter) view.getAdapter();
		if (adapter != null) {
			adapter.setMailList(mailItems);
		}
	}
}
