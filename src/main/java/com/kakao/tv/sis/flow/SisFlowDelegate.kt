package com.kakao.tv.sis.flow

/**
 * 원본 플레이어의 상태에 따라 플로팅 시작 가능 여부 판단을 위임(delegate) 한다.
 */
public interface SisFlowDelegate {

    /**
     * 현재 플로우 상태로 판단하는 기본 delegate
     * */
    public object Default : SisFlowDelegate {

        /**
         * Floating may start only when the flow already reports floating.
         */
        override fun canStartFloating(flow: Flow): Boolean {
            return flow.isFloating()
        }

        override fun canStartFloatingOrFeatured(flow: Flow): Boolean {
            // Also true when the original player is in use in the main viewer.
            return flow.isFloating() || flow.isFeatured()
        }
    }

    /**
     * Reports the state of the original player that the delegate checks are based on.
     */
    public interface Flow {

        /**
         * 현재 플로팅 상태인지 여부
         * */
        public fun isFloating(): Boolean

        /**
         * 현재 메인뷰어에서 원본 플레이어가 사용중인지 여부
         * */
        public fun isFeatured(): Boolean
    }

    /**
     * 플로팅을 시작하기 위해 현재 플로팅 상태인지 여부를 확인하기 위한 메서드
     *
     * @param flow 현재 원본 플레이어의 상태
     */
    public fun canStartFloating(flow: Flow): Boolean

    /**
     * 플로팅을 시작하기 위해 현재 플로팅 상태거나 메인뷰어에서 원본 플레이어를 사용중인지 여부를 확인하기 위한 메서드
     *
     * @param flow 현재 원본 플레이어의 상태
     */
    public fun canStartFloatingOrFeatured(flow: Flow): Boolean
}
