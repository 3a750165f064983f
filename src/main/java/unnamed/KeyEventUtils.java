/*
 * Static helpers for key events, plus mappers that move home-feed, weather and community post
 * models between layers. Each mapper builds a new object from its input's fields, and none of
 * these helpers call one another.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public abstract class KeyEventUtils {
    public static final int NO_FLAGS = 0;
    public static final VideoViewComposables6 DEFAULT_SPEC;

    static {
        DEFAULT_SPEC = new VideoViewComposables6(9);
    }

    /**
     * Compares keyCode with the upper 32 bits of the long returned by KeyEventCodes.keyOf.
     */
    public static final boolean matchesKeyCode(int keyCode, KeyEvent keyEvent) {
        return keyCode == (int)(KeyEventCodes.keyOf(keyEvent) >> 32);
    }

    /**
     * True when the bit with value 2 is set in the event's flags, whatever other flags are
     * present.
     */
    public static final boolean hasFlagSoft(KeyEvent keyEvent) {
        return (keyEvent.getFlags() & 2) == 2;
    }

    /**
     * The result's iconUrl comes from the topic's imageUrl and is null when the post has no topic.
     */
    public static final CommunityPostDto toDisplayModel(CommunityPost communityPost) {
        Topic3 topic;
        return new CommunityPostDto(communityPost.id, communityPost.user, communityPost.pos, communityPost.userName, (topic = communityPost.topic) != null ? topic.imageUrl : null, communityPost.contentId, communityPost.typeCode, communityPost.content);
    }

    public static final HomeFeedActionItemDto toDtoModel(HomeFeedActionItemModel itemModel) {
        itemModel.getClass();
        String widgetId = itemModel.widgetId;
        String title = itemModel.title;
        HomeFeedActionModel actionModel = itemModel.action;
        HomeFeedActionDto action;
        if (actionModel instanceof SearchActionModel) {
            SearchActionModel searchAction = (SearchActionModel) actionModel;
            String requestId = searchAction.requestId;
            String searchId = searchAction.searchId;
            action = new SearchActionDto(requestId, searchId);
        } else if (actionModel instanceof LinkActionModel) {
            LinkActionModel linkAction = (LinkActionModel) actionModel;
            String cookie = linkAction.cookie;
            String url = linkAction.url;
            action = new LinkActionDto(cookie, url);
        } else {
            // Search, link and no-action models map to their DTOs; any other subtype goes to
            // ErrorLogger.failUnexpected, and null is returned.
            if (!(actionModel instanceof NoActionModel)) {
                ErrorLogger.failUnexpected();
                return null;
            }

            action = NoActionDto.INSTANCE;
        }

        String imageUrl = itemModel.imageUrl;
        HomeFeedTiaraModel tiara = itemModel.tiara;
        return new HomeFeedActionItemDto(widgetId, title, action, imageUrl, tiara);
    }

    /**
     * The concentration level shows "-" when the code is empty. The subtitle is kept only when the
     * subtitle and the code are both non-empty and the code is not "-"; otherwise it becomes "-".
     * Example: code "3" with subtitle "" gives level "3" and subtitle "-". Code "-" with subtitle
     * "ok" gives level "-" and subtitle "-".
     */
    public static final HomeFeedWeatherUiModel toUiModel(HomeFeedWeatherModel homeFeedWeatherModel) {
        homeFeedWeatherModel.getClass();
        String region = homeFeedWeatherModel.region;
        float currentTemperature = homeFeedWeatherModel.currentTemperature;
        String weatherPictogramCode = homeFeedWeatherModel.weatherPictogramCode;
        boolean is24Hour = homeFeedWeatherModel.is24Hour;
        String forecastTemperature = homeFeedWeatherModel.forecastTemperature;
        String concentrationLevelCode = homeFeedWeatherModel.concentrationLevelCode;
        int length = concentrationLevelCode.length();
        String subTitle = null;
        String concentrationLevelNumber;
        if (length == 0) {
            concentrationLevelNumber = null;
        } else {
            concentrationLevelNumber = concentrationLevelCode;
        }
        if (concentrationLevelNumber == null) {
            concentrationLevelNumber = "-";
        }

        String concentrationLevelSubTitle = homeFeedWeatherModel.concentrationLevelSubTitle;
        if (concentrationLevelSubTitle.length() != 0 && concentrationLevelCode.length() != 0 && !concentrationLevelCode.equals("-")) {
            subTitle = concentrationLevelSubTitle;
        }
        String displaySubTitle = subTitle == null ? "-" : subTitle;

        List forecast = homeFeedWeatherModel.forecast;
        String actionUrl = homeFeedWeatherModel.actionUrl;
        HomeFeedTiaraModel homeFeedTiaraModel = homeFeedWeatherModel.tiara;
        return new HomeFeedWeatherUiModel(region, currentTemperature, weatherPictogramCode, is24Hour, forecastTemperature, concentrationLevelNumber, displaySubTitle, forecast, actionUrl, homeFeedTiaraModel);
    }

    /**
     * A banner is built only when iconUrl is present, and content is converted with pageId only
     * when it is present; otherwise both are null. The type code is parsed by
     * PostTypeParser.fromCode.
     */
    public static final CommunityPostModel toDomainModel(CommunityPostDto postDto, String pageId) {
        String id = postDto.id;
        CommunityUser user = CommunityUserMapper.toCommunityUser(postDto.user);
        String pos = postDto.pos;
        String userName = postDto.userName;
        String iconUrl = postDto.iconUrl;
        PostBannerItem banner = iconUrl != null ? new PostBannerItem(null, iconUrl, null, null, null, false, 61) : null;
        String contentId = postDto.contentId;
        String typeCode = postDto.typeCode;
        PostType.Companion.getClass();
        PostType postType = PostTypeParser.fromCode(typeCode);
        DraftContent draftContent = postDto.content;
        BuildInfo content = draftContent != null ? MediaMapperKt.toContentModel(draftContent, pageId) : null;
        return new CommunityPostModel(id, user, pos, userName, false, banner, contentId, postType, content);
    }

    /**
     * A double quote, an apostrophe or a backslash gets a leading backslash, and bytes 32 to 126
     * are copied as characters. Any other byte outside 7 to 13 becomes a backslash followed by
     * three octal digits. Example: byte 1 gives backslash 001.
     */
    public static String escapeBytes(FieldInfo fieldInfo) {
        StringBuilder builder = new StringBuilder(fieldInfo.size());

        for(int i = 0; i < fieldInfo.size(); ++i) {
            byte b = fieldInfo.byteAt(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch(b) {
                        case 7:
                            builder.append("");
                            break;
                        case 8:
                            builder.append("");
                            break;
                        case 9:
                            builder.append("");
                            break;
                        case 10:
                            builder.append("");
                            break;
                        case 11:
                            builder.append("");
                            break;
                        case 12:
                            builder.append("");
                            break;
                        case 13:
                            builder.append("");
                            break;
                        default:
                            if (b >= 32 && b <= 126) {
                                builder.append((char)b);
                            } else {
                                // For negative bytes the masks keep only the low bits, so the
                                // digits match the byte read as unsigned: -1 gives 377.
                                builder.append('\\');
                                builder.append((char)((b >>> 6 & 3) + 48));
                                builder.append((char)((b >>> 3 & 7) + 48));
                                builder.append((char)((b & 7) + 48));
                            }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }

        return builder.toString();
    }
}
