/*
 * A RecyclerView.ViewHolder parameterised by a ViewBinding type, wrapping only the given view.
 */
package com.kakao.tv.shortform.comment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindViewHolder<B : ViewBinding>(
        view: View
) : RecyclerView.ViewHolder(view) {

}
