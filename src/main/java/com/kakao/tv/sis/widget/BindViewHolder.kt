/*
 * Open RecyclerView view holder for an item view, typed by a ViewBinding parameter.
 */
package com.kakao.tv.sis.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindViewHolder<B : ViewBinding>(view: View) : RecyclerView.ViewHolder(view)
