/*
 * Holds camera stream use-case tables and the checks made against them. The static initializer
 * defines a long-valued option key. It also builds two maps from numeric stream use-case values to
 * sets of UseCaseType, which are filled only on SDK level 33 and above and stay empty below it.
 * withStreamUseCase writes that key into option storage built from capture parameters.
 * isUseCaseCombinationSupported looks a value up in one of the two maps, and
 * isVideoStabilizationRequired reads two other options.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class StreamUseCases {
	public static final ImmutableMapBuilder STREAM_SHARING_USE_CASE_COMBOS;
	public static final ImmutableMapBuilder SUPPORTED_USE_CASE_COMBOS;
	public static final CameraOption STREAM_USE_CASE_KEY;

	static {
		Class<Long> cls = Long.TYPE;
		cls.getClass();
		STREAM_USE_CASE_KEY = new CameraOption("camera2.streamSpec.streamUseCase", cls, (Object) null);
		ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder();
		if (Build.VERSION.SDK_INT >= 33) {
			// Keys 4 and 1 allow preview, metering-repeating and image analysis, key 2 allows only
			// image capture, and key 3 only video capture.
			immutableMapBuilder.put(4L, ArrayUtils2.toSet(new UseCaseType[]{UseCaseType.PREVIEW, UseCaseType.METERING_REPEATING, UseCaseType.IMAGE_ANALYSIS}));
			Long l = 1L;
			UseCaseType useCaseType = UseCaseType.PREVIEW;
			UseCaseType useCaseType2 = UseCaseType.VIDEO_CAPTURE;
			UseCaseType useCaseType3 = UseCaseType.IMAGE_CAPTURE;
			immutableMapBuilder.put(l, ArrayUtils2.toSet(new UseCaseType[]{useCaseType, UseCaseType.METERING_REPEATING, UseCaseType.IMAGE_ANALYSIS}));
			Long l2 = 2L;
			immutableMapBuilder.put(l2, SetUtils.setOf(useCaseType3));
			Long l3 = 3L;
			immutableMapBuilder.put(l3, SetUtils.setOf(useCaseType2));
		}
		SUPPORTED_USE_CASE_COMBOS = immutableMapBuilder.build();
		ImmutableMapBuilder immutableMapBuilder2 = new ImmutableMapBuilder();
		if (Build.VERSION.SDK_INT >= 33) {
			// For stream sharing, key 4 covers preview, image capture and video capture together,
			// and key 3 covers preview and video capture.
			immutableMapBuilder2.put(4L, ArrayUtils2.toSet(new UseCaseType[]{UseCaseType.PREVIEW, UseCaseType.IMAGE_CAPTURE, UseCaseType.VIDEO_CAPTURE}));
			immutableMapBuilder2.put(3L, ArrayUtils2.toSet(new UseCaseType[]{UseCaseType.PREVIEW, UseCaseType.VIDEO_CAPTURE}));
		}
		STREAM_SHARING_USE_CASE_COMBOS = immutableMapBuilder2.build();
	}

	public static StreamOptionKeys withStreamUseCase(CaptureParams captureParams, Long l) {
		CameraOption cameraOption = STREAM_USE_CASE_KEY;
		// Returns null when the key already holds this exact value. Otherwise the value is
		// inserted into a ConfigStore made from the parameters and wrapped in StreamOptionKeys.
		if (captureParams.containsOption(cameraOption) && UiComposablesKt.areEqual(captureParams.retrieveOption(cameraOption), (Object) l)) {
			return null;
		}
		ConfigStore store = ConfigStore.from(captureParams);
		store.insertOption(cameraOption, l);
		return new StreamOptionKeys(store);
	}

	public static boolean isUseCaseCombinationSupported(UseCaseType useCaseType, long j, List list) {
		if (Build.VERSION.SDK_INT >= 33) {
			if (useCaseType == UseCaseType.STREAM_SHARING) {
				Long l2 = j;
				if (!STREAM_SHARING_USE_CASE_COMBOS.containsKey(l2)) {
					return false;
				}
				Object obj = STREAM_SHARING_USE_CASE_COMBOS.get(l2);
				obj.getClass();
				Set set = (Set) obj;
				// Stream sharing needs the list to match the stored set: the same size, with each
				// listed type in the set. Under key 3, [PREVIEW, VIDEO_CAPTURE] passes, while
				// [PREVIEW] alone fails the size check.
				if (list.size() != set.size()) {
					return false;
				}
				Iterator it = list.iterator();
				while (it.hasNext()) {
					if (!set.contains((UseCaseType) it.next())) {
						return false;
					}
				}
				return true;
			} else {
				Long l3 = j;
				// Any other type only has to be in the set for j. With j = 2 only IMAGE_CAPTURE
				// passes, and a j with no entry gives false.
				if (!SUPPORTED_USE_CASE_COMBOS.containsKey(l3)) {
					return false;
				}
				Object obj2 = SUPPORTED_USE_CASE_COMBOS.get(l3);
				obj2.getClass();
				return ((Set) obj2).contains(useCaseType);
			}
		}
		return false;
	}

	public static boolean isVideoStabilizationRequired(CaptureParams captureParams, UseCaseType useCaseType) {
		boolean z = false;
		Object flag = captureParams.retrieveOptionOrDefault(UseCase.FLAG_OPTION, Boolean.FALSE);
		flag.getClass();
		// Stabilization is required only when FLAG_OPTION is false or absent, MODE_OPTION is
		// present and equals 2, and the use case has ordinal 0.
		if (!(Boolean) flag) {
			CameraOption cameraOption = CaptureOptions.MODE_OPTION;
			if (captureParams.containsOption(cameraOption)) {
				Object value = captureParams.retrieveOption(cameraOption);
				value.getClass();
				int intValue = ((Number) value).intValue();
				if (useCaseType.ordinal() == 0 && intValue == 2) {
					z = true;
				}
			}
		}
		return z;
	}
}
