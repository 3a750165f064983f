package com.tnkfactory.ad.rwdplus.kakao.data.model

/**
 * 프로덕트 상세
 */
data class ProductInfo(
    val prd_cd: String,// 프로덕트 코드
    val prd_nm: String,// 프로덕트 명
    val cat_cd: Int,// 카테고리 코드, 1:도서 컬쳐
    val tr_type: Int,// 거래기능, 1 : 교환하기(input1 필요) 2 : 신청하기 3 : 사용처보기
    val pnt_amt: Int,// 원금액(가격)
    val cms_fee: Int,// 수수료
    val corp_nm: String,// 사업자 명
    val prd_desc: String,// 상품설명
    val img_url: String,// 이미지주소
    val cur_pnt: Int,// 현재 보유 포인트
    val all_pnt: Int,// 전체 포인트
    val ret_cd: Int// 1 : 성공, 0 : 실패
)
