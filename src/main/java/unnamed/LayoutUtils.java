/*
 * Static helpers used separately from one another: walking layout nodes and their coordinators,
 * resolving coordinates and owners for attached modifier nodes, scheduling an autofill task and
 * finding the first frame with bounds. They also pick a Kotlin metadata reader by kind, run a
 * regex search from an offset, and turn optional AppConfigs values into a ScreenConfig with
 * defaults. The coordinator helpers build on getNodeCoordinator, which fails unless the node has a
 * coordinator.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.Metadata;

public abstract class LayoutUtils {
    /**
     * Appends the modifier node of each child of the node's tail coordinator to nodeList, last
     * child first. An empty list adds nothing, and nothing is added if size exceeds the backing
     * array length.
     */
    public static final void visitChildrenReversed(NodeList2 nodeList, LayoutNode layoutNode) {
        NodeList2 children = LayoutUtils.getNodeCoordinator(layoutNode).getChildren();
        int index = children.size - 1;
        Object[] elements = children.elements;
        if (index < elements.length) {
            while (index >= 0) {
                nodeList.add((LayoutNode) ((LayoutNodeCoordinator) elements[index]).layoutNode.modifierNode);
                --index;
            }
        }
    }

    /**
     * Matcher.find(int) resets the matcher and searches from n, throwing IndexOutOfBoundsException
     * when n is outside the input; no match yields null.
     */
    public static final RegexMatchResult findMatch(Matcher matcher, int n, CharSequence charSequence) {
        if (!matcher.find(n)) {
            return null;
        }
        return new RegexMatchResult(matcher, charSequence);
    }

    /**
     * Returns null for a null or empty list, otherwise the element at size - 1.
     */
    public static final LayoutNode lastChild(NodeList2 nodeList) {
        if (nodeList == null) {
            return null;
        }
        int n = nodeList.size;
        if (n == 0) {
            return null;
        }
        return (LayoutNode) nodeList.get(n - 1);
    }

    /**
     * Only nodes with bit 2 set in kindSet are searched; the node itself is returned if it is a
     * LayoutModifierNode.
     */
    public static final LayoutModifierNode findNearestDelegate(LayoutNode layoutNode) {
        boolean hasLayoutKind = (layoutNode.kindSet & 2) != 0;
        if (hasLayoutKind) {
            if (layoutNode instanceof LayoutModifierNode) {
                return (LayoutModifierNode) layoutNode;
            }
            if (layoutNode instanceof DelegatingNode) {
                // Walk delegates, descending into delegating nodes that carry the layout kind.
                for (LayoutNode current = ((DelegatingNode) layoutNode).delegate; current != null; current = current instanceof DelegatingNode && (current.kindSet & 2) != 0 ? ((DelegatingNode) current).delegate : current.child) {
                    // The loop step follows delegate for delegating nodes with bit 2 and follows
                    // child otherwise, so non-matching nodes are skipped until a null link ends
                    // the walk with null.
                    boolean isLayoutModifier = current instanceof LayoutModifierNode;
                    if (!isLayoutModifier) continue;
                    return (LayoutModifierNode) current;
                }
            }
        }
        return null;
    }

    /**
     * Picks a reader by metadata kind. Kind 1 gives ClassMetadataReader, 2 gives
     * FileMetadataReader, 3 gives SyntheticClassReader with the metadata, 4 gives
     * MultiFileFacadeReader holding the d1 strings as names, 5 gives MultiFilePartReader, and any
     * other kind gives an empty SyntheticClassReader.
     */
    public static ServiceContext readKotlinMetadata(Metadata metadata) {
        int[] version = metadata.mv();
        // An empty version array is only logged, so callers get null rather than an exception.
        if (version.length == 0) {
            Logger3.warn("Provided Metadata instance does not have metadataVersion in it and therefore is malformed and cannot be read.");
            return null;
        }
        MetadataVersionChecker metadataVersionChecker = new MetadataVersionChecker(version, (metadata.xi() & 8) != 0);
        boolean supported = metadataVersionChecker.isAtLeast(1, 1, 0);
        // At this point supported is false, so the message passed on always names 1.1.0 as the
        // minimum version.
        if (!supported) {
            String string = supported ? new StringBuilder("while maximum supported version is ").append(metadataVersionChecker.strict ? MetadataVersionChecker.maxVersion : MetadataVersionChecker.minVersion).append(". To support newer versions, update the kotlin-metadata-jvm library.").toString() : "while minimum supported version is 1.1.0 (Kotlin 1.0).";
            MultiModeHandler.throwIllegalArgumentWithValues(metadataVersionChecker, "Provided Metadata instance has version ", ", ", string);
            return null;
        }
        try {
            switch (metadata.k()) {
                default: {
                    SyntheticClassReader syntheticClassReader = new SyntheticClassReader();
                    new DataReader(metadata.mv());
                    metadata.xi();
                    return syntheticClassReader;
                }
                case 5: {
                    return new MultiFilePartReader(metadata);
                }
                case 4: {
                    List<String> list = ArrayUtils2.toStringList(metadata.d1());
                    new DataReader(metadata.mv());
                    metadata.xi();
                    MultiFileFacadeReader multiFileFacadeReader = new MultiFileFacadeReader();
                    multiFileFacadeReader.names = list;
                    return multiFileFacadeReader;
                }
                case 3: {
                    return new SyntheticClassReader(metadata);
                }
                case 2: {
                    return new FileMetadataReader(metadata);
                }
                case 1: 
            }
            return new ClassMetadataReader(metadata);
        }
        catch (Throwable throwable) {
            // IllegalArgumentException, VirtualMachineError and ThreadDeath propagate unchanged;
            // any other failure from a reader constructor is wrapped in InvalidInputException,
            // keeping the cause.
            if (throwable instanceof IllegalArgumentException) throw throwable;
            if (throwable instanceof VirtualMachineError) throw throwable;
            if (throwable instanceof ThreadDeath) throw throwable;
            throw new InvalidInputException("Exception occurred when reading Kotlin metadata", throwable);
        }
    }

    /**
     * Does nothing once the tail coordinator is released or the owner has no autofill helper.
     * Otherwise it queues an AutofillTask for this coordinator on the helper's handler, keyed by
     * the coordinator's position. The owner is cast to TextInputSession, so any other owner type
     * throws ClassCastException.
     */
    public static final void getDomainPlaceholder(DelegatableNode node) {
        LayoutNodeCoordinator layoutNodeCoordinator = LayoutUtils.getNodeCoordinator(node);
        if (layoutNodeCoordinator.released) {
            return;
        }
        AutofillHelper autofillHelper = ((TextInputSession) LayoutNodeOwners.requireOwner(layoutNodeCoordinator)).autofill;
        if (autofillHelper == null) {
            return;
        }
        AutofillTask autofillTask = new AutofillTask(0, autofillHelper, layoutNodeCoordinator);
        autofillHelper.inputHelper.handler.scheduleTask(layoutNodeCoordinator.position, autofillTask);
    }

    /**
     * Starts from the node's own coordinator and steps one level inward to wrapped when that
     * coordinator belongs to this very node and NodeKinds.matches(kind) holds.
     */
    public static final NodeCoordinator getCoordinatesFor(DelegatableNode node, int kind) {
        NodeCoordinator nodeCoordinator = ((LayoutNode) node).node.coordinator;
        if (nodeCoordinator.getModifierNode() == node && NodeKinds.matches(kind)) {
            nodeCoordinator = nodeCoordinator.wrapped;
        }
        return nodeCoordinator;
    }

    /**
     * Checks attachment twice: first for the node, then for the modifier node of the coordinator
     * found for kind 2, since stepping inward can reach a different node.
     */
    public static final NodeCoordinator requireLayoutCoordinates(DelegatableNode node) {
        if (!((LayoutNode) node).node.attached) {
            Checks3.checkState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        NodeCoordinator nodeCoordinator = LayoutUtils.getCoordinatesFor(node, 2);
        if (!nodeCoordinator.getModifierNode().attached) {
            Checks3.checkState("LayoutCoordinates is not attached.");
        }
        return nodeCoordinator;
    }

    /**
     * Throws IllegalStateException when the node has no coordinator; otherwise returns that
     * coordinator's tail.
     */
    public static final LayoutNodeCoordinator getNodeCoordinator(DelegatableNode node) {
        NodeCoordinator nodeCoordinator = ((LayoutNode) node).node.coordinator;
        if (nodeCoordinator == null) {
            throw Hashing.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return nodeCoordinator.tail;
    }

    /**
     * Reads owner from the tail coordinator and throws rather than return null.
     */
    public static final TextInputNode getOwner(DelegatableNode node) {
        TextInputNode textInputNode = LayoutUtils.getNodeCoordinator(node).owner;
        if (textInputNode == null) {
            throw Hashing.illegalState("This node does not have an owner.");
        }
        return textInputNode;
    }

    /**
     * Each refresh time overrides the matching appConfig limit only when present: screen 30 with
     * no tab value gives primary Seconds(30) and appConfig's secondaryLimit. Missing flags mean
     * disabled, a missing adConfig leaves the exit ad configuration null, and a missing percentage
     * becomes 100.
     */
    public static final ScreenConfig convertTextFormat(AppConfigs appConfigs, Mapper mapper, AppConfig appConfig) {
        RefreshTimes refreshTimes = appConfigs.refreshTimes;
        Integer screenRefreshTimeSec;
        Seconds primaryLimit;
        if (refreshTimes != null && (screenRefreshTimeSec = refreshTimes.screenRefreshTimeSec) != null) {
            int seconds = screenRefreshTimeSec;
            primaryLimit = new Seconds(seconds);
        } else {
            primaryLimit = appConfig.primaryLimit;
        }
        Integer tabRefreshTimeSec;
        Seconds secondaryLimit;
        if (refreshTimes != null && (tabRefreshTimeSec = refreshTimes.tabRefreshTimeSec) != null) {
            int seconds = tabRefreshTimeSec;
            secondaryLimit = new Seconds(seconds);
        } else {
            secondaryLimit = appConfig.secondaryLimit;
        }
        MainConfigurationModel mainConfigurationModel = new MainConfigurationModel(primaryLimit, secondaryLimit);
        FlagConfig flagConfig = appConfigs.featureFlags;
        Boolean enabledValue;
        boolean enabled;
        if (flagConfig != null && (enabledValue = flagConfig.enabled) != null) {
            enabled = enabledValue;
        } else {
            enabled = false;
        }
        FeatureFlags featureFlags = new FeatureFlags(enabled);
        AdConfig adConfig = appConfigs.adConfig;
        ExitAdConfiguration exitAdConfiguration = null;
        if (adConfig != null) {
            Integer percentage = adConfig.percentage;
            AdPolicy adPolicy = new AdPolicy(percentage != null ? percentage.intValue() : 100, adConfig.interval);
            BannerConfig banner = adConfig.banner;
            BannerData bannerData = banner != null ? new BannerData(banner.primary, banner.secondary) : null;
            exitAdConfiguration = new ExitAdConfiguration(adPolicy, bannerData, adConfig.title, adConfig.description);
        }
        return new ScreenConfig(mainConfigurationModel, featureFlags, exitAdConfiguration);
    }

    /**
     * Returns the bounds of the first frame whose contents have an entry, skipping frames without
     * one; null when no frame qualifies.
     */
    public static final FrameBounds findFirstValidNode(ChildHolder childHolder) {
        for (Frame frame : (Iterable<Frame>) childHolder.frames) {
            FrameEntry frameEntry = frame.contents.entry;
            if (frameEntry == null) continue;
            return new FrameBounds(frameEntry.left, frameEntry.top, frameEntry.right, frameEntry.bottom);
        }
        return null;
    }
}
