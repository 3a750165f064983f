/*
 * Keeps the inflated menu row binding so the adapter can reach its views when binding.
 */
package net.daum.android.daum.browser

import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.databinding.BrowserTopMenuItemViewBinding

class BrowserTopMenuItemViewHolder(val binding: BrowserTopMenuItemViewBinding) :
    RecyclerView.ViewHolder(binding.root)
