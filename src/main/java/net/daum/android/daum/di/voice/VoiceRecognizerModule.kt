package net.daum.android.daum.di.voice

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.core.common.environment.DaumEnvironment
import net.daum.android.daum.specialsearch.voice.kakao.KakaoIVoiceRecognizer

/**
 * The voice recognizer of the voice search screen (VoiceRecoViewModel): its least sure score is the
 * environment's.
 */
@Module
@InstallIn(SingletonComponent::class)
class VoiceRecognizerModule {
    @Provides
    fun provideRecognizer(environment: DaumEnvironment): KakaoIVoiceRecognizer =
        KakaoIVoiceRecognizer(environment.voiceRecognizerSuccessScore.value)
}
