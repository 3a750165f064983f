// Stand-in for the Kakao SDK's message template model (com.kakao.sdk.template.model), which no registry serves
// here: plain holders of what the app puts in a KakaoTalk feed message.
package com.kakao.sdk.template.model

data class Link(
    val webUrl: String? = null,
    val mobileWebUrl: String? = null,
    val androidExecutionParams: Map<String, String>? = null,
    val iosExecutionParams: Map<String, String>? = null,
)

data class Content(
    val title: String? = null,
    val imageUrl: String? = null,
    val link: Link,
    val description: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
)

data class Button(
    val title: String,
    val link: Link,
)

data class FeedTemplate(
    val content: Content,
    val itemContent: Any? = null,
    val social: Any? = null,
    val buttons: List<Button>? = null,
    val buttonTitle: String? = null,
)
