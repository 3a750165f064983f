/*
 * Backs a checkable list of home screen shortcut candidates and installs the chosen ones. The
 * items list stays empty until initItems fills it, so that call must come before the list is
 * shown. getView binds each entry to a reused CheckedTextView, and updateCheckedItems flips the
 * checked state on a row tap. createShortcutItems then walks the list in order, installs a
 * shortcut for each checked entry and returns their keys.
 */
package net.daum.android.daum.setting.shortcut;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.util.ShourtcutCreator;

public class MultiShortcutAdapter extends BaseAdapter {

	/**
	 * This one list is read and changed by getView, updateCheckedItems and createShortcutItems, so
	 * the checked flags set by taps are what createShortcutItems later sees.
	 */
	private ArrayList<MultiShortcutItem> items = new ArrayList<MultiShortcutItem>();

	/**
	 * Each call appends three entries and never clears, so a second call duplicates them. Only the
	 * first entry is marked as an app, and all start checked.
	 */
	public void initItems() {
	    items.add(newItem("daumApp", "daumapps://", "다음앱", true, R.mipmap.ic_launcher));
	    items.add(newItem("tvPot", "http://m.tvpot.daum.net?nil_button=tvPot&nil_src=androidapp", "tv팟", false, R.drawable.daum_svc_icon_tvpot));
	    items.add(newItem("miznet", "http://m.miznet.daum.net?nil_button=miznet&nil_src=androidapp", "미즈넷", false, R.drawable.daum_svc_icon_miznet));
	}
	
	@Override
	public int getCount() {
		return (items == null || items.isEmpty()) ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id because the list has no stable keys of its own.
		return position;
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            
        View v = convertView;
        CheckedTextView checkedTextView;
        final MultiShortcutItem item = (MultiShortcutItem) getItem(position);
        final Context context = parent.getContext();
        
        // The row's tag holds its CheckedTextView, so findViewById runs only when a row is first
        // inflated and recycled rows reuse the stored view.
        if(v == null) {
            v = View.inflate(context, R.layout.multi_shortcut_item_layout, null);
            checkedTextView = (CheckedTextView) v.findViewById(android.R.id.text1);
            v.setTag(checkedTextView);
        } else {
            checkedTextView = (CheckedTextView) v.getTag();
        }
        
        updateView(context, item, checkedTextView);

        return v;
    }
	
	private static void updateView(Context context, MultiShortcutItem item, CheckedTextView textView) {
	    if(item == null || textView == null) {
	        return;
	    }
	    
        Drawable drawable = ContextCompat.getDrawable(context, item.getIconId());
        int iconSize = context.getResources().getDimensionPixelSize(R.dimen.multishortcut_size);
        // setCompoundDrawables draws at the drawable's own bounds, so they are set here to the
        // multishortcut_size dimension in pixels.
        drawable.setBounds(0, 0, iconSize, iconSize);
        textView.setCompoundDrawables(drawable, null, null, null);
        
        boolean checkChild = item.isChecked();
        textView.setChecked(checkChild);
        textView.setText(item.getTitle());
        // Keeping the text view unfocusable lets list item clicks go to the row rather than being
        // taken by the child view.
        textView.setFocusable(false);
        textView.setFocusableInTouchMode(false);
        textView.setTag(textView);
	}
	
    /**
     * The view must be a row made by getView, since its tag is read as the CheckedTextView. The
     * view and the item are both flipped so a later rebind shows the same state.
     */
    public void updateCheckedItems(View view , final int position) {
        CheckedTextView checkedTextView = (CheckedTextView) view.getTag();
        MultiShortcutItem item = (MultiShortcutItem) getItem(position);
        final boolean checked = !item.isChecked();
        checkedTextView.setChecked(checked);
        item.setChecked(checked);
    }
    
    /**
     * Keys are added for every checked entry before installing, so an app that turns out not to be
     * installed still has its key returned.
     */
    public ArrayList<String> createShortcutItems(Context context) {
        ArrayList<String> keys = new ArrayList<String>();
        
        if(items != null) {
            int size = items.size();
            for(int i = 0; i < size; i++) {
                MultiShortcutItem item = items.get(i);
                boolean checked = item.isChecked();
                if(checked) {
                    keys.add(item.getKey());
                    
                    // Index 0 always takes the dedicated own-app shortcut path, whatever that
                    // entry's link or flags say.
                    if(i == 0) {
                        ShourtcutCreator.installDaumAppShortcut(context);
                    } else {
                    
                        if(item.isApp()) {
                            // For app entries the link is resolved to a package name; an empty
                            // result means the app is missing, and the user is offered a store
                            // page instead.
                            String packageName = PackageManagerUtils.getPackageName(context, item.getLink());
                            if(!TextUtils.isEmpty(packageName)) {
                                ShourtcutCreator.installAppShortcut(packageName);
                            } else {
                                showNotInstalledDialog(context, item.getKey());
                            }
                        } else {
                            // Web entries need a Bitmap for the shortcut icon, so the icon
                            // resource is read as a BitmapDrawable.
                            BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(context, item.getIconId());
                            ShourtcutCreator.installWebShortcut(item.getKey(), item.getLink(), item.getTitle(), drawable.getBitmap());
                        }
                    }
                }
            }
            
        }
        
        return keys;
    }
    
    private static MultiShortcutItem newItem(String key, String link, String title, boolean isApp, int iconId) {
        MultiShortcutItem item = new MultiShortcutItem();
        item.setApp(isApp);
        item.setKey(key);
        item.setLink(link);
        item.setTitle(title);
        item.setChecked(true);
        item.setIconId(iconId);
        return item;
    }
    
    /**
     * Only the positive button opens the store for the given string; the other button just closes
     * the dialog.
     */
    private static void showNotInstalledDialog(final Context context, final String packageName) {
        AlertDialogUtils.show(context, -1, R.string.setting_create_shortcut_not_installed, 
                R.string.ok, R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(which == DialogInterface.BUTTON_POSITIVE) {
                            ActivityUtils.startGooglePlay(context, packageName);
                        }
                    }
                });
    }
}
