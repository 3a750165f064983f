/*
 * Exposes the shared RwdPlusStoreRepository instance and its tnkUserInfo to whichever view uses
 * this model.
 */
package com.tnkfactory.ad.rwdplus.kakao.scene

import androidx.lifecycle.ViewModel
import com.tnkfactory.ad.rwdplus.kakao.data.RwdPlusStoreRepository

class RwdPlusLoginViewModel : ViewModel() {
    val repository = RwdPlusStoreRepository.getInstance()
    val userInfo = repository.tnkUserInfo
}
