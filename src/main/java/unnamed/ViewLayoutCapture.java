/*
 * Captures an ad view for debugging. captureLayout draws a scaled bitmap snapshot and builds JSON
 * describing the view tree, its parent, its media view and its native bindings. It hands the
 * bitmap with a PNG path to a single-thread executor and appends the JSON as an entry in a
 * per-session queue in DebugLogStore. describeView and collectViews recurse through the hierarchy
 * and produce bounds in snapshot pixels, and toDimensionString renders layout params. pendingFiles
 * is a shared path list that trimPendingFiles trims under its own lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.naver.gfpsdk.GfpNativeAdView;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 광고뷰 레이아웃을 JSON 메타데이터 + 비트맵 스냅샷(PNG)으로 캡처하는 유틸.
 */
public abstract class ViewLayoutCapture {

    /** 스냅샷 파일 경로 목록. 50개 이상이면 오래된 것부터 삭제한다. */
    public static final TaskDeque pendingFiles = new TaskDeque();
    /**
     * A single worker thread runs submitted snapshot tasks one at a time, in submission order.
     */
    public static final ExecutorService captureExecutor =
        Executors.newSingleThreadExecutor(new WorkerThreadFactory(1));

    public static void trimPendingFiles() {
        synchronized (pendingFiles) {
            // Removes from the head until fewer than 50 remain; 52 paths lose the oldest 3,
            // leaving 49. A failed delete does not stop the loop, and its path is still removed
            // from the list.
            while (pendingFiles.size >= 50) {
                String path = (String) pendingFiles.removeFirst();
                try {
                    new File(path).delete();
                } catch (Exception ignored) {}
            }
        }
    }

    /**
     * 광고뷰 레이아웃을 캡처하여 JSON 메타데이터를 세션 로그에 추가하고
     * 비트맵 스냅샷을 백그라운드 executor로 넘긴다.
     *
     * @param view           캡처 대상 View
     * @param sessionId      디버그 세션 식별자
     * @param outputDir      스냅샷 PNG 경로의 기준 디렉토리
     * @param requestedType  메타데이터의 type 값 (null이면 "UNKNOWN")
     */
    public static void captureLayout(View view, String sessionId, File outputDir, String requestedType) throws JSONException {
        // Checked first so a disabled capture does no drawing or JSON work; the flag is checked
        // again before the entry is queued.
        if (!CaptureSettings.enabled.get()) return;
        long ts = System.currentTimeMillis();
        String filePrefix = MiscUtils.concatWithLong(ts, "layout_");

        // 캔버스 픽셀 수 제한을 위한 스케일 팩터 계산
        int w = Math.max(view.getWidth(), 1);
        // Both sides are clamped to at least 1, so a zero-size view still gives a valid 1x1
        // bitmap.
        int h = Math.max(view.getHeight(), 1);
        long pixels = (long) w * h;
        float scale = 1.0f;
        // Above 2M pixels, each side shrinks so the area lands near 2M: 2000x1500 gives a scale of
        // about 0.8165 and a 1632x1224 bitmap. Between 1M and 2M the scale is a flat 0.5, so
        // 1200x1000 becomes 600x500.
        if (pixels > 2_000_000L) scale = (float) Math.sqrt(2_000_000.0 / pixels);
        else if (pixels > 1_000_000L) scale = 0.5f;

        int bw = Math.max((int)(w * scale), 1);
        int bh = Math.max((int)(h * scale), 1);

        Pair2 snapshotPair;
        try {
            // RGB_565 uses 2 bytes per pixel, so the 2M-pixel limit keeps the bitmap near 4 MB.
            Bitmap bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // Scales the canvas so the whole view is drawn into the smaller bitmap.
            if (scale < 1.0f) canvas.scale(scale, scale);
            view.draw(canvas);
            snapshotPair = new Pair2(bitmap, Float.valueOf(scale));
        } catch (OutOfMemoryError oom) {
            // OOM 시 1x1 폴백 비트맵 반환
            snapshotPair = new Pair2(
                Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565),
                Float.valueOf(scale)
            );
        }

        Bitmap snapshotBitmap = (Bitmap) snapshotPair.first;
        float captureScale = ((Number) snapshotPair.second).floatValue();

        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // Passing its own screen position as the origin puts the root at 0,0, and passing
        // captureScale makes every bound use snapshot pixels; a 300x200 view at 0.5 spans 0,0 to
        // 150,100.
        JSONObject layoutData = describeView(view, loc[0], loc[1], loc[0], loc[1], captureScale);

        // 부모 뷰 정보
        ViewParent viewParent = view.getParent();
        // A parent that is not a View, as for a window's top-level view, yields no parent data;
        // the null values later become "" and an empty object.
        View parentView = viewParent instanceof View ? (View) viewParent : null;
        View captured;
        String parentClassName;
        JSONObject parentLayoutData;

