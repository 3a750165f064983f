/*
 * Holds static helpers for three separate jobs: building a JSON converter around the shared codec,
 * validating a FLAC frame header at the current buffer position, loading a Glide module by class
 * name, and turning a stored assistant message into a list of display items. The FLAC check calls
 * getFlacBlockSize mid-parse, so the buffer must be read in the header's own field order. The
 * GlideModule loader sends every reflective failure through throwModuleInstantiationError. The
 * message parser decodes JSON with JsonHolder.value, picks a branch by content type, and folds
 * decode failures into null results rather than exceptions.
 */
package unnamed;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract and given only static members, so it is used through its class name rather
 * than through instances.
 */
public abstract class ContentParserUtils implements JsonArrayUtils {

    /**
     * Shared instance built once when the class loads and reused by every reader of the field.
     */
    public static final ComposableLambda2 composableLambda = new ComposableLambda2(1474223998, new ComposeSlotRenderer(18), false);

    /**
     * Each call builds a new converter for the "application/json" media type. The getClass call
     * throws NullPointerException if the shared codec is not set yet, before any converter is
     * made.
     */
    public static final JsonConverter createJsonConverter() {
        BaseAdapterHolder adapterHolder = JsonHolder.value;
        UrlRegex pattern = MediaType.pattern;
        MediaType mediaType = CeaUtil.parseMimeType("application/json");
        adapterHolder.getClass();
        return new JsonConverter(mediaType, new HookHandler(adapterHolder), 0);
    }

