/*
 * Picks a dialog builder that matches the context's theme. A Material theme gets
 * MaterialAlertDialogBuilder, which is a subclass of AlertDialog.Builder; any other theme gets a
 * plain AlertDialog.Builder.
 */
package net.daum.mf.login

import android.content.Context
import android.util.TypedValue

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Material 테마이면 MaterialAlertDialogBuilder 를, 아니면 AlertDialog.Builder 를 return
 */
fun createAlertDialogBuilder(context: Context): AlertDialog.Builder = runCatching {
    // An exception while reading the theme counts as non-Material and falls back to the plain
    // builder.
    getIsMaterialTheme(context)
}.getOrDefault(false).let { isMaterialTheme ->
    when {
        isMaterialTheme -> MaterialAlertDialogBuilder(context)
        else -> AlertDialog.Builder(context)
    }
}

/**
 * The attribute counts only when it resolves, has boolean type and holds a nonzero value.
 */
private fun getIsMaterialTheme(context: Context): Boolean = R.attr.isMaterialTheme.let { isMaterialThemeAttr ->
    TypedValue().let { typedValue ->
        context.theme.resolveAttribute(isMaterialThemeAttr, typedValue, true)
            && TypedValue.TYPE_INT_BOOLEAN == typedValue.type
            && 0 != typedValue.data
    }
}
