/*
 * Declares an empty marker interface for scheme handlers.
 */
package net.daum.android.daum.scheme

interface ISchemeHandler
