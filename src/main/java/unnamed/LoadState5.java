package unnamed;

/**
 * Declaration order fixes ordinal(): Initializing 0, IDLE 1, LOADING 2.
 */
public enum LoadState5 {
    Initializing,        // 초기화 중
    IDLE,           // 로딩 안 중
    LOADING            // 로딩 중
}
