/*
 * Holds PackageName, an annotation kept only in source and dropped at compilation.
 */
package com.kakao.tv.player.common.constants

object PackageNameConstants {
    @Retention(AnnotationRetention.SOURCE)
    annotation class PackageName
}
