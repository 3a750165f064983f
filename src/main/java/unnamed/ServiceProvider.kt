/*
 * Acts as a zero-argument factory whose invoke picks one value by caseIndex. Most cases build
 * serializers for web messages and results, while others return fixed flags, a sized disk cache, a
 * SuspendCaller taken from an entry point, or an int set read from a system property. Indices
 * outside 0 to 27 fall through to the same singleton serializer as case 28.
 */
package unnamed

import android.os.StatFs
import com.tellador.flux.sdk.FluxSDK
import java.util.BitSet
import net.daum.android.daum.core.ui.webkit.javascript.JavascriptMessage
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import net.daum.android.daum.features.community.media.VideoOrigin

class ServiceProvider(val caseIndex: Int) : Function0<Any?> {
    /**
     * The tag argument is not read; every instance built this way produces the case 4 bit set.
     */
    constructor(tag: TaggedWrapper) : this(4)

    override fun invoke(): Any? {
        val unitResult = Unit
        when (caseIndex) {
            0 -> {
                // The value read is discarded and only the access remains, as in cases 3, 8 and
                // 15.
                RequestDefaults.config
                return 1000
            }
            1 -> {
                return ListSerializer(WebUiTypeResolver, 0)
            }
            2 -> {
                return ListSerializer(StringSerializer, 0)
            }
            3 -> {
                LayoutDimens.spacing
                return unitResult
            }
            4 -> {
                // Reads the backported fix aliases from the system properties as a bit set
                var fixes = ""
                try {
                    @Suppress("PrivateApi", "DiscouragedPrivateApi")
                    val cls = Class.forName("android.os.SystemProperties")
                    // Reads the property by reflection on the hidden SystemProperties class. If
                    // the class or method cannot be reached, or the call fails, fixes keeps its
                    // initial value.
                    fixes = cls.getMethod(
                        "get",
                        String::class.java,
                        String::class.java
                    ).invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "") as String
                } catch (e: Exception) {
                    // ignore
                }
                val longs = CollectionUtils.newListBuilder<Long>()
                val split = StringUtils.split(fixes, charArrayOf(','), 6)
                val parts = split.iterator()
                while (parts.hasNext()) {
                    // Parsing stops at the first element that is not a valid long, so later
                    // elements are dropped even if they would parse. For parts "5", "x", "7", only
                    // 5 is kept.
                    try {
                        longs.add((parts.next() as String).toLong())
                    } catch (e: NumberFormatException) {
                        break
                    }
                }
                val collection = CollectionUtils.build(longs)
                val longsArr = LongArray(collection.size)
                val longsArray = collection.iterator()
                var i = 0
                while (longsArray.hasNext()) {
                    longsArr[i++] = (longsArray.next() as Number).toLong()
                }
                // BitSet.valueOf treats long k as bits 64k to 64k+63 and drops trailing zero
                // longs. size() is then 64 per long kept, so an empty array gives size 0 and the
                // EMPTY set.
                val bitSet = BitSet.valueOf(longsArr)
                val size = bitSet.size()
                if (size == 0) {
                    return IntSetDefaults.EMPTY
                }
                val setBuilder = IntSetBuilder(size)
                var idx = 0
                // Walks the set bits in ascending order. nextSetBit returns -1 after the last one,
                // which ends the loop, and the Int.MAX_VALUE check keeps idx + 1 from overflowing.
                // For the single long 5 (binary 101), this adds 0 and 2, then stops.
                while (idx >= 0) {
                    if (bitSet.get(idx)) {
                        setBuilder.add(idx)
                    }
                    if (idx == Int.MAX_VALUE) break
                    idx = bitSet.nextSetBit(idx + 1)
                }
                return IntSets.from(setBuilder)
            }
            5 -> {
                val entryPoint = ServiceRegistry.getHiltEntryPoint(
                    AppGlobals.getApplication(),
                    ServiceEntryPoint::class.java
                )
                // The entry point is cast to ServiceGraph, so an object not implementing it fails
                // here with ClassCastException.
                return (entryPoint as ServiceGraph).suspendCallerProvider.get() as SuspendCaller
            }
            6 -> {
                return true
            }
            7 -> {
                val fileSystem = FileSystems.system
                ImageIoDispatchers.instance
                val dispatcher = Dispatchers
                val pathStr = "coil3_disk_cache"
                val path = FileSystems.temporaryDirectory.resolve(pathStr)
                var diskSize = 10485760L
                try {
                    val file = path.toFile()
                    file.mkdir()
                    val sb = StatFs(file.absolutePath)
                    val blockCount = sb.blockCountLong
                    // Takes 2 percent of the volume's total bytes (block size times block count)
                    // and passes it to MathUtil.coerceIn with the bounds 10485760 and 262144000.
                    // For 4096-byte blocks and 1,000,000 blocks, the raw figure is 81,920,000
                    // bytes, inside those bounds.
                    val min = (0.02 * (sb.blockSizeLong * blockCount)).toLong()
                    val minSize = 10485760L
                    val maxSize = 262144000L
                    diskSize = MathUtil.coerceIn(min, minSize, maxSize)
                } catch (e: Exception) {
                    // ignore, the minimum size is used
                }
                return SizedDiskCache(diskSize, dispatcher, fileSystem, path)
            }
            8 -> {
                StartupState.initialized
                return null
            }
            9 -> {
                return unitResult
            }
            10 -> {
                // Reads isMute() once, at the moment invoke runs.
                return androidx.compose.runtime.d.i(FluxSDK.isMute())
            }
            11 -> {
                return androidx.compose.runtime.d.i(true)
            }
            12 -> {
                return androidx.compose.runtime.d.g(0L)
            }
            13 -> {
                return androidx.compose.runtime.d.g(0L)
            }
            14 -> {
                return androidx.compose.runtime.d.g(0L)
            }
            15 -> {
                VideoOrigin.Server
                return ServerOrigin.serializer()
            }
            16 -> {
                return ListSerializer(WebValueSerializer, 0)
            }
            17 -> {
                return WebViewFlags(true, false)
            }
            18 -> {
                // Builds inside out: a list whose elements are nullable lists of nullable
                // NestedEntrySerializer values.
                val nullableEntry = SerializerExtensions.nullable(NestedEntrySerializer)
                val nullableList = SerializerExtensions.nullable(ListSerializer(nullableEntry, 0))
                return ListSerializer(nullableList, 0)
            }
            19 -> {
                return ListSerializer(SerializerExtensions.nullable(WebEntrySerializer), 0)
            }
            20 -> {
                return ListSerializer(SerializerExtensions.nullable(WebOptionSerializer), 0)
            }
            21 -> {
                return WebDefaultSerializer
            }
            22 -> {
                return ListSerializer(SerializerExtensions.nullable(WebItemSerializer), 0)
            }
            23 -> {
                return ListSerializer(SerializerExtensions.nullable(WebLinkSerializer), 0)
            }
            24 -> {
                return PolymorphicTypeSerializer(
                    JavascriptMessage::class,
                    arrayOf<Annotation>(SerialInfoAnnotation(13))
                )
            }
            25 -> {
                return WebRequest.Unknown.serializer()
            }
            26 -> {
                return PolymorphicTypeSerializer(
                    WebResponseBase::class,
                    arrayOf<Annotation>(SerialInfoAnnotation(14))
                )
            }
            27 -> {
                return WebResult.serializer()
            }
            28 -> {
                return SingletonSerializer(
                    "net.daum.android.daum.core.ui.webkit.javascript.WebResponse.EmptyObject",
                    WebResponseEmptyObject,
                    arrayOf<Annotation>()
                )
            }
            else -> {
                return SingletonSerializer(
                    "net.daum.android.daum.core.ui.webkit.javascript.WebResponse.EmptyObject",
                    WebResponseEmptyObject,
                    arrayOf<Annotation>()
                )
            }
        }
    }
}
