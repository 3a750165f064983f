/*
 * One adapter class serves three lists, and the constructor picks which. Mode 0 shows bottom menu
 * items, mode 1 shows top menu items, and mode 2 shows a history list of headers and entries.
 * Every RecyclerView callback branches on the fixed viewType field, not on the per-row type. The
 * per-row type matters only in mode 2, where each HistoryItem's type ordinal chooses the header or
 * the entry layout. In the two menu modes, create inflates and looks up child views, bind wraps
 * the shared listener with the row's BrowserMenuItem, and recycle detaches that click listener
 * again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserMenuItem;
import net.daum.android.daum.core.ui.widget.FaviconView;

/**
 * 브라우저 메뉴 아이템(상단/하단 메뉴)과 방문 기록 항목을 보여주는 리스트 어댑터
 */
public final class BrowserMenuAdapter extends AsyncListAdapter {

  /**
   * Fixed per instance: 0 is the bottom menu, 1 the top menu, 2 history. The viewType parameter of
   * onCreateViewHolder shadows it, so the two must not be mixed up there.
   */
  public final int viewType;

  /**
   * Both menu modes cast this to MenuItemClickListener2 when binding; the history mode's bind code
   * does not read it.
   */
  public final AdapterCallback listener;

  /**
   * History mode; rows are HistoryItem values and each row's layout follows its type.
   */
  public BrowserMenuAdapter(EditorIntentFunction listener){
    super(new DiffCallback(4));
    this.viewType = 2;
    this.listener = listener;
  }

  /**
   * The unused byte only sets this overload apart from the one-argument MenuItemClickListener2
   * constructor; it selects bottom-menu mode 0.
   */
  public BrowserMenuAdapter(MenuItemClickListener2 listener, byte b){
    super(new DiffCallback(2));
    this.viewType = 0;
    this.listener = listener;
  }

  /**
   * Top-menu mode 1.
   */
  public BrowserMenuAdapter(MenuItemClickListener2 listener){
    super(new DiffCallback(3));
    this.viewType = 1;
    this.listener = listener;
  }

