/*
 * Holds one view's constraint, transform, motion and view-property values in four property
 * objects, fills them with fixed defaults in the constructor, and moves them out in two ways.
 * applyTo writes the layout group onto a ConstraintLayoutParams and ends with that object's
 * validate call. clone builds a fresh default set and copies selected fields from this one over
 * it, so any field clone does not assign keeps the constructor default in the copy rather than
 * this set's value. The four property references are final, so their values change only by
 * mutating the objects in place.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintSet {
    /**
     * Created in the constructor and never replaced; clone copies only its pivot fields into the
     * new set's own instance.
     */
    public final TransformProperties transform;
    /**
     * The group that applyTo writes out; the other three groups never reach the layout params.
     */
    public final LayoutProperties layout;
    public final CustomAttributes viewProperties;
    public final MotionProperties motion;
    /**
     * Raw, untyped map created empty by the constructor; nothing in this class reads or fills it.
     */
    public HashMap constraintsById;
    /**
     * Stays 0 from construction until a caller sets it; clone carries it over to the copy.
     */
    public int viewId;

    /**
     * Every default is set in this one place, so a new set and the starting point of clone begin
     * with identical values.
     */
    public ConstraintSet() {

        // Constraint targets, guide positions, barrier fields, the circle and gone targets, the
        // dimension ratio side, visibility mode and group id start at -1, while guidePercent and
        // the two gone margins start at -1.0f.
        LayoutProperties layout = new LayoutProperties();
        layout.isGuideline = false;
        layout.guideBegin = -1;
        layout.guideEnd = -1;
        layout.guidePercent = -1.0f;
        layout.visible = true;
        layout.startToStart = -1;
        layout.startToEnd = -1;
        layout.endToStart = -1;
        layout.endToEnd = -1;
        layout.leftToLeft = -1;
        layout.leftToRight = -1;
        layout.rightToLeft = -1;
        layout.rightToRight = -1;
        layout.topToTop = -1;
        layout.topToBottom = -1;
        layout.bottomToTop = -1;
        layout.bottomToBottom = -1;
        layout.baselineToBaseline = -1;
        layout.barrierDirection = -1;
        layout.barrierMargin = -1;
        // Both biases start at 0.5f, halfway between 0 and 1, while plain margins start at 0.
        layout.horizontalBias = 0.5f;
        layout.verticalBias = 0.5f;
        layout.dimensionRatio = null;
        layout.circleTarget = -1;
        layout.circleRadius = 0;
        layout.circleAngle = 0.0f;
        layout.goneStartTarget = -1;
        layout.goneEndTarget = -1;
        layout.dimensionRatioSide = -1;
        layout.leftMargin = 0;
        layout.rightMargin = 0;
        layout.topMargin = 0;
        layout.bottomMargin = 0;
        layout.marginEnd = 0;
        layout.marginStart = 0;
        layout.baselineMargin = 0;
        // Minimum and maximum sizes and the three default fields start at Integer.MIN_VALUE rather
        // than -1, so they never equal an ordinary small value.
        layout.minWidth = Integer.MIN_VALUE;
        layout.maxWidth = Integer.MIN_VALUE;
        layout.minHeight = Integer.MIN_VALUE;
        layout.maxHeight = Integer.MIN_VALUE;
        layout.widthDefault = Integer.MIN_VALUE;
        layout.heightDefault = Integer.MIN_VALUE;
        layout.baselineDefault = Integer.MIN_VALUE;
        layout.goneStartMargin = -1.0f;
        layout.goneEndMargin = -1.0f;
        layout.horizontalChainStyle = 0;
        layout.verticalChainStyle = 0;
        layout.horizontalWeight = 0;
        layout.verticalWeight = 0;
        layout.horizontalBiasStyle = 0;
        layout.verticalBiasStyle = 0;
        layout.horizontalSpan = 0;
        layout.verticalSpan = 0;
        // The two scales start at 1.0f, the multiplicative identity, whereas weights, chain
        // styles, bias styles and spans start at 0.
        layout.horizontalScale = 1.0f;
        layout.verticalScale = 1.0f;
        layout.visibilityMode = -1;
        layout.constraintTag = 0;
        layout.groupId = -1;
        layout.widthWrapContent = false;
        layout.heightWrapContent = false;
        layout.applyElevation = true;
        layout.matchConstraintMode = 0;

        // The local is filled completely before being stored, so the final field is assigned
        // exactly once, as Java requires.
        this.layout = layout;

        this.transform = new TransformProperties();
        this.transform.pivotTarget = -1;
        this.transform.visibility = 0;
        this.transform.pivotMode = -1;
        // Pivots and rotationZ start as Float.NaN; NaN compares unequal to every value including
        // itself, so code testing these fields has to use Float.isNaN rather than ==.
        this.transform.pivotX = Float.NaN;
        this.transform.pivotY = Float.NaN;
        this.transform.rotationZ = Float.NaN;
        this.transform.pivotOffset = -1;
        this.transform.customName = null;
        this.transform.customAttributeId = -1;
        this.viewProperties = new CustomAttributes();
        this.viewProperties.gravity = 0;
        this.viewProperties.orientation = 0;
        // ratio starts at 1.0f and spacing at NaN, unlike gravity and orientation, which start at
        // 0.
        this.viewProperties.ratio = 1.0f;
        this.viewProperties.spacing = Float.NaN;
        MotionProperties motion = new MotionProperties();
        motion.translationX = 0.0f;
        motion.translationY = 0.0f;
        motion.translationZ = 0.0f;
        // Scales start at 1.0f and translations, rotations, elevation and progress at 0.0f, so a
        // fresh set has an identity transform.
        motion.scaleX = 1.0f;
        motion.scaleY = 1.0f;
        motion.rotationPivotX = Float.NaN;
        motion.rotationPivotY = Float.NaN;
        motion.pathMotionArc = -1;
        motion.elevation = 0.0f;
        motion.rotationX = 0.0f;
        motion.rotationY = 0.0f;
        motion.pivotEnabled = false;
        motion.progress = 0.0f;

        this.motion = motion;
        // Assigned last; every other field of the set is already initialised when this runs.
        this.constraintsById= new HashMap();
    }

    /**
     * Copies the layout group onto the given params field by field; a null argument throws
     * NullPointerException at the first write. Only the fields named here are written, so
     * minWidth, minHeight, baselineDefault, baselineMargin, visibilityMode, isGuideline and
     * visible keep whatever the params already held.
     */
    public final void applyTo(ConstraintLayoutParams layoutParams) {
        LayoutProperties inputLayoutProperties = this.layout;
        layoutParams.startToStart = inputLayoutProperties.startToStart;
        layoutParams.startToEnd = inputLayoutProperties.startToEnd;
        layoutParams.endToStart = inputLayoutProperties.endToStart;
        layoutParams.endToEnd = inputLayoutProperties.endToEnd;
        layoutParams.leftToLeft = inputLayoutProperties.leftToLeft;
        layoutParams.leftToRight = inputLayoutProperties.leftToRight;
        layoutParams.rightToLeft = inputLayoutProperties.rightToLeft;
        layoutParams.rightToRight = inputLayoutProperties.rightToRight;
        layoutParams.topToTop = inputLayoutProperties.topToTop;
        layoutParams.topToBottom = inputLayoutProperties.topToBottom;
        layoutParams.bottomToTop = inputLayoutProperties.bottomToTop;
        layoutParams.bottomToBottom = inputLayoutProperties.bottomToBottom;
        layoutParams.baselineToBaseline = inputLayoutProperties.baselineToBaseline;
        layoutParams.barrierDirection = inputLayoutProperties.barrierDirection;
        layoutParams.barrierMargin = inputLayoutProperties.barrierMargin;
        layoutParams.leftMargin = inputLayoutProperties.leftMargin;
        layoutParams.rightMargin = inputLayoutProperties.rightMargin;
        layoutParams.topMargin = inputLayoutProperties.topMargin;
        layoutParams.bottomMargin = inputLayoutProperties.bottomMargin;
        layoutParams.heightDefault = inputLayoutProperties.heightDefault;
        layoutParams.widthDefault = inputLayoutProperties.widthDefault;
        layoutParams.maxWidth = inputLayoutProperties.maxWidth;
        layoutParams.maxHeight = inputLayoutProperties.maxHeight;
        layoutParams.horizontalBias = inputLayoutProperties.horizontalBias;
        layoutParams.verticalBias = inputLayoutProperties.verticalBias;
        layoutParams.circleTarget = inputLayoutProperties.circleTarget;
        layoutParams.circleRadius = inputLayoutProperties.circleRadius;
        layoutParams.circleAngle = inputLayoutProperties.circleAngle;
        layoutParams.dimensionRatio = inputLayoutProperties.dimensionRatio;
        layoutParams.goneStartTarget = inputLayoutProperties.goneStartTarget;
        layoutParams.goneEndTarget = inputLayoutProperties.goneEndTarget;
        layoutParams.goneStartMargin = inputLayoutProperties.goneStartMargin;
        layoutParams.goneEndMargin = inputLayoutProperties.goneEndMargin;
        layoutParams.verticalChainStyle = inputLayoutProperties.verticalChainStyle;
        layoutParams.horizontalChainStyle = inputLayoutProperties.horizontalChainStyle;
        layoutParams.widthWrapContent = inputLayoutProperties.widthWrapContent;
        layoutParams.heightWrapContent = inputLayoutProperties.heightWrapContent;
        layoutParams.horizontalWeight = inputLayoutProperties.horizontalWeight;
        layoutParams.verticalWeight = inputLayoutProperties.verticalWeight;
        layoutParams.horizontalBiasStyle = inputLayoutProperties.horizontalBiasStyle;
        layoutParams.verticalBiasStyle = inputLayoutProperties.verticalBiasStyle;
        layoutParams.horizontalSpan = inputLayoutProperties.horizontalSpan;
        layoutParams.verticalSpan = inputLayoutProperties.verticalSpan;
        layoutParams.horizontalScale = inputLayoutProperties.horizontalScale;
        layoutParams.verticalScale = inputLayoutProperties.verticalScale;
        layoutParams.dimensionRatioSide = inputLayoutProperties.dimensionRatioSide;
        layoutParams.guidePercent = inputLayoutProperties.guidePercent;
        layoutParams.guideBegin = inputLayoutProperties.guideBegin;
        layoutParams.guideEnd = inputLayoutProperties.guideEnd;
        layoutParams.width = inputLayoutProperties.width;
        layoutParams.height = inputLayoutProperties.height;
        // widgetName is written only when non-null, so a name already present on the params
        // survives a set whose name was never assigned.
        String inputDebugName = inputLayoutProperties.widgetName;
        if (!(inputDebugName == null)) {
            layoutParams.widgetName = inputDebugName;
        }
        layoutParams.matchConstraintMode = inputLayoutProperties.matchConstraintMode;
        // Start and end margins go through setter methods after every plain field is written, and
        // validate runs last so it sees all copied values; moving a write below it would leave
        // that value out of whatever validate computes.
        layoutParams.setMarginStart(inputLayoutProperties.marginStart);
        layoutParams.setMarginEnd(inputLayoutProperties.marginEnd);
        layoutParams.validate();
    }

    /**
     * Does not call super.clone, so no CloneNotSupportedException path exists; the result is typed
     * Object and callers cast it to ConstraintSet.
     */
    @Override
    public final Object clone() {
        // Starting from the constructor gives the copy its own four property objects and its own
        // empty map, so later edits to either set never reach the other through shared groups.
        ConstraintSet constraintSet = new ConstraintSet();


        LayoutProperties clonedLayoutProp= constraintSet.layout;
        // getClass on each property object only dereferences it, throwing NullPointerException if
        // it were null; the returned class is discarded.
        clonedLayoutProp.getClass();
        LayoutProperties layout = this.layout;


        // Layout fields are copied by plain assignment; widgetName is shared as a String
        // reference, and Java strings are immutable, so sharing it cannot carry later edits
        // across.
        clonedLayoutProp.isGuideline = layout.isGuideline;
        clonedLayoutProp.width = layout.width;
        clonedLayoutProp.height = layout.height;
        clonedLayoutProp.guidePercent = layout.guidePercent;
        clonedLayoutProp.guideBegin = layout.guideBegin;
        clonedLayoutProp.guideEnd = layout.guideEnd;
        clonedLayoutProp.visible = layout.visible;
        clonedLayoutProp.startToStart = layout.startToStart;
        clonedLayoutProp.startToEnd = layout.startToEnd;
        clonedLayoutProp.endToStart = layout.endToStart;
        clonedLayoutProp.endToEnd = layout.endToEnd;
        clonedLayoutProp.leftToLeft = layout.leftToLeft;
        clonedLayoutProp.leftToRight = layout.leftToRight;
        clonedLayoutProp.rightToLeft = layout.rightToLeft;
        clonedLayoutProp.rightToRight = layout.rightToRight;
        clonedLayoutProp.topToTop = layout.topToTop;
        clonedLayoutProp.topToBottom = layout.topToBottom;
        clonedLayoutProp.bottomToTop = layout.bottomToTop;
        clonedLayoutProp.bottomToBottom = layout.bottomToBottom;
        clonedLayoutProp.baselineToBaseline = layout.baselineToBaseline;
        clonedLayoutProp.barrierDirection = layout.barrierDirection;
        clonedLayoutProp.barrierMargin = layout.barrierMargin;
        clonedLayoutProp.horizontalBias = layout.horizontalBias;
        clonedLayoutProp.verticalBias = layout.verticalBias;
        clonedLayoutProp.dimensionRatio = layout.dimensionRatio;
        clonedLayoutProp.circleTarget = layout.circleTarget;
        clonedLayoutProp.circleRadius = layout.circleRadius;
        clonedLayoutProp.circleAngle = layout.circleAngle;
        clonedLayoutProp.goneStartTarget = layout.goneStartTarget;
        clonedLayoutProp.goneEndTarget = layout.goneEndTarget;
        clonedLayoutProp.dimensionRatioSide = layout.dimensionRatioSide;
        clonedLayoutProp.leftMargin = layout.leftMargin;
        clonedLayoutProp.rightMargin = layout.rightMargin;
        clonedLayoutProp.topMargin = layout.topMargin;
        clonedLayoutProp.bottomMargin = layout.bottomMargin;
        clonedLayoutProp.marginEnd = layout.marginEnd;
        clonedLayoutProp.marginStart = layout.marginStart;
        clonedLayoutProp.baselineMargin = layout.baselineMargin;
        clonedLayoutProp.minWidth = layout.minWidth;
        clonedLayoutProp.maxWidth = layout.maxWidth;
        clonedLayoutProp.minHeight = layout.minHeight;
        clonedLayoutProp.maxHeight = layout.maxHeight;
        clonedLayoutProp.widthDefault = layout.widthDefault;
        clonedLayoutProp.heightDefault = layout.heightDefault;
        clonedLayoutProp.baselineDefault = layout.baselineDefault;
        clonedLayoutProp.goneStartMargin = layout.goneStartMargin;
        clonedLayoutProp.goneEndMargin = layout.goneEndMargin;
        clonedLayoutProp.horizontalChainStyle = layout.horizontalChainStyle;
        clonedLayoutProp.verticalChainStyle = layout.verticalChainStyle;
        clonedLayoutProp.horizontalWeight = layout.horizontalWeight;
        clonedLayoutProp.verticalWeight = layout.verticalWeight;
        clonedLayoutProp.horizontalBiasStyle = layout.horizontalBiasStyle;
        clonedLayoutProp.verticalBiasStyle = layout.verticalBiasStyle;
        clonedLayoutProp.horizontalSpan = layout.horizontalSpan;
        clonedLayoutProp.verticalSpan = layout.verticalSpan;
        clonedLayoutProp.horizontalScale = layout.horizontalScale;
        clonedLayoutProp.verticalScale = layout.verticalScale;
        clonedLayoutProp.visibilityMode = layout.visibilityMode;
        clonedLayoutProp.constraintTag = layout.constraintTag;
        clonedLayoutProp.groupId = layout.groupId;
        clonedLayoutProp.widgetName = layout.widgetName;
        // Example: ids {3, 7} with a null source give the clone its own array {3, 7}, so writing
        // into one array leaves the other unchanged; any non-null source gives the clone a null
        // array and the same source reference; with neither, both stay null.
        int[] referencedIds = layout.referencedIds;
        // The id array is only copied when it was not derived from a source string.
        if (!(referencedIds == null || layout.referenceIdsSource != null)) {
            clonedLayoutProp.referencedIds = Arrays.copyOf(referencedIds, referencedIds.length);
        } else {
            clonedLayoutProp.referencedIds = null;
        }
        clonedLayoutProp.referenceIdsSource = layout.referenceIdsSource;
        clonedLayoutProp.widthWrapContent = layout.widthWrapContent;
        clonedLayoutProp.heightWrapContent = layout.heightWrapContent;
        clonedLayoutProp.applyElevation = layout.applyElevation;
        clonedLayoutProp.matchConstraintMode = layout.matchConstraintMode;
        // Only pivotTarget, pivotMode, pivotX and pivotY are copied from the transform group;
        // visibility, rotationZ, pivotOffset, customName and customAttributeId keep constructor
        // defaults in the clone.
        TransformProperties clonedTransformProp= constraintSet.transform;
        clonedTransformProp.getClass();
        TransformProperties transform = this.transform;

        transform.getClass();
        clonedTransformProp.pivotTarget = transform.pivotTarget;
        clonedTransformProp.pivotMode = transform.pivotMode;
        clonedTransformProp.pivotY = transform.pivotY;
        clonedTransformProp.pivotX = transform.pivotX;

        // All four view-property fields are copied, read straight from this set's field rather
        // than through a local.
        CustomAttributes clonedViewProp=constraintSet.viewProperties;

        int originViewPropGravity= viewProperties.gravity;
        clonedViewProp.gravity= originViewPropGravity;

        float originViewPropRatio=viewProperties.ratio;
        clonedViewProp.ratio= originViewPropRatio;

        float originViewPropSpacing=viewProperties.spacing;
        clonedViewProp.spacing=originViewPropSpacing;

        int originViewPropOrientation=viewProperties.orientation;
        clonedViewProp.orientation=originViewPropOrientation;

        // Each of the thirteen motion fields the constructor sets is copied, so the motion group
        // of the clone matches this one exactly.
        MotionProperties clonedMotionProp= constraintSet.motion;
        clonedMotionProp.getClass();
        MotionProperties motion = this.motion;
        motion.getClass();

        clonedMotionProp.translationX = motion.translationX;
        clonedMotionProp.translationY = motion.translationY;
        clonedMotionProp.translationZ = motion.translationZ;
        clonedMotionProp.scaleX = motion.scaleX;
        clonedMotionProp.scaleY = motion.scaleY;
        clonedMotionProp.rotationPivotX = motion.rotationPivotX;
        clonedMotionProp.rotationPivotY = motion.rotationPivotY;
        clonedMotionProp.pathMotionArc = motion.pathMotionArc;
        clonedMotionProp.elevation = motion.elevation;
        clonedMotionProp.rotationX = motion.rotationX;
        clonedMotionProp.rotationY = motion.rotationY;
        clonedMotionProp.pivotEnabled = motion.pivotEnabled;
        clonedMotionProp.progress = motion.progress;

        // viewId is copied last; constraintsById is not copied, so the clone keeps its own empty
        // map.
        constraintSet.viewId=this.viewId;

        // The returned set is fully independent of this one except for shared String and source
        // references.
        return constraintSet;
    }


}
