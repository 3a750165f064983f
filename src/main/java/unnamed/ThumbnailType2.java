/*
 * Four named thumbnail types; their ordinals follow the listed order, starting with BizBoard.
 */
package unnamed;

public enum ThumbnailType2 {
    BizBoard,
    BizBoardMid,
    Thumbnail,
    BigThumbnail
}
