/*
 * Lists the two delete modes, DELETE and REVERT.
 */
package net.daum.android.daum.domain.entity.zzim

enum class ZzimDeleteOption {
    DELETE, REVERT
}