    /**
     * Returns true only if the bytes at the buffer's position form a frame header that agrees with
     * the stream info, and fills in flacFrameInfo.sampleNumber along the way. It consumes bytes as
     * it checks and does not rewind on failure, so callers must restore the position themselves.
     */
    public static boolean matchFlacFrameHeader(ByteBuffer2 buffer, FlacStreamInfo flacStreamInfo, int expectedSyncCode, FlacFrameInfo flacFrameInfo) {
        // Start of the header, kept so the CRC-8 below can cover every header byte read from here
        // on.
        int startPosition = buffer.position;
        long header = buffer.readHeaderBits();
        // The top bits are the sync code. Its lowest bit is the FLAC blocking-strategy flag, which
        // is read just below.
        long syncCode = header >>> 16;
        if (syncCode != expectedSyncCode) {
            return false;
        }
        // With variable blocking the coded number is already a sample index. With fixed blocking
        // it is a frame index.
        boolean variableBlocking = (syncCode & 1) == 1;
        // Four 4-bit fields, then a 3-bit sample-size field and one reserved bit, taken from the
        // low bits of the header word.
        int blockSizeKey = (int) (15 & (header >> 12));
        int sampleRateKey = (int) (15 & (header >> 8));
        int channelAssignment = (int) (15 & (header >> 4));
        int bitsPerSampleKey = (int) (7 & (header >> 1));
        boolean reservedBit = (header & 1) == 1;
        // Values 0 to 7 mean channels minus one, so mono needs 0 and stereo needs 1. Values 8 to
        // 10 are stereo decorrelation modes and need exactly 2 channels. Values above 10 are
        // rejected.
        if (channelAssignment > 7) {
            if (channelAssignment > 10 || flacStreamInfo.channels != 2) {
                return false;
            }
        } else if (channelAssignment != flacStreamInfo.channels - 1) {
            return false;
        }
        // A sample-size key of 0 means "take it from stream info" and passes. Any other key must
        // equal the stream's own key, and the reserved bit must be clear.
        if ((bitsPerSampleKey != 0 && bitsPerSampleKey != flacStreamInfo.bitsPerSampleKey) || reservedBit) {
            return false;
        }
        long sampleNumber;
        try {
            // Reads FLAC's UTF-8-style variable-length number. A malformed encoding is reported as
            // NumberFormatException and turned into a plain rejection.
            sampleNumber = buffer.readVariableLong();
        } catch (NumberFormatException e) {
            return false;
        }
        if (!variableBlocking) {
            // Converts a frame index to a sample index. For example, frame 10 with a max block
            // size of 4096 gives sample 40960.
            sampleNumber *= flacStreamInfo.maxBlockSize;
        }
        long totalSamples = flacStreamInfo.totalSamples;
        // A total of 0 means the stream length is unknown, so the range check is skipped.
        if (totalSamples != 0 && sampleNumber > totalSamples) {
            return false;
        }
        // Written before the remaining checks. A header that is rejected later may still leave
        // this value changed.
        flacFrameInfo.sampleNumber = sampleNumber;
        // May read one or two extra bytes from the buffer, and this has to happen before the
        // sample-rate bytes, which follow them in the header.
        int blockSize = getFlacBlockSize(blockSizeKey, buffer);
        long totalSamplesForBlock = flacStreamInfo.totalSamples;
        // The minimum block size is not enforced for the last frame or when the total is unknown.
        boolean notLastFrame = totalSamplesForBlock != 0 && sampleNumber + blockSize < totalSamplesForBlock;
        // -1 marks the reserved key 0. Example: with min 4096 and max 4096, a 1152-sample block
        // passes only when it ends at or past the known total, that is, in the last frame.
        if (blockSize == -1 || (notLastFrame && blockSize < flacStreamInfo.minBlockSize) || blockSize > flacStreamInfo.maxBlockSize) {
            return false;
        }
        int sampleRate = flacStreamInfo.sampleRate;
        // Key 0 means "use stream info" and is accepted without any check.
        if (sampleRateKey != 0) {
            // Keys 1 to 11 are fixed rates coded in the key itself, so only the key is compared.
            if (sampleRateKey <= 11) {
                if (sampleRateKey != flacStreamInfo.sampleRateKey) {
                    return false;
                }
            } else if (sampleRateKey == 12) {
                // Key 12 stores the rate in kHz in one byte. For example, 44 gives 44000, which
                // must equal the stream rate exactly.
                if (buffer.readUnsignedByte() * 1000 != sampleRate) {
                    return false;
                }
            } else {
                // Key 15 is invalid. Key 13 stores the rate in Hz as 16 bits, and key 14 stores it
                // in tens of Hz.
                if (sampleRateKey > 14) {
                    return false;
                }
                int readSampleRate = buffer.readUnsignedShort();
                if (sampleRateKey == 14) {
                    // For example, 4410 under key 14 becomes 44100 Hz.
                    readSampleRate *= 10;
                }
                if (readSampleRate != sampleRate) {
                    return false;
                }
            }
        }
        // The CRC byte follows every optional field, so it is read last.
        int expectedCrc = buffer.readUnsignedByte();
        int endPosition = buffer.position;
        byte[] data = buffer.data;
        int crc = 0;
        // CRC-8 over the header bytes, excluding the CRC byte itself
        for (int index = startPosition; index < endPosition - 1; index++) {
            // Table-driven CRC-8: each byte is XORed with the running value and the result indexes
            // the table.
            crc = ScreenUtils.crc8Table[data[index] & 255 ^ crc];
        }
        String tag = ScreenUtils.tag;
        if (expectedCrc != crc) {
            return false;
        }
        // The first subframe header is checked only when at least one byte is left after the frame
        // header.
        if (buffer.remaining() != 0) {
            // Its top bit is zero padding in a valid subframe header, so a set bit means the frame
            // is rejected.
            int subframeHeader = buffer.readByteValue();
            if ((subframeHeader & 0x80) != 0) {
                return false;
            }
            // Six-bit subframe type taken from bits 6 to 1. Types 2 to 7 and 13 to 31 are reserved
            // in FLAC and are rejected with a warning.
            int subframeType = (subframeHeader & 0x7e) >> 1;
            if (subframeType >= 2 && subframeType <= 7 || subframeType >= 13 && subframeType <= 31) {
                LogUtil.warn("FlacFrameReader", "Ignoring frame where first subframe has a reserved type: " + subframeType);
                return false;
            }
        }
        return true;
    }

