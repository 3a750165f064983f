/*
 * Serves as the base for value decoders. Most element reads ignore their descriptor and index and
 * call the matching single-value read, and beginStructure and decodeInline return the same
 * instance, so one object also decodes nested structures. Float, double, boolean, char, string and
 * enum reads throw a DecodingException through unsupportedUntypedRead unless a subclass overrides
 * them, while byte, int, long and short reads are abstract. The class also carries static helpers
 * that have nothing to do with decoding: creating, running and cancelling coroutine scopes,
 * combining two state sources, packed float arithmetic and locating a data store file.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

abstract class BaseValueDecoder implements ValueDecoder, StructureDecoder {
   /**
    * Wraps the context unchanged when it already holds an element under JobKeys.KEY. Otherwise it
    * first merges in the result of ComposeUtils2.createPlaceholderScope().
    */
   public static final CoroutineScopeWrapper createCoroutineScope(ChainedStep context) {
      return new CoroutineScopeWrapper(context.resolve(JobKeys.KEY) == null ? context.merge(ComposeUtils2.createPlaceholderScope()) : context);
   }

   /**
    * Builds the scope's context by folding the supervisor handle together with
    * AppCoroutines.mainDispatcher.
    */
   public static final CoroutineScopeWrapper createDefaultScope() {
      SupervisorHandle supervisor = AiSummaryComponents.createEmpty();
      DispatcherBase defaultDispatcher = CoroutineDispatchers.DEFAULT;
      ChainedStep context = ArgumentChecks.foldIntoChain(supervisor, AppCoroutines.mainDispatcher);
      return new CoroutineScopeWrapper(context);
   }

   /**
    * Looks up the task handle under JobKeys.KEY and cancels it with the given cause. When the
    * scope's context has none, it passes a message and the scope to StateErrors.illegalState and
    * cancels nothing.
    */
   public static final void cancelScope(ScopeOwner scope, CancellationException cause) {
      TaskHandle job = (TaskHandle) scope.context().resolve(JobKeys.KEY);
      if (job != null) {
         job.cancel(cause);
         return;
      }
      StateErrors.illegalState("Scope cannot be cancelled because it does not have a job: ", scope);
   }

    /**
     * Wraps the caller's continuation and its context in a ScopeCoroutine and passes that to
     * startUndispatchedOrReturn along with the block. Whatever object that call returns goes
     * straight back to the caller.
     */
    public static final Object runInScope(BinaryInvoker block, Continuation continuation) {
        ScopeCoroutine supervisorCoroutine = new ScopeCoroutine(continuation.getContext(), continuation);
        return AppCoroutines2.startUndispatchedOrReturn(supervisorCoroutine, true, supervisorCoroutine, block);
    }

    /**
     * The getClass() calls act as null checks, so a null argument throws NullPointerException
     * before any cast. The global RuntimeFlags.enabled flag picks the path, and the casts assume
     * the arguments fit that mode: CompositeState when it is enabled, UnitFormatter otherwise.
     */
    public static final UnitFormatter combineStates(StateSource first, StateSource second, boolean ordered) {
        first.getClass();
        second.getClass();
        if (RuntimeFlags.enabled) {
            BaseType firstInner = ((CompositeState) first).inner;
            firstInner.getClass();
            AbstractSimpleType firstType = (AbstractSimpleType) firstInner;
            BaseType secondInner = ((CompositeState) second).inner;
            secondInner.getClass();
            AbstractSimpleType secondType = (AbstractSimpleType) secondInner;
            Object shared = CompositeState.SHARED;
            StatePair pair;
            // Ordered pairs are built directly and also recorded in PairRegistry. Unordered pairs
            // come from PairFactory and are not registered.
            if (ordered) {
                pair = new PairCombiner(firstType, secondType, 0);
                PairRegistry.INSTANCE.register(firstType, secondType);
            } else {
                pair = PairFactory.create(firstType, secondType);
            }
            return new CompositeState(pair, null, false);
        }
        UnitFormatter firstFormatter = (UnitFormatter) first;
        UnitFormatter secondFormatter = (UnitFormatter) second;
        // Equal formatters return the first one rather than wrapping a formatter together with
        // itself.
        if (firstFormatter.equals(secondFormatter)) {
            return firstFormatter;
        }
        return new MergedFormatter(firstFormatter, secondFormatter, ordered, null);
   }

   public static final void cancelChildren(ScopeOwner scope) {
      ComposeUtils2.ensureActive(scope.context());
   }

   /**
    * With no job in the context the result is true. Otherwise it is whatever the job's
    * isCompleted() reports.
    */
   public static final boolean isScopeActive(ScopeOwner scope) {
      TaskHandle job = (TaskHandle) scope.context().resolve(JobKeys.KEY);
      if (job != null) {
         return job.isCompleted();
      }
      return true;
   }

   // Adds a packed integer offset to a packed float offset.
   public static final long addPackedFloats(long packedFloats, long packedInts) {
      // The high 32 bits hold x and the low 32 bits hold y: raw float bits in packedFloats, plain
      // ints in packedInts. For example, x=1.5f, y=2.0f plus ints 3 and -1 gives x=4.5f, y=1.0f.
      float x = Float.intBitsToFloat((int) (packedFloats >> 32)) + (int) (packedInts >> 32);
      float y = Float.intBitsToFloat((int) (packedFloats & 0xffffffffL)) + (int) (packedInts & 0xffffffffL);
      // Masking y's bits stops a negative y from sign-extending into the high half when the two
      // halves are ORed together.
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   /**
    * Builds the file name as name + ".preferences_pb", so "settings" becomes
    * "settings.preferences_pb", and lets UiHelpers resolve it against the context. The getClass()
    * calls reject null arguments.
    */
   public static final File getDataStoreFile(Context context, String name) {
      context.getClass();
      name.getClass();
      StringBuilder fileName = new StringBuilder();
      fileName.append(name);
      fileName.append(".preferences_pb");
      return UiHelpers.getDataStoreFile(context, fileName.toString());
   }

   /**
    * Rounds each packed float half with Math.round(float) and packs the two int results the same
    * way, masking the low half. Ties round up, so 2.5f gives 3 and -1.5f gives -1.
    */
   public static final long roundPackedFloats(long packedFloats) {
      return (long) Math.round(Float.intBitsToFloat((int) (packedFloats >> 32))) << 32 | (long) Math.round(Float.intBitsToFloat((int) (packedFloats & 0xffffffffL))) & 0xffffffffL;
   }

   /**
    * Always throws a DecodingException naming the runtime subclass. Every unsupported read below
    * goes through here.
    */
   public void unsupportedUntypedRead() {
      Class type = this.getClass();
      String message = TypeReflection.factory.classOf(type) + " can't retrieve untyped values";
      throw new DecodingException(message);
   }

   @Override
   public boolean decodeNotNullMark() {
      return true;
   }

   /**
    * Element reads null-check the descriptor, ignore the index and call the matching single-value
    * read. The same pattern repeats for each *Element method below, so a subclass only has to
    * supply the plain reads.
    */
   @Override
   public boolean decodeBooleanElement(FieldDescriptor descriptor, int index) {
      descriptor.getClass();
      return this.decodeBoolean();
   }

   @Override
   public double decodeDoubleElement(FieldDescriptor descriptor, int index) {
      descriptor.getClass();
      return this.decodeDouble();
   }

   @Override
   public void endStructure(FieldDescriptor descriptor) {
      descriptor.getClass();
   }

   @Override
   public StructureDecoder beginStructure(FieldDescriptor descriptor) {
      descriptor.getClass();
      return this;
   }

   @Override
   public ValueDecoder decodeInlineElement(ArrayDescriptor descriptor, int index) {
      // Looks up the element's own descriptor from the array descriptor before asking for an
      // inline decoder. decodeInline returns this, so the result is still this decoder.
      descriptor.getClass();
      return this.decodeInline(descriptor.elementDescriptorAt(index));
   }

   @Override
   public char decodeCharElement(ArrayDescriptor descriptor, int index) {
      descriptor.getClass();
      return this.decodeChar();
   }

   @Override
   public byte decodeByteElement(ArrayDescriptor descriptor, int index) {
      descriptor.getClass();
      return this.decodeByte();
   }

   @Override
   public String decodeStringElement(FieldDescriptor descriptor, int index) {
      descriptor.getClass();
      return this.decodeString();
   }

   @Override
   public ValueDecoder decodeInline(FieldDescriptor descriptor) {
      descriptor.getClass();
      return this;
   }

   @Override
   public int decodeIntElement(FieldDescriptor descriptor, int index) {
      descriptor.getClass();
      return this.decodeInt();
   }

   @Override
   public Object decodeNullableSerializableElement(FieldDescriptor descriptor, int index, Serializer serializer, Object previousValue) {
      descriptor.getClass();
      serializer.getClass();
      // A nullable serializer decodes without consulting the mark. Otherwise a false mark returns
      // null without reading a value.
      if (serializer.getDescriptor().isNullable() || this.decodeNotNullMark()) {
         return this.decodeSerializableValue(serializer);
      }
      return null;
   }

   @Override
   public float decodeFloat() {
      this.unsupportedUntypedRead();
      // Never reached, because unsupportedUntypedRead always throws. It only gives the compiler a
      // way out of a method that must return a value.
      throw null;
   }

   @Override
   public long decodeLongElement(FieldDescriptor descriptor, int index) {
      descriptor.getClass();
      return this.decodeLong();
   }

   @Override
   public double decodeDouble() {
      this.unsupportedUntypedRead();
      throw null;
   }

   @Override
   public Object decodeSerializableValue(Serializer serializer) {
      serializer.getClass();
      return serializer.deserialize(this);
   }

   @Override
   public boolean decodeBoolean() {
      this.unsupportedUntypedRead();
      throw null;
   }

   @Override
   public char decodeChar() {
      this.unsupportedUntypedRead();
      throw null;
   }

   @Override
   public float decodeFloatElement(FieldDescriptor descriptor, int index) {
      descriptor.getClass();
      return this.decodeFloat();
   }

   @Override
   public short decodeShortElement(ArrayDescriptor descriptor, int index) {
      descriptor.getClass();
      return this.decodeShort();
   }

   @Override
   public Object decodeSerializableElement(FieldDescriptor descriptor, int index, Serializer serializer, Object previousValue) {
      descriptor.getClass();
      serializer.getClass();
      return this.decodeSerializableValue(serializer);
   }

   @Override
   public String decodeString() {
      this.unsupportedUntypedRead();
      throw null;
   }

   @Override
   public int decodeEnum(FieldDescriptor descriptor) {
      descriptor.getClass();
      this.unsupportedUntypedRead();
      throw null;
   }

   /**
    * The four integer widths are the reads a concrete subclass must implement. Their *Element
    * counterparts above delegate to them.
    */
   @Override
   public abstract byte decodeByte();

   @Override
   public abstract int decodeInt();

   @Override
   public abstract long decodeLong();

   @Override
   public abstract short decodeShort();
}
