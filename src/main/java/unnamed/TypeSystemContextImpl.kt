/*
 * Implements many callback interfaces in one class, and the integer kind picks behaviour only
 * where it matters: parse decodes a colour for kind 2 and otherwise defers to a generic JSON
 * reader, and create builds a dispatcher for kind 4 and otherwise a version registry. Most members
 * answer type-system questions over reflected types. A type counts as flexible when it has a lower
 * bound and as rigid otherwise, and constructors, arguments, variance and supertypes are read from
 * the reflected objects. captureArguments builds captured types and stores their supertypes, which
 * supertypesOf later returns, while unsupported operations end in throwNotSupported. The class
 * also hands out and recycles bitmaps, copies byte ranges, keeps a per-ad impression log in a
 * lazily created database, and maps camera output settings onto an OutputConfiguration.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.graphics.SurfaceTexture
import android.hardware.camera2.params.OutputConfiguration
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import com.obleria.sdk.room.cap.ImpressionCapDatabase
import java.util.Arrays
import java.util.concurrent.Executor
import net.daum.android.daum.ui.main.MainActivity

/**
 * kind is fixed at construction and is read only by parse and create; every other member behaves
 * the same for all kinds.
 */
open class TypeSystemContextImpl(@JvmField val kind: Int) : OverrideNeighbors, ComponentCreator, ByteRangeCopier,
    JsonValueParser, TypeSystemOperations, PointResolver, DisposalStrategy, BitmapStore, DecodeListener,
    ValueUnwrapper {

    /**
     * The no-argument constructor uses kind 18, which takes the default branch of both parse and
     * create.
     */
    constructor() : this(18) {
        CapacityMap(16)
        EmptyArrays.EMPTY_LONGS
        StateHolder()
    }

    /**
     * For kind 2 this reads a colour given as three or four numbers, optionally wrapped in an
     * array, and packs it with Color.argb; other kinds delegate to JsonValueReader.read with the
     * scale.
     */
    override fun parse(reader: JsonReader, scale: Float): Any? = when (kind) {
        2 -> {
            // When peek() returns 1 the numbers are enclosed in an array, and the same flag later
            // decides whether endArray must be called to leave the reader balanced.
            val isArray = reader.peek() == 1
            if (isArray) reader.beginArray()
            var red = reader.nextDouble()
            var green = reader.nextDouble()
            var blue = reader.nextDouble()
            // A fourth number is consumed only when peek() returns 7; otherwise alpha defaults to
            // 1.0, which becomes 255 when the colour channels are fractions.
            var alpha: Double = if (reader.peek() == 7) reader.nextDouble() else 1.0

            if (isArray) reader.endArray()

            // If r, g and b are fractions, scale the channels up to 0..255
            if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
                red *= 255.0
                green *= 255.0
                blue *= 255.0
                if (alpha <= 1.0) {
                    alpha *= 255.0
                }
            }
            // Example: [0.5, 0.25, 1.0] scales to 127.5, 63.75 and 255.0, and toInt truncates
            // these to 127, 63 and 255 with alpha 255. Channels are scaled only if all three are
            // at most 1.0, so in [0.5, 2.0, 0.0] the 0.5 is taken as it is and truncates to 0.
            Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
        }
        else -> JsonValueReader.read(reader, scale)
    }

    /**
     * A rigid type supplies its own constructor; a flexible type is represented by the constructor
     * of its lower bound.
     */
    override fun typeConstructorOf(type: TypeMarker): TypeConstructorRef {
        val rigid = asRigidType(type)
        return constructorOf(rigid ?: lowerBoundIfFlexible(type))
    }

    override fun acceptRigidType(type: RigidType) {
    }

    /**
     * No constructor is treated as an intersection, which matches intersect being unsupported
     * below.
     */
    override fun isIntersection(typeConstructor: TypeConstructorRef): Boolean = false

    /**
     * Only reflected classes declare type parameters; type parameters, captured constructors and
     * anything else report zero.
     */
    override fun parameterCount(typeConstructor: TypeConstructorRef): Int = when (typeConstructor) {
        is ReflectClass -> ClassTypeParameters.of(typeConstructor).size
        else -> 0
    }

    /**
     * Goes through asPlainType, so a definitely-not-null type throws instead of returning null.
     */
    override fun asCapturedRigid(type: RigidType): CapturedTypeRef? = asPlainType(type) as? CapturedTypeRef

    /**
     * The !! holds because asRigidType returns null only for flexible types, and those are handled
     * on the line before.
     */
    override fun upperBoundIfFlexible(type: TypeMarker): RigidType {
        val flexible = asFlexibleType(type)
        if (flexible != null) return upperBound(flexible)
        return asRigidType(type)!!
    }

    /**
     * Compares by equality with the Any class object, so only a constructor equal to that object
     * matches.
     */
    override fun isAnyConstructor(typeConstructor: TypeConstructorRef): Boolean = typeConstructor == Any::class

    /**
     * Serves as an edge function for a graph walk: each overridable member leads to original() of
     * every member it overrides.
     */
    override fun neighbors(node: Any?): Iterable<*> =
        (node as OverridableMember).overriddenMembers().map { it.original() }

    override fun isOldCaptured(captured: CapturedTypeRef): Boolean = false

    /**
     * throwNotSupported returns Nothing, which lets it stand as the body of any typed method here;
     * this implementation never builds intersection types.
     */
    override fun intersect(types: ArrayList<*>): TypeMarker = throwNotSupported(this)

    /**
     * Accepts two list shapes: a plain type, read through argumentAt, or an ArgumentArrayList. Any
     * other shape is reported through ErrorMessages.failWith and yields null if that call returns.
     */
    override fun argumentOf(list: TypeArgumentList, index: Int): TypeArgumentRef? {
        if (list is PlainType) return argumentAt(list as TypeMarker, index)
        if (list is ArgumentArrayList) return list.get(index) as TypeArgumentRef
        ErrorMessages.failWith(StringBuilder("unknown type argument list type: ").append(list), ", ", list::class)
        return null
    }

    override fun asTypeArgument(type: TypeMarker): TypeArgumentRef = throwNotSupported(type)

    /**
     * True only for a flexible type whose bounds have different constructors; for a rigid type
     * both calls return the same type, so the result is false.
     */
    override fun hasFlexibleConstructors(type: TypeMarker): Boolean =
        constructorOf(lowerBoundIfFlexible(type)) != constructorOf(upperBoundIfFlexible(type))

    /**
     * Wraps the projection that the captured constructor was built from, which captureArguments
     * passes in as the original use-site argument.
     */
    override fun projectionOf(typeConstructor: CapturedConstructorRef): TypeArgumentRef =
        ReflectTypeArgument((typeConstructor as CapturedConstructor).projection)

    /**
     * The index is ignored; each call returns a new PointF copied from the point's x and y.
     */
    override fun pointAt(point: PointValue, index: Int): PointF {
        return PointF(point.x, point.y)
    }

    override fun isMarkedNullable(type: TypeMarker): Boolean = (type as ReflectedType).isMarkedNullable()

    /**
     * Allocates a new bitmap on every call; nothing is pooled, and putBitmap recycles whatever is
     * handed back.
     */
    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun bindConstructor(type: RigidType, typeConstructor: TypeConstructorRef) {
    }

    /**
     * Kind 4 looks up the Executor registered under the BackgroundThread qualifier and wraps it as
     * a dispatcher; every other kind collects all VersionComponent instances in the container into
     * a VersionRegistry.
     */
    override fun create(container: ComponentLookup): Any? = when (kind) {
        4 -> {
            val executor = container.get(QualifiedKey(BackgroundThread::class.java, Executor::class.java)) as Executor
            DispatcherFactory.fromExecutor(executor)
        }
        else -> VersionRegistry(container.setOf(QualifiedKey.unqualified(VersionComponent::class.java)))
    }

    /**
     * The index must lie within the class's parameter list; an out-of-range index fails in the
     * list lookup.
     */
    override fun parameterAt(typeConstructor: TypeConstructorRef, index: Int): TypeParameterRef =
        ClassTypeParameters.of(typeConstructor as ReflectClass)[index] as ReflectTypeParameter

    override fun isErrorType(type: TypeMarker): Boolean = false

    override fun ignoreRigidType(type: RigidType) {
    }

    /**
     * Replaces each non-invariant argument of a class type with a new captured type and returns
     * the rebuilt type. Returns null when the classifier is not a class, when all arguments are
     * already invariant, or when argument and parameter counts differ.
     */
    override fun captureArguments(type: RigidType): RigidType? {
        val reflected = type as ReflectedType
        val classifier = reflected.classifier() as? ReflectClass ?: return null
        val parentArguments = reflected.typeArguments()
        if (parentArguments.any { it.variance != ProjectionVariance.INVARIANT }) {
            val declarationParameters = ClassTypeParameters.of(classifier)
            if (declarationParameters.size != parentArguments.size) return null

            val substitutionArguments = parentArguments.map { argument ->
                if (argument.variance == ProjectionVariance.INVARIANT) return@map argument
                // An in-projection keeps its type as the captured type's lower bound; every other
                // projection gets no lower bound.
                val lowerType = if (argument.variance == ProjectionVariance.IN) argument.type else null
                // The captured type is wrapped as an invariant argument, so the rebuilt type
                // carries only invariant arguments.
                ProjectionFactory.invariantOf(CapturedReflectType(lowerType, CapturedConstructor(argument), false))
            }

            val declarationParameters2 = ClassTypeParameters.of(classifier)
            if (declarationParameters2.size != substitutionArguments.size) {
                Failures.failWith(
                    StringBuilder("Params vs args count mismatch (").append(declarationParameters2.size)
                        .append(" != ").append(substitutionArguments.size).append(") for class '").append(classifier),
                    "' with args: ",
                    substitutionArguments.joinToString()
                )
                return null
            }

            // The substitution maps each declared parameter to its new argument, which may be a
            // captured type. It must exist before supertypes are assigned, because a parameter's
            // bounds can mention the parameters themselves.
            val substitution: ReflectSubstitutor = if (declarationParameters2.isEmpty()) {
                ReflectSubstitutor.empty(false)
            } else {
                ReflectSubstitutor(false, declarationParameters2.zip(substitutionArguments).toMap())
            }

            // Each captured argument gets the substituted bounds of its parameter as supertypes
            parentArguments.forEachIndexed { i, argument ->
                if (argument.variance != ProjectionVariance.INVARIANT) {
                    // Example: for class Box<T : Comparable<T>> and Box<out Int>, the captured
                    // type C gets supertypes Comparable<C> from the substituted bound, plus Int
                    // from the out projection.
                    val substitute = (declarationParameters[i] as ReflectTypeParameter).upperBounds.map {
                        substitution.substitute(it as ReflectedType, ProjectionVariance.INVARIANT).type!!
                    }.toMutableList()

                    if (argument.variance == ProjectionVariance.OUT) {
                        // Only out-projections add their own type as an extra supertype; the !!
                        // assumes an out projection always carries a type.
                        substitute.add(argument.type!!)
                    }

                    (substitutionArguments[i].type!! as CapturedReflectType).typeConstructor.supertypes = substitute
                }
            }

            // The rebuilt type keeps the input's nullability, annotations, abbreviation and
            // mutable-collection class, so only the arguments differ.
            return SimpleReflectType(
                classifier,
                substitutionArguments,
                reflected.isMarkedNullable(),
                reflected.annotations,
                (reflected as? ReflectedTypeImpl)?.abbreviation(),
                false,
                false,
                false,
                (reflected as? ReflectedTypeImpl)?.mutableCollectionClass(),
                null
            )
        }
        return null
    }

    override fun asRigidType(type: TypeMarker): RigidType? {
        // Any type that is not flexible is treated as rigid; a marker that is not a RigidType
        // fails the cast with ClassCastException.
        return if (asFlexibleType(type) != null) null else type as RigidType
    }

    /**
     * Nothing is represented by one shared constructor object, which constructorOf returns for
     * every Nothing type.
     */
    override fun isNothingConstructor(typeConstructor: TypeConstructorRef): Boolean =
        typeConstructor == SpecialConstructors.NOTHING

    /**
     * Only ReflectedTypeImpl instances can be definitely-not-null; all other rigid types give
     * null.
     */
    fun asDefinitelyNotNull(type: RigidType): DefinitelyNotNullRef? {
        return if (type is ReflectedTypeImpl && type.isDefinitelyNotNull()) type as DefinitelyNotNullRef else null
    }

    /**
     * Enum classes, enum entries and annotation classes are excluded even when final, and any
     * constructor that is not a ClassSymbol gives false.
     */
    override fun isFinalClass(typeConstructor: TypeConstructorRef): Boolean =
        typeConstructor is ClassSymbol && typeConstructor.modality() == ClassModality.FINAL &&
            typeConstructor.classKind() != ClassCategory.ENUM_CLASS &&
            typeConstructor.classKind() != ClassCategory.ENUM_ENTRY &&
            typeConstructor.classKind() != ClassCategory.ANNOTATION_CLASS

    override fun argumentAt(type: TypeMarker, index: Int): TypeArgumentRef =
        ReflectTypeArgument((type as ReflectedType).typeArguments()[index] as Projection)

    override fun asArgumentList(type: RigidType): TypeArgumentList = type as TypeArgumentList

    override fun makeNotNull(type: TypeMarker): TypeMarker = throwNotSupported(type)

    /**
     * A type is special either through a SpecialClassifier on a reflected type or through the
     * payload of a KindedMapEntry, checked by ProvidersUtil.isSpecial.
     */
    override fun isSpecialType(type: TypeMarker): Boolean {
        if (type is ReflectedTypeImpl && type.classifier() is SpecialClassifier) return true
        val payload = (type as? KindedMapEntry)?.payload
        return payload != null && ProvidersUtil.isSpecial(payload)
    }

    override fun hasBoundOn(parameter: TypeParameterRef, typeConstructor: TypeConstructorRef): Boolean =
        throwNotSupported(parameter)

    /**
     * The end index is exclusive, so offset 2 and length 3 copy indices 2, 3 and 4. An offset past
     * the array size throws, a negative length throws IllegalArgumentException, and an end past
     * the size pads the copy with zero bytes.
     */
    override fun copyRange(offset: Int, length: Int, bytes: ByteArray): ByteArray =
        Arrays.copyOfRange(bytes, offset, length + offset)

    override fun argumentCount(type: TypeMarker): Int = (type as ReflectedType).typeArguments().size

    override fun isNotNullProjection(captured: CapturedTypeRef): Boolean = false

    override fun isStarProjection(argument: TypeArgumentRef): Boolean =
        (argument as ReflectTypeArgument).projection == Projection.STAR

    /**
     * Behaves the same as getBitmap: callers always receive a newly allocated bitmap.
     */
    override fun getDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    /**
     * A projection whose variance is null is reported as OUT.
     */
    override fun varianceOf(argument: TypeArgumentRef): TypeVarianceKind {
        return when ((argument as ReflectTypeArgument).projection.variance) {
            ProjectionVariance.IN -> TypeVarianceKind.IN
            ProjectionVariance.INVARIANT -> TypeVarianceKind.INV
            ProjectionVariance.OUT, null -> TypeVarianceKind.OUT
        }
    }

    /**
     * Rigid types report their argument count and an ArgumentArrayList reports its size. Unknown
     * shapes go to ErrorMessages.failWith and give 0 if that call returns.
     */
    override fun argumentListSize(list: TypeArgumentList): Int {
        if (list is RigidType) return argumentCount(list as TypeMarker)
        if (list is ArgumentArrayList) return list.size
        ErrorMessages.failWith(StringBuilder("unknown type argument list type: ").append(list), ", ", list::class)
        return 0
    }

    override fun capturedConstructorOf(captured: CapturedTypeRef): CapturedConstructorRef =
        (captured as CapturedReflectType).typeConstructor

    /**
     * The !! relies on callers passing only values that asFlexibleType accepted, and that check
     * guarantees a non-null lower bound.
     */
    override fun lowerBound(flexible: FlexibleTypeRef): RigidType =
        (flexible as ReflectedTypeImpl).flexibleLowerBound()!!

    /**
     * Definitely-not-null types are rejected through throwNotSupported; everything else is cast,
     * so a rigid type that is not plain raises ClassCastException.
     */
    fun asPlainType(type: RigidType): PlainType {
        val definitelyNotNull = asDefinitelyNotNull(type)
        if (definitelyNotNull != null) {
            throwNotSupported(definitelyNotNull)
        }
        return type as PlainType
    }

    /**
     * Recycles the bitmap instead of keeping it, so the bitmap must not be drawn or read after it
     * is handed back.
     */
    override fun putBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun unwrap(value: Any?): Any? = (value as Unwrappable).unwrap()

    /**
     * Returns a copy made by withNullability(false), so the input type is left unchanged.
     */
    override fun makeNotNullable(type: RigidType): RigidType = (type as ReflectedTypeImpl).withNullability(false)

    /**
     * Rigid types are returned unchanged, so callers can use this and upperBoundIfFlexible on any
     * marker.
     */
    override fun lowerBoundIfFlexible(type: TypeMarker): RigidType {
        val flexible = asFlexibleType(type)
        if (flexible != null) return lowerBound(flexible)
        return asRigidType(type)!!
    }

    /**
     * asFlexibleType checks only the lower bound; the !! here assumes that a flexible type always
     * has an upper bound too.
     */
    override fun upperBound(flexible: FlexibleTypeRef): RigidType =
        (flexible as ReflectedTypeImpl).flexibleUpperBound()!!

    override fun acceptType(type: TypeMarker) {
    }

    /**
     * Captured constructors return the list that captureArguments stored on them. Any constructor
     * kind not listed throws IllegalStateException naming its class.
     */
    override fun supertypesOf(typeConstructor: TypeConstructorRef): Collection<TypeMarker> =
        when (typeConstructor) {
            is ReflectClass -> typeConstructor.supertypes().map { it as TypeMarker }
            is ReflectTypeParameter -> typeConstructor.upperBounds.map { it as TypeMarker }
            is CapturedConstructor -> typeConstructor.supertypes.map { it as TypeMarker }
            else -> throw IllegalStateException(
                "Unsupported type constructor: $typeConstructor (${typeConstructor.javaClass.name})"
            )
        }

    /**
     * Null when the projection carries no type.
     */
    override fun typeOf(argument: TypeArgumentRef): TypeMarker? =
        (argument as ReflectTypeArgument).projection.type as TypeMarker?

    override fun isDenotable(typeConstructor: TypeConstructorRef): Boolean = typeConstructor !is CapturedConstructor

    override fun isIntegerLiteral(typeConstructor: TypeConstructorRef): Boolean = false

    /**
     * Captured types answer with their own constructor and Nothing with the shared constant.
     * Otherwise the mutable collection class, when present, takes precedence over the classifier.
     */
    override fun constructorOf(type: RigidType): TypeConstructorRef {
        if (type is CapturedReflectType) return type.typeConstructor
        val reflected = type as ReflectedTypeImpl
        if (reflected.isNothing()) return SpecialConstructors.NOTHING
        val classSymbol = reflected.classifier() as? ClassSymbol
        if (classSymbol != null) {
            // Arrays of non-primitive elements share the Array<Any> constructor
            val componentType = JavaClassMapping.javaClassOf(classSymbol).componentType
            // Example: a String[] class has the non-primitive component String and maps to
            // Array<Any>, while an int[] class keeps its own classifier.
            if (componentType != null && !componentType.isPrimitive) {
                return Array<Any>::class as TypeConstructorRef
            }
        }
        return (reflected.mutableCollectionClass() ?: reflected.classifier()) as TypeConstructorRef
    }

    override fun isClassConstructor(typeConstructor: TypeConstructorRef): Boolean = typeConstructor is ReflectClass

    override fun isStub(type: RigidType): Boolean {
        constructorOf(type)
        return false
    }

    /**
     * Registers a detach listener on the view and returns a KindedCallback built from the view and
     * that listener.
     */
    override fun install(view: ComposeHostView): DisposeAction {
        val listener = ViewDetachListener(view, 0)
        view.addOnAttachStateChangeListener(listener)
        return KindedCallback(23, view, listener)
    }

    override fun isNothing(type: RigidType): Boolean {
        if (isNothingConstructor(typeConstructorOf(type))) {
            throwNotSupported(type)
        }
        return false
    }

    override fun isClassType(type: RigidType): Boolean = constructorOf(type) is ReflectClass

    override fun provideValue(): ProvidedValue? = null

    /**
     * A bounds-checked form of argumentAt: an index below zero, or at or past the count, gives
     * null instead of an exception.
     */
    override fun argumentOrNull(type: RigidType, index: Int): TypeArgumentRef? =
        if (index !in 0 until argumentCount(type)) null
        else argumentAt(type, index)

    /**
     * Supertypes are computed through a substitutor built from this type's own arguments.
     */
    override fun supertypePolicy(type: RigidType): SupertypePolicy {
        val substitutor = SubstitutorFactory.forType(type as ReflectedType)
        return SubstitutingPolicy(substitutor)
    }

    /**
     * Covers the three declared variances; unlike varianceOf, there is no null case.
     */
    override fun parameterVariance(parameter: TypeParameterRef): TypeVarianceKind =
        when ((parameter as ReflectTypeParameter).variance) {
            ProjectionVariance.INVARIANT -> TypeVarianceKind.INV
            ProjectionVariance.IN -> TypeVarianceKind.IN
            ProjectionVariance.OUT -> TypeVarianceKind.OUT
        }

    /**
     * Nothing is cached here, so there is no memory to release; the same holds for trimMemory.
     */
    override fun clearMemory() {
    }

    override fun lowerTypeOf(captured: CapturedTypeRef): TypeMarker? =
        (captured as CapturedReflectType).lowerType as TypeMarker?

    override fun correspondingSupertypes(type: RigidType): Collection<*> = throwNotSupported(type)

    override fun trimMemory(level: Int) {
    }

    override fun makeDefinitelyNotNull(type: TypeMarker): TypeMarker = throwNotSupported(type)

    /**
     * Every captured type reports the same capture mode.
     */
    override fun captureStatus(captured: CapturedTypeRef): CaptureMode = CaptureMode.FOR_SUBTYPING

    override fun asCaptured(type: PlainType): CapturedTypeRef? = type as? CapturedTypeRef

    /**
     * For a rigid type both bounds are the type itself, so the result is false. It is true only
     * when a flexible type's bounds differ in nullability, such as String..String?.
     */
    override fun hasFlexibleNullability(type: TypeMarker): Boolean =
        (lowerBoundIfFlexible(type) as ReflectedType).isMarkedNullable() !=
            (upperBoundIfFlexible(type) as ReflectedType).isMarkedNullable()

    override fun identicalArguments(first: RigidType, second: RigidType): Boolean {
        return false
    }

    /**
     * A flexible type returns false before the check.
     */
    override fun isDefinitelyNotNullType(type: TypeMarker): Boolean =
        asDefinitelyNotNull(asRigidType(type) ?: return false) != null

    override fun onDecodeComplete(store: BitmapStore, bitmap: Bitmap) {
    }

    override fun areEqualConstructors(first: TypeConstructorRef, second: TypeConstructorRef): Boolean =
        first == second

    override fun isDefinitelyNotNullRigid(type: RigidType): Boolean = asDefinitelyNotNull(type) != null

    /**
     * Flexible types give false, while a definitely-not-null rigid type throws through
     * asPlainType.
     */
    override fun isCaptured(type: RigidType): Boolean =
        asPlainType(asRigidType(type) ?: return false) is CapturedTypeRef

    override fun onObtainBounds() {
    }

    /**
     * This test underlies asRigidType and both bound helpers: a type is flexible exactly when it
     * is a ReflectedTypeImpl with a non-null flexible lower bound.
     */
    override fun asFlexibleType(type: TypeMarker): FlexibleTypeRef? {
        return if (type is ReflectedTypeImpl && type.flexibleLowerBound() != null) type as FlexibleTypeRef else null
    }

    /**
     * Passes the cutoff to ThresholdDaoCall inside a write call. Any exception, including one from
     * creating the database, is caught and dropped, so the call never fails.
     */
    suspend fun deleteExpiredImpressions(activity: MainActivity) {
        try {
            // Records older than seven days are removed
            val threshold = System.currentTimeMillis() - 604800000L
            val dao = getImpressionCapDao(activity)
            RoomCoroutines.executeWrite(dao.database, true, ThresholdDaoCall(dao, threshold, 1))
        } catch (e: Exception) {
        }
    }

    /**
     * Stores the ad id with the current time. As with deletion, failures are swallowed, so a lost
     * record only means a later cap check finds no row.
     */
    suspend fun recordImpression(context: Context, adId: Long) {
        try {
            val dao = getImpressionCapDao(context)
            val record = ImpressionCap(adId, System.currentTimeMillis())
            RoomCoroutines.executeWrite(dao.database, true, DaoCall(1, dao, record))
        } catch (e: Exception) {
        }
    }

    /**
     * Returns false for a missing id or cap, a cap of zero or less, no stored row, or any
     * exception, so every failure reads as not capped.
     */
    suspend fun isImpressionCapped(context: Context, adId: Long?, capHours: Int?): Boolean {
        if (adId == null || capHours == null || capHours <= 0) {
            return false
        }
        var capped = false
        try {
            val dao = getImpressionCapDao(context)
            // The single ? placeholder is bound to the ad id at index 1 on the next line.
            val query = SqlQueries.acquire(1, "SELECT * FROM impression_cap WHERE ad_id = ?")
            query.bindLong(1, adId)
            val signal = CancellationSignal()
            // Once a row is read: capHours 24 gives a window of 86,400,000 ms, so a row stored 10
            // hours earlier is capped and one stored 25 hours earlier is not. The Long literal
            // keeps the multiplication from overflowing Int.
            val record = RoomCoroutines.executeQuery(dao.database, signal, DaoCall(2, dao, query)) as ImpressionCap?
                ?: return false
            // The cap window is given in hours
            if (System.currentTimeMillis() - record.timestamp < capHours * 3600000L) {
                capped = true
            }
        } catch (e: Exception) {
        }
        return capped
    }

    /**
     * The KIND_n fields are shared instances created when the companion loads, each fixing the
     * kind that parse and create switch on; only KIND_2 and KIND_4 reach the non-default branches.
     */
    companion object {
        @JvmField
        var instance: TypeSystemContextImpl? = null

        @JvmField
        val KIND_1 = TypeSystemContextImpl(1)

        @JvmField
        val KIND_2 = TypeSystemContextImpl(2)

        @JvmField
        val KIND_3 = TypeSystemContextImpl(3)

        @JvmField
        val KIND_4 = TypeSystemContextImpl(4)

        @JvmField
        val KIND_5 = TypeSystemContextImpl(5)

        @JvmField
        val KIND_6 = TypeSystemContextImpl(6)

        @JvmField
        val KIND_7 = TypeSystemContextImpl(7)

        @JvmField
        val KIND_8 = TypeSystemContextImpl(8)

        @JvmField
        val KIND_9 = TypeSystemContextImpl(9)

        @JvmField
        val KIND_10 = TypeSystemContextImpl(10)

        @JvmField
        val KIND_11 = TypeSystemContextImpl(11)

        @JvmField
        val KIND_12 = TypeSystemContextImpl(12)

        @JvmField
        val SHARED_HANDLER = MergedHandler(29)

        @JvmField
        val INDEXED_HANDLER = IndexedHandler(0)

        @JvmField
        val KIND_14 = TypeSystemContextImpl(14)

        @JvmField
        val KIND_15 = TypeSystemContextImpl(15)

        @JvmField
        val KIND_16 = TypeSystemContextImpl(16)

        // Bits of defaultsMask mark arguments that take their default value
        @JvmStatic
        fun createOutputConfiguration(
            surface: Surface?,
            referenceCount: Int?,
            outputType: OutputType?,
            mirrorMode: MirrorMode?,
            dynamicRangeProfile: DynamicRangeProfile?,
            streamUseCase: StreamUseCase?,
            sensorPixelModesUsed: List<*>,
            surfaceSize: Size?,
            shouldEnableSurfaceSharing: Boolean,
            groupId: Int,
            physicalCameraId: String?,
            defaultsMask: Int
        ): PostviewConfig? {
            // Bit 2 replaces referenceCount, which later serves as the image format, with null;
            // bit 4 forces OutputType.SURFACE; bit 0x200 turns sharing off; bit 0x400 sets the
            // group id to -1. outputType must be non-null unless bit 4 is set, for example with
            // mask 0x404, which yields a SURFACE output with no group.
            val format = if ((defaultsMask and 2) != 0) null else referenceCount
            val type = if ((defaultsMask and 4) != 0) OutputType.SURFACE else outputType!!
            val enableSharing = if ((defaultsMask and 0x200) != 0) false else shouldEnableSurfaceSharing
            val surfaceGroupId = if ((defaultsMask and 0x400) != 0) -1 else groupId

            val mapped: OutputConfiguration
            // There are three routes: IMAGE_READER on API 35+ is built from format and size,
            // SURFACE wraps the given surface, and other types build a deferred configuration from
            // size and consumer class. IMAGE_READER below API 35 reaches the class mapping and is
            // rejected as unsupported.
            if (type != OutputType.IMAGE_READER || Build.VERSION.SDK_INT < 35) {
                if (type != OutputType.SURFACE) {
                    if (surfaceSize == null) {
                        // Each failure is reported through Failures.fail or
                        // ArgumentErrors.unsupported and the method returns null before any
                        // setting is applied.
                        Failures.fail("Size must defined when creating a deferred OutputConfiguration.")
                        return null
                    }
                    val outputClass: Class<*> = when (type) {
                        OutputType.SURFACE_TEXTURE -> SurfaceTexture::class.java
                        OutputType.SURFACE_VIEW -> SurfaceHolder::class.java
                        OutputType.MEDIA_CODEC -> {
                            if (Build.VERSION.SDK_INT < 35) {
                                Failures.fail("OutputType.MEDIA_CODEC requires API 35 or higher.")
                                return null
                            }
                            MediaCodec::class.java
                        }
                        OutputType.MEDIA_RECORDER -> {
                            if (Build.VERSION.SDK_INT < 35) {
                                Failures.fail("OutputType.MEDIA_RECORDER requires API 35 or higher.")
                                return null
                            }
                            MediaRecorder::class.java
                        }
                        else -> {
                            ArgumentErrors.unsupported("Unsupported OutputType: ", type)
                            return null
                        }
                    }
                    mapped = OutputConfiguration(surfaceSize, outputClass)
                } else {
                    if (surface == null) {
                        Failures.fail("non-null surface!")
                        return null
                    }
                    mapped = try {
                        // A group id of -1 means no group, which matches the default chosen by bit
                        // 0x400.
                        if (surfaceGroupId != -1) {
                            OutputConfiguration(surfaceGroupId, surface)
                        } else {
                            OutputConfiguration(surface)
                        }
                    } catch (e: Throwable) {
                        // Construction errors from the platform are logged and turned into null
                        // instead of being thrown.
                        Log.w("CXCP", "Failed to create an OutputConfiguration for $surface!", e)
                        return null
                    }
                }
            } else {
                if (format == null) {
                    Failures.fail("Required value was null.")
                    return null
                }
                if (surfaceSize == null) {
                    Failures.fail("Required value was null.")
                    return null
                }
                mapped = OutputConfigurationFactory.createForFormat(format, surfaceSize)
            }

            // The settings below apply to whichever configuration was built, and each one is
            // applied only when requested.
            if (enableSharing) {
                mapped.enableSurfaceSharing()
            }

            if (physicalCameraId != null) {
                mapped.setPhysicalCameraId(physicalCameraId)
            }

            if (mirrorMode != null) {
                val mirrorValue = mirrorMode.value
                val sdkInt = Build.VERSION.SDK_INT
                // Mirror mode and dynamic range profile need API 33. On older devices a
                // non-default value (mirror other than 0, profile other than 1) is dropped with a
                // warning, and the default is dropped silently.
                if (sdkInt >= 33) {
                    mapped.setMirrorMode(mirrorValue)
                } else if (mirrorValue != 0) {
                    Log.w(
                        "CXCP",
                        "Cannot set mirrorMode to a non-default value on API $sdkInt. This may result in unexpected " +
                            "behavior. Requested ${MirrorMode.describe(mirrorValue)}"
                    )
                }
            }
            if (dynamicRangeProfile != null) {
                val dynamicRangeProfileValue = dynamicRangeProfile.value
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 33) {
                    mapped.dynamicRangeProfile = dynamicRangeProfileValue
                } else if (dynamicRangeProfileValue != 1L) {
                    Log.w(
                        "CXCP",
                        "Cannot set dynamicRangeProfile to a non-default value on API $sdkInt. This may result in " +
                            "unexpected behavior. Requested ${DynamicRangeProfile.describeValue(dynamicRangeProfileValue)}"
                    )
                }
            }
            // Below API 33 the stream use case is dropped without any warning.
            if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
                mapped.setStreamUseCase(streamUseCase.value)
            }
            if (sensorPixelModesUsed.isNotEmpty()) {
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 31) {
                    val iterator = sensorPixelModesUsed.iterator()
                    if (iterator.hasNext()) {
                        throw IteratorErrors.fromNext(iterator)
                    }
                } else {
                    Log.w(
                        "CXCP",
                        "Cannot add sensorPixelModeUsed value on API $sdkInt. This may result in unexpected behavior. " +
                            "Requested $sensorPixelModesUsed"
                    )
                }
            }
            mapped.maxSharedSurfaceCount
            // The configured platform object is wrapped in PostviewConfig for the caller.
            return PostviewConfig(mapped)
        }

        @JvmStatic
        fun getImpressionCapDao(context: Context): ImpressionCapDao {
            // Creation happens under LOCK, so concurrent callers build at most one database, and
            // later calls reuse INSTANCE. The builder gets the application context so the database
            // does not keep the passed context alive.
            val database = synchronized(ImpressionCapDatabase.LOCK) {
                if (ImpressionCapDatabase.INSTANCE == null) {
                    synchronized(ImpressionCapDatabase::class) {
                        val applicationContext = context.applicationContext
                        val builder = RoomBuilder.databaseBuilder(
                            applicationContext,
                            ImpressionCapDatabase::class.java,
                            "adsdk-impression-cap-database"
                        )
                        // Both migration flags are set on the builder before build(), so they take
                        // effect on the created instance.
                        builder.requireMigration = false
                        builder.dropAllTablesOnMigration = true
                        ImpressionCapDatabase.INSTANCE = builder.build() as ImpressionCapDatabase
                    }
                }
                ImpressionCapDatabase.INSTANCE!!
            }
            return database.impressionCapDao()
        }

        @JvmStatic
        fun throwNotSupported(value: Any?): Nothing {
            throw ReflectionUnsupportedError(
                "This method should not be called on $value with a new kotlin-reflect implementation. " +
                    "Please file an issue at https://kotl.in/issue"
            )
        }
    }
}
