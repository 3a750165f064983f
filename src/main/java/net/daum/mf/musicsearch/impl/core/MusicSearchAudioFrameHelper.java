/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package net.daum.mf.musicsearch.impl.core;

public class MusicSearchAudioFrameHelper
{
}
