/*
 * Relays audio-becoming-noisy notifications: onAudioBecomingNoisy pushes the singleton
 * AudioBecomingNoisyEvent into a PublishSubject exposed read-only as audioBecomingNoisyEvent, so
 * only observers already subscribed receive it.
 */
package net.daum.android.daum.home.viewmodel

import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class HomeViewModel : ViewModel() {

    private val _audioBecomingNoisyEvent = PublishSubject.create<AudioBecomingNoisyEvent>()
    val audioBecomingNoisyEvent: Observable<AudioBecomingNoisyEvent> = _audioBecomingNoisyEvent


    fun onAudioBecomingNoisy(){
        _audioBecomingNoisyEvent.onNext(AudioBecomingNoisyEvent)
    }
    public override fun onCleared() {
        super.onCleared()
    }
}
