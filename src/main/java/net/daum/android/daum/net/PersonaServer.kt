/*
 * Declares an empty singleton object that has no members to call.
 */
package net.daum.android.daum.net

object PersonaServer
