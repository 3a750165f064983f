/*
 * Shows up to six mail entries in a RecyclerView, choosing one of three row layouts per item: the
 * inbox, any other mailbox, or a single mail. getItemViewType picks the type from the item's class
 * and id, onCreateViewHolder inflates the matching binding, and onBindViewHolder builds a fresh
 * view model around the weakly held navigator and the item. setMailList swaps the whole list and
 * redraws every row, and createDecoration supplies the divider lines between rows.
 */
package net.daum.android.daum.sidemenu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ViewSideTabMailItemInboxBinding;
import net.daum.android.daum.databinding.ViewSideTabMailItemMailBinding;
import net.daum.android.daum.databinding.ViewSideTabMailItemMailboxBinding;
import net.daum.android.daum.net.model.MailServiceModel;

public class SideTabMailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Items past this count are never shown, and the divider logic below also keys off it, so the
	 * last possible row gets no divider.
	 */
	private static final int MAX_ITEM_COUNT = 6;
	private static final int TYPE_INBOX = 0;
	private static final int TYPE_MAILBOX = 1;
	private static final int TYPE_MAIL = 2;

	LayoutInflater mLayoutInflater;
	/**
	 * Held weakly so the adapter does not keep the navigator alive; get() may return null, and
	 * that null goes straight into each new view model.
	 */
	WeakReference<MailNavigator> mNavigator;
	/**
	 * Null until setMailList is first called, which getItemCount treats as an empty list.
	 */
	List<MailServiceModel.MailItem> mMailList;

	public SideTabMailAdapter(Context context, MailNavigator navigator) {
		this.mLayoutInflater = LayoutInflater.from(context);
		this.mNavigator = new WeakReference<>(navigator);
	}

	class MailItemViewHolder extends RecyclerView.ViewHolder {
		ViewSideTabMailItemMailBinding mViewBinding;

		MailItemViewHolder(ViewSideTabMailItemMailBinding viewBinding) {
			super(viewBinding.getRoot());
			mViewBinding = viewBinding;
		}

		void bind(MailViewModel viewModel) {
			mViewBinding.setViewModel(viewModel);
			mViewBinding.executePendingBindings();
		}

	}

	class InBoxItemViewHolder extends RecyclerView.ViewHolder {
		ViewSideTabMailItemInboxBinding mViewBinding;

		InBoxItemViewHolder(ViewSideTabMailItemInboxBinding viewBinding) {
			super(viewBinding.getRoot());
			mViewBinding = viewBinding;
		}

		void bind(MailBoxViewModel viewModel) {
			mViewBinding.setViewModel(viewModel);
			mViewBinding.executePendingBindings();
		}

	}

	class MailBoxItemViewHolder extends RecyclerView.ViewHolder {
		ViewSideTabMailItemMailboxBinding mViewBinding;

		MailBoxItemViewHolder(ViewSideTabMailItemMailboxBinding viewBinding) {
			super(viewBinding.getRoot());
			mViewBinding = viewBinding;
		}

		void bind(MailBoxViewModel viewModel) {
			mViewBinding.setViewModel(viewModel);
			mViewBinding.executePendingBindings();
		}

	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		// The view type comes from getItemViewType, so the inbox and mailbox holders only receive
		// MailBox items.
		if (viewType == TYPE_INBOX) {
			return new InBoxItemViewHolder(ViewSideTabMailItemInboxBinding.inflate(mLayoutInflater, viewGroup, false));
		} else if (viewType == TYPE_MAILBOX) {
			return new MailBoxItemViewHolder(ViewSideTabMailItemMailboxBinding.inflate(mLayoutInflater, viewGroup, false));
		} else {
			return new MailItemViewHolder(ViewSideTabMailItemMailBinding.inflate(mLayoutInflater, viewGroup, false));
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Each bind creates a new view model, and the casts rely on the type getItemViewType chose
		// for the same position.
		if (holder instanceof MailBoxItemViewHolder) {
			MailBoxViewModel viewModel = new MailBoxViewModel(mNavigator.get());
			viewModel.setMailBox((MailServiceModel.MailBox) mMailList.get(position));
			((MailBoxItemViewHolder) holder).bind(viewModel);
		} else if (holder instanceof InBoxItemViewHolder) {
			MailBoxViewModel viewModel = new MailBoxViewModel(mNavigator.get());
			viewModel.setMailBox((MailServiceModel.MailBox) mMailList.get(position));
			((InBoxItemViewHolder) holder).bind(viewModel);
		} else {
			MailViewModel viewModel = new MailViewModel(mNavigator.get());
			viewModel.setMail((MailServiceModel.Mail) mMailList.get(position));
			((MailItemViewHolder) holder).bind(viewModel);
		}
	}

	@Override
	public int getItemViewType(int position) {
		MailServiceModel.MailItem mailItem = mMailList.get(position);
		if (mailItem instanceof MailServiceModel.MailBox) {
			// Only a MailBox whose id is exactly INBOX gets the inbox layout; the match is
			// case-sensitive and a null id falls through to the plain mailbox type.
			if ("INBOX".equals(((MailServiceModel.MailBox) mailItem).getId())) {
				return TYPE_INBOX;
			}
			return TYPE_MAILBOX;
		}
		return TYPE_MAIL;
	}

	@Override
	public int getItemCount() {
		// For example, a list of nine items shows six rows and a list of four shows four.
		return mMailList != null ? Math.min(MAX_ITEM_COUNT, mMailList.size()) : 0;
	}

	void setMailList(List<MailServiceModel.MailItem> mailItems) {
		mMailList = mailItems;
		// Rebinds every row, since no diff is computed between the old and new list.
		notifyDataSetChanged();
	}

	static RecyclerView.ItemDecoration createDecoration(Context context) {
		final Resources resources = context.getResources();
		final int dividerHeight = resources.getDimensionPixelSize(R.dimen.side_tab_divider_height);

		final Paint paint = new Paint();
		paint.setColor(ContextCompat.getColor(context, R.color.app_status_grey));

		return new RecyclerView.ItemDecoration() {

			@Override
			public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
				Rect r = new Rect();
				// Draws a divider under each of at most five attached children, counted among
				// visible children, spanning the parent's width from the child's bottom down by
				// dividerHeight.
				int childCount = Math.min(parent.getChildCount(), MAX_ITEM_COUNT - 1);

				for (int i = 0; i < childCount; i++) {
					View thisChild = parent.getChildAt(i);
					r.left = parent.getLeft();
					r.top = thisChild.getBottom();
					r.right = parent.getRight();
					r.bottom = thisChild.getBottom() + dividerHeight;
					c.drawRect(r, paint);

				}
			}

			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				int position = parent.getChildAdapterPosition(view);
				// Reserves divider space only below adapter positions 0 to 4, so with six rows the
				// sixth gets none; a view with no adapter position (-1) also passes this check.
				if (position < MAX_ITEM_COUNT - 1) {
					outRect.bottom = dividerHeight;
				}
			}

		};
	}
}
