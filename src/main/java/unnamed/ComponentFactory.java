/*
 * Multi-purpose callback whose kind field selects what accept and provide do and how payload is
 * cast. For accept, kind 1 records an event and every other kind writes a FieldDescriptor2 into a
 * FieldSink. For provide, kinds 0 and 2 return a context-derived object and other kinds return a
 * new FileSizeCalculator.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory implements EventConsumer, ValueSupplier2, ResultProvider2 {
    public final int kind;
    public final Object payload;

    /**
     * config and registrar are not kept; only the descriptor is stored, with kind fixed to 3.
     */
    public ComponentFactory(MeasureConfig config, FieldDescriptor2 fieldDescriptor2, Registrar registrar) {
        kind = 3;
        this.payload = fieldDescriptor2;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1: {
                EventRecorder reader = (EventRecorder) value;

                reader.record(reader.nextSequence(), 7, new IndexedEventFactory(19));
                return;
            }
            default: {
                FieldSink adapter = (FieldSink) value;

                FieldDescriptor2 descriptor = (FieldDescriptor2) payload;

                adapter.write(descriptor);
                return;
            }
        }
    }

    @Override
    public Object provide() {
        switch (kind) {
            case 0:
                return ContextServices.from((Context) payload);
            case 2:
                return ((ContextHolder) payload).context;
            default: {
                // Here payload must itself be a ComponentFactory whose own payload is a
                // ContextHolder.
                Context context = ((ContextHolder) ((ComponentFactory) payload).payload).context;
                return new FileSizeCalculator(context);
            }
        }
    }

    public ComponentFactory(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
