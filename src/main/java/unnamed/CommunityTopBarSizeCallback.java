package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The community tab's top bar: writes the measured actions row's width into the state that TabBarContent reads
 * (CommunityTopBar's onSizeChanged callback). Moved out of IntWriterFunction, where R8 had merged it as kind 6; the body is that
 * kind's.
 */
public final class CommunityTopBarSizeCallback implements Function1 {
    public final MutableIntState sink;

    public CommunityTopBarSizeCallback(MutableIntState sink) {
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object input) {
        IntSize position = (IntSize) input;
        // getClass() makes a null input throw NullPointerException before anything is written.
        position.getClass();
        sink.setIntValue((int) (position.getPackedValue() >> 32));
        return Unit.INSTANCE;
    }
}