    /**
     * Loads the named class and builds it through its no-argument constructor. Returns the
     * instance only if it is an OkHttpGlideModule. Otherwise it logs a warning and returns null,
     * so callers must handle null.
     */
    public static OkHttpGlideModule loadGlideModule(String className) {
        Class<?> cls;
        Object newInstance = null;
        try {
            // A missing class becomes an IllegalArgumentException that keeps the original cause.
            cls = Class.forName(className);
            newInstance = cls;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            // getDeclaredConstructor finds a no-argument constructor even when it is not public.
            // Whether it can then be called is decided by newInstance, which throws
            // IllegalAccessException when access is denied.
            Constructor<?> constructor = cls.getDeclaredConstructor(new Class[0]);
            newInstance = constructor.newInstance(null);
        } catch (IllegalAccessException e) {
            // The helper always throws, so the throw null that follows is never reached. It only
            // keeps each catch from falling through.
            throwModuleInstantiationError(cls, e);
            throw null;
        } catch (InstantiationException e2) {
            throwModuleInstantiationError(cls, e2);
            throw null;
        } catch (NoSuchMethodException e3) {
            throwModuleInstantiationError(cls, e3);
            throw null;
        } catch (InvocationTargetException e4) {
            throwModuleInstantiationError(cls, e4);
            throw null;
        }
        // A class that loads and builds but has some other type is not an error here. It only
        // produces a warning.
        if (newInstance instanceof OkHttpGlideModule) {
            return (OkHttpGlideModule) newInstance;
        }
        Loader.warn("Expected instanceof GlideModule, but found: ", newInstance);
        return null;
    }

    /**
     * Maps the 4-bit FLAC block-size key to a sample count, or to -1 for the reserved key 0. Keys
     * 6 and 7 read from the buffer, so the buffer must sit just past the coded sample number.
     */
    public static int getFlacBlockSize(int blockSizeKey, ByteBuffer2 buffer) {
        switch (blockSizeKey) {
            // Key 1 is the fixed size of 192 samples.
            case 1:
                return 192;
            // Keys 2 to 5 double from 576: key 2 gives 576, key 3 gives 1152, key 4 gives 2304 and
            // key 5 gives 4608.
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (blockSizeKey - 2);
            // The stored value is the size minus one, so a byte of 255 means 256 samples. Key 7
            // does the same with 16 bits, up to 65536.
            case 6:
                return buffer.readUnsignedByte() + 1;
            case 7:
                return buffer.readUnsignedShort() + 1;
            // Keys 8 to 15 double from 256: key 8 gives 256, key 12 gives 4096 and key 15 gives
            // 32768.
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (blockSizeKey - 8);
            // Key 0 and any value outside 0 to 15 return -1, and the frame check rejects -1.
            default:
                return -1;
        }
    }