        if (parentView != null) {
            parentClassName = parentView.getClass().getSimpleName();
        } else {
            parentClassName = null;
        }

        if (parentView != null) {
            int[] parentLoc = new int[2];
            parentView.getLocationOnScreen(parentLoc);
            JSONObject parentInfo = new JSONObject();
            parentInfo.put("className", parentView.getClass().getSimpleName());
            parentInfo.put("width", parentView.getWidth());
            parentInfo.put("height", parentView.getHeight());
            parentInfo.put("x", parentLoc[0]);
            parentInfo.put("y", parentLoc[1]);
            parentLayoutData = parentInfo;
        } else {
            parentLayoutData = null;
        }

        // nativeBindings: GfpNativeAdView만 해당
        JSONObject nativeBindings = null;
        if (view instanceof GfpNativeAdView) {
            GfpNativeAdView nativeView = (GfpNativeAdView) view;
            nativeBindings = new JSONObject();
            Map<String, View> clickableViews = nativeView.getClickableViews();
            List<String> knownKeys = CollectionUtils.listOf(new String[]{"advertiser", "title", "body",
                    "main_image", "icon", "call_to_action", "notice", "social_context"});

            // Every known key is always written, with bound false and a null viewType when the ad
            // view has no view for it.
            for (String key : knownKeys) {
                View bound = clickableViews.get(key);
                JSONObject binding = new JSONObject();
                binding.put("bound", bound != null);
                binding.put("viewType", bound != null ? bound.getClass().getSimpleName() : null);
                nativeBindings.put(key, binding);
            }

            // 알 수 없는 키도 포함
            for (Map.Entry<String, View> entry : clickableViews.entrySet()) {
                String key = entry.getKey();
                if (!knownKeys.contains(key)) {
                    View customView = entry.getValue();
                    JSONObject binding = new JSONObject();
                    binding.put("bound", true);
                    binding.put("viewType", customView.getClass().getSimpleName());
                    nativeBindings.put(key, binding);
                }
            }
        }

        String adViewTypeStr = view.getClass().getSimpleName();
        String pngFilePath = new File(outputDir, filePrefix + ".png").getAbsolutePath();

        float screenDensity = view.getResources().getDisplayMetrics().density;

        if (view instanceof GfpNativeAdView) {
            // Only a native ad view supplies a media view; otherwise mediaLayoutData stays an
            // empty object.
            captured = ((GfpNativeAdView) view).getMediaView();
        } else {
            captured = null;
        }
        JSONObject mediaLayoutData = new JSONObject();
        if (captured != null) {
            mediaLayoutData.put("width", captured.getWidth());
            mediaLayoutData.put("height", captured.getHeight());
        }

        // adViewSize: dp 단위 문자열 (예: "320dp", "match_parent")
        JSONObject adViewSize = new JSONObject();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Layout params are turned into strings such as "320dp" or "match_parent", and "unknown"
        // when the view has no layout params.
        adViewSize.put("width", toDimensionString(layoutParams != null ? Integer.valueOf(layoutParams.width) : null, screenDensity));
        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        adViewSize.put("height", toDimensionString(layoutParams1 != null ? Integer.valueOf(layoutParams1.height) : null, screenDensity));

        JSONObject metadata = new JSONObject();
        metadata.put("type", requestedType != null ? requestedType : "UNKNOWN");
        metadata.put("adViewSize", adViewSize);
        metadata.put("layoutData", layoutData);
        metadata.put("mediaLayoutData", mediaLayoutData);
        metadata.put("parentClassName", parentClassName != null ? parentClassName : "");
        metadata.put("parentLayoutData", parentLayoutData != null ? parentLayoutData : new JSONObject());
        metadata.put("snapshotImagePath", pngFilePath);
        metadata.put("screenDensity", Float.valueOf(screenDensity));
        metadata.put("captureScale", Float.valueOf(captureScale)); // 캔버스 스케일링 배율
        metadata.put("adViewType", adViewTypeStr);
        if (nativeBindings != null) {
            metadata.put("nativeBindings", nativeBindings);
        }

