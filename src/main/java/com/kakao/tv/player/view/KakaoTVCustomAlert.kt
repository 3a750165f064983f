/*
 * An empty alert class that holds only an empty nested Builder.
 */
package com.kakao.tv.player.view

class KakaoTVCustomAlert {

    class Builder
}
