package com.kakao.tv.player.view.viewmodels

/**
 * The player's view model for the paid product placement notice (ClipMetaData/LiveMetaData
 * isPaidProductPlacementNotify). KTVPlayerViewModel creates it; no view reads it yet.
 */
internal class KTVPaidProductPlacementNotifyViewModel : KTVViewModel()