        String jsonMessage = metadata.toString();
        // 스냅샷 비트맵은 파일 경로와 함께 백그라운드 executor로 넘긴다.
        captureExecutor.execute(new DispatchRunnable(5, pngFilePath, snapshotBitmap));
        DebugLogEntry entry = new DebugLogEntry(
            sessionId, filePrefix, ts, DebugLogType.CAPTURED_LAYOUT, jsonMessage, requestedType);
        ExecutorService logExecutor = DebugLogStore.executor;
        // 세션별 로그 큐에 추가한다. 새 세션이면 등록 후 flush를 예약하고, 큐는 최대 200개로 유지한다.
        if (CaptureSettings.enabled.get()) {
            ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();
            // putIfAbsent makes concurrent callers for one session share a single queue; when a
            // queue already exists, the new one is discarded.
            ConcurrentLinkedQueue existing = (ConcurrentLinkedQueue) DebugLogStore.entriesBySession.putIfAbsent(sessionId, queue);
            boolean created = existing == null;
            if (existing != null) {
                queue = existing;
            }
            queue.add(entry);
            // A session is registered and a flush scheduled only by the call that created its
            // queue, and only if the session is not already active.
            if (created && !DebugLogStore.activeSessions.containsKey(sessionId)) {
                DebugLogStore.newSessions.add(sessionId);
                DebugLogStore.scheduleFlush();
            }
            // Drops the oldest entries until 200 remain; a queue that reaches 201 loses its head
            // entry.
            while (queue.size() > 200) {
                queue.poll();
            }
        }
    }

    /** View를 JSONObject 트리로 변환. ViewGroup이면 자식을 재귀 순회한다. */
    public static JSONObject describeView(View view, int originX, int originY,
                                          int absX, int absY, float density) throws JSONException {
        // Bounds are offsets from the origin times the scale: an absolute x of 140 with origin 100
        // at 0.5 gives left 20.
        float relX = (absX - originX) * density;
        float relY = (absY - originY) * density;
        JSONObject bounds = new JSONObject();
        bounds.put("left", Float.valueOf(relX));
        bounds.put("top", Float.valueOf(relY));
        bounds.put("right", Float.valueOf(relX + view.getWidth() * density));
        bounds.put("bottom", Float.valueOf(relY + view.getHeight() * density));

        JSONArray children = new JSONArray();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A null child in range throws instead of being skipped.
                if (child == null) throw new IndexOutOfBoundsException();
                // A child's absolute position is the parent's position plus the child's left or
                // top offset, minus the parent's scroll; left 30 at parent x 100 with scroll 10
                // gives 120.
                collectViews(child, originX, originY,
                        child.getLeft() + absX - group.getScrollX(),
                        child.getTop() + absY - group.getScrollY(), density, children);
            }
        }

        JSONObject node = new JSONObject();
        node.put("className", view.getClass().getSimpleName());

        String resourceId;
        // -1 means the view has no id; a failed name lookup also ends up as an empty resourceId.
        if (view.getId() != -1) {
            try {
                resourceId = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception ignored) {
                resourceId = null;
            }
        } else {
            resourceId = null;
        }
        node.put("resourceId", resourceId != null ? resourceId : "");
        node.put("bounds", bounds);

        int vis = view.getVisibility();
        // Any visibility value other than VISIBLE or INVISIBLE is reported as GONE.
        node.put("visibility", vis != View.VISIBLE ? (vis != View.INVISIBLE ? "GONE" : "INVISIBLE") : "VISIBLE");
        node.put("alpha", Float.valueOf(view.getAlpha()));
        node.put("children", children);
        return node;
    }

    /**
     * View를 노드로 변환해 result에 추가한다. BaseAdView는 건너뛰고,
     * id가 없는 ViewGroup은 자신 대신 자식들을 평탄화하여 추가한다.
     */
    public static void collectViews(View view, int originX, int originY,
                                    int absX, int absY, float density, JSONArray result) throws JSONException {
        // A BaseAdView and its whole subtree are left out of the result.
        if (view instanceof BaseAdView) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A ViewGroup with no id adds no node of its own; its children go directly into the
            // caller's array, so unnamed wrapper layouts disappear from the tree while groups with
            // an id keep their nesting.
            if (group.getId() == -1) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child == null) throw new IndexOutOfBoundsException();
                    collectViews(child, originX, originY,
                            child.getLeft() + absX - group.getScrollX(),
                            child.getTop() + absY - group.getScrollY(), density, result);
                }
                return;
            }
        }
        result.put(describeView(view, originX, originY, absX, absY, density));
    }

    /** LayoutParams.width/height 값을 사람이 읽기 좋은 dp 문자열로 변환한다. */
    public static String toDimensionString(Integer value, float density) {
        if (value == null) return "unknown";
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout param values.
        if (value.intValue() == -1) return "match_parent";
        if (value.intValue() == -2) return "wrap_content";
        // Pixels are divided by density and truncated: 960 at density 3.0 gives "320dp", and 1000
        // gives "333dp".
        return StringConcat.appendIntAndSuffix(new StringBuilder(), (int)(value.intValue() / density), "dp");
    }

}
