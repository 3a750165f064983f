/*
 * Declares an empty singleton object in the voice search package.
 */
package net.daum.android.daum.specialsearch.voice

object DaumVoiceRecognizerSupport
