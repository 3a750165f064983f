package net.daum.android.daum.domain.entity.specialsearch.flower

/**
 *  기본 모델
 * - 꽃, 관엽식물 결과
 *
 * result.rank	식물이름 연관검색 순위
 * result.cid	꽃 아이디
 * result.nameKr	식물이름 한글
 * result.nameSc  식물이름 영문
 * result.flowerLang	카테고리 꽃의 꽃말
 * result.linkDaum	다음식물사전 링크
 * result.prob	신뢰도 (0~1)
 */
data class FlowerEntity(
  val nameSc: String,
  val nameKr: String,
  val cid: Int,
  val prob: Float,
  val rank: Int,
  val linkDaum: String,
  val flowerLang: String,
)
