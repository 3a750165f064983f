/*
 * Runs one of five surface computations, picked by the mode given at construction, over the
 * session configs of the input's targets. Each target contributes its primary or secondary config
 * according to input.primary. The first two modes build insertion-ordered maps from deferrable
 * surfaces to stream use case values. The third collects the chosen configs into a
 * SurfaceMappingBuilder. The last two read input.mappingLazy and input.sessionLazy, and call
 * throwIllegalState when that builder is not valid.
 */
package unnamed;

import android.media.MediaCodec;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Computes surface and stream use case data from the session configs of the given input,
 * taking each target's primary or secondary config depending on the input's 'primary' flag.
 */
public final class CameraSurfaceMapper implements Function0 {
    /** Populate surface-to-stream-use-case mapping */
    public static final int MODE_STREAM_USE_CASE_MAPPING = 0;
    /** Map config surfaces to stream use cases */
    public static final int MODE_SECONDARY_SURFACE_MAP = 1;
    /** Build surface mapping builder */
    public static final int MODE_BUILD_SURFACE_MAPPING = 2;
    /** Build the validated surface mapping */
    public static final int MODE_ADD_SURFACE_MAPPING = 3;
    /** Session surfaces plus the extra config's surface (default) */
    public static final int MODE_PRIMARY_SURFACE_LIST = 4;

    /**
     * Selects the branch in invoke(); any value outside 0 to 3 falls through to the session
     * surface list branch.
     */
    public final int mode;
    /**
     * Supplies the targets, the primary flag and the lazily held mapping builder and session
     * config that the branches read.
     */
    public final CaptureRequestConfig input;

