/*
 * Keeps a source object, a target object and an int cursor whose meaning depends on the
 * constructor used, and each method casts those fields to the types that one constructor stores.
 * valueFor reads the SparseArray made by the LookupOwner constructor and keeps its cursor between
 * calls. encode serializes the ReportSender through the AdLogger made by the ReportSender
 * constructor. onMessage reads the two EventPayload values and uses the cursor as a session
 * number.
 */
package unnamed;

import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogEncoder implements ValueSupplier2 {
    public final Object source;
    public Object target;
    public int cursor;

    public LogEncoder(int cursor, EventPayload source, EventPayload target) {
        this.cursor = cursor;
        this.source = source;
        this.target = target;
    }

    public LogEncoder(OutputSink target, InputSource source, int cursor, long minBufferFrames) {
        this.source = source;
        this.cursor = cursor;
        this.target = target;
    }

    /**
     * Starts empty with cursor -1, so the first valueFor call begins its search at index 0.
     */
    public LogEncoder(LookupOwner varSetProvider) {
        this.source = new SparseArray<>();
        this.target = varSetProvider;
        this.cursor = -1;
    }

    public LogEncoder(ReportSender output, int sessionId) {
        this.target = new AdLogger();
        this.source = output;
        TrackingEvents.ensureInitialized();
        this.cursor = sessionId;
    }


    /**
     * Expects an EventSession. A cursor of 1 first marks the session inactive. The holder's pruned
     * result is then rebuilt from the partial event, items, extras and options, and the current
     * measure spec is dispatched with a WidgetHost carrying the spec, the cursor and both
     * payloads.
     */
    @Override
    public void onMessage(Object socket) {
        EventSession placement = (EventSession) socket;
        int i = GlobalConstants.MARKER;
        EventPayload __session = (EventPayload) this.target;
        int _session = this.cursor;
        EventPayload __partial_event = (EventPayload) this.source;
        if (_session == 1) {
            placement.active = false;
            _session = 1;
        }
        PruningQueueHolder session = placement.queueHolder;
        PartialEvent partialEvent = placement.partial;
        // Fails with NullPointerException here if the partial event is null.
        partialEvent.getClass();
        session.pruned = PruningQueueHolder.prune(partialEvent, (ImmutableList) session.items, (ExtraData) session.extras, (PruneOptions) session.options);
        MeasureConfig measureSpec = placement.currentSpec();
        WidgetHost callback = new WidgetHost(measureSpec, _session, __partial_event, __session);
        placement.dispatch(measureSpec, 11, callback);
    }


    /**
     * Returns the value at the greatest key not above i, or the first entry when i is below every
     * key. Example: keys 0, 10, 20, cursor 2, i = 15: the backward loop stops at index 1 because
     * 15 >= 10, and the forward loop stops because 15 < 20. The value for key 10 is returned, and
     * the cursor stays at 1 for the next call.
     */
    public Object valueFor(int i) {
        SparseArray<Object> sparseArray = (SparseArray<Object>) source;
        if (cursor == -1) {
            cursor = 0;
        }
        // Step back, then forward, to the last key not above i
        while (true) {
            int i2 = cursor;
            if (i2 <= 0 || i >= sparseArray.keyAt(i2)) {
                break;
            }
            cursor--;
        }
        while (cursor < sparseArray.size() - 1 && i >= sparseArray.keyAt(cursor + 1)) {
            cursor++;
        }
        return sparseArray.valueAt(cursor);
    }




    /**
     * Returns UTF-8 JSON when i is 0 and binary output otherwise. (i ^ 1) == 1 holds only for i ==
     * 0 (0 ^ 1 = 1, 1 ^ 1 = 0, 2 ^ 1 = 3), so textFormat is true exactly on the JSON path.
     */
    public byte[] encode(int i) {
            EmptyMarker3 serversideHit = EmptyMarker3.DEFAULT;
            ReportSender adLogEventBody = (ReportSender) source;
            ((AdLogger) target).textFormat = (i ^ 1) == 1;
            ((AdLogger) target).optIn = Boolean.FALSE;
            adLogEventBody.optionalFields = new OptionalFieldsHolder((AdLogger) target);
        try {
            TrackingEvents.ensureInitialized();
            // 0 selects JSON text output, anything else the binary encoding
            if (i == 0) {
                ComponentBundle bundle = new ComponentBundle(adLogEventBody);
                SerializerModule serializerModule = new SerializerModule();
                serversideHit.configure(serializerModule);
                serializerModule.strictMode = true;
                StringWriter stringWriter = new StringWriter();

                try {
                    JsonLogWriter jsonWriter = new JsonLogWriter(stringWriter, serializerModule.serializers, serializerModule.deserializers, serializerModule.fallbackSerializer, serializerModule.strictMode);
                    jsonWriter.write(bundle);

                    // The writer is finished and its stream flushed before the StringWriter is
                    // read.
                    jsonWriter.finish();
                    jsonWriter.out.flush();
                } catch (IOException ignored) {
                }


                return stringWriter.toString().getBytes("utf-8");
            }
            ComponentBundle byteBundle = new ComponentBundle(adLogEventBody);
            CacheDao byteSerializerModule = new CacheDao(2);
            serversideHit.configure(byteSerializerModule);
            // The byte writer works on copies of the module's encoder maps.
            HashMap objectEncoders = new HashMap((HashMap) byteSerializerModule.objectEncoders);
            HashMap valueEncoders = new HashMap((HashMap) byteSerializerModule.valueEncoders);
            EntryEncoder2 fallbackEncoder = (EntryEncoder2) byteSerializerModule.fallbackEncoder;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ByteLogWriter byteWriter = new ByteLogWriter(byteArrayOutputStream, objectEncoders, valueEncoders, fallbackEncoder);
                FieldEncoder byteObjectEncoder = (MessageEncoder) objectEncoders.get(ComponentBundle.class);
                if (byteObjectEncoder == null) {
                    throw new EncoderException("No encoder for " + ComponentBundle.class);
                }
                byteObjectEncoder.encode(byteBundle, byteWriter);
            } catch (IOException ignored) {
            }

            return byteArrayOutputStream.toByteArray();
        } catch (UnsupportedEncodingException e){
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }


}
