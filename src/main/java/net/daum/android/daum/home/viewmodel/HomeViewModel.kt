package net.daum.android.daum.home.viewmodel

import androidx.lifecycle.ViewModel

import bj.b_2

import ii.g_2

class HomeViewModel : ViewModel() {

    private val _audioBecomingNoisyEvent = b_2<AudioBecomingNoisyEvent>()
    val audioBecomingNoisyEvent: g_2<AudioBecomingNoisyEvent> = _audioBecomingNoisyEvent


    /**
     * Every emission is the same singleton object, so observers learn only that the event
     * happened, not what changed.
     */
    fun onAudioBecomingNoisy(){
        _audioBecomingNoisyEvent.onNext(AudioBecomingNoisyEvent)
    }
    public override fun onCleared() {
        super.onCleared()
    }
}