    public CameraSurfaceMapper(CaptureRequestConfig input, int mode) {
        this.mode = mode;
        this.input = input;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case MODE_STREAM_USE_CASE_MAPPING: {
                // Populate surface-to-stream-use-case mapping
                List<SessionConfigState> sessionConfigs = new ArrayList<SessionConfigState>();
                // Kept parallel to sessionConfigs: index i in both lists comes from the same
                // target, which the indexed loop below relies on.
                List<UseCase> useCases = new ArrayList<UseCase>();

                for (LifecycleTarget target : input.targets) {
                    // input.primary picks the same side for every target, so the list never mixes
                    // primary and secondary configs.
                    SessionConfigState config = input.primary
                        ? target.primaryConfig
                        : target.secondaryConfig;

                    // getClass() acts as a null check: a target lacking the chosen config throws
                    // NullPointerException here rather than later.
                    config.getClass();
                    sessionConfigs.add(config);

                    target.useCase.getClass();
                    useCases.add(target.useCase);
                }

                if (!sessionConfigs.isEmpty()) {
                    boolean hasZsl = false;
                    for (SessionConfigState observer : sessionConfigs) {
                        // A single config whose client stream type is 5 empties the whole result;
                        // the log message names this case ZSL.
                        if (observer.clientConfig.streamType == 5) {
                            hasZsl = true;
                            break;
                        }
                    }
                    if (hasZsl) {
                        if (SearchSuggestUiKt.isLoggable(6, "CXCP")) {
                            Log.e("CXCP", "ZSL in populateSurfaceToStreamUseCaseMapping()");
                        }
                        // The shared empty map is returned instead of a new LinkedHashMap, so the
                        // caller gets no mapping at all.
                        return EmptyMap.INSTANCE;
                    }
                }

                Map<DeferrableSurface, Object> streamUseCaseMap = new LinkedHashMap<DeferrableSurface, Object>();
                CameraOption streamUseCaseKey = StreamUseCaseOptions.STREAM_SPEC_OPTION;

                // Indexed alongside sessionConfigs below; both lists were filled in the same loop,
                // so they have the same size.
                List<UseCase> useCaseCopy = new ArrayList<UseCase>(useCases);
                boolean hasValidSurfaceConfig = true;
                boolean hasStreamUseCase = false;

                // The scan stops at the first config carrying the stream use case option; configs
                // without it are skipped, and configs after the first carrying one are not
                // checked. Example: [none, option with 2 surfaces] aborts, while [none, option
                // with 1 surface, option with 3 surfaces] enables mapping.
                for (SessionConfigState observer : sessionConfigs) {
                    if (observer.clientConfig.options.values.containsKey(streamUseCaseKey) &&
                        observer.getSurfaces().size() != 1) {
                        // Leaves the map empty and also skips the debug log, so the caller
                        // receives an empty LinkedHashMap.
                        hasValidSurfaceConfig = false;
                        if (SearchSuggestUiKt.isLoggable(6, "CXCP")) {
                            Log.e("CXCP",
                                "StreamUseCaseUtil: SessionConfig has stream use case but also contains " +
                                observer.getSurfaces().size() + " surfaces, abort populateSurfaceToStreamUseCaseMapping().");
                        }
                        break;
                    }

                    if (!observer.clientConfig.options.values.containsKey(streamUseCaseKey)) {
                        continue;
                    }
                    // The first config carrying a stream use case enables the mapping
                    hasStreamUseCase = true;
                    break;
                }

                if (hasValidSurfaceConfig) {
                    if (hasStreamUseCase) {
                        // Walks every config by index, not only the carrying ones, pairing each
                        // with the use case of the same target.
                        for (int i = 0; i < sessionConfigs.size(); ++i) {
                            SessionConfigState observer = sessionConfigs.get(i);
                            UseCase useCase = useCaseCopy.get(i);

                            // A metering-repeating use case maps its first surface to 1L whatever
                            // its options hold, and checkValid fails if it has no surface.
                            if (useCase.getType() == UseCaseType.METERING_REPEATING) {
                                List<DeferrableSurface> captureRequestBuilders = observer.getSurfaces();
                                captureRequestBuilders.getClass();
                                ArgumentChecks.checkValid("MeteringRepeating should contain a surface", !((Collection) captureRequestBuilders).isEmpty());
                                streamUseCaseMap.put(observer.getSurfaces().get(0), 1L);
                            } else if (observer.clientConfig.options.values.containsKey(streamUseCaseKey)) {
                                List<DeferrableSurface> sharedSurfaces2 = observer.getSurfaces();
                                sharedSurfaces2.getClass();
                                // A config that has the option but no surfaces is skipped; only
                                // the first surface of a config is ever mapped.
                                if (!((Collection) sharedSurfaces2).isEmpty()) {
                                    DeferrableSurface surface2 = observer.getSurfaces().get(0);
                                    Object streamUseCaseValue2 = observer.clientConfig.options.getOption(streamUseCaseKey);
                                    streamUseCaseValue2.getClass();
                                    streamUseCaseMap.put(surface2, streamUseCaseValue2);
                                }
                            }
                        }
                    }

                    if (SearchSuggestUiKt.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "populateSurfaceToStreamUseCaseMapping() - streamUseCaseMap = " + streamUseCaseMap);
                    }
                }

                // Empty when no config carries the option or when the surface-count check failed.
                return streamUseCaseMap;
            }