    /**
     * Always throws. Wraps the reflective failure in a RuntimeException that names the class and
     * keeps the cause.
     */
    public static void throwModuleInstantiationError(Class<?> cls, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, e);
    }

    /**
     * Builds the items for one message. An optional scenario item comes first, then either the
     * rich content item or a scenario-failure fallback. Most decode failures leave a part out
     * rather than throw. An unrecognized analysis item makes the whole method return null instead.
     */
    public static final ItemListBuilder parseContentItem(AssistantMessage message) {
        // Throws NullPointerException on a null message before anything else is read.
        message.getClass();
        String text = message.text;
        String content = message.content;
        // Filled in order and wrapped read-only on return, so callers cannot change it.
        ItemListBuilder contentItemList = CollectionUtils.newArrayList();
        BotUserContentDbModel user = null;
        if (message.userContent != null) {
            Object userResult;
            // Throwable is caught, not just Exception, so any decode error becomes a Failure and
            // user stays null.
            try {
                JsonCodec codec = JsonHolder.value;
                codec.getClass();
                userResult = codec.decode((iia) BotUserContentDbModel.Companion.serializer(), message.userContent);
            } catch (Throwable error) {
                userResult = new Failure(error);
            }

            if (!(userResult instanceof Failure)) {
                user = (BotUserContentDbModel) userResult;
            }
        }
        // A scenario item is added only when the text is non-blank and the user content decoded
        // with a scenario payload. It comes before any content item.
        if (text != null && !StringUtils2.isBlank(text) && (user != null ? user.scenarioPayload : null) != null) {
            String scenarioText = user.scenarioPayload.text;
            contentItemList.add(new NewItem(text, scenarioText));
        }
        // The id is required. A null id throws here, and every key and model built below carries
        // it.
        String messageId = message.id;
        messageId.getClass();
        String contentType = message.contentType;

        LinkItem linkItem = null;
        // A null or unknown content type leaves linkItem null, which leads to the scenario
        // fallback at the end.
        if (contentType != null) {
            ThumbnailPlacement rightThumbnail = ThumbnailPlacement.RightThumbnail;
            ThumbnailPlacement rightRankingThumbnail = ThumbnailPlacement.RightRankingThumbnail;
            // The switch on hashCode only narrows the choice. Each case still calls equals, so a
            // different string that shares a hash falls through with linkItem unchanged.
            switch (contentType.hashCode()) {
                case -1624529469:
                    if (contentType.equals("link_list")) {
                        // Null content skips decoding entirely. A decode failure likewise leaves
                        // linkItem null, through a Failure and then a null cast.
                        if (content != null) {
                            Object linkListResult;
                            Object linkListParsed = null;
                            try {
                                JsonCodec codec2 = JsonHolder.value;
                                codec2.getClass();
                                linkListResult = codec2.decode((iia) BotLinkListContentDbModel.Companion.serializer(), content);
                            } catch (Throwable error) {
                                linkListResult = new Failure(error);
                            }

                            if (!(linkListResult instanceof Failure)) {
                                linkListParsed = linkListResult;
                            }
                            BotLinkListContentDbModel linkList = (BotLinkListContentDbModel) linkListParsed;

                            if (linkList != null) {
                                String title = linkList.title;
                                ThumbnailDataModel thumbnailDataModel = linkList.thumbnail;
                                Thumbnail thumbnail = null;
                                if (thumbnailDataModel != null) {
                                    thumbnail = ViewHelpers.fromDataModel(thumbnailDataModel);
                                }
                                ThumbnailContentModel thumbnailContentModel = new ThumbnailContentModel(title, thumbnail);
                                String thumbnailType = linkList.thumbnailType;
                                thumbnailType.getClass();
                                // Only "right_ranking_thumbnail" chooses the ranking placement,
                                // and any other value chooses the plain right thumbnail. A null
                                // thumbnailType throws on the line above, outside the try, so the
                                // exception reaches the caller.
                                ThumbnailPlacement thumbnailPlacement = thumbnailType.equals("right_ranking_thumbnail") ? rightRankingThumbnail : rightThumbnail;

                                Iterable links = (Iterable) linkList.links;
                                // The size from sizeOrDefault is only an initial capacity hint for
                                // the ArrayList. The loop below decides the final length.
                                ArrayList linkModels = new ArrayList<>(CollectionUtils.sizeOrDefault(links, 10));
                                for (Object link : links) {
                                    // Each link is tagged with the message id so that it can be
                                    // traced back to this message.
                                    linkModels.add(TypeStrings.createLinkModel((LinkDbModel) link, messageId));
                                }
                                Iterable quickReplies = (Iterable) linkList.quickReplies;
                                ArrayList quickReplyModels = new ArrayList<>(CollectionUtils.sizeOrDefault(quickReplies, 10));
                                for (Object quickReply : quickReplies) {
                                    quickReplyModels.add(QuickReplyMapper.map((QuickReplyDbModel) quickReply));
                                }
                                BotQuickReplyModel botQuickReplyModel = null;
                                // The single quick reply, image and menus are optional. Each stays
                                // null when it is absent from the decoded model.
                                if (linkList.quickReply != null) {
                                    botQuickReplyModel = QuickReplyMapper.map(linkList.quickReply);
                                }

                                ImageModel imageModel = null;
                                if (linkList.image != null) {

                                    // Copies the URL and dimensions into a view model instead of
                                    // passing on the decoded image object.
                                    imageModel = new ImageModel(linkList.image.url, linkList.image.width, linkList.image.height);
                                }

                                MenusModel menusModel = null;
                                if (linkList.menus != null) {
                                    menusModel = SerialDescriptors.fromTransferModel(linkList.menus);
                                }

                                // The description is passed through as decoded, and this content
                                // model becomes the only content item.
                                linkItem = new LinkListContent(messageId, linkList.description, thumbnailContentModel, thumbnailPlacement, linkModels, quickReplyModels, botQuickReplyModel, imageModel, menusModel);
                            }
                        }
                    }
                    break;
                case -1067130217:
                    // Uses the same accordion model as the single-link case. Here every link of
                    // every slot is kept, and each slot gets its own placement.
                    if (contentType.equals("accordion_multi_link")) {
                        if (content != null) {
                            Object accordionResult;
                            Object accordionParsed = null;
                            try {
                                JsonCodec codec3 = JsonHolder.value;
                                codec3.getClass();
                                accordionResult = codec3.decode((iia) BotAccordionDbModel.Companion.serializer(), content);
                            } catch (Throwable error) {
                                accordionResult = new Failure(error);
                            }
                            if (!(accordionResult instanceof Failure)) {
                                accordionParsed = accordionResult;
                            }
                            BotAccordionDbModel botAccordionDbModel = (BotAccordionDbModel) accordionParsed;
                            if (botAccordionDbModel != null) {
                                String title = botAccordionDbModel.title;
                                ThumbnailDataModel thumbnailDataModel = botAccordionDbModel.thumbnail;
                                Thumbnail thumbnail = null;
                                if (thumbnailDataModel != null) {
                                    thumbnail = ViewHelpers.fromDataModel(thumbnailDataModel);
                                }
                                ThumbnailContentModel thumbnailContentModel = new ThumbnailContentModel(title, thumbnail);
                                Iterable slots = (Iterable) botAccordionDbModel.slots;
                                ArrayList slotModels = new ArrayList<>(CollectionUtils.sizeOrDefault(slots, 10));
                                // Each slot gets a key made of the message id and slot id, which
                                // keeps keys unique across messages.
                                for (Object slotObject : slots) {
                                    BotSlotDbModel slot = (BotSlotDbModel) slotObject;
                                    BotSlotKey botSlotKey = new BotSlotKey(messageId, slot.id);
                                    String slotTitle = slot.title;
                                    Boolean expanded = slot.expanded;
                                    // A missing expanded flag means collapsed.
                                    boolean expandedValue = expanded != null ? expanded.booleanValue() : false;

                                    SlotHeader slotHeader = new SlotHeader(slotTitle, expandedValue);
                                    String slotThumbnailType = slot.thumbnailType;
                                    slotThumbnailType.getClass();
                                    // The same placement rule as the link list, applied to each
                                    // slot. A null thumbnailType here throws as well.
                                    ThumbnailPlacement slotPlacement = slotThumbnailType.equals("right_ranking_thumbnail") ? rightRankingThumbnail : rightThumbnail;

                                    Iterable slotLinks = (Iterable) slot.links;
                                    ArrayList slotLinkModels = new ArrayList<>(CollectionUtils.sizeOrDefault(slotLinks, 10));
                                    for (Object link : slotLinks) {
                                        slotLinkModels.add(TypeStrings.createLinkModel((LinkDbModel) link, messageId));
                                    }
                                    // The highlighted flag is passed through without any default.
                                    slotModels.add(new Slot(botSlotKey, slotHeader, slotPlacement, slotLinkModels, slot.highlighted));
                                }

                                ImageModel imageModel = null;
                                if (botAccordionDbModel.image != null) {
                                    imageModel = new ImageModel(botAccordionDbModel.image.url, botAccordionDbModel.image.width, botAccordionDbModel.image.height);
                                }

                                MenusModel menusModel = null;
                                if (botAccordionDbModel.menus != null) {
                                    menusModel = SerialDescriptors.fromTransferModel(botAccordionDbModel.menus);
                                }

                                linkItem = new AccordionMultiLinkContent(messageId, botAccordionDbModel.description, thumbnailContentModel, slotModels, imageModel, menusModel);
                            }
                        }
                    }
                    break;
                case -1024445732:
                    // Each decoded analysis item becomes a bar, pie, line or table model, in the
                    // original order.
                    if (contentType.equals("analysis")) {
                        if (content != null) {
                            Object analysisResult;
                            Object analysisParsed = null;
                            try {
                                JsonCodec codec4 = JsonHolder.value;
                                codec4.getClass();
                                analysisResult = codec4.decode((iia) BotAnalysisContentDbModel.Companion.serializer(), content);
                            } catch (Throwable error) {
                                analysisResult = new Failure(error);
                            }
                            if (!(analysisResult instanceof Failure)) {
                                analysisParsed = analysisResult;
                            }
                            BotAnalysisContentDbModel botAnalysisContentDbModel = (BotAnalysisContentDbModel) analysisParsed;
                            if (botAnalysisContentDbModel != null) {
                                String title = botAnalysisContentDbModel.title;
                                ThumbnailDataModel thumbnailDataModel = botAnalysisContentDbModel.thumbnail;
                                Thumbnail thumbnail = null;
                                if (thumbnailDataModel != null) {
                                    thumbnail = ViewHelpers.fromDataModel(thumbnailDataModel);
                                }
                                ThumbnailContentModel thumbnailContentModel = new ThumbnailContentModel(title, thumbnail);
                                Iterable items = (Iterable) botAnalysisContentDbModel.items;
                                ArrayList analysisModels = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
                                // Items are checked by their runtime subtype. The first subtype
                                // that matches wins.
                                for (Object itemObject : items) {
                                    AnalysisItem analysisItem = (AnalysisItem) itemObject;
                                    Object analysis = null;
                                    // Bar entries keep their label, value and ratio as given, with
                                    // no rescaling.
                                    if (analysisItem instanceof BarAnalysisItem) {
                                        BarAnalysisItem bar = (BarAnalysisItem) analysisItem;
                                        BotAnalysisKey botAnalysisKey = new BotAnalysisKey(messageId, bar.id);
                                        String barTitle = bar.title;
                                        String barLabel = bar.label;
                                        String barUnit = bar.unit;

                                        Iterable entries = (Iterable) bar.entries;
                                        ArrayList barValues = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
                                        for (Object entryObject : entries) {
                                            BarEntry entry = (BarEntry) entryObject;
                                            barValues.add(new BarValue(entry.label, entry.value, entry.ratio));
                                        }

                                        analysis = new BarAnalysis(botAnalysisKey, barTitle, barLabel, barUnit, barValues, bar.caption);
                                    } else if (analysisItem instanceof PieAnalysisItem) {
                                        PieAnalysisItem pie = (PieAnalysisItem) analysisItem;

                                        BotAnalysisKey botAnalysisKey = new BotAnalysisKey(messageId, pie.id);
                                        // Pie summary and legend fields are read directly, so a
                                        // null summary or legend throws NullPointerException.
                                        CalendarDateInfo calendarDateInfo = new CalendarDateInfo(pie.summary.title, pie.summary.subtitle, pie.summary.value, pie.summary.unit, pie.summary.caption);


                                        // Only one legend value is built from the legend fields,
                                        // and no per-slice list is made.
                                        analysis = new PieAnalysis(botAnalysisKey, calendarDateInfo, new PieLegend(pie.legend.value, pie.legend.total, pie.legend.label, pie.legend.color, pie.legend.caption));

                                    } else if (analysisItem instanceof LineAnalysisItem) {
                                        LineAnalysisItem line = (LineAnalysisItem) analysisItem;

                                        BotAnalysisKey botAnalysisKey = new BotAnalysisKey(messageId, line.id);
                                        String lineTitle = line.title;
                                        Iterable points = (Iterable) line.points;
                                        ArrayList pointValues = new ArrayList<>(CollectionUtils.sizeOrDefault(points, 10));
                                        for (Object pointObject : points) {
                                            LinePoint point = (LinePoint) pointObject;
                                            pointValues.add(new LinePointValue(point.label, point.value, point.valueText));
                                        }

                                        analysis = new LineAnalysis(botAnalysisKey, lineTitle, pointValues, line.caption);

                                    } else if (analysisItem instanceof TableAnalysisItem) {
                                        TableAnalysisItem table = (TableAnalysisItem) analysisItem;
                                        BotAnalysisKey botAnalysisKey = new BotAnalysisKey(messageId, table.id);
                                        String tableTitle = table.title;

                                        Iterable rows = (Iterable) table.rows;
                                        ArrayList keywordItems = new ArrayList<>(CollectionUtils.sizeOrDefault(rows, 10));
                                        // Each row keeps its label together with its values.
                                        for (Object rowObject : rows) {
                                            TableRow row = (TableRow) rowObject;
                                            keywordItems.add(new KeywordItem(row.label, row.values));
                                        }
                                        analysis = new TableAnalysis(botAnalysisKey, tableTitle, keywordItems, table.caption, table.footer);

                                    } else {
                                        // Any other subtype is logged and ends the whole parse
                                        // with null, and the scenario item added earlier is
                                        // dropped.
                                        Logger.log();
                                        return null;
                                    }
                                    analysisModels.add(analysis);
                                }

                                MenusModel menusModel = null;
                                if (botAnalysisContentDbModel.menus != null) {
                                    menusModel = SerialDescriptors.fromTransferModel(botAnalysisContentDbModel.menus);
                                }

                                linkItem = new BotAnalysisMessageModel(messageId, botAnalysisContentDbModel.description, thumbnailContentModel, analysisModels, menusModel);
                            }
                        }
                    }
                    break;
                case -529151718:
                    // Keeps only the first link of each slot, and every slot gets the
                    // right-thumbnail position.
                    if (contentType.equals("accordion_single_link")) {
                        if (content != null) {

                            Object accordionResult;
                            Object accordionParsed = null;
                            try {
                                JsonCodec codec5 = JsonHolder.value;
                                codec5.getClass();
                                accordionResult = codec5.decode((iia) BotAccordionDbModel.Companion.serializer(), content);
                            } catch (Throwable error) {
                                accordionResult = new Failure(error);
                            }

                            if (!(accordionResult instanceof Failure)) {
                                accordionParsed = accordionResult;
                            }

                            BotAccordionDbModel botAccordionDbModel = (BotAccordionDbModel) accordionParsed;
                            if (botAccordionDbModel != null) {
                                String title = botAccordionDbModel.title;
                                ThumbnailDataModel thumbnailDataModel = botAccordionDbModel.thumbnail;
                                Thumbnail thumbnail = null;
                                if (thumbnailDataModel != null) {
                                    thumbnail = ViewHelpers.fromDataModel(thumbnailDataModel);
                                }
                                ThumbnailContentModel thumbnailContentModel = new ThumbnailContentModel(title, thumbnail);
                                Iterable slots = (Iterable) botAccordionDbModel.slots;
                                ArrayList slotModels = new ArrayList<>(CollectionUtils.sizeOrDefault(slots, 10));
                                for (Object slotObject : slots) {
                                    BotSlotDbModel slot = (BotSlotDbModel) slotObject;
                                    BotSlotKey botSlotKey = new BotSlotKey(messageId, slot.id);
                                    String slotTitle = slot.title;
                                    Boolean expanded = slot.expanded;
                                    boolean expandedValue = expanded != null ? expanded.booleanValue() : false;
                                    SlotHeader slotHeader = new SlotHeader(slotTitle, expandedValue);
                                    String subtitle = slot.subtitle;
                                    // A null subtitle becomes the empty string, so the slot never
                                    // holds a null subtitle.
                                    String subtitleValue = subtitle == null ? "" : subtitle;
                                    String slotThumbnailType = slot.thumbnailType;
                                    slotThumbnailType.getClass();

                                    // The result is unused: every single-link slot gets the right-thumbnail position.
                                    slotThumbnailType.equals("right_thumbnail");
                                    // Depends on ListUtils.first for a slot with no links, and
                                    // that behavior is not handled here.
                                    BotLinkModel linkModel = TypeStrings.createLinkModel((LinkDbModel) ListUtils.first(slot.links), messageId);
                                    ThumbnailPosition thumbnailPosition = ThumbnailPosition.RightThumbnail;
                                    slotModels.add(new SingleLinkSlot(botSlotKey, slotHeader, subtitleValue, thumbnailPosition, linkModel, slot.highlighted));
                                }

                                ImageModel imageModel = null;

                                if (botAccordionDbModel.image != null) {
                                    imageModel = new ImageModel(
                                            botAccordionDbModel.image.url,
                                            botAccordionDbModel.image.width,
                                            botAccordionDbModel.image.height
                                    );
                                }

                                MenusModel menusModel = null;
                                if (botAccordionDbModel.menus != null) {
                                    menusModel = SerialDescriptors.fromTransferModel(botAccordionDbModel.menus);
                                }
                                linkItem = new BotAccordionSingleLinkMessageModel(messageId, botAccordionDbModel.description, thumbnailContentModel, slotModels, imageModel, menusModel);
                            }
                        }
                    }
                    break;
                case 103782132:
                    // Menus become a request for a named group with a list of entries.
                    if (contentType.equals("menus")) {
                        if (content != null) {
                            Object menusResult;
                            Object menusParsed = null;
                            try {
                                JsonCodec codec6 = JsonHolder.value;
                                codec6.getClass();
                                menusResult = codec6.decode((iia) BotMenusContentDbModel.Companion.serializer(), content);
                            } catch (Throwable error) {
                                menusResult = new Failure(error);
                            }
                            if (!(menusResult instanceof Failure)) {
                                menusParsed = menusResult;
                            }
                            BotMenusContentDbModel botMenusContentDbModel = (BotMenusContentDbModel) menusParsed;
                            if (botMenusContentDbModel != null) {
                                String menusTitle = botMenusContentDbModel.title;
                                Iterable menuItems = (Iterable) botMenusContentDbModel.items;
                                ArrayList menuEntries = new ArrayList();
                                // Items without a menu key are dropped, so the list can be shorter
                                // than the decoded items or empty.
                                for (Object menuItem : menuItems) {
                                    QuickReplyDbModel quickReplyDbModel = (QuickReplyDbModel) menuItem;
                                    MenuEntry menuEntry = null;
                                    String menuKey = quickReplyDbModel.menuKey;
                                    if (menuKey != null) {
                                        BotQuickReplyModel quickReplyModel = QuickReplyMapper.map(quickReplyDbModel);
                                        menuEntry = new MenuEntry(quickReplyModel, menuKey);
                                    }
                                    if (menuEntry != null) {
                                        menuEntries.add(menuEntry);
                                    }
                                }

                                String description = botMenusContentDbModel.description;
                                Iterator iterator = MenuGroup.entries.iterator();
                                Object matchedGroup;
                                // Find the group whose name matches case-insensitively.
                                do {
                                    if (!iterator.hasNext()) {
                                        matchedGroup = null;
                                        break;
                                    }
                                    matchedGroup = iterator.next();
                                } while (!NumberUtils.textEquals(((MenuGroup) matchedGroup).name(), botMenusContentDbModel.group, true));
                                MenuGroup menuGroup = (MenuGroup) matchedGroup;
                                // If no group name matches, Common is used, so the request always
                                // has a group.
                                MenuGroup resolvedGroup = menuGroup == null ? MenuGroup.Common : menuGroup;
                                linkItem = new MenuRequest(messageId, description, menusTitle, menuEntries, resolvedGroup);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Content takes priority. The scenario fallback is added only when no content item was
        // built, for any reason.
        if (linkItem != null) {
            contentItemList.add(new ItemLinkWrapper(linkItem));
        } else if ((user != null ? user.scenarioPayload : null) != null) {
            // A null ref throws on the next line. The scenario name and variables map go into the
            // failure item without being copied.
            ScenarioRef ref = user.scenarioPayload.ref;
            ref.getClass();
            String scenarioName = ref.name;

            Map variables = ref.variables;
            FailureScenario failureScenario = new FailureScenario(scenarioName, variables);
            contentItemList.add(new FailResult(messageId, failureScenario));
        }

        // When the message has neither text, content nor scenario payload, the result is an empty
        // read-only list.
        return CollectionUtils.unmodifiable(contentItemList);
    }
}
