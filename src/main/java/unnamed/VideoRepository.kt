/*
 * Wraps a remote mobile API, a scraping client and a page fetcher, and returns each call's outcome
 * as a Kotlin Result that holds domain models instead of raw responses. Most methods follow one
 * path: the API call runs inside runSuspendCatching, safeBody or ensureSuccess turns a
 * non-successful response into an exception, and map converts the response object into app models,
 * often by filling defaults and dropping incomplete entries. The scraping and watch-page methods
 * use their own try/catch, which rethrows CancellationException and wraps every other Throwable as
 * a failure. The class holds only read-only references, so calls need no particular order.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Every property is a val set once by the constructor, so the repository keeps no mutable state of
 * its own between calls.
 */
class VideoRepository(
    val api: MobileApi,
    val config: ContentUploadApi,
    val scrapClient: ScrapClient,
    val pageFetcher: PageFetcher,
) {

    // Failures are caught, but a cancellation of the calling coroutine is still rethrown.
    private suspend inline fun <T> runSuspendCatching(block: () -> T): Result<T> {
        // runCatching also captures CancellationException, so the job state must be checked
        // afterwards.
        val result = runCatching(block)
        // If the calling job has been cancelled, this throws and the captured Result is discarded;
        // if the job is still active, a captured exception stays inside the returned failure.
        coroutineContext.ensureActive()
        return result
    }

    /**
     * A successful status with a null body still fails, so a success Result always carries a
     * non-null value.
     */
    private inline fun <T> ServiceResponse<T>.safeBody(): T {
        if (raw.isSuccessful) {
            return body ?: throw IllegalStateException("Response body is null")
        }
        // safeErrorBody returns the exception rather than throwing it, so each caller decides
        // where the throw happens.
        throw safeErrorBody("Response Error body is null")
    }

    /**
     * Used for endpoints whose body is not needed; on success nothing is read and the caller gets
     * Result<Unit>.
     */
    private inline fun ServiceResponse<*>.ensureSuccess() {
        if (!raw.isSuccessful) throw safeErrorBody("Response Error body is null")
    }

    /**
     * A parsable error body becomes an ErrorWrapperException that holds the converted API error; a
     * missing error body becomes an IllegalStateException with nullMessage. An exception raised
     * while decoding propagates out of this function instead of being returned.
     */
    private inline fun ServiceResponse<*>.safeErrorBody(nullMessage: String): Exception {
        val error = errorBody?.string()?.let { json.decodeFromString(ErrorResponse.serializer(), it) }
        return if (error != null) ErrorWrapperException(error.toApiError()) else IllegalStateException(nullMessage)
    }

    /**
     * Unlike safeBody, this is public and not inline, and its fallback message includes the HTTP
     * status code, for example "SSE response error: 500".
     */
    fun ServiceResponse<ResponseContent>.safeSseBody(): ResponseContent {
        if (!raw.isSuccessful) throw safeErrorBody("SSE response error: ${raw.code}")
        // error() throws IllegalStateException, the same type safeBody uses for a null body.
        return body ?: error("SSE response body is null")
    }

    /**
     * Each notice DTO becomes a Notice, and a DTO that could not be shown is dropped rather than
     * failing the whole list.
     */
    suspend fun getNotifications() =
        runSuspendCatching { api.getNotices().safeBody() }.map { notices ->
            notices.mapNotNull { dto ->
                val id = dto.id ?: return@mapNotNull null
                // A notice with an id but no title, message or image URL (each null or blank) has
                // nothing to display, so it is skipped.
                if (dto.title.isNullOrBlank() && dto.message.isNullOrBlank() && dto.imageUrl.isNullOrBlank()) {
                    return@mapNotNull null
                }
                // The type is matched against the enum names without regard to case, so "notice"
                // and "NOTICE" both match; an unknown or null type falls back to NOTICE.
                val type = NoticeType.entries.firstOrNull { it.name.equals(dto.type, ignoreCase = true) }
                    ?: NoticeType.NOTICE
                val buttons = dto.buttons?.mapNotNull { button ->
                    val label = button.label ?: return@mapNotNull null
                    // Buttons without a label were already dropped; an unrecognised action falls
                    // back to CLOSE in the same case-insensitive way.
                    val action = ButtonAction.entries.firstOrNull { it.name.equals(button.action, ignoreCase = true) }
                        ?: ButtonAction.CLOSE
                    // A link button without a target falls back to closing the notice.
                    NoticeButton(
                        label,
                        if (action == ButtonAction.LINK && button.url.isNullOrBlank()) ButtonAction.CLOSE else action,
                        button.url,
                    )
                } ?: emptyList()
                // A missing period becomes NoticePeriod.DEFAULT. An unknown unit becomes NONE and
                // a missing value becomes 0.
                val period = dto.period?.let { periodDto ->
                    val unit = PeriodUnit.entries.firstOrNull { it.name.equals(periodDto.unit, ignoreCase = true) }
                        ?: PeriodUnit.NONE
                    val value = periodDto.value ?: 0
                    // A DAYS period with a non-positive count becomes TODAY; for example, unit
                    // "days" with value 0 yields NoticePeriod(TODAY, 0), while value 3 stays DAYS
                    // with 3.
                    NoticePeriod(if (unit == PeriodUnit.DAYS && value <= 0) PeriodUnit.TODAY else unit, value)
                } ?: NoticePeriod.DEFAULT
                // A missing priority becomes Int.MAX_VALUE and a missing message becomes an empty
                // string.
                Notice(
                    id,
                    type,
                    dto.priority ?: Int.MAX_VALUE,
                    dto.title,
                    dto.message ?: "",
                    dto.link,
                    dto.imageUrl,
                    buttons,
                    period,
                )
            }
        }

    /**
     * The API takes the id, then the cursor, then the limit, which is not the order of this
     * method's parameters.
     */
    suspend fun getChannelVideos(limit: Int, channelId: String, cursor: String) =
        runSuspendCatching { api.getChannelVideos(channelId, cursor, limit).safeBody() }.map { it.toVideoPage() }

    /**
     * Passes limit to the three-argument API overload; getChannels below calls the two-argument
     * form without a limit.
     */
    suspend fun getChannelsPage(limit: Int, id: String, cursor: String) =
        runSuspendCatching { api.getChannels(id, cursor, limit).safeBody() }.map { it.toChannelPage() }

    /**
     * The page size is fixed at 20 and the sort key is "popular"; getLatestVideos uses the same
     * endpoint with "latest".
     */
    suspend fun getPopularVideos(channelId: String, cursor: String) =
        runSuspendCatching { api.getSortedChannelVideos(channelId, cursor, 20, "popular").safeBody() }
            .map { it.toVideoPage() }

    suspend fun getPlaylistVideos(limit: Int, playlistId: String, cursor: String) =
        runSuspendCatching { api.getPlaylistVideos(playlistId, cursor, limit).safeBody() }.map { it.toVideoPage() }

    suspend fun getChannelDetails(channelId: String) =
        runSuspendCatching { api.getChannelDetails(channelId).safeBody() }.map { dto ->
            val channel = dto.channel.toChannel()
            // The banner is optional in the response; if either extra or banner is missing, the
            // channel's bannerUrl is set to null by the copy below.
            val bannerUrl = dto.extra?.banner?.url
            val stats = dto.stats
            // Only tags flagged active are kept, reduced to their names, and each link item is
            // copied field by field into a ChannelLink.
            ChannelDetails(
                channel.copy(bannerUrl = bannerUrl),
                stats.subscribers,
                stats.videos,
                stats.likes,
                stats.views,
                dto.tags.filter { it.isActive }.map { it.name },
                dto.links.items.map { ChannelLink(it.title, it.url, it.icon, it.label, it.kind) },
            )
        }

    suspend fun getRelatedVideos(limit: Int, videoId: String, cursor: String) =
        runSuspendCatching { api.getRelatedVideos(videoId, cursor, limit).safeBody() }.map { it.toVideoPage() }

    suspend fun getHistoryVideos(limit: Int, id: String, cursor: String) =
        runSuspendCatching { api.getHistoryVideos(id, cursor, limit).safeBody() }.map { it.toVideoPage() }

    /**
     * The page size is fixed at 20, and a null next or previous cursor becomes an empty string in
     * the ChannelPage.
     */
    suspend fun searchChannels(query: String, cursor: String) =
        runSuspendCatching { api.searchChannels(query, cursor, 20).safeBody() }.map { dto ->
            ChannelPage(
                dto.channels.map { it.toChannel() },
                dto.hasMore,
                dto.nextCursor ?: "",
                dto.hasPrevious,
                dto.previousCursor ?: "",
            )
        }

    /**
     * The result count is fixed at 20 and there is no cursor, so only the first page of results is
     * returned.
     */
    suspend fun search(query: String) =
        runSuspendCatching { api.search(query, 20).safeBody() }.map { it.toSearchPage() }

    /**
     * The API is asked for 5 suggestions, and each is reduced to a Keyword holding only its text.
     */
    suspend fun getSearchSuggestions(query: String) =
        runSuspendCatching { api.getSearchSuggestions(query, 5).safeBody() }.map { dto ->
            dto.suggestions.map { Keyword(text = it.text) }
        }

    suspend fun getPlaylists(limit: Int, id: String, cursor: String) =
        runSuspendCatching { api.getPlaylists(id, cursor, limit).safeBody() }.map { it.toPlaylistPage() }

    suspend fun getProfile(id: String) =
        runSuspendCatching { api.getProfile(id).safeBody() }.map { it.toProfile() }

    /**
     * A category needs both an id and a name.
     */
    suspend fun getCategories() =
        runSuspendCatching { api.getCategories().safeBody() }.map { categories ->
            categories.mapNotNull { dto ->
                val id = dto.id?.takeUnless { it.isBlank() } ?: return@mapNotNull null
                // An entry whose id or name is null or blank is dropped, so {id:"3", name:" "}
                // yields no Category.
                val name = dto.name?.takeUnless { it.isBlank() } ?: return@mapNotNull null
                Category(id, name)
            }
        }

    /**
     * page is nullable and is passed through unchanged; each tag string becomes a Hashtag whose
     * second field is null.
     */
    suspend fun getHashtags(query: String, page: Int?) =
        runSuspendCatching { api.getHashtags(query, page).safeBody() }.map { dto ->
            HashtagPage(dto.query, dto.tags.map { Hashtag(it, null) }, dto.hasMore, dto.isTrending)
        }

    suspend fun getMenu(menuId: Int) =
        runSuspendCatching { api.getMenu(menuId).safeBody() }.map { dto ->
            val requestId = generateId()
            Menu(
                requestId,
                dto.id,
                dto.title,
                dto.items.map { item ->
                    val style = MenuItemStyle.entries.firstOrNull { it.name.equals(item.style, ignoreCase = true) }
                        ?: MenuItemStyle.NORMAL
                    // An unknown or missing style falls back to NORMAL, and the profile and badge
                    // stay null when the DTO lacks them.
                    MenuItem(
                        item.id,
                        item.title,
                        item.highlighted,
                        item.count,
                        style,
                        item.link,
                        item.profile?.toProfile(),
                        item.badge?.let { MenuBadge(it.text) },
                    )
                },
            )
        }

    suspend fun getSavedPlaylists(limit: Int, id: String, cursor: String) =
        runSuspendCatching { api.getSavedPlaylists(id, cursor, limit).safeBody() }.map { it.toPlaylistPage() }

    /**
     * The subject and message are wrapped in a FeedbackRequest body, and the reply's status and
     * message become an ActionResult.
     */
    suspend fun sendFeedback(subject: String, message: String) =
        runSuspendCatching { api.sendFeedback(FeedbackRequest(subject, message)).safeBody() }
            .map { ActionResult(it.status, it.message) }

    suspend fun getShareLink(id: String) =
        runSuspendCatching { api.getShareLink(id).safeBody() }.map { it.link }

    /**
     * This method uses scrapClient instead of the main API and reads the response itself rather
     * than through safeBody, because its error body has a different shape.
     */
    suspend fun getScrapFile(url: String) =
        try {
            // Any exception thrown inside this try, including the ones thrown below, is turned
            // into a failure by the last catch.
            val response = scrapClient.scrap(ScrapRequest(url))
            if (response.raw.isSuccessful) {
                val body = response.body ?: throw IllegalStateException("Scrap response body is null")
                Result.success(body.toScrapedPage())
            } else {
                // A parsable error body yields a message such as "Scrap error: [404] Not found";
                // if decoding throws, that exception becomes the failure instead.
                val error = response.errorBody?.string()
                    ?.let { json.decodeFromString(ScrapErrorResponse.serializer(), it) }
                throw IllegalStateException(
                    if (error != null) "Scrap error: [${error.code}] ${error.message}" else "Scrap error body is null"
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * Fetches a watch page through pageFetcher and returns it as a ScrapedPage, so callers can
     * treat it like a scraped result.
     */
    suspend fun fetchWatchPage(videoId: String) =
        try {
            // The video id goes straight into the v query parameter of the watch URL.
            val url = "https://www.youtube.com/watch?v=$videoId"
            val page = pageFetcher.fetch(url, "json")
            // The ScrapedPage takes the content, headers and cookies from the fetch, a null third
            // field and the fixed host name.
            Result.success(ScrapedPage(url, page.content, null, page.headers, "www.youtube.com", page.cookies))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    suspend fun getFeed(type: SectionType, query: String, position: Int, limit: Int?) =
        runSuspendCatching {
            // The when covers both SectionType values and yields a response either way, so
            // safeBody applies to whichever endpoint was called.
            when (type) {
                SectionType.Trending -> api.getTrendingFeed(query, position, limit)
                SectionType.Search -> api.getSearchFeed(query, position, limit)
            }.safeBody()
        }.map { rawBody ->
            val items = rawBody.items.map {
                // A missing channel name becomes an empty string, and a blank subscriber text
                // becomes null, so the UI can tell "no value" from a value.
                FeedItem(it.videoId, it.title, it.channel ?: "", it.subscribers?.takeUnless { value -> value.isBlank() })
            }
            // nextPosition is passed through so the caller can request the next page with it as
            // position.
            FeedResponse(items, rawBody.hasMore, rawBody.nextPosition)
        }

    /**
     * The response body is ignored, and the Result is Unit on success or a failure from
     * ensureSuccess.
     */
    suspend fun subscribe(channelId: String) =
        runSuspendCatching { api.subscribe(channelId).ensureSuccess() }

    /**
     * The created playlist is copied field by field into CreatedPlaylist; createCollection below
     * does the same for collections.
     */
    suspend fun createPlaylist(title: String) =
        runSuspendCatching { api.createPlaylist(CreatePlaylistRequest(title)).safeBody() }
            .map { CreatedPlaylist(it.createdAt, it.id, it.title, it.isPrivate) }

    suspend fun createCollection(title: String) =
        runSuspendCatching { api.createCollection(CreateCollectionRequest(title)).safeBody() }
            .map { CreatedCollection(it.createdAt, it.id, it.title, it.isPrivate) }

    /**
     * Like subscribe, only the response status matters.
     */
    suspend fun unsubscribe(channelId: String) =
        runSuspendCatching { api.unsubscribe(channelId).ensureSuccess() }

    /**
     * This and the follow, like and save calls below all reduce the reply to an ActionResult of
     * status and message.
     */
    suspend fun blockChannel(channelId: String) =
        runSuspendCatching { api.blockChannel(channelId).safeBody() }.map { ActionResult(it.status, it.message) }

    suspend fun follow(id: String) =
        runSuspendCatching { api.follow(id).safeBody() }.map { ActionResult(it.status, it.message) }

    suspend fun unfollow(id: String) =
        runSuspendCatching { api.unfollow(id).safeBody() }.map { ActionResult(it.status, it.message) }

    suspend fun likeVideo(videoId: String) =
        runSuspendCatching { api.likeVideo(videoId).safeBody() }.map { ActionResult(it.status, it.message) }

    suspend fun unlikeVideo(videoId: String) =
        runSuspendCatching { api.unlikeVideo(videoId).safeBody() }.map { ActionResult(it.status, it.message) }

    /**
     * Returns Result<Unit>; the response body is not read.
     */
    suspend fun deleteHistoryItem(id: String) =
        runSuspendCatching { api.deleteHistoryItem(id).ensureSuccess() }

    /**
     * The reason is sent in a ReportRequest body; only a success status is checked.
     */
    suspend fun sendReport(videoId: String, reason: String) =
        runSuspendCatching { api.sendReport(videoId, ReportRequest(reason)).ensureSuccess() }

    /**
     * The Result holds only the subscribed flag from the response.
     */
    suspend fun isSubscribed(channelId: String) =
        runSuspendCatching { api.isSubscribed(channelId).safeBody() }.map { it.subscribed }

    /**
     * Only the URL and file name from the response are kept.
     */
    suspend fun getDownloadInfo(videoId: String) =
        runSuspendCatching { api.getDownloadInfo(videoId).safeBody() }.map { DownloadInfo(it.url, it.fileName) }

    /**
     * The list of ids is wrapped in one BatchRequest, and the response items are returned without
     * conversion.
     */
    suspend fun fetchBatch(request: List<String>) =
        runSuspendCatching { api.fetchBatch(BatchRequest(request)).safeBody() }.map { it.items }

    /**
     * Returns Result<Unit> and ignores the response body.
     */
    suspend fun dismissNotice(id: String) =
        runSuspendCatching { api.dismissNotice(id).ensureSuccess() }

    suspend fun saveVideo(videoId: String) =
        runSuspendCatching { api.saveVideo(videoId).safeBody() }.map { ActionResult(it.status, it.message) }

    suspend fun unsaveVideo(videoId: String) =
        runSuspendCatching { api.unsaveVideo(videoId).safeBody() }.map { ActionResult(it.status, it.message) }

    /**
     * Each item is converted with toVideo(0), the same argument every video conversion in this
     * class uses.
     */
    suspend fun getPlaylistItems(playlistId: String) =
        runSuspendCatching { api.getPlaylistItems(playlistId).safeBody() }.map { videos ->
            videos.map { it.toVideo(0) }
        }

    /**
     * Unlike the cursor-based playlist methods, this one pages by an integer page number.
     */
    suspend fun getChannelPlaylists(channelId: String, page: Int) =
        runSuspendCatching { api.getChannelPlaylists(channelId, page).safeBody() }.map { it.toPlaylistPage() }

    /**
     * Returns a single Video converted with toVideo(0), not the VideoDetails that getVideo builds.
     */
    suspend fun getVideoDetails(videoId: String) =
        runSuspendCatching { api.getVideoDetails(videoId).safeBody() }.map { it.toVideo(0) }

    /**
     * Only the stream URL and its expiry value are kept.
     */
    suspend fun getStreamInfo(videoId: String) =
        runSuspendCatching { api.getStreamInfo(videoId).safeBody() }.map { StreamInfo(it.url, it.expiresAt) }

    suspend fun getRecommendedVideos(limit: Int, id: String, cursor: String) =
        runSuspendCatching { api.getRecommendedVideos(id, cursor, limit).safeBody() }.map { it.toVideoPage() }

    suspend fun getTrendingVideos(id: String) =
        runSuspendCatching { api.getTrendingVideos(id).safeBody() }.map { it.toVideoPage() }

    /**
     * mapCatching is used so the type check below becomes a failure Result instead of an exception
     * thrown to the caller.
     */
    suspend fun getVideo(videoId: String) =
        runSuspendCatching { api.getVideo(videoId).safeBody() }.mapCatching { content ->
            val video = content as? VideoContentDto
            // The braces in the template are literal text, so the id "abc" produces the message
            // "{abc} is not Video".
            checkNotNull(video) { "{$videoId} is not Video" }
            video.toVideoDetails()
        }

    suspend fun getMixPlaylists(limit: Int, id: String, cursor: String) =
        runSuspendCatching { api.getMixPlaylists(id, cursor, limit).safeBody() }.map { it.toPlaylistPage() }

    suspend fun getUserPlaylists(limit: Int, id: String, cursor: String) =
        runSuspendCatching { api.getUserPlaylists(id, cursor, limit).safeBody() }.map { it.toPlaylistPage() }

    /**
     * Only the upload state and progress are kept.
     */
    suspend fun getUploadStatus(id: String) =
        runSuspendCatching { api.getUploadStatus(id).safeBody() }.map { UploadStatus(it.state, it.progress) }

    /**
     * The page size is fixed at 20, and the result goes through the same conversion as search.
     */
    suspend fun searchInChannel(channelId: String, query: String, cursor: String) =
        runSuspendCatching { api.searchInChannel(channelId, query, cursor, 20).safeBody() }.map { it.toSearchPage() }

    /**
     * Each section DTO becomes a typed section; mapNotNull drops sections of unknown type and
     * sections whose content is not enough to display.
     */
    suspend fun getSections(pageId: String) =
        runSuspendCatching { api.getSections(pageId).safeBody() }.map { dto ->
            dto.sections.mapNotNull { section ->
                val id = section.id
                val title = section.title
                val data = section.data
                // Unlike the notice and menu lookups, this match is case-sensitive, so "carousel"
                // does not match CAROUSEL and yields null.
                val kind = SectionKind.entries.firstOrNull { it.name == section.type }
                // A null kind reaches the else branch and the section is dropped.
                when (kind) {
                    // Header, keyword, entry and video sections are always produced, with empty
                    // strings or empty lists in place of missing data.
                    SectionKind.HEADER -> HeaderSection(id, title, data.text ?: "", data.subtext ?: "")
                    SectionKind.KEYWORDS -> KeywordsSection(
                        id,
                        title,
                        data.entries?.map { it.toKeyword() } ?: emptyList(),
                    )
                    SectionKind.KEYWORD_VIDEOS -> KeywordVideosSection(
                        id,
                        title,
                        data.columns,
                        data.entries?.map { entry ->
                            KeywordVideos(
                                entry.toKeyword(),
                                entry.videoPage?.items?.map { it.toVideo(0) } ?: emptyList(),
                            )
                        } ?: emptyList(),
                    )
                    SectionKind.ENTRY_LIST -> EntryListSection(
                        id,
                        title,
                        data.entries?.map { it.toEntry() } ?: emptyList(),
                    )
                    SectionKind.ENTRY_GRID -> EntryGridSection(
                        id,
                        title,
                        data.entries?.map { it.toEntry() } ?: emptyList(),
                    )
                    SectionKind.CHANNEL_VIDEOS -> ChannelVideosSection(
                        id,
                        title,
                        data.columns,
                        data.channelVideos?.map { channelVideos ->
                            ChannelVideos(
                                channelVideos.channel.toChannel(),
                                channelVideos.videoPage?.items?.map { it.toVideo(0) } ?: emptyList(),
                            )
                        } ?: emptyList(),
                    )
                    SectionKind.CAROUSEL -> {
                        // A carousel with a missing or empty item list is dropped rather than
                        // shown empty.
                        val videos = data.videoPage?.items?.takeIf { it.isNotEmpty() }
                        if (videos != null) {
                            // A missing hasMore counts as false, and nextCursor stays null when
                            // there is no video page.
                            CarouselSection(
                                section.id,
                                section.title,
                                data.heading ?: "",
                                data.columns,
                                videos.map { it.toVideo(0) },
                                data.videoPage?.hasMore == true,
                                data.videoPage?.nextCursor,
                            )
                        } else {
                            null
                        }
                    }
                    // A missing tab list makes the whole branch null, so the section is dropped.
                    SectionKind.TABS -> data.tabs?.map { tab ->
                        Tab(
                            tab.title ?: "",
                            tab.groups?.map { group ->
                                TabGroup(
                                    group.title ?: "",
                                    group.subtitle ?: "",
                                    group.videoPage?.items?.map { it.toVideo(0) } ?: emptyList(),
                                )
                            } ?: emptyList(),
                        )
                    }
                        // Tabs are only shown when at least one of them has content.
                        ?.takeIf { tabs -> tabs.any { it.groups.isNotEmpty() } }
                        ?.let { tabs -> TabsSection(id, title, data.columns, tabs) }
                    // Missing videos give an empty VideosSection rather than dropping it.
                    SectionKind.VIDEOS -> VideosSection(
                        id,
                        title,
                        data.videos?.map { it.toVideo(0) } ?: emptyList(),
                    )
                    // A banner needs a link that is not blank; with an image URL of " " the
                    // section is still kept, but its image becomes null.
                    SectionKind.BANNER -> data.bannerLink?.takeUnless { it.isBlank() }?.let { link ->
                        BannerSection(
                            section.id,
                            section.title,
                            data.bannerText ?: "",
                            link,
                            data.imageUrl?.takeUnless { it.isBlank() },
                        )
                    }
                    // A promo needs a URL that is not blank, and a blank image URL becomes null,
                    // as for banners.
                    SectionKind.PROMO -> data.promoUrl?.takeUnless { it.isBlank() }?.let { url ->
                        PromoSection(
                            section.id,
                            section.title,
                            url,
                            data.promoText ?: "",
                            data.imageUrl?.takeUnless { it.isBlank() },
                        )
                    }
                    else -> null
                }
            }
        }

    /**
     * Calls the API overload without a limit, so the server picks the page size.
     */
    suspend fun getChannels(id: String, cursor: String) =
        runSuspendCatching { api.getChannels(id, cursor).safeBody() }.map { it.toChannelPage() }

    /**
     * Same endpoint as getPopularVideos, with the "latest" sort key and a page size of 20.
     */
    suspend fun getLatestVideos(channelId: String, cursor: String) =
        runSuspendCatching { api.getSortedChannelVideos(channelId, cursor, 20, "latest").safeBody() }
            .map { it.toVideoPage() }

    /**
     * Converted with toPlaylistPage like the other cursor-based playlist lists.
     */
    suspend fun getLikedPlaylists(limit: Int, id: String, cursor: String) =
        runSuspendCatching { api.getLikedPlaylists(id, cursor, limit).safeBody() }.map { it.toPlaylistPage() }

    /**
     * Builds the AppConfig from the config response, replacing missing strings with empty ones.
     */
    suspend fun getAppConfig() =
        runSuspendCatching { api.getAppConfig().safeBody() }.map { dto ->
            val update = dto.update?.let {
                // The update block is optional; without it the AppConfig's update is null.
                UpdateInfo(it.versionName, it.versionCode, it.url, it.notes, it.required)
            }
            // maintenance and features are passed through as received, while title, message,
            // storeUrl and minVersion default to empty strings.
            AppConfig(
                dto.maintenance,
                dto.title ?: "",
                dto.message ?: "",
                dto.features,
                dto.storeUrl ?: "",
                dto.minVersion ?: "",
                update,
            )
        }
}