            case MODE_SECONDARY_SURFACE_MAP: {
                // Map every config surface to its stream use case
                Iterable<LifecycleTarget> targets = (Iterable<LifecycleTarget>) input.targets;
                List<SessionConfigState> secondaryConfigs = new ArrayList<SessionConfigState>(
                    CollectionUtils.collectionSizeOrDefault(targets, 10)
                );

                for (LifecycleTarget target : targets) {
                    SessionConfigState config = input.primary
                        ? target.primaryConfig
                        : target.secondaryConfig;

                    config.getClass();
                    secondaryConfigs.add(config);
                }

                Map<DeferrableSurface, Object> surfaceMap2 = new LinkedHashMap<DeferrableSurface, Object>();

                // Unlike the first mode, every surface of every config is mapped, with no
                // stream-type or surface-count checks.
                for (SessionConfigState observer : secondaryConfigs) {
                    List<DeferrableSurface> surfaceList2 = observer.getSurfaces();

                    for (DeferrableSurface surfaceObj2 : surfaceList2) {
                        OptionsContainer optionsContainer2 = observer.clientConfig.options;
                        CameraOption streamUseCaseOption2 = StreamOptionKeys.STREAM_USE_CASE;

                        // A missing option and an option whose value is null get the same default,
                        // chosen by surface type: 1L when the surface type is MediaCodec, 0L
                        // otherwise. Example: a config without the option holding a MediaCodec
                        // surface maps to 1L.
                        if (!optionsContainer2.values.containsKey(streamUseCaseOption2) ||
                            optionsContainer2.getOption(streamUseCaseOption2) == null) {
                            boolean isMediaCodec = UiComposablesKt.areEqual(surfaceObj2.surfaceType, MediaCodec.class);
                            surfaceMap2.put(surfaceObj2, isMediaCodec ? 1L : 0L);
                        } else {
                            Object streamUseCaseValue2 = optionsContainer2.getOption(streamUseCaseOption2);
                            streamUseCaseValue2.getClass();
                            // Keyed by surface, so a later config holding the same surface
                            // overwrites the earlier entry.
                            surfaceMap2.put(surfaceObj2, streamUseCaseValue2);
                        }
                    }
                }

                return surfaceMap2;
            }

            case MODE_BUILD_SURFACE_MAPPING: {
                // Build surface mapping builder
                SurfaceMappingBuilder builder = new SurfaceMappingBuilder();

                for (LifecycleTarget target : input.targets) {
                    SessionConfigState config = input.primary
                        ? target.primaryConfig
                        : target.secondaryConfig;

                    config.getClass();
                    // Configs are added in target order; the builder's isValid() result is what
                    // the last two modes check.
                    builder.add(config);
                }

                return builder;
            }

            case MODE_ADD_SURFACE_MAPPING: {
                // Build the validated surface mapping
                LazyValue mappingLazy = input.mappingLazy;
                // getValue() is read twice, and both casts assume the lazy value yields a
                // SurfaceMappingBuilder.
                if (((SurfaceMappingBuilder) mappingLazy.getValue()).isValid()) {
                    return ((SurfaceMappingBuilder) mappingLazy.getValue()).build();
                } else {
                    // The null return is reached only if throwIllegalState returns normally, in
                    // which case the caller gets null.
                    CoroutineErrors.throwIllegalState("Check failed.");
                    return null;
                }
            }

            case MODE_PRIMARY_SURFACE_LIST:
            default: {
                // Session surfaces, plus the extra config's surface when present
                LazyValue sessionLazy = input.sessionLazy;
                // Validity is checked on the mapping builder, but the surfaces come from the
                // lazily held session config.
                if (((SurfaceMappingBuilder) input.mappingLazy.getValue()).isValid()) {
                    StreamUseCaseConfig streamUseCaseConfig2 =
                        ((SessionConfigState) sessionLazy.getValue()).extraConfig;
                    // With an extra config the result is a new unmodifiable list: the session
                    // surfaces in order, then the extra surface last. Example: session surfaces
                    // [a, b] and extra surface c give [a, b, c].
                    if (streamUseCaseConfig2 != null) {
                        List<DeferrableSurface> extendedSurfaceList2 = new ArrayList<DeferrableSurface>();
                        List<DeferrableSurface> sharedSurfaces2 =
                            ((SessionConfigState) sessionLazy.getValue()).getSurfaces();
                        sharedSurfaces2.getClass();
                        extendedSurfaceList2.addAll((Collection) sharedSurfaces2);
                        DeferrableSurface surface2 = streamUseCaseConfig2.surface;
                        // A null extra surface throws NullPointerException here, before anything
                        // is returned.
                        surface2.getClass();
                        extendedSurfaceList2.add(surface2);
                        return Collections.unmodifiableList(extendedSurfaceList2);
                    } else {
                        // Without an extra config, the session's own list is returned directly.
                        return ((SessionConfigState) sessionLazy.getValue()).getSurfaces();
                    }
                } else {
                    CoroutineErrors.throwIllegalState("Check failed.");
                    return null;
                }
            }
        }
    }
}