  @Override
  public int getItemViewType(int position) {
    switch (viewType){
      case 2 :{
        HistoryItem historyItem = (HistoryItem) getItem(position);
        return historyItem.getType().ordinal();
      }
      default :{
        return super.getItemViewType(position);
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (this.viewType) {
      case 1:
        ServiceHub binding;
        TaggedHolder bindingB;
        HistoryItemBinding itemBinding;
        HistoryHeaderBinding headerBinding;
        ComposeLambda7 composeLambda;
        parent.getClass();
        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.browser_top_menu_item_view, parent, false);
        // i always holds the ID being looked up, so on failure the report names the first view
        // that was missing.
        int i = R.id.image;
        ImageView imageView = (ImageView) PostUtils.findViewByIdRecursive(R.id.image, inflate);
        if (imageView != null) {
          i = R.id.title;
          TextView textView = (TextView) PostUtils.findViewByIdRecursive(R.id.title, inflate);
          if (textView != null) {
            // slotA is the inflated root, slotB the icon and slotC the title; onBindViewHolder and
            // onViewRecycled read them in that order.
            bindingB = new TaggedHolder((LinearLayout) inflate, 6, imageView, textView);
            return new LinearItemViewHolder(bindingB);
          }
        }
        // A missing child view is reported and null is returned instead of a holder.
        BindingErrors.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
      case 2:
        parent.getClass();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HistoryViewType.Companion companion = HistoryViewType.Companion;
        companion.getClass();
        HistoryViewType historyViewType = null;
        // Linear search from the row type back to its enum value; an int matching no ordinal
        // leaves historyViewType null, which is logged further down.
        HistoryViewType[] storedValues = HistoryViewType.values();
        int length = storedValues.length;
        for (int i5 = 0; i5 < length; i5++) {
          HistoryViewType historyViewType2 = storedValues[i5];
          if (historyViewType2.ordinal() == viewType) {
            historyViewType = historyViewType2;
            break;
          }
        }
        if (!(historyViewType == null)) {
          // Ordinal 0 inflates history_header and ordinal 1 inflates a history list entry; any
          // other ordinal is sent to logUnknown and gets no holder.
          if (historyViewType.ordinal() != 0) {
            if (historyViewType.ordinal() != 1) {
              ErrorLogger.logUnknown();
            } else {
              View inflate3 = inflater.inflate(R.layout.control_browser_history_list_item, parent, false);
              int i6 = android.R.id.checkbox;
              CheckBox checkBox = (CheckBox) PostUtils.findViewByIdRecursive(android.R.id.checkbox, inflate3);
              if (checkBox != null) {
                i6 = R.id.divider;
                View findViewByIdRecursive = PostUtils.findViewByIdRecursive(R.id.divider, inflate3);
                if (findViewByIdRecursive != null) {
                  i6 = R.id.favicon;
                  FaviconView faviconView = (FaviconView) PostUtils.findViewByIdRecursive(R.id.favicon, inflate3);
                  if (faviconView != null) {
                    i6 = android.R.id.text1;
                    TextView textView2 = (TextView) PostUtils.findViewByIdRecursive(android.R.id.text1, inflate3);
                    if (textView2 != null) {
                      i6 = android.R.id.text2;
                      TextView textView3 = (TextView) PostUtils.findViewByIdRecursive(android.R.id.text2, inflate3);
                      if (textView3 != null) {
                        itemBinding = new HistoryItemBinding((RelativeLayout) inflate3, checkBox, findViewByIdRecursive, faviconView, textView2, textView3);
                        // This callback is kept in the holder and called with the binding and item
                        // on each bind, so entry rows bind through it rather than in this adapter.
                        composeLambda = new ComposeLambda7(this, 19);

                        return new HistoryViewHolder(itemBinding, composeLambda);
                      }
                    }
                  }
                }
              }
              BindingErrors.report("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i6)));
            }
          } else {
            View inflate2 = inflater.inflate(R.layout.history_header, parent, false);
            int i8 = R.id.date;
            TextView textView4 = (TextView) PostUtils.findViewByIdRecursive(R.id.date, inflate2);
            if (textView4 != null) {
              i8 = R.id.date_label;
              TextView textView5 = (TextView) PostUtils.findViewByIdRecursive(R.id.date_label, inflate2);
              if (textView5 != null) {
                i8 = R.id.divider;
                View findViewByIdRecursive2 = PostUtils.findViewByIdRecursive(R.id.divider, inflate2);
                if (findViewByIdRecursive2 != null) {
                  i8 = R.id.group_indicator;
                  ImageView imageView2 = (ImageView) PostUtils.findViewByIdRecursive(R.id.group_indicator, inflate2);
                  if (imageView2 != null) {
                    headerBinding = new HistoryHeaderBinding((RelativeLayout) inflate2, textView4, textView5, findViewByIdRecursive2, imageView2);
                    // Header rows get their own callback, so headers and entries bind differently
                    // while sharing one holder class.
                    HeaderCallback callback = new HeaderCallback(21);

                    return new HistoryViewHolder(headerBinding,callback);
                  }
                }
              }
            }
            BindingErrors.report("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i8)));
          }
        } else {
          Logger3.log(FragmentEffectUtils.concatWithInt(viewType, "unknown value : "));
        }
        // Every failure path in history mode falls through to this null.
        return null;
      // Mode 0, the bottom menu; it mirrors mode 1 with a different layout and binding class.
      default:
        parent.getClass();
        View inflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.browser_bottom_menu_item_view, parent, false);
        int i9 = R.id.image;
        ImageView imageView3 = (ImageView) PostUtils.findViewByIdRecursive(R.id.image, inflate4);
        if (imageView3 != null) {
          i9 = R.id.title;
          TextView textView6 = (TextView) PostUtils.findViewByIdRecursive(R.id.title, inflate4);
          if (textView6 != null) {
            // state is the root layout, listeners the icon and session the title, as read in
            // onBindViewHolder.
            binding = new ServiceHub((LinearLayout) inflate4, imageView3, textView6);
            return new MenuItemViewHolder(binding);
          }
        }
        BindingErrors.report("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i9)));
        return null;
    }
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    switch (viewType) {
      case 1:
        LinearItemViewHolder linearItemViewHolder = (LinearItemViewHolder)holder;
        linearItemViewHolder.getClass();
        ((LinearLayout) linearItemViewHolder.binding.slotA).setOnClickListener(null);
        break;
      case 2:
        super.onViewRecycled(holder);
        break;
      default:
        MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder)holder;
        menuItemViewHolder.getClass();
        ((LinearLayout) menuItemViewHolder.binding.state).setOnClickListener(null);
        break;
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (this.viewType) {
        case 1:
          LinearItemViewHolder linearItemViewHolder = (LinearItemViewHolder)holder;
          linearItemViewHolder.getClass();
          BrowserMenuItem menuItem = (BrowserMenuItem)getItem(position);
          menuItem.getClass();
          MenuItemClickListener2 clickListener = (MenuItemClickListener2) this.listener;
          clickListener.getClass();
          TaggedHolder taggedHolder = linearItemViewHolder.binding;
          ((LinearLayout) taggedHolder.slotA).setOnClickListener(new MenuItemClickListener(clickListener, menuItem, 1));
          // One enabled flag is applied to the root, icon and title so the whole row shows as
          // disabled together.
          boolean enabled = menuItem.enabled;
          LinearLayout root = (LinearLayout) taggedHolder.slotA;
          root.setEnabled(enabled);
          Context context = linearItemViewHolder.itemView.getContext();
          BrowserMenuType menuType = menuItem.menu;
          // The accessibility description uses the same string resource as the visible title,
          // resolved with the holder's context.
          root.setContentDescription(context.getString(menuType.titleRes));
          ImageView image = (ImageView) taggedHolder.slotB;
          image.setImageResource(menuType.iconRes);
          image.setEnabled(enabled);
          TextView title = (TextView) taggedHolder.slotC;
          title.setText(menuType.titleRes);
          title.setEnabled(enabled);
          break;
        case 2:
          HistoryViewHolder historyViewHolder = (HistoryViewHolder)holder;
          historyViewHolder.getClass();
          HistoryItem historyItem = (HistoryItem)getItem(position);
          historyItem.getClass();
          // All history binding goes through the callback picked when the holder was created,
          // chosen by whether the row is a header or an entry.
          historyViewHolder.callback.invoke(historyViewHolder.binding, historyItem);
          break;
        default:
          MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder)holder;
          menuItemViewHolder.getClass();
          BrowserMenuItem menuItem2 = (BrowserMenuItem)getItem(position);
          menuItem2.getClass();
          MenuItemClickListener2 clickListener2 = (MenuItemClickListener2)this.listener;
          clickListener2.getClass();
          ServiceHub binding = menuItemViewHolder.binding;
          ((LinearLayout) binding.state).setOnClickListener(new MenuItemClickListener(clickListener2, menuItem2, 0));
          boolean enabled2 = menuItem2.enabled;
          LinearLayout root2 = (LinearLayout) binding.state;
          root2.setEnabled(enabled2);
          Context context2 = menuItemViewHolder.itemView.getContext();
          BrowserMenuType menuType2 = menuItem2.menu;
          root2.setContentDescription(context2.getString(menuType2.titleRes));
          ImageView image2 = (ImageView) binding.listeners;
          image2.setImageResource(menuType2.iconRes);
          image2.setEnabled(enabled2);
          TextView title2 = (TextView) binding.session;
          title2.setText(menuType2.titleRes);
          title2.setEnabled(enabled2);
          break;
      }
  }
}
