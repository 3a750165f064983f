/*
 * Declares a member-less interface whose only content is an empty companion object.
 */
package net.daum.android.daum.bookmark

interface AdapterEditorListener {

    companion object
}
