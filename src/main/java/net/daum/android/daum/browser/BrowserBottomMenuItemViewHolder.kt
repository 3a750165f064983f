/*
 * Holds the generated binding so the adapter can reach the row's root, image and title views.
 */
package net.daum.android.daum.browser

import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.databinding.BrowserBottomMenuItemViewBinding

class BrowserBottomMenuItemViewHolder(val binding: BrowserBottomMenuItemViewBinding) : RecyclerView.ViewHolder(binding.root)
