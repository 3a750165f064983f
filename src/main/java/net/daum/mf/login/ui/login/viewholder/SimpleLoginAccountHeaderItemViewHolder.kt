/*
 * View holder for the header row; it only casts the binding and keeps the base bind, which does
 * nothing.
 */
package net.daum.mf.login.ui.login.viewholder

import androidx.viewbinding.ViewBinding
import net.daum.mf.login.databinding.DaumLoginSdkSimpleLoginAccountHeaderItemViewBinding

internal class SimpleLoginAccountHeaderItemViewHolder(binding: ViewBinding?) :
    SimpleLoginItemViewHolder<DaumLoginSdkSimpleLoginAccountHeaderItemViewBinding>(
        binding as DaumLoginSdkSimpleLoginAccountHeaderItemViewBinding
    )
