/*
 * DiffUtil callback that first matches old and new items by itemId, then compares contentKey to
 * decide whether a matched item must be rebound.
 */
package net.daum.mf.login.ui.common

import androidx.recyclerview.widget.DiffUtil

internal class ItemUiStateItemCallback : DiffUtil.ItemCallback<ItemUiState>() {
    override fun areItemsTheSame(oldItem: ItemUiState, newItem: ItemUiState): Boolean {
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(oldItem: ItemUiState, newItem: ItemUiState): Boolean {
        // Both checks use equals, so keys need value equality to ever match across updates.
        return oldItem.contentKey == newItem.contentKey
    }
}
